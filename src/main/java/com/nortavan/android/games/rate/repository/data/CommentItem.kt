/*
 * Extends the base comment with its replies, which are loaded in pages into replyItems. The
 * reported reply total and the paging flag decide whether a label for more replies is shown and
 * what that label says.
 */
package com.nortavan.android.games.rate.repository.data

import android.os.Parcel
import android.os.Parcelable

class CommentItem() : BaseComment(), Parcelable {
    val replies: String? = ""// 回复数量

    var replyItems = mutableListOf<ReplyItem>() //评论的回复

    var childList: List<ReplyItem>? = null // 评论回复

    var isAll = false //是否是展开的状态

    var hasNextPage = false


    fun visibleReplyLabel(): Boolean {
        // True when the reported count exceeds the loaded replies, for example 3 reported with 1
        // loaded, or whenever hasNextPage is set.
        return (!replies.isNullOrEmpty() && replies != "0" && replies.toLong() > replyItems.size) || hasNextPage
    }

    //显示回复的文案
    fun getReplyLabel(): String {
        if (replyItems.isNullOrEmpty())

            return "View ${replies} Replies"

        else
            return "View more Replies"

    }

    //添加一部分的回复
    fun addReplyItems(list: List<ReplyItem>, pos:Int?=null) {
        if (pos!=null)
            replyItems.addAll(pos, list)
        else
            replyItems.addAll(list)
    }

    //获取最后一条评论的id
    fun lastCommentId(): String? {
        // Gives the id of the last loaded reply only while more pages remain, and null otherwise.
        return if (hasNextPage) replyItems.lastOrNull()?.commentId else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CommentItem> {
        override fun createFromParcel(parcel: Parcel): CommentItem {
            parcel.readInt()
            return CommentItem()
        }

        override fun newArray(size: Int): Array<CommentItem?> {
            return arrayOfNulls(size)
        }
    }

}
