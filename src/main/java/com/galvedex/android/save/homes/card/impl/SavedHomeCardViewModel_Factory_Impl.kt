/*
 * Implements SavedHomeCardViewModel.Factory by passing each create call's MappableItem to a
 * SavedHomeCardViewModel_Factory, and offers that implementation to Dagger as a Provider.
 */
package com.galvedex.android.save.homes.card.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.mappable.MappableItem
import dagger.internal.InstanceFactory
import dagger.internal.Provider

@StabilityInferred(parameters = 0)
class SavedHomeCardViewModel_Factory_Impl(private val delegateFactory: SavedHomeCardViewModel_Factory) : SavedHomeCardViewModel.Factory {
    override fun create(mappableItem: MappableItem): SavedHomeCardViewModel {
        return delegateFactory.get(mappableItem)
    }

    companion object {
        @JvmStatic
        fun createFactoryProvider(delegateFactory: SavedHomeCardViewModel_Factory): Provider<SavedHomeCardViewModel.Factory> {
            // InstanceFactory wraps one object that is already built, so every request for the
            // factory gets this same wrapper around delegateFactory.
            return InstanceFactory.create(SavedHomeCardViewModel_Factory_Impl(delegateFactory))
        }
    }
}
