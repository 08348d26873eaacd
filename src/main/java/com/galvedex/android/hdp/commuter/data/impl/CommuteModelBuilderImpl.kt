/*
 * Maps one CommuteFragment field by field into a CommuterModel, passes the commute mode to
 * CommuteModeTypeBuilder, and fills one of two duration slots depending on the departure time.
 */
package com.galvedex.android.hdp.commuter.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.data.CommuteModeTypeBuilder
import com.galvedex.android.hdp.commuter.data.CommuteModelBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class CommuteModelBuilderImpl @Inject constructor(
    private val commuteModeTypeBuilder: CommuteModeTypeBuilder
) : CommuteModelBuilder {

    override fun convertToDomainModel(commuteFragment: CommuteFragment): CommuterModel {
        // Only the first listed mode is converted, and a null or empty modesOfCommute passes null
        // to convertToDomainModeType.
        return CommuterModel(
            address = commuteFragment.address,
            modesOfCommute = commuteModeTypeBuilder
                .convertToDomainModeType(commuteFragment.modesOfCommute?.firstOrNull()),
            locationId = commuteFragment.locationId,
            latitude = commuteFragment.latitude,
            longitude = commuteFragment.longitude,
            utcOffset = commuteFragment.utcOffset,
            googlePlaceId = commuteFragment.googlePlaceId,
            timeOfCommuteDeparture = commuteFragment.timeOfCommuteDeparture,
            rushHourDuration = if (commuteFragment.timeOfCommuteDeparture == "08:30") {
                // Set only when the departure is exactly "08:30", so "8:30" or "08:31" gives null;
                // the text comes from the first mode in commuteDetails.
                commuteFragment.commuteDetails?.modes?.firstOrNull()?.duration?.text
            } else null,
            lessTrafficDuration = if (commuteFragment.timeOfCommuteDeparture == "11:00") {
                // Reads the same source as rushHourDuration but is keyed on "11:00", so a fragment
                // never has both durations set.
                commuteFragment.commuteDetails?.modes?.firstOrNull()?.duration?.text
            } else null
        )
    }
}
