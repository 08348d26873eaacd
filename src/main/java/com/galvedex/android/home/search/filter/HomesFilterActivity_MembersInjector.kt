/*
 * Fills the dependency properties of a HomesFilterActivity from fourteen Dagger providers. The
 * injector keeps one Provider per property. injectMembers pulls a value from each with get() and
 * hands it to the matching static inject method on the companion, which assigns the activity's
 * property. The companion's create builds the injector, and its static inject methods let other
 * code set a single property without an injector instance.
 */
package com.galvedex.android.home.search.filter

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.dialogs.saved.search.DeleteAlertDialogContent
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.forsale.ForSaleFilterScreen
import com.galvedex.android.home.search.filter.forsale.ListingTypeTabsProvider
import com.galvedex.android.home.search.filter.rentals.ForRentFilterScreen
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.savedsearchesscreen.SavedNewSearchViewModelFactory
import com.galvedex.android.saved.search.SavedSearchBottomSheetProvider
import com.galvedex.android.saved.search.presentation.ui.SavedSearchTogglesProvider
import com.galvedex.android.util.Logger
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Each constructor parameter is stored as a Provider rather than a value, so nothing is resolved
 * when the injector is built; resolution waits until injectMembers calls get().
 */
@StabilityInferred(parameters = 0)
public class HomesFilterActivity_MembersInjector(
  private val deleteAlertDialogContent: Provider<DeleteAlertDialogContent>,
  private val analytics: Provider<FilterAnalytics>,
  private val logger: Provider<Logger>,
  private val saveSearchUtil: Provider<SaveSearchUtil>,
  private val forSaleFilterScreen: Provider<ForSaleFilterScreen>,
  private val forRentFilterScreen: Provider<ForRentFilterScreen>,
  private val listingTypeTabs: Provider<ListingTypeTabsProvider>,
  private val commonFilterProvider: Provider<CommonFilterProvider>,
  private val savedNewSearchViewModelFactory: Provider<SavedNewSearchViewModelFactory>,
  private val buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
  private val telemetry: Provider<Telemetry>,
  private val savedSearchBottomSheetProvider: Provider<SavedSearchBottomSheetProvider>,
  private val savedSearchTogglesProvider: Provider<SavedSearchTogglesProvider>,
  private val notificationSettings: Provider<NotificationSettingsLauncher>,
) : MembersInjector<HomesFilterActivity> {
  /**
   * Logs a method-entry marker with a fixed identifier every time an injector is constructed. The
   * companion's first init block passes the same constant.
   */
  init {
    ReaperInternal.logMethodEntry(-3031576073449445539L)
  }

  /**
   * Assigns the properties in the listed order, with one get() per provider per call. If a get()
   * throws, the properties before it stay assigned and the later ones are left untouched, so
   * injection can stop half done. Calling this again on the same instance asks every provider once
   * more and overwrites all fourteen properties.
   */
  override fun injectMembers(instance: HomesFilterActivity) {
    // Values are fetched inside this call, so whatever each provider's get() returns is decided at
    // injection time.
    injectDeleteAlertDialogContent(instance, deleteAlertDialogContent.get())
    injectAnalytics(instance, analytics.get())
    injectLogger(instance, logger.get())
    injectSaveSearchUtil(instance, saveSearchUtil.get())
    injectForSaleFilterScreen(instance, forSaleFilterScreen.get())
    injectForRentFilterScreen(instance, forRentFilterScreen.get())
    injectListingTypeTabs(instance, listingTypeTabs.get())
    injectCommonFilterProvider(instance, commonFilterProvider.get())
    injectSavedNewSearchViewModelFactory(instance, savedNewSearchViewModelFactory.get())
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigation.get())
    injectTelemetry(instance, telemetry.get())
    injectSavedSearchBottomSheetProvider(instance, savedSearchBottomSheetProvider.get())
    injectSavedSearchTogglesProvider(instance, savedSearchTogglesProvider.get())
    injectNotificationSettings(instance, notificationSettings.get())
  }

  public companion object {
    /**
     * The parameters here come in a different order from the constructor's. saveSearchUtil is last
     * in create but fourth in the constructor, and the body places it by name into the right slot.
     * A caller passing providers by position must follow create's order: for example, the
     * fourteenth argument becomes the injector's saveSearchUtil provider.
     */
    @JvmStatic
    public fun create(
      deleteAlertDialogContent: Provider<DeleteAlertDialogContent>,
      analytics: Provider<FilterAnalytics>,
      logger: Provider<Logger>,
      forSaleFilterScreen: Provider<ForSaleFilterScreen>,
      forRentFilterScreen: Provider<ForRentFilterScreen>,
      listingTypeTabs: Provider<ListingTypeTabsProvider>,
      commonFilterProvider: Provider<CommonFilterProvider>,
      savedNewSearchViewModelFactory: Provider<SavedNewSearchViewModelFactory>,
      buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
      telemetry: Provider<Telemetry>,
      savedSearchBottomSheetProvider: Provider<SavedSearchBottomSheetProvider>,
      savedSearchTogglesProvider: Provider<SavedSearchTogglesProvider>,
      notificationSettings: Provider<NotificationSettingsLauncher>,
      saveSearchUtil: Provider<SaveSearchUtil>,
    ): MembersInjector<HomesFilterActivity> = HomesFilterActivity_MembersInjector(
        deleteAlertDialogContent, analytics, logger, saveSearchUtil, forSaleFilterScreen,
        forRentFilterScreen, listingTypeTabs, commonFilterProvider, savedNewSearchViewModelFactory,
        buyingPowerScreenNavigation, telemetry, savedSearchBottomSheetProvider,
        savedSearchTogglesProvider, notificationSettings)

    @JvmStatic
    public fun injectDeleteAlertDialogContent(instance: HomesFilterActivity,
        deleteAlertDialogContent: DeleteAlertDialogContent) {
      instance.deleteAlertDialogContent = deleteAlertDialogContent
    }

    @JvmStatic
    public fun injectAnalytics(instance: HomesFilterActivity, analytics: FilterAnalytics) {
      instance.analytics = analytics
    }

    @JvmStatic
    public fun injectLogger(instance: HomesFilterActivity, logger: Logger) {
      instance.logger = logger
    }

    @JvmStatic
    public fun injectSaveSearchUtil(instance: HomesFilterActivity, saveSearchUtil: SaveSearchUtil) {
      instance.saveSearchUtil = saveSearchUtil
    }

    @JvmStatic
    public fun injectForSaleFilterScreen(instance: HomesFilterActivity,
        forSaleFilterScreen: ForSaleFilterScreen) {
      instance.forSaleFilterScreen = forSaleFilterScreen
    }

    @JvmStatic
    public fun injectForRentFilterScreen(instance: HomesFilterActivity,
        forRentFilterScreen: ForRentFilterScreen) {
      instance.forRentFilterScreen = forRentFilterScreen
    }

    @JvmStatic
    public fun injectListingTypeTabs(instance: HomesFilterActivity,
        listingTypeTabs: ListingTypeTabsProvider) {
      instance.listingTypeTabs = listingTypeTabs
    }

    @JvmStatic
    public fun injectCommonFilterProvider(instance: HomesFilterActivity,
        commonFilterProvider: CommonFilterProvider) {
      instance.commonFilterProvider = commonFilterProvider
    }

    @JvmStatic
    public fun injectSavedNewSearchViewModelFactory(instance: HomesFilterActivity,
        savedNewSearchViewModelFactory: SavedNewSearchViewModelFactory) {
      instance.savedNewSearchViewModelFactory = savedNewSearchViewModelFactory
    }

    @JvmStatic
    public fun injectBuyingPowerScreenNavigation(instance: HomesFilterActivity,
        buyingPowerScreenNavigation: BuyingPowerScreenNavigation) {
      instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation
    }

    @JvmStatic
    public fun injectTelemetry(instance: HomesFilterActivity, telemetry: Telemetry) {
      instance.telemetry = telemetry
    }

    @JvmStatic
    public fun injectSavedSearchBottomSheetProvider(instance: HomesFilterActivity,
        savedSearchBottomSheetProvider: SavedSearchBottomSheetProvider) {
      instance.savedSearchBottomSheetProvider = savedSearchBottomSheetProvider
    }

    @JvmStatic
    public fun injectSavedSearchTogglesProvider(instance: HomesFilterActivity,
        savedSearchTogglesProvider: SavedSearchTogglesProvider) {
      instance.savedSearchTogglesProvider = savedSearchTogglesProvider
    }

    @JvmStatic
    public fun injectNotificationSettings(instance: HomesFilterActivity,
        notificationSettings: NotificationSettingsLauncher) {
      // This is the last step of injectMembers. Once it returns, every property named in the
      // constructor has been set on the instance.
      instance.notificationSettings = notificationSettings
    }

    /**
     * Companion init blocks run once, in declaration order, when the companion object is first
     * initialized, not once per injector. This block reuses the class's constant, and the next one
     * logs a second identifier.
     */
    init {
      ReaperInternal.logMethodEntry(-3031576073449445539L)
    }

    init {
      ReaperInternal.logMethodEntry(-8341493803483446522L)
    }
  }
}
