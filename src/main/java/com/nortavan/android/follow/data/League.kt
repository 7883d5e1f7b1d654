/*
 * Serializable league record holding its teams, edit state and a separately stored follow count.
 */
package com.nortavan.android.follow.data

import java.io.Serializable

class League : Serializable {
    var isSelect = false//是否处于编辑状态下
    var teams: List<Team> = listOf()//命中的队伍
    var followCount = 0//本联赛下面选中数量
    var name:String = ""
    var logo:String? = ""
    var competitionId = 0
}
