/*
 * Fills the dependency fields of a SavedHomesListFragment from fifteen javax.inject Providers, as
 * a Dagger MembersInjector. The constructor, or the static create function, stores one Provider
 * per dependency. injectMembers then asks each Provider for a value and passes it to a matching
 * static setter in the companion, which assigns one property on the fragment. Those setters can
 * also be called on their own, without building an injector. The only state is the set of stored
 * Providers, and it never changes after construction.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.ui.SavedHomesContentModule
import com.galvedex.android.feature.savehomes.viewmodel.SaveHomesViewModel2Factory
import com.galvedex.android.homecomparison.ui.HomeComparisonLauncher
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.your.home.pub.YourHomeTopMenuButtonModule

import dagger.MembersInjector

import javax.inject.Provider

/**
 * Constructor parameters match create's parameters in the same order. Each Provider has a distinct
 * type argument, so passing them in the wrong order fails to compile rather than wiring the wrong
 * object.
 */
public class SavedHomesListFragment_MembersInjector(
    adapter: Provider<SavedHomesListAdapter>,
    manageTourNavigation: Provider<ManageToursComponentNavigation>,
    yourHomeTopMenuButtonModule: Provider<YourHomeTopMenuButtonModule>,
    appShellLauncher: Provider<AppShellLauncher>,
    buildInfo: Provider<BuildInfo>,
    homeComparisonLauncher: Provider<HomeComparisonLauncher>,
    reuiAnalytics: Provider<REUIAnalyticsInterface>,
    bannerAdapter: Provider<CompareBannerAdapter>,
    saveHomesViewModel2Factory: Provider<SaveHomesViewModel2Factory>,
    featureFlagManager: Provider<FeatureFlagManager>,
    favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
    loginManager: Provider<LoginManagerInterface>,
    analyticsInterface: Provider<ZillowAnalyticsInterface>,
    renterHubLauncher: Provider<RenterHubLauncher>,
    savedHomesContentModule: Provider<SavedHomesContentModule>
) : MembersInjector<SavedHomesListFragment> {
    /**
     * Each field keeps the Provider itself, not a resolved value, so every injectMembers call asks
     * the binding again. Whether two fragments share an instance is decided by the binding's
     * scope, not here.
     */
    private val adapter: Provider<SavedHomesListAdapter> = adapter

    private val manageTourNavigation: Provider<ManageToursComponentNavigation> = manageTourNavigation

    private val yourHomeTopMenuButtonModule: Provider<YourHomeTopMenuButtonModule> = yourHomeTopMenuButtonModule

    private val appShellLauncher: Provider<AppShellLauncher> = appShellLauncher

    private val buildInfo: Provider<BuildInfo> = buildInfo

    private val homeComparisonLauncher: Provider<HomeComparisonLauncher> = homeComparisonLauncher

    private val reuiAnalytics: Provider<REUIAnalyticsInterface> = reuiAnalytics

    private val bannerAdapter: Provider<CompareBannerAdapter> = bannerAdapter

    private val saveHomesViewModel2Factory: Provider<SaveHomesViewModel2Factory> = saveHomesViewModel2Factory

    private val featureFlagManager: Provider<FeatureFlagManager> = featureFlagManager

    private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface> = favoriteHomeManagerInterface

    private val loginManager: Provider<LoginManagerInterface> = loginManager

    private val analyticsInterface: Provider<ZillowAnalyticsInterface> = analyticsInterface

    private val renterHubLauncher: Provider<RenterHubLauncher> = renterHubLauncher

    private val savedHomesContentModule: Provider<SavedHomesContentModule> = savedHomesContentModule

    /**
     * Calls ReaperInternal.logMethodEntry with a fixed identifier every time an injector instance
     * is constructed. Injection does not depend on this call.
     */
    init {
        ReaperInternal.logMethodEntry(4230527858615534911L)
    }

    /**
     * Assigns the fragment's fields in a fixed order, one get() per dependency, and then returns
     * nothing. If a get() throws, the fragment keeps the fields set before it and skips all later
     * ones. Callers should treat a failed injection as leaving the fragment unusable.
     */
    public override fun injectMembers(instance: SavedHomesListFragment) {
        // The adapter is resolved first. Reordering these lines changes which Provider runs first,
        // which matters only if a Provider's get() has side effects.
        injectAdapter(instance, adapter.get())
        injectManageTourNavigation(instance, manageTourNavigation.get())
        injectYourHomeTopMenuButtonModule(instance, yourHomeTopMenuButtonModule.get())
        injectAppShellLauncher(instance, appShellLauncher.get())
        injectBuildInfo(instance, buildInfo.get())
        injectHomeComparisonLauncher(instance, homeComparisonLauncher.get())
        injectReuiAnalytics(instance, reuiAnalytics.get())
        injectBannerAdapter(instance, bannerAdapter.get())
        injectSaveHomesViewModel2Factory(instance, saveHomesViewModel2Factory.get())
        injectFeatureFlagManager(instance, featureFlagManager.get())
        injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterface.get())
        injectLoginManager(instance, loginManager.get())
        injectAnalyticsInterface(instance, analyticsInterface.get())
        injectRenterHubLauncher(instance, renterHubLauncher.get())
        // Last assignment; after it returns, all fifteen fields on the instance have been set by
        // this call.
        injectSavedHomesContentModule(instance, savedHomesContentModule.get())
    }

    public companion object {
        /**
         * Runs once, when the companion object is initialized together with its enclosing class,
         * not once per injector. It logs a different fixed identifier from the instance init.
         */
        init {
            ReaperInternal.logMethodEntry(-1506676572803988289L)
        }

        /**
         * Factory that only forwards its fifteen Providers to the constructor. It resolves
         * nothing, so no get() runs until injectMembers is called.
         */
        @JvmStatic
        public fun create(
            adapter: Provider<SavedHomesListAdapter>,
            manageTourNavigation: Provider<ManageToursComponentNavigation>,
            yourHomeTopMenuButtonModule: Provider<YourHomeTopMenuButtonModule>,
            appShellLauncher: Provider<AppShellLauncher>,
            buildInfo: Provider<BuildInfo>,
            homeComparisonLauncher: Provider<HomeComparisonLauncher>,
            reuiAnalytics: Provider<REUIAnalyticsInterface>,
            bannerAdapter: Provider<CompareBannerAdapter>,
            saveHomesViewModel2Factory: Provider<SaveHomesViewModel2Factory>,
            featureFlagManager: Provider<FeatureFlagManager>,
            favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
            loginManager: Provider<LoginManagerInterface>,
            analyticsInterface: Provider<ZillowAnalyticsInterface>,
            renterHubLauncher: Provider<RenterHubLauncher>,
            savedHomesContentModule: Provider<SavedHomesContentModule>
        ): MembersInjector<SavedHomesListFragment> {
            // Positional call. Adding a dependency means adding it to create, to the constructor,
            // to a field, and to injectMembers in matching positions.
            return SavedHomesListFragment_MembersInjector(
                adapter,
                manageTourNavigation,
                yourHomeTopMenuButtonModule,
                appShellLauncher,
                buildInfo,
                homeComparisonLauncher,
                reuiAnalytics,
                bannerAdapter,
                saveHomesViewModel2Factory,
                featureFlagManager,
                favoriteHomeManagerInterface,
                loginManager,
                analyticsInterface,
                renterHubLauncher,
                savedHomesContentModule
            )
        }

        /**
         * Each inject function writes exactly one property and never reads the instance. A
         * component can use it to set a single field, or to set it again, for example in a test,
         * without touching the rest.
         */
        @JvmStatic
        public fun injectAdapter(instance: SavedHomesListFragment, adapter: SavedHomesListAdapter) {
            // Overwrites any adapter already held by the fragment. A second injection replaces the
            // value rather than merging it.
            instance.adapter = adapter
        }

        @JvmStatic
        public fun injectManageTourNavigation(
            instance: SavedHomesListFragment,
            manageTourNavigation: ManageToursComponentNavigation
        ) {
            // Requires manageTourNavigation to be a writable, non-private property on
            // SavedHomesListFragment; changing its visibility breaks this setter.
            instance.manageTourNavigation = manageTourNavigation
        }

        @JvmStatic
        public fun injectYourHomeTopMenuButtonModule(
            instance: SavedHomesListFragment,
            yourHomeTopMenuButtonModule: YourHomeTopMenuButtonModule
        ) {
            instance.yourHomeTopMenuButtonModule = yourHomeTopMenuButtonModule
        }

        @JvmStatic
        public fun injectAppShellLauncher(instance: SavedHomesListFragment, appShellLauncher: AppShellLauncher) {
            instance.appShellLauncher = appShellLauncher
        }

        @JvmStatic
        public fun injectBuildInfo(instance: SavedHomesListFragment, buildInfo: BuildInfo) {
            instance.buildInfo = buildInfo
        }

        @JvmStatic
        public fun injectHomeComparisonLauncher(
            instance: SavedHomesListFragment,
            homeComparisonLauncher: HomeComparisonLauncher
        ) {
            instance.homeComparisonLauncher = homeComparisonLauncher
        }

        @JvmStatic
        public fun injectReuiAnalytics(instance: SavedHomesListFragment, reuiAnalytics: REUIAnalyticsInterface) {
            instance.reuiAnalytics = reuiAnalytics
        }

        @JvmStatic
        public fun injectBannerAdapter(instance: SavedHomesListFragment, bannerAdapter: CompareBannerAdapter) {
            instance.bannerAdapter = bannerAdapter
        }

        /**
         * The fragment receives a factory rather than a view model. Building the view model is
         * left to the fragment.
         */
        @JvmStatic
        public fun injectSaveHomesViewModel2Factory(
            instance: SavedHomesListFragment,
            saveHomesViewModel2Factory: SaveHomesViewModel2Factory
        ) {
            instance.saveHomesViewModel2Factory = saveHomesViewModel2Factory
        }

        /**
         * Sets the feature flag manager. Like every setter here, it does no validation and no null
         * handling beyond Kotlin's non-null parameter types.
         */
        @JvmStatic
        public fun injectFeatureFlagManager(instance: SavedHomesListFragment, featureFlagManager: FeatureFlagManager) {
            instance.featureFlagManager = featureFlagManager
        }

        @JvmStatic
        public fun injectFavoriteHomeManagerInterface(
            instance: SavedHomesListFragment,
            favoriteHomeManagerInterface: FavoriteHomeManagerInterface
        ) {
            instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface
        }

        @JvmStatic
        public fun injectLoginManager(instance: SavedHomesListFragment, loginManager: LoginManagerInterface) {
            instance.loginManager = loginManager
        }

        /**
         * Parameter and property share one name, so a rename on the fragment must be mirrored
         * here.
         */
        @JvmStatic
        public fun injectAnalyticsInterface(
            instance: SavedHomesListFragment,
            analyticsInterface: ZillowAnalyticsInterface
        ) {
            instance.analyticsInterface = analyticsInterface
        }

        @JvmStatic
        public fun injectRenterHubLauncher(instance: SavedHomesListFragment, renterHubLauncher: RenterHubLauncher) {
            instance.renterHubLauncher = renterHubLauncher
        }

        /**
         * Final setter. Its field is the last one filled by injectMembers, so it is the first one
         * left unset if an earlier get() fails.
         */
        @JvmStatic
        public fun injectSavedHomesContentModule(
            instance: SavedHomesListFragment,
            savedHomesContentModule: SavedHomesContentModule
        ) {
            instance.savedHomesContentModule = savedHomesContentModule
        }
    }
}
