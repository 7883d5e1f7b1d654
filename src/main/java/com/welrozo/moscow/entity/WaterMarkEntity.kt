/*
 * Watermark config with min and max, filled from JSON.
 */
package com.welrozo.moscow.entity

import org.json.JSONObject

/**
 * 水印配置对象
 *
 */
data class WaterMarkEntity (var min : Int = -1,var max : Int = -1,var config : String? = ""){
    fun parse(json:JSONObject?){
       if (json != null){
           // Absent keys yield 0 or empty string, not the -1 defaults.
           min = json.optInt("min")
           max = json.optInt("max")
           config = json.optString("config")
       }
    }
}
