package com.galvedex.android.omnibar.srp

import androidx.lifecycle.LifecycleOwner

/**
 * Readies the search results page's omnibar view for the given screen lifecycle.
 */
interface OmnibarSetup {
    fun setupOmnibar(omnibar: OmnibarComposeView?, lifecycleOwner: LifecycleOwner)
}
