package com.nortavan.android.follow.data

import java.io.Serializable

/**
 * Held inside League.teams, so it must stay Serializable for League to serialize.
 */
class Team : Serializable {
    var name:String = ""
    var teamLogo = ""
    var teamId = 0
    var isFollow = 0//是否关注 0:未关注 1：关注
    var isHot = 0//0：排序正常不置顶 1：置顶
}
