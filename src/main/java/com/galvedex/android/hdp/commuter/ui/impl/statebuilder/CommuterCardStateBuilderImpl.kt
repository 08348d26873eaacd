/*
 * Builds the card for one CommuterModel. It copies the id, address and travel mode unchanged and
 * pairs each known duration with a label read from StringProvider.
 */
package com.galvedex.android.hdp.commuter.ui.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.hdp.commuter.ui.impl.R
import com.galvedex.android.hdp.commuter.ui.state.CommuterCardState
import com.galvedex.android.hdp.commuter.ui.state.DurationState
import com.galvedex.android.hdp.commuter.ui.statebuilder.CommuterCardStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The card shows the rush-hour time and the less-traffic time of a destination, each only when
 * known.
 */
@ContributesBinding(AppScope::class)
class CommuterCardStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : CommuterCardStateBuilder {
    /**
     * listOfNotNull keeps the order rush hour, then less traffic. For example, rushHourDuration
     * "25 min" with a null lessTrafficDuration gives one DurationState; with both null, durations
     * is an empty list, never null.
     */
    override fun build(commuterModel: CommuterModel): CommuterCardState =
        CommuterCardState(
            locationId = commuterModel.locationId,
            address = commuterModel.address,
            commuterDomainModeType = commuterModel.modesOfCommute,
            durations = listOfNotNull(
                commuterModel.rushHourDuration?.let {
                    // The duration text passes through as it is; only its label comes from
                    // resources.
                    DurationState(it, stringProvider.getString(R.string.commuter_duration_rush_hour))
                },
                commuterModel.lessTrafficDuration?.let {
                    DurationState(it, stringProvider.getString(R.string.commuter_duration_less_traffic))
                },
            ),
        )
}
