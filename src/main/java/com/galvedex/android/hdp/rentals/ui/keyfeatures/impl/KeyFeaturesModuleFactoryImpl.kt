/*
 * Supplies the KeyFeaturesModuleFactory implementation, bound in AppScope through Anvil, so
 * injecting the interface yields this class.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesModuleFactory
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class KeyFeaturesModuleFactoryImpl @Inject constructor() : KeyFeaturesModuleFactory {
    /**
     * Every call builds a new module holding the given state; nothing is cached.
     */
    override fun create(state: KeyFeaturesState): HdpModuleType {
        return KeyFeaturesModule(state)
    }
}
