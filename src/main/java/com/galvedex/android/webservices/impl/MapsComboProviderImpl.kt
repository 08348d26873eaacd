/*
 * Supplies the maps combo base URL to anything injecting MapsComboProvider, bound app-wide through
 * Anvil.
 */
package com.galvedex.android.webservices.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.MapsComboProvider
import com.galvedex.android.webservices.legacy.common.R
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MapsComboProviderImpl @Inject constructor() : MapsComboProvider {

    /**
     * Read from preferences once, when the instance is built, with the built-in default as the
     * fallback.
     */
    override val url: String = PreferenceUtil.getString(
        R.string.pref_key_maps_combo, "https://mm.zillowstatic.com/"
    )
}
