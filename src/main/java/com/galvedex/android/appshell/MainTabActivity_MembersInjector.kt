/*
 * Fills the dependency fields of a MainTabActivity that already exists, as a Dagger
 * MembersInjector. The constructor stores 27 javax.inject Providers. injectMembers resolves them
 * and passes each result to a static setter in the companion, which assigns one property on the
 * activity; for two view-model bindings it passes the Provider itself instead of a resolved
 * object. The companion's create builds an injector from the same Providers given in a different
 * parameter order, and the setters can also be called one at a time without an injector. No state
 * is shared beyond the stored Providers, and nothing here reads the activity's properties back.
 */
package com.galvedex.android.appshell

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver

import com.emergetools.reaper.ReaperInternal
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.navigation.MainTabNavigationFactory
import com.galvedex.android.appshell.navigation.ZillowAccountNavigationFactory
import com.galvedex.android.debug.impersonation.ImpersonationManager
import com.galvedex.android.debug.shortcuts.DeveloperKeyboardShortcuts
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.finance.instant.verification.pub.PlaidLinkViewModel
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.onboarding.PushNotificationPermissionLauncher
import com.galvedex.android.re.ui.compose.ComposeLauncher
import com.galvedex.android.re.ui.savedsearchesscreen.SaveNewSearchViewModelInterface
import com.galvedex.android.re.ui.util.SurveyLauncher
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.zhl.auth.ZhlAuthViewModel

import dagger.MembersInjector

import javax.inject.Provider

/**
 * Holds one Provider per injected property and resolves none of them at construction, so building
 * an injector only stores references, and each Provider is consulted only when injectMembers runs.
 * The constructor's parameter order matches the order of the calls in injectMembers, not the order
 * taken by create.
 */
@StabilityInferred(parameters = 0)
class MainTabActivity_MembersInjector(
        private val mainTabNavigationGraph: Provider<MainTabNavigationGraph>,
        private val zillowAccountNavigationFactory: Provider<ZillowAccountNavigationFactory>,
        private val mainTabNavigationFactory: Provider<MainTabNavigationFactory>,
        private val navigationManager: Provider<NavigationManager>,
        private val mainTabIntentRouter: Provider<MainTabIntentRouter>,
        private val mainTabEvents: Provider<MainTabEvents>,
        private val mainTabSetup: Provider<MainTabSetup>,
        private val featureFlagManager: Provider<FeatureFlagManager>,
        private val telemetry: Provider<Telemetry>,
        private val tabLayoutCoordinatorFactory: Provider<TabLayoutCoordinator.Factory>,
        private val plaidLinkViewModelFactory: Provider<PlaidLinkViewModel.Factory>,
        private val developerKeyboardShortcuts: Provider<DeveloperKeyboardShortcuts>,
        private val appShellViewModelFactoryFactory: Provider<AppShellViewModelFactory.Factory>,
        private val homeUpdateViewModelProvider: Provider<HomesViewModelInterface>,
        private val saveNewSearchViewModelProvider: Provider<SaveNewSearchViewModelInterface>,
        private val surveyLauncher: Provider<SurveyLauncher>,
        private val reuiAnalytics: Provider<REUIAnalyticsInterface>,
        private val buildInfo: Provider<BuildInfo>,
        private val pushNotificationPermissionLauncher: Provider<PushNotificationPermissionLauncher>,
        private val searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
        private val homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
        private val composeLauncher: Provider<ComposeLauncher>,
        private val claimedHomesDataRepository: Provider<ClaimedHomesDataRepository>,
        private val notificationManagerInterface: Provider<NotificationManagerInterface>,
        private val impersonationManager: Provider<ImpersonationManager>,
        private val observers: Provider<Set<DefaultLifecycleObserver>>,
        private val zhlAuthViewModelFactory: Provider<ZhlAuthViewModel.Factory>,
) : MembersInjector<MainTabActivity> {
  // Runs on each construction of an injector and passes a fixed constant to
  // ReaperInternal.logMethodEntry; it touches none of the Providers.
  init {
    ReaperInternal.logMethodEntry(-2671807489637712550L)
  }

  // Assigns all 27 properties of the given activity in one sequential pass with no rollback. If,
  // say, telemetry.get() throws, the eight properties set before it keep their new values and the
  // eighteen after it stay as they were. Calling this twice on the same activity resolves every
  // Provider again and overwrites each property.
  override fun injectMembers(instance: MainTabActivity) {
    injectMainTabNavigationGraph(instance, mainTabNavigationGraph.get())
    injectZillowAccountNavigationFactory(instance, zillowAccountNavigationFactory.get())
    injectMainTabNavigationFactory(instance, mainTabNavigationFactory.get())
    injectNavigationManager(instance, navigationManager.get())
    injectMainTabIntentRouter(instance, mainTabIntentRouter.get())
    injectMainTabEvents(instance, mainTabEvents.get())
    injectMainTabSetup(instance, mainTabSetup.get())
    injectFeatureFlagManager(instance, featureFlagManager.get())
    injectTelemetry(instance, telemetry.get())
    injectTabLayoutCoordinatorFactory(instance, tabLayoutCoordinatorFactory.get())
    injectPlaidLinkViewModelFactory(instance, plaidLinkViewModelFactory.get())
    injectDeveloperKeyboardShortcuts(instance, developerKeyboardShortcuts.get())
    injectAppShellViewModelFactoryFactory(instance, appShellViewModelFactoryFactory.get())
    // These two lines pass the Provider rather than calling get(), so the activity receives no
    // view model now. It resolves one only when it calls get() on the stored Provider. Whether
    // that yields a fresh or a shared object depends on the binding, not on this class.
    injectHomeUpdateViewModelProvider(instance, homeUpdateViewModelProvider)
    injectSaveNewSearchViewModelProvider(instance, saveNewSearchViewModelProvider)
    injectSurveyLauncher(instance, surveyLauncher.get())
    injectReuiAnalytics(instance, reuiAnalytics.get())
    injectBuildInfo(instance, buildInfo.get())
    injectPushNotificationPermissionLauncher(instance, pushNotificationPermissionLauncher.get())
    injectSearchFilterManagerInterface(instance, searchFilterManagerInterface.get())
    injectHomeUpdateManagerInterface(instance, homeUpdateManagerInterface.get())
    injectComposeLauncher(instance, composeLauncher.get())
    injectClaimedHomesDataRepository(instance, claimedHomesDataRepository.get())
    injectNotificationManagerInterface(instance, notificationManagerInterface.get())
    injectImpersonationManager(instance, impersonationManager.get())
    // observers.get() yields the whole Set<DefaultLifecycleObserver> in one call. An empty set is
    // assigned the same way as a full one, and nothing here registers the observers with a
    // lifecycle.
    injectObservers(instance, observers.get())
    injectZhlAuthViewModelFactory(instance, zhlAuthViewModelFactory.get())
  }

  // Holds the static entry points. They are marked @JvmStatic so Java code can call them on
  // MainTabActivity_MembersInjector directly instead of through Companion.
  companion object {
    /**
     * Runs once, when the companion is initialized along with the class, so it finishes before any
     * create or setter call proceeds. It passes a second fixed constant to
     * ReaperInternal.logMethodEntry.
     */
    init {
      ReaperInternal.logMethodEntry(6023923134552029294L)
    }

    /**
     * Takes the same 27 Providers as the constructor but in another order and forwards them by
     * position in the constructor's order. Every Provider has a distinct type argument, so a
     * misplaced argument fails to compile rather than wiring the wrong object. Adding a dependency
     * therefore means extending the constructor, this parameter list, this argument list and
     * injectMembers together.
     */
    @JvmStatic
    fun create(
            mainTabSetup: Provider<MainTabSetup>,
            observers: Provider<Set<DefaultLifecycleObserver>>,
            appShellViewModelFactoryFactory: Provider<AppShellViewModelFactory.Factory>,
            plaidLinkViewModelFactory: Provider<PlaidLinkViewModel.Factory>,
            zhlAuthViewModelFactory: Provider<ZhlAuthViewModel.Factory>,
            homeUpdateViewModelProvider: Provider<HomesViewModelInterface>,
            saveNewSearchViewModelProvider: Provider<SaveNewSearchViewModelInterface>,
            tabLayoutCoordinatorFactory: Provider<TabLayoutCoordinator.Factory>,
            notificationManagerInterface: Provider<NotificationManagerInterface>,
            searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
            homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
            mainTabIntentRouter: Provider<MainTabIntentRouter>,
            mainTabEvents: Provider<MainTabEvents>,
            mainTabNavigationFactory: Provider<MainTabNavigationFactory>,
            zillowAccountNavigationFactory: Provider<ZillowAccountNavigationFactory>,
            mainTabNavigationGraph: Provider<MainTabNavigationGraph>,
            telemetry: Provider<Telemetry>,
            featureFlagManager: Provider<FeatureFlagManager>,
            buildInfo: Provider<BuildInfo>,
            pushNotificationPermissionLauncher: Provider<PushNotificationPermissionLauncher>,
            impersonationManager: Provider<ImpersonationManager>,
            reuiAnalytics: Provider<REUIAnalyticsInterface>,
            developerKeyboardShortcuts: Provider<DeveloperKeyboardShortcuts>,
            navigationManager: Provider<NavigationManager>,
            composeLauncher: Provider<ComposeLauncher>,
            surveyLauncher: Provider<SurveyLauncher>,
            claimedHomesDataRepository: Provider<ClaimedHomesDataRepository>,
    ): MembersInjector<MainTabActivity> =
            MainTabActivity_MembersInjector(
                    mainTabNavigationGraph,
                    zillowAccountNavigationFactory,
                    mainTabNavigationFactory,
                    navigationManager,
                    mainTabIntentRouter,
                    mainTabEvents,
                    mainTabSetup,
                    featureFlagManager,
                    telemetry,
                    tabLayoutCoordinatorFactory,
                    plaidLinkViewModelFactory,
                    developerKeyboardShortcuts,
                    appShellViewModelFactoryFactory,
                    homeUpdateViewModelProvider,
                    saveNewSearchViewModelProvider,
                    surveyLauncher,
                    reuiAnalytics,
                    buildInfo,
                    pushNotificationPermissionLauncher,
                    searchFilterManagerInterface,
                    homeUpdateManagerInterface,
                    composeLauncher,
                    claimedHomesDataRepository,
                    notificationManagerInterface,
                    impersonationManager,
                    observers,
                    zhlAuthViewModelFactory,
            )

    /**
     * Each setter below writes exactly one property of the activity and returns. None checks for
     * an existing value, so a later call replaces an earlier one. The parameters are non-null
     * Kotlin types, so a Kotlin caller cannot pass null, and a Java caller passing null gets an
     * exception before the property is touched.
     */
    @JvmStatic
    fun injectMainTabNavigationGraph(
            instance: MainTabActivity,
            mainTabNavigationGraph: MainTabNavigationGraph,
    ) {
      instance.mainTabNavigationGraph = mainTabNavigationGraph
    }

    @JvmStatic
    fun injectZillowAccountNavigationFactory(
            instance: MainTabActivity,
            zillowAccountNavigationFactory: ZillowAccountNavigationFactory,
    ) {
      instance.zillowAccountNavigationFactory = zillowAccountNavigationFactory
    }

    @JvmStatic
    fun injectMainTabNavigationFactory(
            instance: MainTabActivity,
            mainTabNavigationFactory: MainTabNavigationFactory,
    ) {
      instance.mainTabNavigationFactory = mainTabNavigationFactory
    }

    @JvmStatic
    fun injectNavigationManager(instance: MainTabActivity, navigationManager: NavigationManager) {
      instance.navigationManager = navigationManager
    }

    @JvmStatic
    fun injectMainTabIntentRouter(
            instance: MainTabActivity,
            mainTabIntentRouter: MainTabIntentRouter,
    ) {
      instance.mainTabIntentRouter = mainTabIntentRouter
    }

    @JvmStatic
    fun injectMainTabEvents(instance: MainTabActivity, mainTabEvents: MainTabEvents) {
      instance.mainTabEvents = mainTabEvents
    }

    @JvmStatic
    fun injectMainTabSetup(instance: MainTabActivity, mainTabSetup: MainTabSetup) {
      instance.mainTabSetup = mainTabSetup
    }

    @JvmStatic
    fun injectFeatureFlagManager(
            instance: MainTabActivity,
            featureFlagManager: FeatureFlagManager,
    ) {
      instance.featureFlagManager = featureFlagManager
    }

    @JvmStatic
    fun injectTelemetry(instance: MainTabActivity, telemetry: Telemetry) {
      instance.telemetry = telemetry
    }

    /**
     * Hands over the factory, not a coordinator, so the activity builds TabLayoutCoordinator
     * instances itself from this factory.
     */
    @JvmStatic
    fun injectTabLayoutCoordinatorFactory(
            instance: MainTabActivity,
            tabLayoutCoordinatorFactory: TabLayoutCoordinator.Factory,
    ) {
      instance.tabLayoutCoordinatorFactory = tabLayoutCoordinatorFactory
    }

    @JvmStatic
    fun injectPlaidLinkViewModelFactory(
            instance: MainTabActivity,
            plaidLinkViewModelFactory: PlaidLinkViewModel.Factory,
    ) {
      instance.plaidLinkViewModelFactory = plaidLinkViewModelFactory
    }

    @JvmStatic
    fun injectDeveloperKeyboardShortcuts(
            instance: MainTabActivity,
            developerKeyboardShortcuts: DeveloperKeyboardShortcuts,
    ) {
      instance.developerKeyboardShortcuts = developerKeyboardShortcuts
    }

    /**
     * The value is a factory for AppShellViewModelFactory, one level removed from a view model.
     * Injection supplies only this outer factory, and any AppShellViewModelFactory is built later
     * by the activity.
     */
    @JvmStatic
    fun injectAppShellViewModelFactoryFactory(
            instance: MainTabActivity,
            appShellViewModelFactoryFactory: AppShellViewModelFactory.Factory,
    ) {
      instance.appShellViewModelFactoryFactory = appShellViewModelFactoryFactory
    }

    /**
     * Unlike the setters that take resolved objects, this one stores a
     * Provider<HomesViewModelInterface>, so the activity's property must have a Provider type.
     * Changing it to a plain HomesViewModelInterface would also require injectMembers to call
     * get() before passing it in.
     */
    @JvmStatic
    fun injectHomeUpdateViewModelProvider(
            instance: MainTabActivity,
            homeUpdateViewModelProvider: Provider<HomesViewModelInterface>,
    ) {
      instance.homeUpdateViewModelProvider = homeUpdateViewModelProvider
    }

    /**
     * Uses the same Provider-typed storage as the setter above, here for
     * SaveNewSearchViewModelInterface. Resolution is deferred until the activity calls get().
     */
    @JvmStatic
    fun injectSaveNewSearchViewModelProvider(
            instance: MainTabActivity,
            saveNewSearchViewModelProvider: Provider<SaveNewSearchViewModelInterface>,
    ) {
      instance.saveNewSearchViewModelProvider = saveNewSearchViewModelProvider
    }

    @JvmStatic
    fun injectSurveyLauncher(instance: MainTabActivity, surveyLauncher: SurveyLauncher) {
      instance.surveyLauncher = surveyLauncher
    }

    @JvmStatic
    fun injectReuiAnalytics(instance: MainTabActivity, reuiAnalytics: REUIAnalyticsInterface) {
      instance.reuiAnalytics = reuiAnalytics
    }

    @JvmStatic
    fun injectBuildInfo(instance: MainTabActivity, buildInfo: BuildInfo) {
      instance.buildInfo = buildInfo
    }

    @JvmStatic
    fun injectPushNotificationPermissionLauncher(
            instance: MainTabActivity,
            pushNotificationPermissionLauncher: PushNotificationPermissionLauncher,
    ) {
      instance.pushNotificationPermissionLauncher = pushNotificationPermissionLauncher
    }

    @JvmStatic
    fun injectSearchFilterManagerInterface(
            instance: MainTabActivity,
            searchFilterManagerInterface: SearchFilterManagerInterface,
    ) {
      instance.searchFilterManagerInterface = searchFilterManagerInterface
    }

    @JvmStatic
    fun injectHomeUpdateManagerInterface(
            instance: MainTabActivity,
            homeUpdateManagerInterface: HomeUpdateManagerInterface,
    ) {
      instance.homeUpdateManagerInterface = homeUpdateManagerInterface
    }

    @JvmStatic
    fun injectComposeLauncher(instance: MainTabActivity, composeLauncher: ComposeLauncher) {
      instance.composeLauncher = composeLauncher
    }

    @JvmStatic
    fun injectClaimedHomesDataRepository(
            instance: MainTabActivity,
            claimedHomesDataRepository: ClaimedHomesDataRepository,
    ) {
      instance.claimedHomesDataRepository = claimedHomesDataRepository
    }

    @JvmStatic
    fun injectNotificationManagerInterface(
            instance: MainTabActivity,
            notificationManagerInterface: NotificationManagerInterface,
    ) {
      instance.notificationManagerInterface = notificationManagerInterface
    }

    @JvmStatic
    fun injectImpersonationManager(
            instance: MainTabActivity,
            impersonationManager: ImpersonationManager,
    ) {
      instance.impersonationManager = impersonationManager
    }

    /**
     * Replaces the activity's observer set wholesale rather than adding to an existing one, so
     * calling this twice leaves only the second set.
     */
    @JvmStatic
    fun injectObservers(instance: MainTabActivity, observers: Set<DefaultLifecycleObserver>) {
      instance.observers = observers
    }

    /**
     * This is the last of the 27 setters and the last call in injectMembers. It therefore runs
     * only after every earlier Provider has resolved without throwing.
     */
    @JvmStatic
    fun injectZhlAuthViewModelFactory(
            instance: MainTabActivity,
            zhlAuthViewModelFactory: ZhlAuthViewModel.Factory,
    ) {
      instance.zhlAuthViewModelFactory = zhlAuthViewModelFactory
    }
  }
}
