/*
 * Closed set of claim-home view actions; each case is a payload-free singleton, so handlers match
 * on type alone.
 */
package com.galvedex.android.feature.claimhome.yourzillow.event

sealed class ClaimHomeViewUIEvent {
    internal object OnSignInClicked : ClaimHomeViewUIEvent()

    internal object OnOptionsClicked : ClaimHomeViewUIEvent()

    internal object OnSearchForYourHomeClicked : ClaimHomeViewUIEvent()

    internal object OnUserYourLocationClicked : ClaimHomeViewUIEvent()
}
