/*
 * Builds LocationAddressAutocompleteRepositoryImpl for Dagger. It holds one Provider per
 * constructor dependency, and on each get() it pulls a value from every provider and passes them
 * to newInstance. create only wraps the three providers, and newInstance is a direct constructor
 * call in the same argument order.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.repository

import android.app.Application
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import dagger.internal.Factory
import javax.inject.Provider

internal class LocationAddressAutocompleteRepositoryImpl_Factory(
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val zgGraphAutoCompleteApi: Provider<ZGGraphAutoCompleteApi>,
    private val application: Provider<Application>,
) : Factory<LocationAddressAutocompleteRepositoryImpl> {

    /**
     * A new repository is built on every call, since this factory keeps no instance. Any reuse
     * depends on the scope that wraps it.
     */
    override fun get(): LocationAddressAutocompleteRepositoryImpl =
        newInstance(dispatcherProvider.get(), zgGraphAutoCompleteApi.get(), application.get())

    companion object {
        @JvmStatic
        fun create(
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            zgGraphAutoCompleteApi: Provider<ZGGraphAutoCompleteApi>,
            application: Provider<Application>,
        ): LocationAddressAutocompleteRepositoryImpl_Factory =
            LocationAddressAutocompleteRepositoryImpl_Factory(dispatcherProvider, zgGraphAutoCompleteApi, application)

        @JvmStatic
        fun newInstance(
            dispatcherProvider: CoroutineDispatcherProvider,
            zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
            application: Application,
        ): LocationAddressAutocompleteRepositoryImpl =
            LocationAddressAutocompleteRepositoryImpl(dispatcherProvider, zgGraphAutoCompleteApi, application)
    }
}
