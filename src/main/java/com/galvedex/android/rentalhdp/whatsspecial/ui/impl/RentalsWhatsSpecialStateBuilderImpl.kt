/*
 * Builds the what's-special UI state from its domain model by sending each domain section to a
 * matching helper. The description is copied as is, the insight phrases go to the insights
 * provider factory, and the landlord-preferences and housemate-details sections go to their own
 * state builders. Any optional section that is null in the domain stays null in the state.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProviderFactory
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsState
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialState
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialStateBuilder
import com.galvedex.android.rentalhdp.whatsspecial.ui.RoomForRentHousemateDetailsStateBuilder
import javax.inject.Inject

/**
 * Anvil's ContributesBinding makes this class the RentalsWhatsSpecialStateBuilder implementation
 * in AppScope.
 */
@ContributesBinding(AppScope::class)
class RentalsWhatsSpecialStateBuilderImpl @Inject constructor(
    private val landlordPreferencesStateBuilder: LandlordPreferencesStateBuilderImpl,
    private val homeInsightsProviderFactory: CappedHomeInsightsProviderFactory,
    private val roomForRentHousemateDetailsStateBuilder: RoomForRentHousemateDetailsStateBuilder,
) : RentalsWhatsSpecialStateBuilder {
    override fun build(domain: RentalsWhatsSpecialDomain): RentalsWhatsSpecialState =
        RentalsWhatsSpecialState(
            domain.descriptionDomain.description,
            // No insights provider when there are no phrases
            domain.insightsDomain.phrases?.toSet()?.let {
                // toSet drops duplicate phrases first, so ["a", "a", "b"] becomes {"a", "b"}. An
                // empty set turns into null here, so the next let is skipped.
                if (it.isEmpty()) null else it
            }?.let {
                // The deduplicated phrases are wrapped together with the value 3 and the gray tag
                // type before the factory builds the provider.
                homeInsightsProviderFactory.create(CappedHomeInsightsState(it, 3, TagType.GRAY))
            },
            domain.landlordPreferencesDomain?.let { landlordPreferencesStateBuilder.build(it) },
            domain.roomForRentHousemateDetailsDomain?.let { roomForRentHousemateDetailsStateBuilder.build(it) },
        )
}
