/*
 * Maps a building call-to-action fragment to a BuildingCtaDomain and is bound into the app scope
 * through Anvil as the BuildingCtaDomainBuilder. Each nullable flag is read as false unless it is
 * true. The instant-tour sub-fragment goes to the injected BuildingInstantTourDomainBuilder, and
 * the accepted-applications string becomes a RentalApplicationType.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.cta.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.builder.BuildingInstantTourDomainBuilder
import com.galvedex.android.rentalhdp.cta.domain.RentalApplicationType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingCtaDomainBuilderImpl @Inject constructor(
    private val instantTourDomainBuilder: BuildingInstantTourDomainBuilder
) : BuildingCtaDomainBuilder {
    override fun convertToDomain(
        buildingCtaFragment: BuildingCtaFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
        isLowTierMarket: Boolean
    ): BuildingCtaDomain {
        val data = buildingCtaFragment
        val isWaitListed = data.isWaitlisted ?: false
        // A waitlisted building never reports an instant tour: isWaitlisted true with
        // isInstantTourEnabled true still gives false.
        val isInstantTour = !isWaitListed && (data.isInstantTourEnabled == true)
        val instantTour = instantTourDomainBuilder.convertToDomain(data.buildingInstantTourFragment)
        // Off market only when the contact type equals the string NONE; a missing contactInfo
        // gives false.
        val isOffMarket = (data.contactInfo?.contactType == "NONE")
        // The building's program flag and the viewer's role must both be true; a null viewer info
        // gives false.
        val isLlpRenter = data.isLandlordLiaisonProgram == true && (viewerInfoFragment?.roles?.isLlpRenter == true)
        val applicationType = toApplicationType(data.contactInfo?.rentalApplicationsAcceptedType)
        val providerListingId = data.contactInfo?.providerListingID

        return BuildingCtaDomain(
            isWaitListed = isWaitListed,
            isInstantTour = isInstantTour,
            instantTourDomain = instantTour,
            isOffMarket = isOffMarket,
            isLowTierMarket = isLowTierMarket,
            isHousingConnector = isLlpRenter,
            applicationType = applicationType,
            providerListingId = providerListingId
        )
    }
    private fun toApplicationType(applicationsAcceptedType: String?): RentalApplicationType {
        // Null or unrecognised values fall through to NONE.
        return when (applicationsAcceptedType) {
            "APPLY_NOW" -> {
                RentalApplicationType.ZILLOW
            }
            "THIRD_PARTY" -> {
                RentalApplicationType.THIRD_PARTY
            }
            else -> {
                RentalApplicationType.NONE
            }
        }
    }

    private companion object
}
