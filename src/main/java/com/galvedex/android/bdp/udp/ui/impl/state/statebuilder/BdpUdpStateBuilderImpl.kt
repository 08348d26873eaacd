/*
 * Turns a unit-info domain result into the per-unit UI state of the unit detail page. The unit
 * picker is built once from the whole domain. Every other section is collected into its own map,
 * keyed by floor plan zpid. Floor plans without a zpid are skipped in every map. Sections whose
 * builder returns null, or media without images, are left out, so a consumer that finds no entry
 * for a zpid simply shows nothing for that section.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProviderFactory
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpUdpStateBuilder within the compose view-model scope, and Dagger
 * supplies each section builder through the constructor.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpUdpStateBuilderImpl @Inject constructor(
    private val bdpUnitPickerStateBuilder: BdpUnitPickerStateBuilder,
    private val bdpUnitPickerProviderFactory: BdpUnitPickerProviderFactory,
    private val udpHeaderStateBuilder: UdpHeaderStateBuilder,
    private val udpHubHeaderStateBuilder: UdpHubHeaderStateBuilder,
    private val udpMediaStateBuilder: UdpMediaStateBuilder,
    private val udpAvailabilityStateBuilder: UdpAvailabilityStateBuilder,
    private val udpCostsAndFeesStateBuilder: UdpCostsAndFeesStateBuilder,
    private val udpAmenitiesStateBuilder: UdpAmenitiesStateBuilder,
    private val udpDescriptionStateBuilder: UdpDescriptionStateBuilder,
    private val udpLeaseTermStateBuilder: UdpLeaseTermStateBuilder,
    private val udpContactStateBuilder: UdpContactStateBuilder,
) : BdpUdpStateBuilder {
    /**
     * Each map walks domain.floorPlans on its own, and toMap keeps the last pair for a repeated
     * zpid. For example, with floor plans of zpid 1, no zpid and zpid 2, where plan 2 has an empty
     * image list, the header maps hold keys 1 and 2, while the media map holds only key 1. The
     * cost flag given to the section builders comes from costsAndFeesDomain being non-null.
     * isCostsAndFeesAvailable only reaches the unit picker.
     */
    override fun build(
        domainPartResult: DomainPartResult<BuildingUnitInfoDomain>,
        costsAndFeesDomain: BdpCostsAndFeesDomain?,
        listingAttributionState: BdpListingAttributionState?,
        availabilityInsights: BdpAvailabilityInsightsState?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        isUnitPickerTreatmentEnabled: Boolean,
        isCostsAndFeesAvailable: Boolean
    ) = domainPartResult.toHdpUiStateResult { domain ->
        BdpUdpState(
            unitPickerProvider = bdpUnitPickerProviderFactory.createUnitPickerProvider(
                bdpUnitPickerStateBuilder.build(
                    domain,
                    availabilityInsights,
                    isHousingConnector,
                    isWaitListed,
                    totalMonthlyPriceFeature,
                    isCostsAndFeesAvailable,
                )
            ),
            udpHeaderStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.to(
                    udpHeaderStateBuilder.build(
                        floorPlan = floorPlan,
                        isCostsAndFeesEnabled = costsAndFeesDomain != null
                    )
                )
            }.toMap(),
            udpHubHeaderStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.to(
                    udpHubHeaderStateBuilder.build(floorPlan, totalMonthlyPriceFeature)
                )
            }.toMap(),
            // Units without any images get no media state
            udpMediaStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.let { zpid ->
                    udpMediaStateBuilder.build(floorPlan)
                        .takeIf { it.mediaImageStateList.isNotEmpty() }
                        ?.let { zpid to it }
                }
            }.toMap(),
            udpAvailabilityStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.let { zpid ->
                    udpAvailabilityStateBuilder.build(
                        domain = floorPlan,
                        isCostsAndFeesEnabled = costsAndFeesDomain != null
                    )?.let {
                        // When the availability builder returns null, this zpid is absent from the
                        // availability map. The two header maps, by contrast, hold an entry for
                        // every zpid.
                        zpid to it
                    }
                }
            }.toMap(),
            udpCostsAndFeesStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.let { zpid ->
                    costsAndFeesDomain?.let {
                        // When costsAndFeesDomain is null, this map is empty. Otherwise every zpid
                        // gets an entry, built from the same shared costsAndFeesDomain together
                        // with that zpid.
                        zpid to udpCostsAndFeesStateBuilder.build(costsAndFeesDomain, zpid)
                    }
                }
            }.toMap(),
            udpAmenitiesStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.let { zpid ->
                    udpAmenitiesStateBuilder.build(floorPlan, domain.commonUnitAmenities)?.let {
                        // Amenities combine the unit's own data with the building-wide
                        // commonUnitAmenities, and a null result drops the zpid.
                        zpid to it
                    }
                }
            }.toMap(),
            udpDescriptionStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.let { zpid ->
                    udpDescriptionStateBuilder.build(floorPlan)?.let {
                        // A null description leaves this zpid out of the map.
                        zpid to it
                    }
                }
            }.toMap(),
            udpLeaseTermStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.let { zpid ->
                    udpLeaseTermStateBuilder.build(floorPlan, domain.leaseDeposit)?.let {
                        // The lease term pairs each floor plan with the building-level
                        // leaseDeposit, which is shared by every unit.
                        zpid to it
                    }
                }
            }.toMap(),
            udpContactStateMap = domain.floorPlans.mapNotNull { floorPlan ->
                floorPlan.zpid?.let { zpid ->
                    udpContactStateBuilder.build(domain)?.let {
                        // The contact builder is given the whole domain rather than the floor
                        // plan. Each zpid therefore gets a state built from identical input, and a
                        // null result leaves that zpid out.
                        zpid to it
                    }
                }
            }.toMap(),
            listingAttributionState = listingAttributionState
        )
    }
}
