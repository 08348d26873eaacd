package com.galvedex.android.ui.base.managers.savehome.claimhome

import com.galvedex.android.data.HomeInfoContainer

/**
 * Told when the home info of the user's claimed homes has been loaded.
 */
fun interface ClaimedHomeInfoListener {
    fun onClaimedHomeInfoLoaded(homeInfoContainer: HomeInfoContainer)
}
