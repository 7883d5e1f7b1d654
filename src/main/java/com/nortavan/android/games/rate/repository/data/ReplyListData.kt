/*
 * Holds one page of replies with a total count and a next-page flag, and provides a mock page
 * built from an embedded JSON sample shaped like an ApiResponse wrapper. Callers read the mock
 * property to get the parsed page without a network call.
 */
package com.nortavan.android.games.rate.repository.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nortavan.android.base.net.entity.ApiResponse

data class ReplyListData(
    var total: String = "",
    var list: List<ReplyItem> = emptyList(),
    var hasNextPage: Boolean = false
) {
    companion object {
        // Sample response used as mock data for the reply list
        val mockStr =
            "         {\n" +
                "    \"code\": 1,\n" +
                "    \"message\": \"SUCCESS\",\n" +
                "    \"data\": {\n" +
                "        \"total\": 12,\n" +
                "        \"list\": [\n" +
                "            {\n" +
                "                \"commentId\": 100,\n" +
                "                \"nickname\": \"Sample User\",\n" +
                "                \"userId\": 2933,\n" +
                "                \"time\": 1689664580,\n" +
                "                \"userPoints\": null,\n" +
                "                \"light\": 233,\n" +
                "                \"content\": \"Lets go Knicks! What a season!\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"commentId\": 101,\n" +
                "                \"nickname\": \"Sample User\",\n" +
                "                \"userId\": 2933,\n" +
                "                \"time\": 1689664580,\n" +
                "                \"userPoints\": -2,\n" +
                "                \"light\": 233,\n" +
                "                \"content\": \"Lets go Knicks! What a season!\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"commentId\": 102,\n" +
                "                \"nickname\": \"Sample User\",\n" +
                "                \"userId\": 2933,\n" +
                "                \"time\": 1689664580,\n" +
                "                \"userPoints\": 6,\n" +
                "                \"light\": 233,\n" +
                "                \"content\": \"Lets go Knicks! What a season!\",\n" +
                "                \"reply\":{\n" +
                "                    \"nickname\":\"Other User\",\n" +
                "                    \"userId\":2833\n" +
                "                }\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "}"

        /**
         * The anonymous TypeToken subclass keeps the generic ReplyListData argument that a plain
         * class literal would lose to erasure. The getter parses the string again on every read,
         * so each access returns a new object.
         */
        val mock: ApiResponse<ReplyListData>
            get() = Gson().fromJson(mockStr, object : TypeToken<ApiResponse<ReplyListData>>() {}.type)
    }
}
