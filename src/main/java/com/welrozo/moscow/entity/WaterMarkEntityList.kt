/*
 * Parses a JSON array string into WaterMarkEntity items appended to data, so repeated calls
 * accumulate.
 */
package com.welrozo.moscow.entity

import org.json.JSONArray
import org.json.JSONException

class WaterMarkEntityList {

    val data :ArrayList<WaterMarkEntity> = arrayListOf()
    fun parse(json:String?){
        if (json.isNullOrEmpty()){
            return
        }
        try {
            val jsonArray = JSONArray(json)
            if (jsonArray.length() > 0){
                for (i in 0 until jsonArray.length()){
                    val watermarkEntity = WaterMarkEntity()
                    // Non-object elements give null, leaving that entity at its -1 defaults.
                    watermarkEntity.parse(jsonArray.optJSONObject(i))
                    data.add(watermarkEntity)
                }
            }

        }catch (e : JSONException){
            // Malformed text just logs, leaving data as it was.
            e.printStackTrace()
        }
    }
}
