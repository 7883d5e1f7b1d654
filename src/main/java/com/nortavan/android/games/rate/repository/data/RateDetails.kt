/*
 * Holds the detail payload for a rating screen: a header tab, the rating block, an optional share
 * link, a resource list and an optional neighbor entry. Every constructor parameter has a default,
 * so Kotlin also emits a no-argument constructor, which lets Gson fill in only the fields present
 * in the JSON. The companion parses a fixed sample response into an ApiResponse wrapper, so
 * callers can get data without a network call.
 */
package com.nortavan.android.games.rate.repository.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nortavan.android.base.net.entity.ApiResponse

/**
 * tab defaults to an empty object but stays nullable, so an explicit null in a response can clear
 * it. rating is non-null by type, yet Gson writes fields by reflection and could still store a
 * JSON null there.
 */
data class RateDetails(
    var tab: RateDetailsTab? = RateDetailsTab(),
    var rating: RateDetailsRating = RateDetailsRating(),
    var share: ShareUrl? = null,
    var repositoryList: List<ResourceBean> = emptyList(),
    var neighbor: RateNeighbor? = null
) {

    companion object {

        /**
         * The sample has code, message and a data object holding only tab and rating, so share,
         * repositoryList and neighbor keep their defaults after parsing.
         */
        fun getMockStr(): String = "{\n" +
                "    \"code\": 1,\n" +
                "    \"message\": \"SUCCESS\",\n" +
                "    \"data\": {\n" +
                "        \"tab\": {\n" +
                "            \"name\": \"Knicks\",\n" +
                "            \"logo\": \"https://cdn.sportnanoapi.com/football/team/2c3f4f15f3330c4ea9ea9638ae5fb9ce.png\"\n" +
                "        },\n" +
                "        \"rating\": {\n" +
                "            \"ratingId\": 1933,\n" +
                "            \"title\": \"J.Butler\",\n" +
                "            \"img\": \"https://cdn.sportnanoapi.com/football/player/0a4bbc9cce703cc637030d58ebdfad49.png\",\n" +
                "            \"desc\": \"24 Pts 8 Rebs 4 Asts\",\n" +
                "            \"points\": 4.5,\n" +
                "            \"totalCount\": 2933,\n" +
                "            \"userPoints\": 6,\n" +
                "            \"range\": [\n" +
                "                {\n" +
                "                    \"points\": -2,\n" +
                "                    \"percent\": 2\n" +
                "                },\n" +
                "                {\n" +
                "                    \"points\": 0,\n" +
                "                    \"percent\": 2\n" +
                "                },\n" +
                "                {\n" +
                "                    \"points\": 2,\n" +
                "                    \"percent\": 2\n" +
                "                },\n" +
                "                {\n" +
                "                    \"points\": 4,\n" +
                "                    \"percent\": 2\n" +
                "                },\n" +
                "                {\n" +
                "                    \"points\": 6,\n" +
                "                    \"percent\": 2\n" +
                "                },\n" +
                "                {\n" +
                "                    \"points\": 8,\n" +
                "                    \"percent\": 2\n" +
                "                },\n" +
                "                {\n" +
                "                    \"points\": 10,\n" +
                "                    \"percent\": 88\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    }\n" +
                "}"

        /**
         * The anonymous TypeToken subclass keeps the RateDetails type argument at runtime; without
         * it, erasure would leave data as a generic map. Each call builds a new Gson.
         */
        fun getMock(): ApiResponse<RateDetails> =
            Gson().fromJson(getMockStr(), object : TypeToken<ApiResponse<RateDetails>>() {}.type)
    }
}
