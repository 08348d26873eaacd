/*
 * Builds the second text line of a contacted-rental card from the rental's id type. LOT_ID rentals
 * list the building's bedroom options. ZPID rentals join bed, bath and living-area parts with
 * commas. Wording comes from the string provider, and a detailed bath breakdown is handed to the
 * shared bathroom-count builder; a path that appends nothing returns null.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.rentals.bath.PropertyCardBathroomCountStringBuilder
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.domain.Property
import com.galvedex.android.resource.provider.StringProvider
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class RenterHubDataAreaTwoBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val propertyCardBathroomCountStringBuilder: PropertyCardBathroomCountStringBuilder
) {
    /**
     * Any id type other than LOT_ID or ZPID yields null, so the card shows no second line.
     */
    fun build(rental: ContactedRental): String? {
        return when (rental.idType) {
            IdType.LOT_ID -> getBuildingDataAreaTwo(rental)
            IdType.ZPID -> getPropertyDataAreaTwo(rental)
            else -> null
        }
    }

    private fun getBuildingDataAreaTwo(rental: ContactedRental): String? {
        val section = StringBuilder()
        val building = rental.building
        // A null building, summary or option list, or an empty list, appends nothing and yields
        // null. Sorting puts 0 (studio) first and keeps duplicates, so [2, 0, 1] gives the studio
        // text, ", ", "1", the and-word, then the bed-count text for 2.
        building?.unitSummary?.bedOptions?.sorted()?.let { bedCounts ->
            bedCounts.forEachIndexed { index, bedCount ->
                if (index > 0) {
                    // A single-entry list gets no separator, and its index 0 is also the last
                    // index, so it gets the full bed-count text.
                    if (index == bedCounts.lastIndex) {
                        section.append(" ").append(stringProvider.getString(R.string.rh_and)).append(" ")
                    } else {
                        section.append(",").append(" ")
                    }
                }
                // Only the last number carries the bed-count text; earlier numbers are appended
                // bare so the unit appears once at the end.
                section.append(
                    when {
                        // STUDIO
                        bedCount == 0 -> stringProvider.getString(R.string.rh_studio)

                        // LAST
                        index == bedCounts.lastIndex ->
                            stringProvider.getString(R.string.rh_bed_count, bedCount)

                        // FIRST AND MIDDLE
                        else -> bedCount
                    }
                )
            }
        }
        return if (section.isNotEmpty()) {
            section.toString()
        } else {
            null
        }
    }

    private fun getPropertyDataAreaTwo(rental: ContactedRental): String? {
        val section = StringBuilder()
        val property = rental.property
        // A null property leaves the builder empty, so the method returns null; otherwise the bed
        // part is always appended first.
        property?.let {
            // Bed count
            if (property.bedrooms != null && property.bedrooms != 0.0) {
                // toInt truncates fractional bedrooms, so 2.5 shows as 2; 0.0 gives the studio
                // text and null the empty-count text.
                section.append(stringProvider.getString(R.string.rh_bed_count, property.bedrooms?.toInt()))
            } else if (property.bedrooms == 0.0) {
                section.append(stringProvider.getString(R.string.rh_studio))
            } else {
                section.append(stringProvider.getString(R.string.rh_empty_bed_count))
            }
            // This guard is the same null-or-zero test appendBathroomCount uses to skip, so the
            // comma is written only when a bath part follows.
            if (property.bathrooms != null && property.bathrooms != 0.0) {
                section.append(",").append(" ")
            }
            // Bath count
            appendBathroomCount(section, property)

            // Living Area
            if (property.livingArea != null && property.livingArea != 0.0 && property.livingAreaUnits?.isNullOrBlank() == false) {
                if (section.isNotEmpty()) {
                    section.append(",").append(" ")
                }
                section.append(
                    stringProvider.getString(
                        R.string.rh_living_area,
                        NumberFormat.getInstance(Locale.getDefault()).format(property.livingArea?.toInt())
                    )
                )
            }
        }
        return if (section.isNotEmpty()) {
            section.toString()
        } else {
            null
        }
    }

    private fun appendBathroomCount(sb: StringBuilder, property: Property) {
        val bathroomCount = property.bathrooms
        if (bathroomCount == null || bathroomCount == 0.0) {
            return
        }

        // Use the detailed breakdown when full baths are known
        val fullBaths = property.fullBaths
        val threeQuarterBaths = property.threeQuarterBaths
        val halfBaths = property.halfBaths ?: 0
        val quarterBaths = property.quarterBaths ?: 0

        // When full baths are known, missing partial counts default to 0 before the breakdown
        // builder formats them.
        if (fullBaths != null) {
            val bathroomString =
                propertyCardBathroomCountStringBuilder.build(
                    fullBaths,
                    threeQuarterBaths ?: 0,
                    halfBaths,
                    quarterBaths
                )
            sb.append(bathroomString)
        } else {
            // Otherwise show the total count without trailing zeros
            sb.append(stringProvider.getString(R.string.rh_bath_count, bathroomCount.toString().trimEnd('0').trimEnd('.')))
        }
    }
}
