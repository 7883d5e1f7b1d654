/*
 * Holds string keys naming screens for routing and, in the nested EXTRA object, the names under
 * which arguments are passed. Every entry is const val, so each use site inlines the literal at
 * compile time, and code compiled against an older value keeps the old string until it is rebuilt.
 * Strings compare by exact text, so case and spelling, including brithday and unconfron, are part
 * of each key.
 */
package com.nortavan.android.common.router

/**
 * Router 路由表
 */
object Drouter {
    /*****   ROUTER  *****/
    const val ROUTER_FOLLOW_TEAMS = "follow_teams"

    const val ROUTER_FOLLOW_LEAGUES = "follow_leagues"

    const val ROUTER_FOLLOW_INTERESTING = "follow_interesting"


    /**
     * The order of these keys carries no meaning, since each stands alone; two keys given the same
     * value would be indistinguishable to anything comparing strings.
     */
    const val ROUTER_VERIFICATION = "verification_activity"

    const val ROUTER_LOGIN = "login_activity"

    const val ROUTER_FORGET_PASSWORD = "forget_password_activity"

    /**
     * Names and values follow no single scheme: some values carry a router_ prefix, some an
     * _activity suffix and some neither, so copy each literal rather than deriving it from the
     * constant name.
     */
    const val ROUTER_RESETPWD = "resetpwd_activity"//重置密码

    const val ROUTER_CREATE_PASSWORD = "create_password"//创建密码

    const val ROUTER_BRITHDAY = "brithday_activity" //创建生日

    /**
     * Camel case, unlike its snake case neighbours; anything that lowercases or rebuilds keys
     * would not reproduce it.
     */
    const val ROUTER_NICKNAME = "nickNameActivity" //创建昵称

    const val ROUTER_MAIN_ACTIVITY = "main_activity"

    const val ROUTER_LOGIN_SMS_ACTIVITY = "router_login_sms_activity"


    const val ROUTER_WEB_ACTIVITY = "web_activity"

    const val ROUTER_LIBRARY_DETAIL_ACTIVITY = "router_library_detail_activity"

    const val ROUTER_ADD_PK_OBJ_ACTIVITY = "router_add_pk_obj_activity"

    const val ROUTER_SIMILAR_RECOMMEND_LIST_ACTIVITY = "router_similar_recommend_list_activity"

    const val ROUTER_RATING_DETAIL_ACTIVITY = "router_rating_detail_activity"

    const val ROUTER_RATING_WORD_ACTIVITY = "router_rating_word_activity"

    const val ROUTER_ADD_ONE_RATING_INFO_ACTIVITY = "add_one_rating_info_activity"

    const val ROUTER_ADD_ONE_RATING_PICTURE_ACTIVITY = "add_one_rating_picture_activity"

    const val ROUTER_POST_RATING_ACTIVITY = "router_post_rating_activity"

    const val ROUTER_RANK_DETAIL_ACTIVITY ="router_rank_detail_activity"

    const val ROUTER_ADD_PK_LABEL_ACTIVITY = "router_add_pk_label_activity"

    const val ROUTER_POST_PK_ACTIVITY = "router_post_pk_activity"

    const val ROUTER_CHAT_ACTIVITY = "router_chat_activity"

    const val ROUTER_NOTIFICATION_LIKES_ACTIVITY = "notification_likes_activity"

    const val ROUTER_NOTIFICATION_RATES_COMMENTS_ACTIVITY = "notification_rates_comments_activity"

    const val ROUTER_NOTIFICATION_SYSTEM_ACTIVITY = "notification_system_activity"

    const val ROUTER_NOTIFICATION_ALL_ACTIVITY = "notification_all_activity"

    const val ROUTER_CHAT_SETTING_ACTIVITY = "router_chat_setting_activity"

    const val ROUTER_USER_EDIT_PROFILE_ACTIVITY = "router_user_edit_profile_activity"

    const val ROUTER_CONVERSATION_LIST_ACTIVITY = "conversation_list_activity"

    const val ROUTER_PRIVACY_ACTIVITY = "router_privacy_activity"

    const val ROUTER_USER_EDIT_NICKNAME_ACTIVITY = "router_user_edit_nickname_activity"

    const val ROUTER_USER_EDIT_INTRO_ACTIVITY = "router_user_edit_intro_activity"

    const val ROUTER_USER_BROW_HISTORY_ACTIVITY = "router_user_brow_history_activity"

    const val ROUTER_USER_INFO_ACTIVITY = "router_user_info_activity"

    const val ROUTER_USER_FOLLOW_FANS_LIST_ACTIVITY = "router_user_follow_fans_list_activity"

    const val ROUTER_PK_DETAIL_ACTIVITY = "router_pk_detail_activity"

    const val ROUTER_PK_LIST_ACTIVITY = "router_pk_list_activity"

    const val ROUTER_DEBUG_SETTING = "router_debug_setting"

    const val ROUTER_SELECT_PHOTO_ACTIVITY = "router_select_photo_activity"

    const val ROUTER_POST_COMMENT_ACTIVITY = "router_post_comment_activity"

    const val ROUTER_MINE_CREATE_PK_ACTIVITY = "router_mine_create_pk_activity"

    const val ROUTER_LOGIN_METHOD_ACTIVITY = "login_method_activity"

    const val ROUTER_UNCONFRON_RATING = "router_unconfron_rating"

    const val ROUTER_EDIT_RATING_LIST = "edit_rating_list"

    const val ROUTER_CREATE_RATING_LIST = "create_rating_list"

    const val ROUTER_USER_MY_POSTS = "user_my_posts"

    const val ROUTER_CREATE_PK_SELECT_PIC = "create_pk_select_pic"

    const val ROUTER_PREVIEW_PK_SELECT_PIC = "preview_pk_select_pic"

    const val ROUTER_CREATE_PK_SELECT_TAG = "create_pk_select_tag"

    const val ROUTER_RATE_DETAIL = "rate_detail"

    /**
     * Differs from ROUTER_RATE_DETAIL only by its NEW suffix, written in capitals in the value;
     * the two are separate keys.
     */
    const val ROUTER_RATE_DETAIL_NEW = "rate_detail_NEW"

    const val ROUTER_GAME_DETAIL = "router_game_detail"

    const val ROUTER_COIN_DETAIL = "router_coin_detail"

    /**
     * Lacks the ROUTER_ prefix in its Kotlin name, though its value keeps the _activity suffix
     * used by many routes.
     */
    const val SEARCH_HISTORY_RESULT_ACTIVITY = "search_history_result_activity"

    // router_args_key
    object EXTRA {

        /**
         * A sender stores an argument under one of these names, and the receiving screen must read
         * it back under the identical name.
         */
        const val EMAIL = "email"

        const val ID = "id"

        /**
         * Values mix camelCase (game_matchId, rankId) and snake case (user_id), so each spelling
         * must be matched exactly.
         */
        const val GAME_MATCH_ID = "game_matchId"

        const val RANK_ID = "rankId"

        const val SUBJECT_ID = "subjectId"

        const val SUBJECT_BEAN = "subjectBean"

        const val LIBRARY_ID = "libraryId"

        const val PASSTOKEN = "passtoken"

        /**
         * The Kotlin name and the passed string differ here (extra_url); only the string is seen
         * at runtime.
         */
        const val WEB_EXTRA_URL = "extra_url"

        const val TARGET_REVIEW_ID = "targetReviewId"

        const val TARGET_COMMENT_ID = "targetCommentId"

        const val FOLLOW_OR_FANS = "follow_or_fans"

        const val USER_ID = "user_id"

        const val USER_NICKNAME = "user_nickname"

        const val USER_INTRO = "user_intro"

        const val USER_ROLE = "user_role"

        const val BIRTHDAY = "birthday"

        const val POST_TYPE = "post_type"

        /**
         * Named RATE_ in code but stored as ratingId, in the same style as rankId and libraryId.
         */
        const val RATE_RATING_ID = "ratingId"

        const val RATE_RATING_LIST_ID = "ratingListId"

        const val SELECTED_PK_LABELS = "selected_pk_labels"

        const val SELECTED_PK_PIC = "selected_pk_pic"

        const val COMMENT_COUNT = "comment_count"

        const val IS_MINE_PK_LIST = "is_mine_pk_list"

        const val TRANSITION_NAME = "transition_name"

        const val POST_RATING_BEAN = "post_rating_bean"

        const val DIALOGUE_ID = "dialogueId"

        const val LIBRARY_DETAIL_BEAN = "library_detail_bean"

        /**
         * Name and value differ here as well: MAIN_TAB_TYPE travels as tab_type, and MAIN_JUMP_URL
         * below travels as jump_url.
         */
        const val MAIN_TAB_TYPE = "tab_type"

        const val SOURCE_FROM = "source_from"

        const val IS_OWNER = "is_owner"

        const val POSITION = "position"

        const val IS_SHOW_LOCK = "is_show_lock"

        const val PK_ITEM_IMG = "pk_item_img"

        const val PK_ITEM_ID = "pk_item_id"

        const val MAIN_JUMP_URL = "jump_url"

        const val USER_BALANCE = "user_balance"

        /**
         * Uses the same brithday spelling as ROUTER_BRITHDAY, so readers must match it.
         */
        const val BRITHDAY_SHOW_BACK = "brithday_show_back"

        const val ROLE_AVATAR = "role_avatar"

        const val ROLE_NAME = "role_name"
    }
}
