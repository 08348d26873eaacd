package com.galvedex.android.hdp.nearbyproperties.ui.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.collections.domain.DataAreaTwoDomain
import com.galvedex.android.hdp.nearbyproperties.ui.DataAreaTwoTextBuilder
import com.galvedex.android.ui.base.R
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Reads "<beds> | <baths> | <floor size> <label>", as the property cards of the lists do. The
 * beds come from the floor plans' bedroom counts when the listing has any (their range, a zero
 * count reading as studio), else from the bed count. A part without a value is left out.
 */
@ContributesBinding(AppScope::class)
class DataAreaTwoTextBuilderImpl @Inject constructor(
    private val application: Application,
) : DataAreaTwoTextBuilder {

    override fun buildDataAreaTwo(domain: DataAreaTwoDomain): String = listOfNotNull(
        buildBedsText(domain),
        domain.numBaths?.let { buildBathsText(it) },
        domain.floorSize?.let { "${NumberFormat.getInstance().format(it)} ${domain.floorSizeLabel}" },
    ).joinToString(separator = " | ")

    private fun buildBedsText(domain: DataAreaTwoDomain): String? {
        val minBeds = domain.bedroomsCountList.minOrNull() ?: domain.numBeds ?: return null
        val maxBeds = domain.bedroomsCountList.maxOrNull() ?: minBeds
        return if (minBeds == maxBeds) {
            bedsText(minBeds)
        } else {
            "${bedsText(minBeds)} - ${bedsText(maxBeds)}"
        }
    }

    private fun bedsText(beds: Int): String = when (beds) {
        0 -> application.getString(R.string.homeformat_beds_studio)
        else -> application.resources.getQuantityString(
            R.plurals.homeformat_beds_short_suffix_fmt,
            beds,
            beds.toString(),
        )
    }

    // 2.0 reads "2" and 1.75 reads "1.75".
    private fun buildBathsText(baths: Double): String {
        val formatter = NumberFormat.getInstance().apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 0
        }
        return formatter.format(baths) + application.getString(R.string.homes_filter_summary_baths)
    }
}
