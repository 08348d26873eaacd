/*
 * Dagger Factory that builds BdpUnitPickerV2ProviderFactoryImpl: create wraps a Provider of the
 * ViewModel factory, and each get resolves that Provider and passes the result to newInstance,
 * which calls the constructor directly.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.v2

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import javax.inject.Provider

class BdpUnitPickerV2ProviderFactoryImpl_Factory(
    private val viewModelFactory: Provider<ViewModelProvider.Factory>
) : Factory<BdpUnitPickerV2ProviderFactoryImpl> {

    override fun get(): BdpUnitPickerV2ProviderFactoryImpl {
        // The Provider is resolved on every get and nothing is cached in this class.
        return newInstance(viewModelFactory.get())
    }

    companion object {
        @JvmStatic
        fun create(
            viewModelFactory: Provider<ViewModelProvider.Factory>
        ): BdpUnitPickerV2ProviderFactoryImpl_Factory {
            return BdpUnitPickerV2ProviderFactoryImpl_Factory(viewModelFactory)
        }

        @JvmStatic
        fun newInstance(
            viewModelFactory: ViewModelProvider.Factory
        ): BdpUnitPickerV2ProviderFactoryImpl {
            return BdpUnitPickerV2ProviderFactoryImpl(viewModelFactory)
        }
    }
}
