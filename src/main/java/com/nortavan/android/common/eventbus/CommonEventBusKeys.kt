/*
 * Groups compile-time string constants, one per event, where each value is its constant's name in
 * lowercase. Nothing here sends or receives anything: a key matches only where the identical
 * string is used.
 */
package com.nortavan.android.common.eventbus

/**
 * Every value must stay unique, because two constants sharing one string could not be told apart
 * by anything that compares keys. Being const, they can be used in annotations and in when
 * branches.
 */
object CommonEventBusKeys {

    /*登录成功*/
    const val LOGIN_SUCCESS_EVENT = "login_success_event"

    /*登出成功*/
    const val LOGOUT_SUCCESS_EVENT = "logout_success_event"

    /*更新用户资料成功*/
    const val UPDATE_USER_PROFILE_SUCCESS_EVENT = "update_user_profile_success_event"

    /*MQTT接受AI消息*/
    const val MQTT_AI_MESSAGE_SUCCESS_EVENT = "mqtt_ai_message_success_event"

    /*完成评价任务*/
    const val FINISH_REVIEW_SUCCESS_EVENT = "finish_review_success_event"

    /*添加标签成功*/
    const val PK_ADD_LABEL_SUCCESS_EVENT = "pk_add_label_success_event"

    /*完成加入题库*/
    const val REVIEW_LIBRARY_SUCCESS_EVENT = "review_library_success_event"

    const val CLEAR_MEMORY_SUCCESS_EVENT = "clear_memory_success_event"

    //------评分积分业务-----//
    /*发布评价*/
    const val POST_RATING_SUCCESS_EVENT = "post_rating_success_event"

    /*评价得分*/
    const val RATING_SCORE_SUCCESS_EVENT = "rating_score_success_event"

    /*关注动作发布*/
    const val RATING_FOLLOW_SUCCESS_EVENT = "rating_follow_success_event"

    /*收藏动作*/
    const val RATING_COLLECTION_SUCCESS_EVENT = "rating_collection_success_event"

    /*点亮动作*/
    const val RATING_POSITION_SUCCESS_EVENT = "rating_position_success_event"

    /*已阅读标识*/
    const val HAS_READ_SUCCESS_EVENT = "has_read_success_event"

    /*置顶功能*/
    const val TOP_SUCCESS_EVENT = "top_success_event"
}
