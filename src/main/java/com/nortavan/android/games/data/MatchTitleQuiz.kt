/*
 * Carries a match's team identity between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move seven strings in one fixed order, and that order must stay identical
 * on both sides or the values land in the wrong fields.
 */
package com.nortavan.android.games.data

import android.os.Parcel
import android.os.Parcelable

class MatchTitleQuiz() : Parcelable {
    var matchId: String? = null
    var homeTeamId: String? = null
    var homeTeamName: String? = null
    var homeTeamLogo: String? = null
    var awayTeamId: String? = null
    var awayTeamName: String? = null
    var awayTeamLogo: String? = null
    /**
     * ratingStats and single are never written to the parcel, so after a round trip both are null.
     */
    var ratingStats: List<RatingStat>? = null
    var single: List<MatchSingle>? = null

    constructor(parcel: Parcel) : this() {
        matchId = parcel.readString()
        homeTeamId = parcel.readString()
        homeTeamName = parcel.readString()
        homeTeamLogo = parcel.readString()
        awayTeamId = parcel.readString()
        awayTeamName = parcel.readString()
        awayTeamLogo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeString(homeTeamId)
        parcel.writeString(homeTeamName)
        parcel.writeString(homeTeamLogo)
        parcel.writeString(awayTeamId)
        parcel.writeString(awayTeamName)
        parcel.writeString(awayTeamLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds the static creator field it needs to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MatchTitleQuiz> {
        override fun createFromParcel(parcel: Parcel): MatchTitleQuiz {
            return MatchTitleQuiz(parcel)
        }

        override fun newArray(size: Int): Array<MatchTitleQuiz?> {
            return arrayOfNulls(size)
        }
    }
}
