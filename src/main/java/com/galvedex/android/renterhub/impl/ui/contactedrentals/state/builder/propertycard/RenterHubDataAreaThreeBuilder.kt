/*
 * Builds the third text line of a rental card, an address line, and picks the building path or the
 * property path by idType; other types give null. Both paths join the non-blank street, city,
 * state and zip. A comma and space go before the city and the state, and one space goes before the
 * zip, each only when text is already written. The building path first writes the building name,
 * then a spaced hyphen once an address object exists. An empty result becomes null.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import javax.inject.Inject

class RenterHubDataAreaThreeBuilder @Inject constructor() {

    fun build(
        rental: ContactedRental
    ): String? {
        return when (rental.idType) {
            IdType.LOT_ID -> getBuildingDataAreaThree(rental)
            IdType.ZPID -> getPropertyDataAreaThree(rental)
            else -> null
        }
    }

    private fun getBuildingDataAreaThree(rental: ContactedRental): String? {
        rental.building?.let { building ->
            val text = buildString {
                // Building Name
                if (!building.buildingName.isNullOrBlank()) {
                    append(building.buildingName)
                }
                // The hyphen depends only on a name having been written and an address object
                // existing, not on its fields, so a name "Elm Court" with an all-blank address
                // gives "Elm Court - ".
                building.address?.let {
                    //First Hyphen Separator
                    if (isNotEmpty()) {
                        append(" ")
                        append("-")
                        append(" ")
                    }
                    // Address
                    if (!it.streetAddress.isNullOrBlank()) {
                        append(it.streetAddress)
                    }
                    // City
                    if (!it.city.isNullOrBlank()) {
                        // isNotEmpty looks at the whole builder, including the name and the
                        // hyphen, so the city still gets a leading comma when only the name comes
                        // before it.
                        if (isNotEmpty()) {
                            append(",")
                            append(" ")
                        }
                        append(it.city)
                    }
                    // State
                    if (!it.state.isNullOrBlank()) {
                        if (isNotEmpty()) {
                            append(",")
                            append(" ")
                        }
                        append(it.state)
                    }
                    // Zip
                    if (!it.zip.isNullOrBlank()) {
                        if (isNotEmpty()) {
                            append(" ")
                        }
                        append(it.zip)
                    }
                }
            }
            // A building with a blank name and no address gives empty text and so null.
            if (text.isNotEmpty()) return text
        }
        return null
    }

    private fun getPropertyDataAreaThree(rental: ContactedRental): String? {
        rental.property?.let { property ->
            property.address?.let {
                val text = buildString {
                    // Address
                    if (!it.streetAddress.isNullOrBlank()) {
                        append(it.streetAddress)
                    }
                    // City
                    if (!it.city.isNullOrBlank()) {
                        if (isNotEmpty()) {
                            append(",")
                            append(" ")
                        }
                        append(it.city)
                    }
                    // State
                    if (!it.state.isNullOrBlank()) {
                        if (isNotEmpty()) {
                            append(",")
                            append(" ")
                        }
                        append(it.state)
                    }
                    // Zip
                    if (!it.zip.isNullOrBlank()) {
                        if (isNotEmpty()) {
                            append(" ")
                        }
                        append(it.zip)
                    }
                }
                // Empty only when all four address fields are null or blank.
                if (text.isNotEmpty()) return text
            }
        }
        return null
    }
}
