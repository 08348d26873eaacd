/*
 * Builds RentalsAptWithBedroomsZGLinkHandler for Dagger from three Providers that match the
 * handler's constructor parameters. Calling get resolves them in order and passes them to
 * newInstance, which calls the constructor. The static create builds the factory from Providers,
 * and the static newInstance builds a handler from values that are already resolved.
 */
package com.galvedex.android.deeplink.filter.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalsAptWithBedroomsZGLinkHandler_Factory(
    private val searchFilterManager: Provider<SearchFilterManagerInterface>,
    private val rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
    private val sortOrderUtil: Provider<SortOrderUtil>
) : Factory<RentalsAptWithBedroomsZGLinkHandler> {
    /**
     * Every call resolves all three Providers again, so how the dependencies are shared follows
     * each Provider's scoping.
     */
    override fun `get`(): RentalsAptWithBedroomsZGLinkHandler = newInstance(
        searchFilterManager.`get`(),
        rentalsBaseFilterZGLinkHandler.`get`(),
        sortOrderUtil.`get`()
    )

    public companion object {
        // JvmStatic makes create callable from Java as a static method on the factory class.
        @JvmStatic
        public fun create(
            searchFilterManager: Provider<SearchFilterManagerInterface>,
            rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
            sortOrderUtil: Provider<SortOrderUtil>
        ): RentalsAptWithBedroomsZGLinkHandler_Factory =
            RentalsAptWithBedroomsZGLinkHandler_Factory(searchFilterManager,
                rentalsBaseFilterZGLinkHandler, sortOrderUtil)

        // Builds the handler directly from resolved dependencies, with no Provider lookup.
        @JvmStatic
        public fun newInstance(
            searchFilterManager: SearchFilterManagerInterface,
            rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
            sortOrderUtil: SortOrderUtil
        ): RentalsAptWithBedroomsZGLinkHandler = RentalsAptWithBedroomsZGLinkHandler(searchFilterManager,
            rentalsBaseFilterZGLinkHandler, sortOrderUtil)
    }
}
