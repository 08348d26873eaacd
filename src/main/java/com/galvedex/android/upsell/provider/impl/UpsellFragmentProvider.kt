/*
 * Injectable holder that keeps a MisoFragmentProvider as a private property.
 */
package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.miso.upsell.pub.MisoFragmentProvider
import javax.inject.Inject

class UpsellFragmentProvider @Inject constructor(
    private val misoFragmentProvider: MisoFragmentProvider
)
