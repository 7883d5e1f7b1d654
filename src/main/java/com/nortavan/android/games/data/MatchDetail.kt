/*
 * Holds the full detail of one match as read from JSON through Gson: teams, time, text, type,
 * status, rating and quiz flags, single entries, per-position rating stats, scores and a share
 * link. Each @SerializedName fixes the JSON key, so renaming a property does not change the key it
 * binds to.
 */
package com.nortavan.android.games.data

import com.google.gson.annotations.SerializedName

class MatchDetail {

    @SerializedName("matchId")
    var matchId: Int = 0

    @SerializedName("homeTeamId")
    var homeTeamId: Int = 0

    @SerializedName("awayTeamId")
    var awayTeamId: Int = 0

    @SerializedName("homeTeamName")
    var homeTeamName: String? = null

    @SerializedName("homeTeamLogo")
    var homeTeamLogo: String? = null

    @SerializedName("awayTeamLogo")
    var awayTeamLogo: String? = null

    @SerializedName("awayTeamName")
    var awayTeamName: String? = null

    @SerializedName("matchTime")
    var matchTime: Long = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("status")
    var status: MatchStatus? = null

    /**
     * existRating and existQuiz are plain Int flags, so a missing key leaves them at 0.
     */
    @SerializedName("existRating")
    var existRating: Int = 0

    @SerializedName("existQuiz")
    var existQuiz: Int = 0

    @SerializedName("totalCount")
    var totalCount: Int = 0

    @SerializedName("single")
    var single: List<MatchSingle>? = null

    @SerializedName("ratingStats")
    var ratingStats: List<RatingStat>? = null

    @SerializedName("homeScore")
    var homeScore: List<Int>? = null

    @SerializedName("awayScore")
    var awayScore: List<Int>? = null

    @SerializedName("share")
    var share: ShareUrl? = null
}
