/*
 * Builds the contact section from a building's operating hours and its listing owner. The section
 * is dropped only when both parts are missing. Either part may be null on its own.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BuildingListingOwnerContact
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.udp.ui.state.UdpContactInfoState
import com.galvedex.android.bdp.udp.ui.state.UdpContactState
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory
import javax.inject.Inject

class UdpContactStateBuilder @Inject constructor(
    private val verifiedSourceProviderFactory: VerifiedSourceProviderFactory
) {
    fun build(udpData: BuildingUnitInfoDomain): UdpContactState? {
        val buildingHours = generateBuildingHours(udpData.hoursOfOperation)
        val contactInfo = generateContactInfoState(udpData)
        // Hours alone, contact alone, or both produce a state.
        return if (buildingHours.isNullOrEmpty() && contactInfo == null) {
            null
        } else {
            UdpContactState(officeHours = buildingHours, contactInfoState = contactInfo)
        }
    }

    private fun generateContactInfoState(udpData: BuildingUnitInfoDomain): UdpContactInfoState? {
        // Contact info exists only when the listing has an owner contact. The verified-source
        // provider is attached only for trusted listings.
        return udpData.listingOwnerContact?.let { listingOwnerContact: BuildingListingOwnerContact ->
            UdpContactInfoState(
                listingOwnerContact.photoUrl,
                listingOwnerContact.displayName,
                listingOwnerContact.businessName,
                if (udpData.isTrusted) {
                    verifiedSourceProviderFactory.createVerifiedSourceProvider()
                } else {
                    null
                }
            )
        }
    }

    private fun generateBuildingHours(hours: List<String>): String? {
        // Each hours entry has ", " replaced by a line break, and entries are then joined with
        // line breaks. For example, ["Mon-Fri 9-5, Sat 10-2"] becomes "Mon-Fri 9-5\nSat 10-2". An
        // empty list joins to "" and becomes null.
        return hours.map(::convertCommaToNewLine)
            .joinToString("\n")
            .takeIf { text: String ->
                text.isNotEmpty()
            }
    }

    private fun convertCommaToNewLine(str: String?): String? {
        return str?.replace(", ", "\n")
    }
}
