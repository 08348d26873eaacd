/*
 * Turns a property model into display strings for a card. Home details, brokerage attribution and
 * address come from formatted string resources, so those composables must run inside composition.
 * Two number extensions render prices and counts with placeholders for missing values and can be
 * called from anywhere.
 */
package com.galvedex.android.messaging.richobject.property

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.messaging.modules.richobject.R

/**
 * Formats beds, baths and living area of the property into a single line.
 */
@Composable
fun assembleHomeInformation(model: FullPropertyRichObjectModel): String = stringResource(
    R.string.property_rich_object_formatted_home_information,
    stringResource(R.string.property_rich_object_beds, model.numberOfBeds.toStringIfPositiveOrDefault()),
    stringResource(R.string.property_rich_object_baths, model.numberOfBaths.toStringIfPositiveOrDefault()),
    stringResource(
        R.string.property_rich_object_formatted_living_area,
        model.livingAreaValue.toStringIfPositiveOrDefault(),
        if (model.livingAreaUnitsShort.isEmpty()) {
            // When no short unit text is present, the resource default is used so the area still
            // shows units.
            stringResource(R.string.property_rich_object_default_living_area_units)
        } else {
            model.livingAreaUnitsShort
        },
    ),
).trim()

@Composable
fun formatBrokerageInfo(model: FullPropertyRichObjectModel): String {
    // Each part carries its own separator, so an empty field becomes an empty string and leaves no
    // stray parentheses, spaces or dashes; for example a phone value p becomes "(p) ", and an
    // empty one becomes "".
    val brokerPhone = model.brokeragePhone.takeIf { it.isNotEmpty() }?.let {
        "($it) "
    } ?: ""
    val brokerage = model.brokerageName.takeIf { it.isNotEmpty() }?.let {
        "$it "
    } ?: ""
    val mls = model.mlsName.takeIf { it.isNotEmpty() }?.let {
        "$it - "
    } ?: ""
    val mlsId = model.mlsId.takeIf { it.isNotEmpty() }?.let {
        stringResource(R.string.property_rich_object_mls_id, it)
    } ?: ""
    // The title is not passed to hasBrokerageData, so a model with only a title still yields an
    // empty result.
    val attributionTitle = model.attributionTitle.takeIf { !it.isNullOrEmpty() }?.let {
        "$it "
    } ?: ""

    return if (hasBrokerageData(
            brokerPhone,
            brokerage,
            mls,
            mlsId,
        )
    ) {
        // Trimming removes edge whitespace left by the separators the parts carry.
        stringResource(
            R.string.property_rich_object_formatted_brokerage_info,
            attributionTitle,
            brokerage,
            brokerPhone,
            mls,
            mlsId,
        ).trim()
    } else {
        ""
    }
}

/**
 * Address parts go into the resource unchanged; empty parts are not filtered here.
 */
@Composable
fun extractAddress(model: FullPropertyRichObjectModel): String = stringResource(
    R.string.property_rich_object_formatted_address,
    model.address,
    model.city,
    model.state,
    model.zip,
)

private fun hasBrokerageData(
    brokerPhone: String,
    brokerage: String,
    mls: String,
    mlsId: String,
) = (brokerPhone.isNotEmpty()) || brokerage.isNotEmpty() || mls.isNotEmpty() || mlsId.isNotEmpty()

/**
 * Grouping follows the default locale, so 1250000 becomes "$1,250,000" where the comma is the
 * group separator; zero and negative prices both give "$ --".
 */
fun Int.toCommaFormattedPriceString() = if (this > 0) {
    String.format("$%,d", this)
} else {
    "$ --"
}

/**
 * Returns the value as text unless it is negative; values of unsupported number types are treated
 * like negative ones.
 */
fun <T : Number> Comparable<T>.toStringIfPositiveOrDefault(): String = if (
    when (this) {
        is Int -> this < 0
        is Long -> this < 0L
        is Double -> this < 0.0
        is Float -> this < 0f
        else -> true
    }
) {
    "--"
} else {
    // Zero is not negative, so 0 yields "0" while -1 yields "--".
    this.toString()
}
