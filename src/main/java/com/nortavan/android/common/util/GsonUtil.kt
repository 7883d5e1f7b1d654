/*
 * Converts lists to and from JSON, creating a new Gson instance on each call.
 */
package com.nortavan.android.common.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {

    /**
     * 将list集合转化为JSon格式的字符串
     */
    fun <T> listToJson(list: List<T>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    /**
     * 将Json格式的字符串转化为List集合
     */
    fun <T> jsonToList(json: String, typeToken: TypeToken<List<T>>): List<T> {

        val gson = Gson()
        // Gson returns null for empty input, which becomes an empty list.
        return gson.fromJson<List<T>>(json, typeToken.type) ?: emptyList()

    }

}
