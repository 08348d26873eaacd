/*
 * Maps the four commute modes both ways between the server enum and the domain type, so DRIVE,
 * TRANSIT, BIKE and WALK each round-trip unchanged.
 */
package com.galvedex.android.hdp.commuter.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.data.CommuteModeTypeBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterDomainModeType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class CommuteModeTypeBuilderImpl @Inject constructor() : CommuteModeTypeBuilder {

    /**
     * UNKNOWN__ stands for a server value the client enum does not know. It is grouped with null,
     * so callers see a single missing case. Both when blocks are expressions, so a new constant on
     * either type needs a branch here before the code compiles.
     */
    override fun convertToDomainModeType(commuteModeType: CommuteModeType?): CommuterDomainModeType? {
        return when (commuteModeType) {
            CommuteModeType.DRIVE -> CommuterDomainModeType.Drive
            CommuteModeType.TRANSIT -> CommuterDomainModeType.Transit
            CommuteModeType.BIKE -> CommuterDomainModeType.Bike
            CommuteModeType.WALK -> CommuterDomainModeType.Walk
            CommuteModeType.UNKNOWN__, null -> null
        }
    }

    override fun convertToCommuteModeType(commuterDomainModeType: CommuterDomainModeType?): CommuteModeType? {
        return when (commuterDomainModeType) {
            CommuterDomainModeType.Drive -> CommuteModeType.DRIVE
            CommuterDomainModeType.Transit -> CommuteModeType.TRANSIT
            CommuterDomainModeType.Bike -> CommuteModeType.BIKE
            CommuterDomainModeType.Walk -> CommuteModeType.WALK
            null -> null
        }
    }
}
