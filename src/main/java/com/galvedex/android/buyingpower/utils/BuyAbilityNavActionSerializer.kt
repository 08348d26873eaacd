/*
 * Converts BuyAbilityNavAction values to and from JSON text. serialize and deserialize go through
 * a Moshi adapter built around this object, and its toJson and fromJson turn each action into a
 * flat map and back. Moshi then handles the step between map and text. Both methods must agree on
 * the type names and the key spellings.
 */
package com.galvedex.android.buyingpower.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentMode
import javax.inject.Inject

/**
 * Serializes [BuyAbilityNavAction] to/from a map form, using an explicit `type`
 * discriminator holding the subtype's simple class name.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class BuyAbilityNavActionSerializer @Inject constructor() : ActionSerializer {
    companion object {
        init { ReaperInternal.logMethodEntry(-59760290580120485L) }
    }
init { ReaperInternal.logMethodEntry(-59760290580120485L) }
    /**
     * Adding this instance makes Moshi use the annotated toJson and fromJson below for
     * BuyAbilityNavAction. moshi must be declared before actionAdapter, whose initializer reads
     * it.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(this)
        .build()

    private val actionAdapter: JsonAdapter<BuyAbilityNavAction> = moshi.adapter(BuyAbilityNavAction::class.java)

    /**
     * Example: Detail("tag", true) becomes
     * {"type":"Detail","analyticsTag":"tag","waitsBeforeShowing":true}.
     */
    override fun serialize(action: BuyAbilityNavAction): String {
        return actionAdapter.toJson(action)
    }

    /**
     * Yields null when the type names no known subtype. Malformed text or a missing type ends in
     * an exception from Moshi instead.
     */
    override fun deserialize(action: String): BuyAbilityNavAction? =
        actionAdapter.fromJson(action)

    /**
     * Each branch writes only the fields that fromJson reads back for that subtype. The enrollment
     * mode goes out as its enum name, or as null when absent.
     */
    @ToJson
    fun toJson(action: BuyAbilityNavAction): Map<String, Any?> = when (action) {
        is BuyAbilityNavAction.Detail ->
            mapOf(
                "type" to BuyAbilityNavAction.Detail::class.java.simpleName,
                "analyticsTag" to action.analyticsTag,
                "waitsBeforeShowing" to action.waitsBeforeShowing
            )
        is BuyAbilityNavAction.InputCollection ->
            mapOf(
                "type" to BuyAbilityNavAction.InputCollection::class.java.simpleName,
                "analyticsTag" to action.analyticsTag,
                "buyabilityEnrollmentMode" to action.buyAbilityEnrollmentMode?.name
            )
        is BuyAbilityNavAction.Save ->
            mapOf(
                "type" to BuyAbilityNavAction.Save::class.java.simpleName,
                "analyticsTag" to action.analyticsTag
            )
        is BuyAbilityNavAction.SaveAndDetail ->
            mapOf(
                "type" to BuyAbilityNavAction.SaveAndDetail::class.java.simpleName,
                "analyticsTag" to action.analyticsTag,
                "waitsBeforeShowing" to action.waitsBeforeShowing
            )
        is BuyAbilityNavAction.Outcome ->
            mapOf(
                "type" to BuyAbilityNavAction.Outcome::class.java.simpleName,
                "analyticsTag" to action.analyticsTag
            )
        is BuyAbilityNavAction.SaveThenOutcome ->
            mapOf(
                "type" to BuyAbilityNavAction.SaveThenOutcome::class.java.simpleName,
                "analyticsTag" to action.analyticsTag,
                "showsFirstTimeEnrollment" to action.showsFirstTimeEnrollment
            )
        else -> emptyMap()
    }

    @FromJson
    @Suppress("CyclomaticComplexMethod")
    fun fromJson(json: Map<String, Any?>): BuyAbilityNavAction? {
        // type is the only required key, and a non-string value counts as missing.
        val type = json["type"] as? String ?: throw IllegalArgumentException("Missing type")
        val analyticsTag = json["analyticsTag"] as? String ?: ""
        val waitsBeforeShowing = (json["waitsBeforeShowing"] as? Boolean) ?: false
        // Defaults to true, unlike waitsBeforeShowing, so {"type":"SaveThenOutcome"} yields
        // SaveThenOutcome("", true).
        val showsFirstTimeEnrollment = (json["showsFirstTimeEnrollment"] as? Boolean) ?: true
        // An enum name this build lacks becomes a null mode instead of an exception, so
        // InputCollection still decodes.
        val buyAbilityEnrollmentMode = (json["buyabilityEnrollmentMode"] as? String)?.let {
            runCatching { BuyAbilityEnrollmentMode.valueOf(it) }.getOrNull()
        }
        // Matching on simpleName ties the wire name to the class name, so renaming a subtype makes
        // strings stored under the old name decode to null.
        return when (type) {
            BuyAbilityNavAction.Detail::class.java.simpleName ->
                BuyAbilityNavAction.Detail(analyticsTag, waitsBeforeShowing)
            BuyAbilityNavAction.InputCollection::class.java.simpleName ->
                BuyAbilityNavAction.InputCollection(analyticsTag, buyAbilityEnrollmentMode)
            BuyAbilityNavAction.Save::class.java.simpleName ->
                BuyAbilityNavAction.Save(analyticsTag)
            BuyAbilityNavAction.SaveAndDetail::class.java.simpleName ->
                BuyAbilityNavAction.SaveAndDetail(analyticsTag, waitsBeforeShowing)
            BuyAbilityNavAction.Outcome::class.java.simpleName ->
                BuyAbilityNavAction.Outcome(analyticsTag)
            BuyAbilityNavAction.SaveThenOutcome::class.java.simpleName ->
                BuyAbilityNavAction.SaveThenOutcome(analyticsTag, showsFirstTimeEnrollment)
            else -> null
        }
    }
}
