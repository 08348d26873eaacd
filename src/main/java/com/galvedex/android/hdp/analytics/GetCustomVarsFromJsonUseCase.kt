package com.galvedex.android.hdp.analytics

import com.galvedex.android.util.ZLog
import org.json.JSONException
import org.json.JSONObject
import java.net.URLDecoder
import javax.inject.Inject

/**
 * Extracts the analytics custom variables from the URL-encoded JSON blob a web page sends, keyed
 * by their Google index. Null when the blob is null, empty, not JSON or holds no variables.
 */
class GetCustomVarsFromJsonUseCase @Inject constructor() {

    fun getCustomVariablesMap(customVariablesRawJson: String?): Map<Int, String>? {
        if (customVariablesRawJson.isNullOrEmpty()) return null

        val decodedJson = try {
            URLDecoder.decode(customVariablesRawJson, "UTF-8")
        } catch (e: Exception) {
            ZLog.error(e)
            null
        }

        val propertyMap = try {
            JSONObject(decodedJson ?: return null)
        } catch (e: JSONException) {
            ZLog.error("Error parsing the string produced by JSON.stringify() that represents the map of custom variables.")
            null
        }

        if (propertyMap == null || propertyMap.length() == 0) return null

        val customVariableMap = HashMap<Int, String>()
        propertyMap.keys().forEach { key ->
            customVariableMap[key.toInt()] = propertyMap.optString(key)
        }
        return customVariableMap
    }
}
