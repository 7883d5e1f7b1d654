/*
 * Represents one chat message as MediaData and adds what a chat list needs to lay it out: which
 * slot it renders in, whether a date header comes before it, and whether it is a placeholder.
 * Equality and hashing depend only on dialogueRecordId, and id() returns that same id, or 0 when
 * it is null.
 */
package com.nortavan.android.chat.data

import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.common.view.imageviewer.MediaData

class MessageBean : MediaData() {
    var msgId: String? = null
    var dialogueRecordId: Long? = null
    var sourceId: String? = null
    var type: String? = null
    var roleType: String? = null
    var content: String? = null
    var speech: String? = null
    var hasVoice: Boolean = false
    var icon: String? = null
    var dialogueId: String? = null
    var sourceType: String? = null
    var sourceTime: String? = null
    var speechTime: Int? = null
    var tipType: String? = null
    var imgSetting: ImageSettingBean? = null
    var schemeMessageContentList: List<SchemeMessageContentBean>? = null

    /**fields for chat*/
    var showDate: Boolean = false
    var isPlaceHolder = false

    /**
     * Pass the previous message in display order. showDate is left unchanged when this message has
     * no sourceTime, and becomes true when there is no previous time or inFiveMinute returns false
     * for the pair.
     */
    fun decideIfShowDate(last: MessageBean?) {
        if (sourceTime.isNullOrEmpty()) {
            return
        }

        val lastTime = last?.sourceTime
        if (lastTime.isNullOrEmpty()) {
            this.showDate = true
        } else {
            this.showDate = !DateFormatUtil.inFiveMinute(sourceTime!!, lastTime)
        }
    }

    // 0 = target (left), 2 = tips (center), 1 = everything else (right)
    fun getItemType(): Int {
        return when (roleType) {
            "TARGET" -> 0
            "TIPS" -> 2
            else -> 1
        }
    }

    override fun getMediaUrl(): String {
        return if (type == "IMG") content.orEmpty() else ""
    }

    override fun id(): Long {
        return this.dialogueRecordId ?: 0L
    }

    companion object {
        /**
         * The TARGET role makes getItemType return 0, and the null record id makes every
         * placeholder equal to every other placeholder.
         */
        fun generatorPlaceHolder(): MessageBean {
            return MessageBean().apply {
                this.roleType = "TARGET"
                this.isPlaceHolder = true
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageBean

        if (dialogueRecordId != other.dialogueRecordId) return false

        return true
    }

    override fun hashCode(): Int {
        return dialogueRecordId?.hashCode() ?: 0
    }
}
