/*
 * Holds one match entry: date labels, both teams, text, ratings, scores, status and a start time,
 * all mutable and mostly nullable. Equality and hashing are written by hand over the same subset
 * of fields, so two entries can be equal even when their ratings, scores, status or isEndByday
 * differ.
 */
package com.nortavan.android.games.data

class Match {
    var dateValue: String? = null
    var matchId: String? = null
    /**
     * Stores the integer code of a MatchType rather than the enum itself, and defaults to AAC's
     * value of 1.
     */
    var type: Int = MatchType.AAC.value
    var homeTeamId: String? = null
    var homeTeamName: String? = null
    var homeTeamLogo: String? = null
    var awayTeamLogo: String? = null
    var awayTeamId: Int? = null
    var awayTeamName: String? = null
    var title: String? = null
    var desc: String? = null
    var ratingCount: Int? = null
    var ratings: List<Rating>? = null
    var homeScore: List<Int>? = null
    var awayScore: List<Int>? = null
    var status: Status? = null
    var dateTitle: String? = null
    var matchTime: Long = 0
    var isEndByday: Boolean = false

    /**
     * Returns true only for objects of the same runtime class whose compared fields all match;
     * ratings, homeScore, awayScore, status and isEndByday are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Match

        if (dateValue != other.dateValue) return false
        if (matchId != other.matchId) return false
        if (type != other.type) return false
        if (homeTeamId != other.homeTeamId) return false
        if (homeTeamName != other.homeTeamName) return false
        if (homeTeamLogo != other.homeTeamLogo) return false
        if (awayTeamLogo != other.awayTeamLogo) return false
        if (awayTeamId != other.awayTeamId) return false
        if (awayTeamName != other.awayTeamName) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (ratingCount != other.ratingCount) return false
        if (dateTitle != other.dateTitle) return false
        if (matchTime != other.matchTime) return false

        return true
    }

    /**
     * Folds in exactly the fields that equals compares, multiplying by 31 and using 0 for nulls,
     * so equal objects hash alike; when a field is added to one method, add it to the other too.
     */
    override fun hashCode(): Int {
        var result = dateValue?.hashCode() ?: 0
        result = 31 * result + (matchId?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (homeTeamId?.hashCode() ?: 0)
        result = 31 * result + (homeTeamName?.hashCode() ?: 0)
        result = 31 * result + (homeTeamLogo?.hashCode() ?: 0)
        result = 31 * result + (awayTeamLogo?.hashCode() ?: 0)
        result = 31 * result + (awayTeamId ?: 0)
        result = 31 * result + (awayTeamName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (ratingCount ?: 0)
        result = 31 * result + (dateTitle?.hashCode() ?: 0)
        result = 31 * result + matchTime.hashCode()
        return result
    }
}
