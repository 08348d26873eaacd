/*
 * Adapts SelectableSavedHomesViewModel_Factory to the view model's own Factory interface, so
 * callers pass only the MappableItem list and the delegate supplies the injected dependencies.
 * createFactoryProvider wraps a single adapter in an InstanceFactory, so that provider returns the
 * same adapter object on every request.
 */
package com.galvedex.android.save.homes.compare.impl.viewmodel

import com.galvedex.android.ui.base.mappable.MappableItem

import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class SelectableSavedHomesViewModel_Factory_Impl : SelectableSavedHomesViewModel.Factory {
    private val delegateFactory: SelectableSavedHomesViewModel_Factory

    public constructor(delegateFactory: SelectableSavedHomesViewModel_Factory) {
        this.delegateFactory = delegateFactory
    }

    /**
     * Each call builds a new view model through the delegate's get.
     */
    public override fun create(mappableItems: List<MappableItem>): SelectableSavedHomesViewModel =
        delegateFactory.get(mappableItems)

    public companion object {
        @JvmStatic
        public fun createFactoryProvider(delegateFactory: SelectableSavedHomesViewModel_Factory):
                Provider<SelectableSavedHomesViewModel.Factory> =
            InstanceFactory.create(SelectableSavedHomesViewModel_Factory_Impl(delegateFactory))
    }
}
