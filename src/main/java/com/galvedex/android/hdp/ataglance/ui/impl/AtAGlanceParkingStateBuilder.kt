/*
 * Builds the parking tile for a Parking tile type and returns null for any other type. Structured
 * HomeResoFacts take priority over the free-text parkingString, and that text takes priority over
 * an empty-state resource. getText picks one parking kind from the facts in a fixed order, derives
 * a capacity through fallbacks, and wraps both in a plural string when the capacity is positive.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder
import com.galvedex.android.util.toSentenceCase
import java.util.Locale
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
public class AtAGlanceParkingStateBuilder @Inject public constructor(
    private val application: Application,
) : AtAGlanceTileTypeStateBuilder {
    override fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? {
        if (tileType is AtAGlanceTileType.Parking) {
            val homeResoFacts = tileType.homeResoFacts
            val data = tileType.parkingString
            val parkingString = when {
                // Any non-null facts object goes through getText, even one whose fields are all
                // null, so parkingString is then ignored and getText supplies its own fallback.
                homeResoFacts != null -> getText(homeResoFacts)
                // If we have no home reso facts, fall back to the plain parking string
                !data.isNullOrBlank() -> data.toSentenceCase()
                else -> application.getString(R.string.at_a_glance_empty_parking)
            }
            return AtAGlanceTileState(
                iconResId = ConstellationR.drawable.ic_cn_parking_outline,
                text = parkingString,
                tileType = tileType,
                dialogTitle = application.getString(
                    R.string.at_a_glance_overflow_title_parking,
                ),
            )
        }
        return null
    }

    /**
     * Returns either a plural count phrase or the bare label. Branches are tested top to bottom,
     * so facts flagging both an attached garage and a carport are described as an attached garage.
     */
    private fun getText(homeResoFacts: HomeResoFacts): String {
        val parkingCount: Float?
        val parkingType = when {
            homeResoFacts.hasAttachedGarage == true -> {
                // Garage capacity is preferred, then covered capacity, then total capacity. The
                // carport branch uses carport capacity first, and open parking skips covered
                // capacity.
                parkingCount = homeResoFacts.garageParkingCapacity ?: homeResoFacts.coveredParkingCapacity
                    ?: homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_attached_garage)
            }
            homeResoFacts.hasGarage == true -> {
                parkingCount = homeResoFacts.garageParkingCapacity ?: homeResoFacts.coveredParkingCapacity
                    ?: homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_garage)
            }
            homeResoFacts.hasCarport == true -> {
                parkingCount = homeResoFacts.carportParkingCapacity ?: homeResoFacts.coveredParkingCapacity
                    ?: homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_carport)
            }
            homeResoFacts.hasOpenParking == true -> {
                parkingCount = homeResoFacts.openParkingCapacity ?: homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_open_parking)
            }
            (homeResoFacts.parkingCapacity ?: 0f) > 0f -> {
                // Reached only when no parking flag is true and total capacity is above zero. A
                // null capacity counts as 0 and falls to the feature-list branch.
                parkingCount = homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_text)
            }
            else -> {
                parkingCount = null
                var featureString = homeResoFacts.parkingFeatures?.joinToString(", ")?.toSentenceCase()
                // Reso facts might have `hasGarage`, `garageParkingCapacity`, etc. all be null/empty.
                if (featureString?.isEmpty() != false) {
                    featureString = application.getString(R.string.at_a_glance_empty_parking)
                }
                featureString
            }
        }
        // Example: hasGarage true, garageParkingCapacity null and coveredParkingCapacity 2.5 give
        // parkingCount 2.5. It is passed as 2 to both pick and fill the plural form, with the
        // label lowercased in Locale.ROOT. The feature branch's null count returns its text
        // unchanged.
        if (parkingCount != null && parkingCount > 0) {
            return application.resources.getQuantityString(
                R.plurals.at_a_glance_formatted_parking_text,
                parkingCount.toInt(),
                parkingCount.toInt(),
                parkingType.lowercase(Locale.ROOT),
            )
        }
        return parkingType
    }
}
