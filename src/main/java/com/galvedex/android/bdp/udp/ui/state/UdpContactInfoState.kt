/*
 * Immutable contact details in which every field is optional and defaults to null, so a contact
 * view can show whatever subset is present.
 */
package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProvider

data class UdpContactInfoState(
    val profileImageUrl: String? = null,
    val displayName: String? = null,
    val businessName: String? = null,
    val verifiedSourceProvider: VerifiedSourceProvider? = null
)
