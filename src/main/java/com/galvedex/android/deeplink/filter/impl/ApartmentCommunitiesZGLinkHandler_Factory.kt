/*
 * Builds ApartmentCommunitiesZGLinkHandler instances for Dagger from five providers. The factory
 * stores the providers and resolves none of them until get is called. get then pulls one value
 * from each provider and passes them, in constructor order, to newInstance. create only wraps
 * providers, while newInstance takes ready values and calls the constructor directly, so both
 * paths end in the same constructor call.
 */
package com.galvedex.android.deeplink.filter.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing dagger.internal.Factory lets the graph use this object as a Provider of the
 * handler.
 */
public class ApartmentCommunitiesZGLinkHandler_Factory : Factory<ApartmentCommunitiesZGLinkHandler>
		{
	private val appShellLauncher: Provider<AppShellLauncher>

	private val searchFilterManager: Provider<SearchFilterManagerInterface>

	private val zillowLocationManager: Provider<ZillowLocationManager>

	private val telemetry: Provider<Telemetry>

	private val coroutineScope: Provider<CoroutineScope>
	/**
	 * Stores the providers as given and fetches no value, so a dependency that cannot be built
	 * fails only when get runs.
	 */
	constructor(appShellLauncher: Provider<AppShellLauncher>, searchFilterManager:
		Provider<SearchFilterManagerInterface>, zillowLocationManager:
		Provider<ZillowLocationManager>, telemetry: Provider<Telemetry>, coroutineScope:
		Provider<CoroutineScope>)
 {
    this.appShellLauncher = appShellLauncher
    this.searchFilterManager = searchFilterManager
    this.zillowLocationManager = zillowLocationManager
    this.telemetry = telemetry
    this.coroutineScope = coroutineScope
}
	/**
	 * Each call asks every provider again, so how the handler's dependencies are shared depends on
	 * how those providers are scoped.
	 */
	public override fun `get`(): ApartmentCommunitiesZGLinkHandler  {
    return newInstance(appShellLauncher.get(), searchFilterManager.get(), zillowLocationManager.get(), telemetry.get(), coroutineScope.get())
}
	public companion object {
		@JvmStatic
		fun create(appShellLauncher: Provider<AppShellLauncher>, searchFilterManager:
			Provider<SearchFilterManagerInterface>, zillowLocationManager:
			Provider<ZillowLocationManager>, telemetry: Provider<Telemetry>,
			coroutineScope: Provider<CoroutineScope>): ApartmentCommunitiesZGLinkHandler_Factory =
    ApartmentCommunitiesZGLinkHandler_Factory(appShellLauncher, searchFilterManager,
    zillowLocationManager, telemetry, coroutineScope)

		/**
		 * Argument order must match the handler constructor: launcher, filter manager, location
		 * manager, telemetry, scope.
		 */
		@JvmStatic
		fun newInstance(appShellLauncher: AppShellLauncher, searchFilterManager:
			SearchFilterManagerInterface, zillowLocationManager: ZillowLocationManager,
			telemetry: Telemetry, coroutineScope: CoroutineScope): ApartmentCommunitiesZGLinkHandler  {
    return ApartmentCommunitiesZGLinkHandler(appShellLauncher, searchFilterManager,
    zillowLocationManager, telemetry, coroutineScope)}
}
}
