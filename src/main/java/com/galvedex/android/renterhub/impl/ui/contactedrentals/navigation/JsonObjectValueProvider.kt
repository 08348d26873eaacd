/*
 * Reads a single member of a JSON object, given as text, as a string, and falls back to an empty
 * string.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

class JsonObjectValueProvider @Inject constructor(private val gson: Gson) {
    fun getJsonObjectMemberValue(data: String?, jsonObjectKey: String): String {
        // Null or empty data returns "" without parsing.
        return if (!data.isNullOrEmpty()) {
            val rescheduleModel = gson.fromJson(data, JsonObject::class.java)
            // For data {"a":"x"}, key "a" gives "x" and key "b" gives "".
            if (rescheduleModel.has(jsonObjectKey)) {
                rescheduleModel[jsonObjectKey].asString
            } else {
                ""
            }
        } else {
            ""
        }
    }
}
