/*
 * Supplies the app-scoped implementation of LandlordPreferencesHdpModuleTypeFactory, which wraps a
 * LandlordPreferencesState in a LandlordPreferencesModule ready to render.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState
import javax.inject.Inject

/**
 * Anvil binds this class as the LandlordPreferencesHdpModuleTypeFactory in AppScope.
 */
@ContributesBinding(AppScope::class)
class LandlordPreferencesHdpModuleTypeFactoryImpl
@Inject
constructor() : LandlordPreferencesHdpModuleTypeFactory {
    // Each call builds a new module around the given state.
    override fun create(state: LandlordPreferencesState): LandlordPreferencesModule {
        return LandlordPreferencesModule(state)
    }
}
