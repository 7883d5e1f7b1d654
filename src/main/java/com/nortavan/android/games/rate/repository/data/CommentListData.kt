/*
 * Holds one page of comments with a total and a next-page flag. It also builds a sample API
 * response by parsing embedded JSON with Gson.
 */
package com.nortavan.android.games.rate.repository.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nortavan.android.base.net.entity.ApiResponse

/**
 * 评论列表
 */
data class CommentListData(
    var total: String = "", var list: List<CommentItem> = emptyList(), var hasNextPage: Boolean = false
) {
    companion object {
        fun getMock(): ApiResponse<CommentListData> {
            // The TypeToken subclass keeps the generic ApiResponse<CommentListData> type at
            // runtime, so Gson builds nested CommentItem objects instead of plain maps.
            val type = object : TypeToken<ApiResponse<CommentListData>>() {}.type
            return Gson().fromJson(mockStr, type)
        }

        /**
         * JSON numbers such as total 3 or commentId 1 are stored in String fields as their text.
         * The null userPoints leaves that field null, which the base comment's color logic treats
         * as 0.0.
         */
        val mockStr =
            """{
    "code": 1,
    "message": "SUCCESS",
    "data": {
        "total": 3,
        "list": [
            {
                "commentId": 1,
                "nickname": "Robin 1",
                "userId": 2933,
                "time": 1689664580,
                "userPoints": null,
                "light": 2,
                "content": "Lets go Knicks! What a season!",
                "replies": 3,
                "isLighted":1
            },
            {
                "commentId": 2,
                "nickname": "Robin 2",
                "userId": 2933,
                "time": 1689664580,
                "userPoints": -2,
                "light": 3,
                "content": "Lets go Knicks! What a season!",
                "replies": 6,
                "isLighted":0
            },
            {
                "commentId": 3,
                "nickname": "Robin 3",
                "userId": 4,
                "time": 1689664580,
                "userPoints": 6,
                "light": 233,
                "content": "Lets go Knicks! What a season!",
                "replies": 5,
                "isLighted":1
            }
        ]
    }
}"""
    }
}
