package com.galvedex.android.rentals

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import com.comscore.Analytics
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.comscore.ComscoreInterface
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.ads.AdManager
import com.galvedex.android.feature.notifications.manager.GeofenceManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.network.http.NetworkErrorHandler
import com.galvedex.android.rentals.di.DaggerRentalsAppComponent
import com.galvedex.android.rentals.di.RentalsAppComponent
import com.galvedex.android.rentals.di.RentalsApplicationInjector
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.UiTestConfiguration
import com.galvedex.android.ui.base.ZillowBaseActivityInjector
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.analytics.AnalyticsInitFeatures
import com.galvedex.android.ui.base.analytics.AppIndexingInterface
import com.galvedex.android.ui.base.apptentive.ApptentiveInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.geofence.GeofenceManagerInterface
import com.galvedex.android.ui.base.geofencing.GeofencingManagerInterface
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.managers.unassistedhomeshowing.UnassistedHomeShowingManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.util.App
import com.galvedex.android.util.ZLog
import com.galvedex.android.worker.injection.configuration.WorkManagerConfigProvider
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.EventListener
import okhttp3.Interceptor
import tangle.inject.TangleGraph

/**
 * The rentals app. Builds the app-scope component, registers it with [TangleGraph] (which
 * [com.galvedex.android.dagger.Injector] and Tangle injection read), injects itself through it and
 * builds every [EagerlyInitialized] object. WorkManager takes its configuration from here, with
 * the injected worker factory.
 *
 * It is also the legacy [ZillowBaseApplication], whose onCreate initialises the static hubs that
 * older code still reads (ZillowWebServiceClient, preferences, the legacy analytics); its accessors
 * hand out what the app graph binds.
 */
class RentalsApplication : ZillowBaseApplication(), Configuration.Provider {

    @Inject
    lateinit var workManagerConfigProvider: WorkManagerConfigProvider

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var eagerlyInitializedSet: Provider<Set<@JvmSuppressWildcards EagerlyInitialized>>

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var uiTestConfiguration: UiTestConfiguration

    @Inject
    lateinit var runtimeInfo: RuntimeInfo

    lateinit var component: RentalsAppComponent
        private set

    private val injector: RentalsApplicationInjector
        get() = component as RentalsApplicationInjector

    override fun onCreate() {
        // Read by code that has no Context of its own; it must be set before anything else runs.
        App.application = this
        // The graph hands this one ad manager to analytics, which the start below builds.
        AdManager.initialize(this)

        // ZillowBaseApplication.onCreate reads the graph through the accessors below (API keys,
        // network handlers, analytics), so the component comes first. The members are injected
        // after it: what they reach (the analytics hub among them) reads the preferences and the
        // session that the base class initialises.
        component = DaggerRentalsAppComponent.builder()
            .bindApplication(this)
            .build()
        TangleGraph.add(component)
        mApiKeyManager = createApiKeyManager()

        super.onCreate()
        component.inject(this)
        setMortgageStateManager(injector.mortgageStateManager())

        // Each element does its start-up work when it is built; several of them use the legacy
        // hubs that the base class has just initialised.
        eagerlyInitializedSet.get()
        FlipperInstaller.initialize(this)
        uiTestConfiguration.handleTestStart()
    }

    override val workManagerConfiguration: Configuration
        get() = workManagerConfigProvider.createConfig()

    override fun isRentalsApp(): Boolean = true

    override fun isReleaseApp(): Boolean = buildInfo.buildVariant == BuildVariant.RELEASE

    override fun createApiKeyManager(): ApiKeyManager = injector.apiKeyManager()

    /**
     * The graph's rentals analytics; the graph's [ZillowAnalyticsInterface] is the one this
     * returns, as the base class holds it.
     */
    override fun createAnalyticsImplementation(invoker: Application, features: AnalyticsInitFeatures): ZillowAnalyticsInterface =
        injector.reuiAnalyticsInterface()

    /**
     * The graph's notification manager is the current
     * [com.galvedex.android.notifications.legacy.NotificationManagerInterface]; nothing implements
     * this older form any more, and its callers treat a missing manager as "no push client".
     */
    override fun notificationManager(): NotificationManagerInterface? = null

    override fun getSearchFilterManager(): SearchFilterManagerInterface = injector.searchFilterManagerInterface()

    override fun getPropertyTagManager(): PropertyTagManagerInterface = UIZillowInjectors.get(this).propertyTagManager

    override fun getSaveSearchManager(): SaveSearchManagerInterface = injector.saveSearchManager()

    override fun getSuggestedSearchesManager(): SuggestedSearchesManagerInterface = injector.suggestedSearchesManager()

    override fun getLoginManager(): LoginManagerInterface = UIZillowInjectors.get(this).loginManagerInterface

    /**
     * Tour geofencing is a for-sale feature; the rentals app has none.
     */
    override fun getGeofencingManager(): GeofencingManagerInterface? = null

    /** The muted houses and saved-home notification ids that the notifications' mute action reads. */
    private val geofenceManager by lazy { GeofenceManager(this) }

    override fun geofenceManager(): GeofenceManagerInterface? = geofenceManager

    override fun getActivityNavigatorUtil(): ActivityNavigatorUtil = injector.activityNavigatorUtil()

    override fun mobileDeviceService(): MobileDeviceServiceInterface = injector.mobileDeviceService()

    /**
     * The graph's Apptentive client in the form the legacy callers use; it registers itself at
     * start-up, so there is nothing left to initialise here.
     */
    override fun apptentiveInterface(): ApptentiveInterface {
        val apptentive = injector.apptentive()
        return object : ApptentiveInterface {
            override fun initialize() {
            }

            override fun addCustomPersonData(key: String, `val`: String) {
                apptentive.addCustomPersonData(key, `val`)
            }

            override fun trackEvent(activity: Activity?, event: String) {
                apptentive.trackEvent(event)
            }

            override fun showMessageCenter(activity: Activity?) {
                apptentive.showMessageCenter()
            }
        }
    }

    override fun adsManager(): AdManagerInterface = AdManager.getInstance()

    /**
     * The graph's comScore client in the legacy form; the client is configured from the app's own
     * keys, so the id and name passed here are not needed.
     */
    override fun comscoreInterface(): ComscoreInterface {
        val comscore = injector.comscore()
        return object : ComscoreInterface {
            override fun initializeComScore(comscoreID: String?, appName: String?) {
                comscore.initializeComScore()
            }

            override fun notifyEvent(labels: HashMap<String, String>?) {
                Analytics.notifyHiddenEvent()
            }

            override fun activityInForeground() {
                comscore.activityInForeground()
            }

            override fun activityInBackground() {
                comscore.activityInBackground()
            }
        }
    }

    override fun adjustInterface(): ZillowAnalyticsInterface.AdjustInterface = injector.adjustInterface()

    /**
     * App-indexing referrals: the app links arrive as deep links, which the deep-link provider
     * already reports; the referral itself is only logged.
     */
    override fun appIndexingInterface(): AppIndexingInterface = AppIndexingInterface { uri: Uri? ->
        ZLog.verbose("App indexing referral: $uri")
    }

    override fun getDeepLinkManager(): DeepLinkManagerInterface = injector.deepLinkManager()

    override fun uhsManager(): UnassistedHomeShowingManagerInterface? = null

    override fun backStackBuilderInterface(): BackStackBuilderInterface = injector.backStackBuilder()

    override fun getHomeUpdateManager(): HomeUpdateManagerInterface = injector.homeUpdateManagerInterface()

    /**
     * Co-shopping is a for-sale feature; the rentals app has none.
     */
    override fun getCoshoppingManager(): ICoshoppingManager? = null

    override fun getFavoriteHomeManager(): FavoriteHomeManagerInterface = UIZillowInjectors.get(this).favoriteHomeManagerInterface

    /**
     * The one claimed-homes manager: the graph's [ClaimedHomesManager] (its [ClaimHomeManagerInterface]
     * binding reads it back from here).
     */
    override fun getClaimHomeManager(): ClaimHomeManagerInterface = injector.claimedHomesManager()

    override fun getComscoreClientId(): String = "COMSCORE_CLIENT_ID"

    override fun getComscoreAppName(): String = getUserAgentApp()

    override fun getAdjustAdId(): String? = adjustInterface().advertisementId()

    override fun getPropertyTagSheetTagString(): String = injector.propertyTagSheetFragmentId().id.orEmpty()

    override fun getZwsid(): String = injector.zwsid()

    /**
     * Monthly principal and interest for a 30-year loan at 80% of the home price, at the current
     * interest rate.
     */
    override fun getCanonicalMonthlyPNI(homePrice: Int): Int {
        val loanToValueRatio = 0.8
        val numberOfMonths = 360.0
        val monthlyInterestRate = mortgageStateManager.interestRate / 1200.0
        return (homePrice * loanToValueRatio * monthlyInterestRate * Math.pow(1.0 + monthlyInterestRate, numberOfMonths) /
            (Math.pow(1.0 + monthlyInterestRate, numberOfMonths) - 1.0)).toInt()
    }

    override fun getUserAgentApp(): String = injector.userAgentApp()

    override fun launchHomeDetailActivity(currentActivity: Activity, item: HomeMapItem, detailsContextLauncher: DetailsContextLauncher) {
        item.launchDetailActivity(currentActivity, detailsContextLauncher)
    }

    override fun launchHomeDetailActivity(activity: Activity, item: HomeMapItem, allowRefinance: Boolean, allowAskAnAgent: Boolean) {
        item.launchDetailActivity(activity, DetailsContextLauncherImpl(activity))
    }

    override fun launchBuildingItemDetailActivity(currentActivity: Activity, item: BuildingMapItem, detailsContextLauncher: DetailsContextLauncher) {
        item.launchDetailActivity(currentActivity, detailsContextLauncher)
    }

    override fun launchBuildingItemDetailActivity(currentActivity: Activity, item: BuildingMapItem, allowRefinance: Boolean, allowAskAnAgent: Boolean) {
        item.launchDetailActivity(currentActivity, DetailsContextLauncherImpl(currentActivity))
    }

    /**
     * The details pages are activities (reached through the launchers above); there is no details
     * fragment to embed.
     */
    override fun getBuildingItemDetailFragment(
        fragmentActivity: FragmentActivity,
        item: BuildingMapItem,
        sender: Any?,
        detailsContextLauncher: DetailsContextLauncher,
    ): Fragment? = null

    override fun getHomeMapDetailFragment(
        fragmentActivity: FragmentActivity,
        item: HomeMapItem,
        sender: Any?,
        detailsContextLauncher: DetailsContextLauncher,
    ): Fragment? = null

    override fun launchHomeTrackerActivity(currentActivity: FragmentActivity, pni: Int) {
        SaveHomesLauncher.Injector.get(this).saveHomesLauncher().launchHomeTrackerActivity(currentActivity, pni)
    }

    override fun getHomeTrackerIntent(context: Context, pni: Int): Intent =
        TabNavBackstackBuilderInjector.get(this).homeTrackerActivityIntentProvider().homeTrackerIntent(context, pni)

    /**
     * Co-shopping is a for-sale feature; the rentals app has no co-shopper screen.
     */
    override fun launchManageCoshopperActivity(currentActivity: FragmentActivity) {
    }

    override fun showPropertyTagSheet(
        activity: FragmentActivity,
        mapItemId: HomeMapItemId,
        tagString: String?,
        showNoteForEditor: Boolean,
        noteFieldHasFocus: Boolean,
    ) {
        SaveHomesLauncher.Injector.get(this).saveHomesLauncher()
            .showPropertyTagSheet(activity, mapItemId, tagString.orEmpty(), showNoteForEditor, noteFieldHasFocus)
    }

    override fun injectEventListenerFactory(): EventListener.Factory = injector.eventListenerFactory()

    override fun injectNetworkInterceptors(): List<Interceptor> = injector.networkInterceptors()

    override fun injectInterceptors(): List<Interceptor> = injector.interceptors()

    override fun authNetworkErrorHandler(): NetworkErrorHandler = injector.networkErrorHandler()

    override fun getActivityLifecycleHelpers(activity: FragmentActivity): List<ActivityLifecycleHelper> =
        (component as ZillowBaseActivityInjector).activityLifecycleHelperFactory().createActivityLifecycleHelpers(activity)

    override fun trackMapMarkerClicked(item: MappableItem, zoomLevel: Int) {
        injector.reuiAnalyticsInterface().trackMapMarkerClicked(item, zoomLevel)
    }

    /**
     * The current analytics has no events for these: card views are reported by the map and list
     * screens themselves.
     */
    override fun trackMagellanMapMarkerClicked(zoomLevel: Int) {
    }

    override fun trackCardOpen(item: MappableItem, cardViewType: MappableItem.CardViewType) {
    }

    /**
     * A save from a saved search's results counts for that saved search; otherwise for the search
     * results, on the map or in the list.
     */
    override fun trackHomeSaved(currentActivity: Activity?, item: MappableItem, id: String?, cardViewType: MappableItem.CardViewType?) {
        val location = when (cardViewType) {
            MappableItem.CardViewType.MAP -> if (id == null) EventLocation.SRP_MAP else EventLocation.SAVED_SEARCH_MAP
            MappableItem.CardViewType.LIST -> if (id == null) EventLocation.SRP_LIST else EventLocation.SAVED_SEARCH_LIST
            else -> null
        }
        injector.shoppingAnalytics().trackHomeSaved(currentActivity, location, item, null)
    }

    /**
     * The save itself is reported by [trackHomeSaved].
     */
    override fun trackSaveFavoriteButtonClick(currentActivity: Activity?, item: MappableItem, id: String?, cardViewType: MappableItem.CardViewType?) {
    }

    override fun trackDeleteFavoriteButtonClick(currentActivity: Activity?, id: String?, cardViewType: MappableItem.CardViewType?) {
        injector.reuiAnalyticsInterface().trackUnsaveHomeEvent(id, cardViewType)
    }
}
