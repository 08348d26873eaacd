/*
 * Binds NearbyPropertiesProviderFactory app-wide through Anvil with a factory that wraps each
 * collection state in a new NearbyPropertiesProviderImpl.
 */
package com.galvedex.android.hdp.nearbyproperties.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesProvider
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesProviderFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NearbyPropertiesProviderFactoryImpl @Inject constructor() : NearbyPropertiesProviderFactory {
    /**
     * There is no caching, so each call returns a new provider for the given state.
     */
    override fun create(state: NearbyPropertiesCollectionState): NearbyPropertiesProvider =
        NearbyPropertiesProviderImpl(state)
}
