/*
 * Converts each navigation action to and from a flat JSON object for Moshi, using a "type" field
 * holding the Java simple class name as the discriminator. toJson picks the fields each subtype
 * carries. fromJson first reads every possible field with a default, then builds the subtype named
 * by "type". Renaming a subtype changes the written "type" and makes JSON saved under the old name
 * fail to deserialize.
 */
package com.galvedex.android.buyingpower.data.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentMode

class BuyAbilityNavActionAdapter {
    /**
     * Moshi calls this when writing a BuyAbilityNavAction, then writes the returned map as a JSON
     * object, so each key here must match the key fromJson reads.
     */
    @ToJson
    fun toJson(action: BuyAbilityNavAction): Map<String, Any?> {
        return when (action) {
            is BuyAbilityNavAction.Detail -> {
                mapOf(
                    "type" to BuyAbilityNavAction.Detail::class.java.simpleName,
                    "analyticsTag" to action.analyticsTag,
                    "waitsBeforeShowing" to action.waitsBeforeShowing
                )
            }

            is BuyAbilityNavAction.InputCollection -> {
                // The enrollment mode is written by its enum name, and a null mode becomes a null
                // value rather than a name.
                mapOf(
                    "type" to BuyAbilityNavAction.InputCollection::class.java.simpleName,
                    "analyticsTag" to action.analyticsTag,
                    "buyabilityEnrollmentMode" to action.buyAbilityEnrollmentMode?.name
                )
            }

            is BuyAbilityNavAction.Save -> {
                mapOf(
                    "type" to BuyAbilityNavAction.Save::class.java.simpleName,
                    "analyticsTag" to action.analyticsTag
                )
            }

            is BuyAbilityNavAction.SaveAndDetail -> {
                mapOf(
                    "type" to BuyAbilityNavAction.SaveAndDetail::class.java.simpleName,
                    "analyticsTag" to action.analyticsTag,
                    "waitsBeforeShowing" to action.waitsBeforeShowing
                )
            }

            is BuyAbilityNavAction.Outcome -> {
                mapOf(
                    "type" to BuyAbilityNavAction.Outcome::class.java.simpleName,
                    "analyticsTag" to action.analyticsTag
                )
            }

            is BuyAbilityNavAction.SaveThenOutcome -> {
                mapOf(
                    "type" to BuyAbilityNavAction.SaveThenOutcome::class.java.simpleName,
                    "analyticsTag" to action.analyticsTag,
                    "showsFirstTimeEnrollment" to action.showsFirstTimeEnrollment
                )
            }
            else -> throw IllegalArgumentException("The action: $action could not be serialized")
        }
    }

    /**
     * Moshi passes the already-parsed JSON object as a map, so JSON booleans arrive as Boolean and
     * strings as String. A value of any other type fails the safe cast and falls back to the
     * default.
     */
    @FromJson
    fun fromJson(json: Map<String, Any?>): BuyAbilityNavAction {
        // Only "type" is required, and a missing or non-string type throws before any other work.
        val type = json["type"] as? String ?: throw IllegalArgumentException("Missing type")
        val analyticsTag = json["analyticsTag"] as? String ?: ""
        val waitsBeforeShowing = json["waitsBeforeShowing"] as? Boolean ?: false
        // Unlike waitsBeforeShowing, this defaults to true, so {"type":"SaveThenOutcome"} reads
        // back as SaveThenOutcome(analyticsTag = "", showsFirstTimeEnrollment = true).
        val showsFirstTimeEnrollment = json["showsFirstTimeEnrollment"] as? Boolean ?: true

        val buyAbilityEnrollmentMode = json["buyabilityEnrollmentMode"] as? String
        // Unknown enrollment mode names become null
        val buyabilityEnrollmentMode: BuyAbilityEnrollmentMode? = buyAbilityEnrollmentMode?.let {
            runCatching { BuyAbilityEnrollmentMode.valueOf(it) }.getOrNull()
        }

        // Fields the chosen subtype does not take are read but ignored, and a type name that
        // matches no subtype throws.
        return when (type) {
            BuyAbilityNavAction.Detail::class.java.simpleName -> {
                BuyAbilityNavAction.Detail(
                    analyticsTag = analyticsTag,
                    waitsBeforeShowing = waitsBeforeShowing
                )
            }

            BuyAbilityNavAction.InputCollection::class.java.simpleName -> {
                BuyAbilityNavAction.InputCollection(
                    analyticsTag = analyticsTag,
                    buyAbilityEnrollmentMode = buyabilityEnrollmentMode,
                )
            }

            BuyAbilityNavAction.Save::class.java.simpleName -> {
                BuyAbilityNavAction.Save(analyticsTag = analyticsTag)
            }

            BuyAbilityNavAction.SaveAndDetail::class.java.simpleName -> {
                BuyAbilityNavAction.SaveAndDetail(
                    analyticsTag = analyticsTag,
                    waitsBeforeShowing = waitsBeforeShowing
                )
            }

            BuyAbilityNavAction.Outcome::class.java.simpleName -> {
                BuyAbilityNavAction.Outcome(analyticsTag = analyticsTag)
            }

            BuyAbilityNavAction.SaveThenOutcome::class.java.simpleName -> {
                BuyAbilityNavAction.SaveThenOutcome(
                    analyticsTag = analyticsTag,
                    showsFirstTimeEnrollment = showsFirstTimeEnrollment
                )
            }
            else -> throw IllegalArgumentException("The type: $type could not be deserialized")
        }
    }
}
