/*
 * Converts a nullable MatchDetail into the header objects for its rating and quiz views.
 * getMatchRate copies the ids, names, logos, ratingStats, single and type into a new
 * MatchTitleRate. getMatchQuiz copies only matchId into a new MatchTitleQuiz.
 */
package com.nortavan.android.games.data

object Conversion {

     fun getMatchRate(matchDetail: MatchDetail?) : MatchTitleRate{
        val matchTitleRate = MatchTitleRate()
        // Ids go through string templates, so a null matchDetail or a null id becomes the text
        // "null" rather than null.
        matchTitleRate.matchId = "${matchDetail?.matchId}"
        matchTitleRate.homeTeamId = "${matchDetail?.homeTeamId}"
        matchTitleRate.homeTeamName = matchDetail?.homeTeamName
        matchTitleRate.homeTeamLogo = matchDetail?.homeTeamLogo
        matchTitleRate.awayTeamId =  "${matchDetail?.awayTeamId}"
        matchTitleRate.awayTeamName = matchDetail?.awayTeamName
        matchTitleRate.awayTeamLogo = matchDetail?.awayTeamLogo
        matchTitleRate.ratingStats = matchDetail?.ratingStats
        matchTitleRate.single = matchDetail?.single
        matchTitleRate.type = matchDetail?.type
        return matchTitleRate
    }

    fun getMatchQuiz(matchDetail: MatchDetail?) : MatchTitleQuiz{
        val matchTitleRate = MatchTitleQuiz()
        matchTitleRate.matchId = "${matchDetail?.matchId}"
        return matchTitleRate
    }
}
