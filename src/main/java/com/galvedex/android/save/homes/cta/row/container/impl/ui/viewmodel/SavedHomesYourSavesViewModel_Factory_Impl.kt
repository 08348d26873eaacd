/*
 * Adapts SavedHomesYourSavesViewModel_Factory to the SavedHomesYourSavesViewModel.Factory
 * interface, so callers can build a view model from an inner state.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class SavedHomesYourSavesViewModel_Factory_Impl(private val delegateFactory: SavedHomesYourSavesViewModel_Factory) : SavedHomesYourSavesViewModel.Factory {
    override fun create(innerState: SavedHomesYourSavesViewModelInnerState): SavedHomesYourSavesViewModel = delegateFactory.get(innerState)

    companion object {
        @JvmStatic
        fun createFactoryProvider(delegateFactory: SavedHomesYourSavesViewModel_Factory): Provider<SavedHomesYourSavesViewModel.Factory> = InstanceFactory.create(SavedHomesYourSavesViewModel_Factory_Impl(delegateFactory))
    }
}
