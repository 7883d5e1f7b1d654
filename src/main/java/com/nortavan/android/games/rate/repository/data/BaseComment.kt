/*
 * Models one comment in a list and turns its raw string fields into display values: a relative age
 * label, a color resource for the score, a shortened like count and a toggled like state. The time
 * field holds epoch seconds, because it is compared with the current clock divided by 1000. The
 * like state lives in two fields that revertLighted keeps in step: isLighted, which is 1 or 0, and
 * light, which is a decimal count string.
 */
package com.nortavan.android.games.rate.repository.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.nortavan.android.common.util.NumberFormatUtil
import com.nortavan.android.resource.R
import okhttp3.internal.toLongOrDefault
import kotlin.math.ceil
import kotlin.math.max

open class BaseComment() : Parcelable {

    var time: Long = 0L
    var avatar: String? = ""
    var commentId: String? = ""
    var nickname: String? = ""
    var userId: String? = ""
    var userPoints: String? = ""
    var light: String? = ""
    var content: String? = ""

    var isLighted: Int? = 0 //1 点赞 0未点赞

    var isPost: Boolean = false // 是否是已经发布了评论
    var lastCommentId: String? = null

    var isHighLight: Int? = 0 // 1是高赞 0 不是高赞

    var isPostSucess: Boolean = false// 评论发布后是否成功


    //评论的时间显示
    fun getDateTime(): String {
        var befTs = (System.currentTimeMillis() / 1000L) - time
        val min = befTs / 60

        val h = min / 60

        val day = h / 24

        val week = day / 7

        // Ages under 10 seconds give now, 45 seconds gives 45s, and 3700 seconds is 61 minutes and
        // so gives 1h. Ten days rounds up to 2w.
        return if (befTs < 10) {
            "now"
        } else if (min == 0L) {//也就是0分也返回秒
            "${befTs}s"
        } else if (min < 60) {
            "${min}m"
        } else if (h < 24) {
            "${h}h"
        } else if (day < 7) {
            "${day}d"
        } else {
            "${ceil(day.toDouble() / 7).toInt()}w"
        }
    }

    //分数所显示的颜色
    fun getUserPointColor(): Int {
        val userPointNum = userPoints?.toDoubleOrNull() ?: 0.0
        // A missing or unparseable score counts as 0.0 and so falls into the low band, while a
        // score of 5 gives white.
        return when {
            userPointNum >= 8 -> {
                R.color.brand_green
            }

            userPointNum <= 2 -> {
                R.color.brand_yellow
            }

            else -> {
                R.color.white
            }
        }
    }

    //点赞数量换算
    fun getLightNum(): String {
        val lightNums = light?.toLongOrDefault(0L) ?: 0L
        // Only counts strictly above 10000 are scaled to units of ten thousand, so a count of
        // exactly 10000 is returned as stored.
        return if (lightNums > 10000L) NumberFormatUtil.autoFormatOneAmount(lightNums / 10000f) + "万" else light.toString()
    }

    //是否被点赞
    fun hasLighted() :Boolean{
        return isLighted == 1
    }

    fun revertLighted() : Boolean{
        if (isLighted == 1){
            //点赞 -> 取消点赞
            isLighted = 0
            // When unliking, an unparseable count is read as 1 and ends at 0, and the max stops
            // the count from going below zero.
            val num = light?.toLongOrDefault(1L)?.minus(1L)
            light = max(num ?: 0L,0L).toString()
        }else{
            //点赞
            isLighted = 1
            val num = light?.toLongOrDefault(0L)?.plus(1L)
            light = (num ?: 1).toString()
        }
        return hasLighted()
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BaseComment> {
        override fun createFromParcel(parcel: Parcel): BaseComment {
            parcel.readInt()
            return BaseComment()
        }

        override fun newArray(size: Int): Array<BaseComment?> {
            return arrayOfNulls(size)
        }
    }
}
