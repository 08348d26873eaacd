/*
 * Builds SearchHeaderViewModel from two injection providers. get() resolves both providers at call
 * time and passes the results to newInstance, so each call returns a new view model. create only
 * wraps the providers, and newInstance takes dependencies that are already resolved.
 */
package com.galvedex.android.search.header.viewmodel

import android.app.Application
import com.galvedex.android.search.header.state.SearchHeaderStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class SearchHeaderViewModel_Factory(
    private val searchHeaderStateBuilder: Provider<SearchHeaderStateBuilder>,
    private val application: Provider<Application>,
) : Factory<SearchHeaderViewModel> {
    /**
     * Providers are read here, not in the constructor, so each instance gets the values current at
     * creation.
     */
    override fun get(): SearchHeaderViewModel =
        newInstance(searchHeaderStateBuilder.get(), application.get())

    companion object {
        @JvmStatic
        fun create(
            searchHeaderStateBuilder: Provider<SearchHeaderStateBuilder>,
            application: Provider<Application>,
        ): SearchHeaderViewModel_Factory =
            SearchHeaderViewModel_Factory(searchHeaderStateBuilder, application)

        @JvmStatic
        fun newInstance(
            searchHeaderStateBuilder: SearchHeaderStateBuilder,
            application: Application,
        ): SearchHeaderViewModel = SearchHeaderViewModel(searchHeaderStateBuilder, application)
    }
}
