/*
 * Binds the two inline map factories across the app scope. One wraps an ElevatedGoogleMapState in
 * a listing page module, and the other wraps it in a provider that draws the same map inside
 * another module. Both build a new object on each call and hold no state.
 */
package com.galvedex.android.hdp.mapcard.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapModuleFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProviderFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ElevatedGoogleMapModuleFactoryImpl @Inject constructor() : ElevatedGoogleMapModuleFactory {
    override fun create(state: ElevatedGoogleMapState): HdpModuleType = ElevatedGoogleMapModule(state)
}

@ContributesBinding(AppScope::class)
class ElevatedGoogleMapProviderFactoryImpl @Inject constructor() : ElevatedGoogleMapProviderFactory {
    /**
     * The provider gets the state once at creation; a changed map state needs a new provider.
     */
    override fun create(state: ElevatedGoogleMapState): ElevatedGoogleMapProvider = ElevatedGoogleMapProviderImpl(state)
}
