package com.galvedex.android.search.results.page.list.drawer

import com.galvedex.android.ui.base.managers.ads.AdManagerInterface

/**
 * Hands the end of an ad request back to its [AdManagerUseCase]: a loaded ad counts as set, a failed
 * one leaves the slot free for the next request.
 */
class AdManagerUseCaseListener(
    private val adManagerUseCase: AdManagerUseCase
) : AdManagerInterface.AdManagerListener {
    override fun onAdLoaded() {
        adManagerUseCase.onAdRequestFinished(adSet = true)
    }

    override fun onAdLoadFailed() {
        adManagerUseCase.onAdRequestFinished(adSet = false)
    }
}
