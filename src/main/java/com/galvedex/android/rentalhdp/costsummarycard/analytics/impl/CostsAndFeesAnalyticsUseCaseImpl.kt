/*
 * Sends a costs-and-fees analytics event to one of two trackers, depending on where it fired.
 * Events whose location contains rental_building_details are tracked as building events, using
 * building info built from the current property domain. All other events are tracked with property
 * info built from the mappable item, the property domain and the IMX flags. If either builder
 * returns null, the event is dropped without notice.
 */
package com.galvedex.android.rentalhdp.costsummarycard.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategyUseCase
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder
import com.galvedex.android.hdp.analytics.data.PropertyInformationLiteBuilder
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsUseCase
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class CostsAndFeesAnalyticsUseCaseImpl @Inject constructor(
    private val propertyInfoBuilder: PropertyInformationLiteBuilder,
    private val buildingInfoLiteBuilder: BuildingInfoLiteBuilder,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val analyticsStrategyUseCase: HdpAnalyticsStrategyUseCase,
    private val bdpAnalyticsStrategyUseCase: BdpAnalyticsStrategyUseCase
) : CostsAndFeesAnalyticsUseCase {

    override fun trackEvent(event: CostsAndFeesAnalyticsEvent) {
        // This is a substring match, so any location that contains the marker takes the building
        // path, not only an exact value.
        if (event.location.contains("rental_building_details")) {
            buildingInfoLiteBuilder.build(
                propertyDomain = hdpRepository.propertyDomain
            )?.let {
                bdpAnalyticsStrategyUseCase.track(
                    event = event,
                    buildingInfoLite = it
                )
            }
        } else {
            // look up the IMX domain part of the current property, if it has loaded
            val imxDomain =
                when (val result =
                    hdpRepository.propertyDomain?.domainPartResults?.get(defaultIdentifier(ImxDomain::class))) {
                    is DomainPartResult.Success -> result.domainPart as? ImxDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            // The IMX flags are set only when the IMX part loaded successfully and is an
            // ImxDomain. A part that is loading, has failed or is missing leaves both flags null
            // instead of holding back the event.
            propertyInfoBuilder.build(
                mappableItem = mappableItemRepository.mappableItem,
                propertyDomain = hdpRepository.propertyDomain,
                isImx = imxDomain?.isImx(),
                isImx2 = imxDomain?.isImx2()
            )?.let {
                // The third argument is passed as null by position.
                analyticsStrategyUseCase.track(
                    event = event,
                    propertyInformation = it,
                    null
                )
            }
        }
    }
}
