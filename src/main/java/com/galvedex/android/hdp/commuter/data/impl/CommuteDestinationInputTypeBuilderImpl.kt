/*
 * Turns a CommuterModel into the commute destination input. It copies each field and converts the
 * single domain mode through the injected CommuteModeTypeBuilder.
 */
package com.galvedex.android.hdp.commuter.data.impl

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.data.CommuteDestinationInputTypeBuilder
import com.galvedex.android.hdp.commuter.data.CommuteModeTypeBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDestinationInputType
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class CommuteDestinationInputTypeBuilderImpl @Inject constructor(
    private val commuteModeTypeBuilder: CommuteModeTypeBuilder
) : CommuteDestinationInputTypeBuilder {

    override fun convertToCommuteDestinationInputType(commuterModel: CommuterModel): CommuteDestinationInputType {
        // Every field is wrapped in Optional.present, even when the model value is null, so each
        // field is sent rather than left out. The single mode becomes a one-item list: Bike gives
        // [BIKE]. A null mode gives present(null), not an empty list.
        return CommuteDestinationInputType(
            address = Optional.present(commuterModel.address),
            googlePlaceId = Optional.present(commuterModel.googlePlaceId),
            latitude = Optional.present(commuterModel.latitude),
            longitude = Optional.present(commuterModel.longitude),
            modesOfCommute = Optional.present(
                commuteModeTypeBuilder.convertToCommuteModeType(commuterModel.modesOfCommute)?.let { listOf(it) }
            ),
            timeOfCommuteDeparture = Optional.present(commuterModel.timeOfCommuteDeparture),
            utcOffset = Optional.present(commuterModel.utcOffset),
        )
    }
}
