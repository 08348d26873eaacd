/*
 * Fills ten dependency fields on a SaveSearchListFragment from Dagger Providers, implementing
 * Dagger's MembersInjector contract. injectMembers pulls one value from each Provider and passes
 * it to a matching static setter, which simply assigns that field on the fragment. The static
 * create factory and the per-field setters are @JvmStatic so Java callers can reach them without
 * going through the companion. Injection must finish before the fragment reads these fields;
 * SaveSearchListScrollListener, for example, reads savedSearchScreenAnalytics on every scroll.
 */
package com.galvedex.android.saved.search.screen.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.dialogs.property.sort.SortDialogContent
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.propertylist.ui.screen.HomesListScreenProvider
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.saved.search.screen.impl.anlalytics.SavedSearchScreenAnalytics
import com.galvedex.android.sharing.ShareUtils
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so each injectMembers call asks the bindings for values
 * at that time; whether a new object is built depends on how each binding is scoped.
 */
class SaveSearchListFragment_MembersInjector(
    private val bdpNavigationUseCase: Provider<BdpNavigationUseCase>,

    private val hiddenHomesUtil: Provider<HiddenHomesUtil>,

    private val shareUtils: Provider<ShareUtils>,

    private val hiddenHomeActivityLauncher: Provider<HiddenHomeActivityLauncher>,

    private val adManager: Provider<AdManagerInterface>,

    private val reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,

    private val savedSearchScreenAnalytics: Provider<SavedSearchScreenAnalytics>,

    private val telemetry: Provider<Telemetry>,

    private val homesListScreenProvider: Provider<HomesListScreenProvider>,

    private val sortDialogContent: Provider<SortDialogContent>
) : MembersInjector<SaveSearchListFragment> {

    /**
     * Calls get() on every Provider in constructor order and assigns each result; a Provider that
     * throws leaves the fields after it unset, since nothing here catches.
     */
    override fun injectMembers(instance: SaveSearchListFragment) {
        // get() runs during injection, so the fragment receives the value the binding yields at
        // that moment rather than the Provider itself.
        injectBdpNavigationUseCase(instance, bdpNavigationUseCase.get())
        injectHiddenHomesUtil(instance, hiddenHomesUtil.get())
        injectShareUtils(instance, shareUtils.get())
        injectHiddenHomeActivityLauncher(instance, hiddenHomeActivityLauncher.get())
        injectAdManager(instance, adManager.get())
        injectReuiAnalyticsInterface(instance, reuiAnalyticsInterface.get())
        injectSavedSearchScreenAnalytics(instance, savedSearchScreenAnalytics.get())
        injectTelemetry(instance, telemetry.get())
        injectHomesListScreenProvider(instance, homesListScreenProvider.get())
        injectSortDialogContent(instance, sortDialogContent.get())
    }

    /**
     * Each inject method sets exactly one fragment field, so a single dependency can be set
     * without touching the rest.
     */
    companion object {
        @JvmStatic
        fun create(
            bdpNavigationUseCase: Provider<BdpNavigationUseCase>,
            hiddenHomesUtil: Provider<HiddenHomesUtil>, shareUtils: Provider<ShareUtils>,
            hiddenHomeActivityLauncher: Provider<HiddenHomeActivityLauncher>,
            adManager: Provider<AdManagerInterface>,
            reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
            savedSearchScreenAnalytics: Provider<SavedSearchScreenAnalytics>,
            telemetry: Provider<Telemetry>,
            homesListScreenProvider: Provider<HomesListScreenProvider>,
            sortDialogContent: Provider<SortDialogContent>
        ): MembersInjector<SaveSearchListFragment> {
            // Passes the Providers straight through in constructor order; swapping two arguments
            // would not compile because every Provider type here differs.
            return SaveSearchListFragment_MembersInjector(bdpNavigationUseCase, hiddenHomesUtil, shareUtils, hiddenHomeActivityLauncher, adManager, reuiAnalyticsInterface, savedSearchScreenAnalytics, telemetry, homesListScreenProvider, sortDialogContent)
        }

        @JvmStatic
        fun injectBdpNavigationUseCase(
            instance: SaveSearchListFragment,
            bdpNavigationUseCase: BdpNavigationUseCase
        ) {
            // Plain assignment: a second call replaces whatever the fragment held before.
            instance.bdpNavigationUseCase = bdpNavigationUseCase
        }

        @JvmStatic
        fun injectHiddenHomesUtil(
            instance: SaveSearchListFragment,
            hiddenHomesUtil: HiddenHomesUtil
        ) {
            instance.hiddenHomesUtil = hiddenHomesUtil
        }

        @JvmStatic
        fun injectShareUtils(instance: SaveSearchListFragment, shareUtils: ShareUtils) {
            instance.shareUtils = shareUtils
        }

        @JvmStatic
        fun injectHiddenHomeActivityLauncher(
            instance: SaveSearchListFragment,
            hiddenHomeActivityLauncher: HiddenHomeActivityLauncher
        ) {
            instance.hiddenHomeActivityLauncher = hiddenHomeActivityLauncher
        }

        @JvmStatic
        fun injectAdManager(instance: SaveSearchListFragment, adManager: AdManagerInterface) {
            instance.adManager = adManager
        }

        @JvmStatic
        fun injectReuiAnalyticsInterface(
            instance: SaveSearchListFragment,
            reuiAnalyticsInterface: REUIAnalyticsInterface
        ) {
            instance.reuiAnalyticsInterface = reuiAnalyticsInterface
        }

        @JvmStatic
        fun injectSavedSearchScreenAnalytics(
            instance: SaveSearchListFragment,
            savedSearchScreenAnalytics: SavedSearchScreenAnalytics
        ) {
            // This is the field the scroll listener later uses to track impressions.
            instance.savedSearchScreenAnalytics = savedSearchScreenAnalytics
        }

        @JvmStatic
        fun injectTelemetry(instance: SaveSearchListFragment, telemetry: Telemetry) {
            instance.telemetry = telemetry
        }

        @JvmStatic
        fun injectHomesListScreenProvider(
            instance: SaveSearchListFragment,
            homesListScreenProvider: HomesListScreenProvider
        ) {
            instance.homesListScreenProvider = homesListScreenProvider
        }

        @JvmStatic
        fun injectSortDialogContent(
            instance: SaveSearchListFragment,
            sortDialogContent: SortDialogContent
        ) {
            // Last field set by injectMembers; once this returns, all ten fields have been
            // assigned.
            instance.sortDialogContent = sortDialogContent
        }
    }
}
