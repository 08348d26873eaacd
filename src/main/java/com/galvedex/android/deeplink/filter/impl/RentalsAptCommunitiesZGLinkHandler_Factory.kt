/*
 * Dagger factory that holds three providers for RentalsAptCommunitiesZGLinkHandler. Nothing is
 * resolved when the factory is built or when create runs. get pulls one value from each provider
 * and hands them to newInstance, which calls the handler constructor directly. newInstance can
 * also be called on its own with ready values.
 */
package com.galvedex.android.deeplink.filter.impl

import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Serves as a Provider of the handler for the graph.
 */
public class RentalsAptCommunitiesZGLinkHandler_Factory : Factory<RentalsAptCommunitiesZGLinkHandler>
		{
	private val searchFilterManager: Provider<SearchFilterManagerInterface>

	private val rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>

	private val sortOrderUtil: Provider<SortOrderUtil>
	/**
	 * Keeps the providers unresolved, so dependency lookup happens on each get.
	 */
	constructor(searchFilterManager: Provider<SearchFilterManagerInterface>,
		rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
		sortOrderUtil: Provider<SortOrderUtil>)
 {
    this.searchFilterManager = searchFilterManager
    this.rentalsBaseFilterZGLinkHandler = rentalsBaseFilterZGLinkHandler
    this.sortOrderUtil = sortOrderUtil
}
	/**
	 * Builds a new handler object on every call, and whether its dependencies are shared depends
	 * on how the providers are scoped.
	 */
	public override fun `get`(): RentalsAptCommunitiesZGLinkHandler  {
    return newInstance(searchFilterManager.get(), rentalsBaseFilterZGLinkHandler.get(),
    		sortOrderUtil.get())
}
	public companion object {
		@JvmStatic
		fun create(searchFilterManager: Provider<SearchFilterManagerInterface>,
			rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
			sortOrderUtil: Provider<SortOrderUtil>): RentalsAptCommunitiesZGLinkHandler_Factory =
    RentalsAptCommunitiesZGLinkHandler_Factory(searchFilterManager,
    rentalsBaseFilterZGLinkHandler, sortOrderUtil)

		/**
		 * Parameter order mirrors the constructor: filter manager, base handler, sort utility.
		 */
		@JvmStatic
		fun newInstance(searchFilterManager: SearchFilterManagerInterface,
			rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler, sortOrderUtil:
			SortOrderUtil): RentalsAptCommunitiesZGLinkHandler  {
    return RentalsAptCommunitiesZGLinkHandler(searchFilterManager, rentalsBaseFilterZGLinkHandler,
    sortOrderUtil)}
}
}
