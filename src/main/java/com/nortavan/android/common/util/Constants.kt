/*
 * Collects shared string literals: intent keys for PK data, subject type codes, report page
 * identifiers, report event codes and chat message type markers.
 */
package com.nortavan.android.common.util

/**
 * 全局常量
 */
object Constants {

    /**
     * Plain val rather than const val, so reads go through the property getter instead of being
     * inlined at compile time.
     */
    val INTENT_PK_BEAN = "pkBean"
    val INTENT_PK_ID = "pkId"

    /**
     * These type codes carry the same strings as BizTypeEnum, so a change in one place leaves the
     * two sets unequal unless it is made in both.
     */
    const val SUBJECT_TYPE_PK = "PK" // pk
    const val SUBJECT_TYPE_LIBRARY = "LIBRARY" // 展会圈子
    const val SUBJECT_TYPE_LIBRARY_REVIEW = "LIBRARY_REVIEW" // 展会圈子
    const val SUBJECT_TYPE_RANK = "RANK" // 排行榜
    /**
     * The Kotlin name says RATING, but the value sent is SUBJECT, the same as BizTypeEnum.SUBJECT.
     */
    const val SUBJECT_TYPE_RATING = "SUBJECT" // 评分榜

    val REPORT_PAGE_ID_RATING_LIST = "PX15100" // 进入榜单
    val REPORT_PAGE_ID_RATING_DETAIL = "PX15110" // 进入榜单详情
    val REPORT_PAGE_ID_DISCOVERY_CREATE = "PX10200_BTN01" // 发现页 创建 按钮
    val REPORT_PAGE_ID_RATING_CREATE = "PX10200_BMN001" // Rating创建

    val REPORT_PAGE_ID_NORTAVAN_COINS = "PX10300_BMN002" // Nortavan Coins
    val REPORT_PAGE_ID_MY_POSTS = "PX10300_BMN003" // My Posts

    //Rating Share
    val REPORT_PAGE_ID_RATING_SHARE_INS = "PX12213_BMN011"
    val REPORT_PAGE_ID_RATING_SHARE_FACEBOOK = "PX12213_BMN012"
    val REPORT_PAGE_ID_RATING_SHARE_SYSTEM = "PX12213_BMN001"


    val REPORT_PAGE_ID_PK_SHARE_INS = "PX12313_BMN011"
    val REPORT_PAGE_ID_PK_SHARE_FACEBOOK = "PX12313_BMN012"
    val REPORT_PAGE_ID_PK_SHARE_SYSTEM = "PX12313_BMN001"

    val BI_ACC = "acc"
    val BI_CLK = "clk"


    const val CHAT_TIPS_THEATER = "TIPS" //聊天室特殊类型消息类型
    const val CHAT_MESSAGE_TARGET = "TARGET" //1v1聊天 Pk类型标识,
    const val PK_ITEM_COLLECTION = "PK_ITEM_COLLECTION" //item项 类型

}
