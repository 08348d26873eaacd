package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.miso.upsell.pub.MisoFragmentProvider

/**
 * Only holds the injected MisoFragmentProvider and declares nothing else.
 */
class UpsellFragmentProvider(
    private val misoFragmentProvider: MisoFragmentProvider
)
