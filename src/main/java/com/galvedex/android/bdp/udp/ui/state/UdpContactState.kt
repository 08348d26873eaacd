/*
 * Pairs office hours with contact info; either may be null, and neither has a default.
 */
package com.galvedex.android.bdp.udp.ui.state

data class UdpContactState(
    val officeHours: String?,
    val contactInfoState: UdpContactInfoState?
)
