/*
 * Holds the two flags sent with an open-claim-your-home navigation event.
 */
package com.galvedex.android.feature.claimhome.legacy.pub

data class ClaimHomeNavigationParams(val upEnabled: Boolean, val popBackStack: Boolean)
