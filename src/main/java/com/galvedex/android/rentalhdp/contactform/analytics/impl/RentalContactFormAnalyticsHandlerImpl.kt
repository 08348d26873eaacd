/*
 * Routes rental contact form clickstream events to building-level or home-level analytics
 * tracking, depending on the event's form type. Each method builds a small identifying model for
 * the chosen path. It then passes that model, together with the original event, to the matching
 * strategy use case. sendEvent reads its identifiers from the event itself, while
 * sendMultiContactEvent uses a number supplied by the caller.
 */
package com.galvedex.android.rentalhdp.contactform.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategyUseCase
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase
import com.galvedex.android.rentalhdp.contactform.analytics.FormType
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormAnalyticsHandler
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import javax.inject.Inject

/**
 * Anvil binds this class as the RentalContactFormAnalyticsHandler in the AppScope graph, so
 * injectors of the interface receive it.
 */
@ContributesBinding(AppScope::class)
class RentalContactFormAnalyticsHandlerImpl @Inject constructor(
    private val hdpAnalyticsStrategyUseCase: HdpAnalyticsStrategyUseCase,
    private val bdpAnalyticsStrategyUseCase: BdpAnalyticsStrategyUseCase,
) : RentalContactFormAnalyticsHandler {
    override fun sendEvent(event: RentalContactFormClickstreamEvent) {
        when (event.type) {
            FormType.BDP -> {
                // joinToString flattens the marketing treatment list with its default ", "
                // separator, so ["a", "b"] becomes "a, b", and a null list stays null.
                val buildingInfoLite = BuildingInfoLite(
                    lotId = event.buildingLotId,
                    providerListingId = event.providerListingId,
                    isPaid = event.isPaidBuilding,
                    marketingTreatment = event.marketingTreatment?.joinToString(),
                )

                bdpAnalyticsStrategyUseCase.track(
                    event,
                    buildingInfoLite,
                )
            }

            FormType.HDP -> {
                val propertyInfoLite = PropertyInformationLite(
                    zpid = event.zpid,
                    providerListingId = event.providerListingId,
                )

                hdpAnalyticsStrategyUseCase.track(
                    event = event,
                    propertyInformation = propertyInfoLite,
                )
            }
        }
    }

    /**
     * This uses the same routing as sendEvent, but the identifier comes only from id, and the
     * event's own ids and provider listing id are not copied into the model.
     */
    override fun sendMultiContactEvent(
        event: RentalContactFormClickstreamEvent,
        id: Number,
    ) {
        when (event.type) {
            FormType.BDP -> {
                // Only lotId is set here, so the other building fields keep their defaults.
                val buildingInfoLite = BuildingInfoLite(lotId = id.toLong())

                bdpAnalyticsStrategyUseCase.track(
                    event,
                    buildingInfoLite,
                )
            }

            FormType.HDP -> {
                // Number.toInt narrows the value: a Double such as 12.7 becomes 12, and a Long
                // outside the Int range wraps.
                val propertyInfoLite = PropertyInformationLite(zpid = id.toInt())

                hdpAnalyticsStrategyUseCase.track(
                    event = event,
                    propertyInformation = propertyInfoLite,
                )
            }
        }
    }
}
