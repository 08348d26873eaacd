/*
 * Reads a contact configuration, given as a JSONObject or a string, and pulls out its buttons
 * array, the TOUR and MESSAGE button objects and the TOUR button's next tour time. The string
 * overload parses into a JSONObject and delegates to the object overload. Both overloads return
 * null when "buttons" is missing, and the string overload also returns null on malformed JSON.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.util.ZLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Use case for parsing CTA (Call-to-Action) contact configuration from JSON.
 * This class is responsible for extracting button configurations from the contactConfig JSON field.
 */
class FshdpCtaContactConfigUseCase() {

    /**
     * Data class representing the parsed CTA contact configuration
     *
     * @property buttons All available contact buttons
     * @property tourButtonJson The JSON object for TOUR button type, or null if not available
     * @property contactButtonJson The JSON object for MESSAGE button type, or null if not available
     * @property nextAvailableTourTime The next available tour time from the TOUR button, or null if blank
     */
    data class FshdpCtaContactConfig(
        val buttons: JSONArray,
        val tourButtonJson: JSONObject?,
        val contactButtonJson: JSONObject?,
        val nextAvailableTourTime: String?
    )

    /**
     * Parses the contact configuration from a JSONObject
     *
     * @param configJson The contactConfig JSON object
     * @return Parsed configuration or null if parsing fails
     */
    fun parseContactConfig(configJson: JSONObject): FshdpCtaContactConfig? {
        /**
         * A missing "buttons" key, or one that is not an array, makes getJSONArray throw
         * JSONException, which is logged and turned into a null result.
         */
        val buttonsArray = try {
            configJson.getJSONArray("buttons")
        } catch (e: JSONException) {
            ZLog.error(e)
            null
        } ?: return null

        // Extract TOUR and MESSAGE button configs
        var tourButtonJson: JSONObject? = null
        var contactButtonJson: JSONObject? = null

        /**
         * Entries that are not objects are skipped. When several buttons share a type, the later
         * one overwrites the earlier, so for [TOUR a, TOUR b] tourButtonJson is b. Any other type,
         * or a missing type read as "", matches no branch and is ignored.
         */
        for (i in 0 until buttonsArray.length()) {
            val buttonObj = buttonsArray.optJSONObject(i) ?: continue
            when (buttonObj.optString("contactButtonType", "")) {
                "TOUR" -> tourButtonJson = buttonObj
                "MESSAGE" -> contactButtonJson = buttonObj
            }
        }

        // Extract next available tour time from TOUR button
        val nextAvailableTourTime = tourButtonJson
            ?.optString("nextAvailableTourTime", "")
            ?.takeIf { it.isNotBlank() }

        /**
         * A missing TOUR button and a blank tour time both leave nextAvailableTourTime null. The
         * buttons array is returned whole, including entries that matched neither type.
         */
        return FshdpCtaContactConfig(
            buttons = buttonsArray,
            tourButtonJson = tourButtonJson,
            contactButtonJson = contactButtonJson,
            nextAvailableTourTime = nextAvailableTourTime
        )
    }

    /**
     * Parses the contact configuration from a JSON String
     *
     * @param config The contactConfig as a JSON String
     * @return Parsed configuration or null if parsing fails
     */
    fun parseContactConfig(config: String): FshdpCtaContactConfig? {
        // Only JSONException is caught; the JSONObject constructor throws it for text that is not
        // a JSON object, such as "[]" or "abc".
        return try {
            val contactConfigJson = JSONObject(config)
            parseContactConfig(contactConfigJson)
        } catch (e: JSONException) {
            ZLog.error(e)
            null
        }
    }
}
