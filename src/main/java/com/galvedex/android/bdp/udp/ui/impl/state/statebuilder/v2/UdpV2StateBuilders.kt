/*
 * Bundles ten section state builders, from hub header through contact and tile, into one value
 * that can be injected or passed around as a unit. It holds no logic of its own, and callers read
 * the builders straight from its properties.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpAvailabilityStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpContactStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpHubHeaderV2StateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpMediaStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpTileStateBuilder

internal data class UdpV2StateBuilders(
    val hubHeaderV2StateBuilder: UdpHubHeaderV2StateBuilder,
    val mediaStateBuilder: UdpMediaStateBuilder,
    val availabilityStateBuilder: UdpAvailabilityStateBuilder,
    val similarUnitsStateBuilder: UdpSimilarUnitsStateBuilder,
    val costsAndFeesV2StateBuilder: UdpCostsAndFeesV2StateBuilder,
    val amenitiesV2StateBuilder: UdpAmenitiesV2StateBuilder,
    val descriptionV2StateBuilder: UdpDescriptionV2StateBuilder,
    val leaseTermsV2StateBuilder: UdpLeaseTermsV2StateBuilder,
    val contactStateBuilder: UdpContactStateBuilder,
    private val tileStateBuilder: UdpTileStateBuilder,
)
