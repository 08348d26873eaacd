/*
 * Builds RentalsAptWithAmenitiesZGLinkHandler instances for Dagger through its Factory contract,
 * holding one Provider for each of the handler's three constructor dependencies. Calling get
 * resolves all three Providers and passes the results, in constructor order, to newInstance, which
 * calls the constructor directly. The companion functions let callers build either the factory
 * from Providers or the handler from ready values.
 */
package com.galvedex.android.deeplink.filter.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalsAptWithAmenitiesZGLinkHandler_Factory(
    private val searchFilterManager: Provider<SearchFilterManagerInterface>,
    private val rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
    private val sortOrderUtil: Provider<SortOrderUtil>
) : Factory<RentalsAptWithAmenitiesZGLinkHandler> {
    /**
     * Each call asks every Provider for a value again, so whether handlers share dependencies
     * depends on how each Provider is scoped; the argument order must match newInstance.
     */
    override fun `get`(): RentalsAptWithAmenitiesZGLinkHandler = newInstance(
        searchFilterManager.`get`(),
        rentalsBaseFilterZGLinkHandler.`get`(),
        sortOrderUtil.`get`()
    )

    public companion object {
        // JvmStatic exposes create as a static method on the factory class for Java callers.
        @JvmStatic
        public fun create(
            searchFilterManager: Provider<SearchFilterManagerInterface>,
            rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
            sortOrderUtil: Provider<SortOrderUtil>
        ): RentalsAptWithAmenitiesZGLinkHandler_Factory =
            RentalsAptWithAmenitiesZGLinkHandler_Factory(searchFilterManager,
                rentalsBaseFilterZGLinkHandler, sortOrderUtil)

        // Takes already-resolved dependencies and skips Providers entirely, so it can build a
        // handler without a factory.
        @JvmStatic
        public fun newInstance(
            searchFilterManager: SearchFilterManagerInterface,
            rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
            sortOrderUtil: SortOrderUtil
        ): RentalsAptWithAmenitiesZGLinkHandler = RentalsAptWithAmenitiesZGLinkHandler(searchFilterManager,
            rentalsBaseFilterZGLinkHandler, sortOrderUtil)
    }
}
