/*
 * Turns a domain result for a building's units into UI state for the unit detail screen. Loading
 * and error results pass straight through. A successful result either goes to an older state
 * builder, or becomes a BdpUdpState built from a unit picker provider and nine section state maps.
 * A new UdpStateMapsV2Builder is made on each call to produce those maps; it gets the injected
 * section builders bundled by createV2StateBuilders plus a shared helper. The class holds no
 * mutable state of its own, only its injected collaborators.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpAvailabilityStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpContactStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpHubHeaderV2StateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpMediaStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpTileStateBuilder
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpV2StateBuilder
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerV2StateBuilder
import com.galvedex.android.bdp.unitpicker.ui.v2.BdpUnitPickerV2Provider
import com.galvedex.android.bdp.unitpicker.ui.v2.BdpUnitPickerV2ProviderFactory
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpUdpV2StateBuilder implementation in
 * AnvilHdpComposeViewModelScope, so code in that scope that injects the interface receives this
 * type.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpUdpV2StateBuilderImpl @Inject constructor(
    private val bdpUnitPickerV2StateBuilder: BdpUnitPickerV2StateBuilder,
    private val bdpUnitPickerV2ProviderFactory: BdpUnitPickerV2ProviderFactory,
    private val udpHubHeaderV2StateBuilder: UdpHubHeaderV2StateBuilder,
    private val udpMediaStateBuilder: UdpMediaStateBuilder,
    private val udpAvailabilityStateBuilder: UdpAvailabilityStateBuilder,
    private val udpSimilarUnitsStateBuilder: UdpSimilarUnitsStateBuilder,
    private val udpCostsAndFeesV2StateBuilder: UdpCostsAndFeesV2StateBuilder,
    private val udpAmenitiesV2StateBuilder: UdpAmenitiesV2StateBuilder,
    private val udpDescriptionV2StateBuilder: UdpDescriptionV2StateBuilder,
    private val udpLeaseTermsV2StateBuilder: UdpLeaseTermsV2StateBuilder,
    private val udpContactStateBuilder: UdpContactStateBuilder,
    private val udpTileStateBuilder: UdpTileStateBuilder,
    private val stateMapBuilderHelper: UdpStateMapBuilderV2Helper,
    private val bdpUdpStateBuilder: BdpUdpStateBuilder,
) : BdpUdpV2StateBuilder {

    /**
     * The when covers all three shown result kinds; the Error branch carries the same exception
     * object over unchanged. isPetFriendly is used only on the floor-plan path, because the
     * fallback call never forwards it.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun build(
        domainPartResult: DomainPartResult<BuildingUnitInfoDomain>,
        costsAndFeesDomain: BdpCostsAndFeesDomain?,
        listingAttributionState: BdpListingAttributionState?,
        availabilityInsights: BdpAvailabilityInsightsState?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        isCostsAndFeesAvailable: Boolean,
        isPetFriendly: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): HdpUiStateResult<BdpUdpState> =
        when (domainPartResult) {
            is DomainPartResult.Loading -> HdpUiStateResult.Loading
            is DomainPartResult.Error -> HdpUiStateResult.Error(domainPartResult.exception)
            is DomainPartResult.Success -> {
                // Worked cases for the check below: 3 ungrouped units and 0 floor plans take the
                // fallback, while 0 ungrouped units and 0 floor plans take the floor-plan path,
                // since both conditions must hold to fall back.
                val domain = domainPartResult.domainPart
                // Units without floor plans fall back to the original UDP state builder
                if (domain.unGroupedUnits.isNotEmpty() && domain.floorPlans.isEmpty()) {
                    // Arguments are positional and their order differs from this method's own
                    // parameter order: totalMonthlyPriceFeature comes before a fixed false, and
                    // isCostsAndFeesAvailable comes last. Any reordering must match the delegate's
                    // signature exactly.
                    bdpUdpStateBuilder.build(
                        domainPartResult,
                        costsAndFeesDomain,
                        listingAttributionState,
                        availabilityInsights,
                        isHousingConnector,
                        isWaitListed,
                        totalMonthlyPriceFeature,
                        false,
                        isCostsAndFeesAvailable,
                    )
                } else {
                    // Each Success call builds its own maps builder bound to this domain and these
                    // flags, so no section map is carried over from an earlier call.
                    val builder =
                        UdpStateMapsV2Builder(
                            domain,
                            costsAndFeesDomain,
                            isCostsAndFeesAvailable,
                            isPetFriendly,
                            isWaitListed,
                            totalMonthlyPriceFeature,
                            createV2StateBuilders(),
                            stateMapBuilderHelper,
                        )
                    // Kotlin evaluates named arguments in the order written. The unit picker
                    // provider is therefore built first, then each section map in the listed
                    // order. listingAttributionState is passed through as given, including null.
                    HdpUiStateResult.Success(
                        BdpUdpState(
                            unitPickerV2Provider =
                                buildUnitPickerProvider(
                                    domain,
                                    isHousingConnector,
                                    isWaitListed,
                                    availabilityInsights,
                                    isCostsAndFeesAvailable,
                                    totalMonthlyPriceFeature,
                                ),
                            udpHubHeaderV2StateMap = builder.buildHubHeaderV2StateMap(),
                            udpMediaStateMap = builder.buildMediaStateMap(),
                            udpAvailabilityStateMap = builder.buildAvailabilityStateMap(),
                            udpSimilarUnitsStateMap = builder.buildSimilarUnitsStateMap(),
                            udpCostsAndFeesStateMap = builder.buildCostsAndFeesStateMap(),
                            udpAmenitiesStateMap = builder.buildAmenitiesStateMap(),
                            udpDescriptionStateMap = builder.buildDescriptionStateMap(),
                            udpLeaseTermStateMap = builder.buildLeaseTermStateMap(),
                            udpContactStateMap = builder.buildContactStateMap(),
                            listingAttributionState = listingAttributionState,
                        )
                    )
                }
            }
        }

    /**
     * Availability insights reach only the unit picker here, not the section maps. The
     * hasCostsAndFees parameter receives build's isCostsAndFeesAvailable.
     */
    private fun buildUnitPickerProvider(
        domain: BuildingUnitInfoDomain,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        availabilityInsights: BdpAvailabilityInsightsState?,
        hasCostsAndFees: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): BdpUnitPickerV2Provider? {
        // availabilityInsights is passed second here, which is not its position in this method's
        // parameter list, so the order follows the picker builder's signature.
        val unitPickerState =
            bdpUnitPickerV2StateBuilder.build(
                domain,
                availabilityInsights,
                isHousingConnector,
                isWaitListed,
                hasCostsAndFees,
                totalMonthlyPriceFeature,
            )
        // The declared return type is nullable, and BdpUdpState stores the factory's result as is.
        return bdpUnitPickerV2ProviderFactory.createUnitPickerV2Provider(unitPickerState)
    }

    /**
     * Groups ten injected section builders into one UdpV2StateBuilders, matched by name, so the
     * maps builder takes them as a single argument. The tile builder has no map field of its own
     * in BdpUdpState. A new bundle is made on every call, but it wraps the same injected instances
     * each time.
     */
    private fun createV2StateBuilders() =
        UdpV2StateBuilders(
            hubHeaderV2StateBuilder = udpHubHeaderV2StateBuilder,
            mediaStateBuilder = udpMediaStateBuilder,
            availabilityStateBuilder = udpAvailabilityStateBuilder,
            similarUnitsStateBuilder = udpSimilarUnitsStateBuilder,
            costsAndFeesV2StateBuilder = udpCostsAndFeesV2StateBuilder,
            amenitiesV2StateBuilder = udpAmenitiesV2StateBuilder,
            descriptionV2StateBuilder = udpDescriptionV2StateBuilder,
            leaseTermsV2StateBuilder = udpLeaseTermsV2StateBuilder,
            contactStateBuilder = udpContactStateBuilder,
            tileStateBuilder = udpTileStateBuilder,
        )
}
