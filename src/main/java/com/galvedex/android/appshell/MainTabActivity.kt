/*
 * Hosts the tabbed main screen. It builds a navigation graph inside a NavHostFragment, keeps tab
 * selection in step between two view models and a tab layout coordinator, and sends each incoming
 * intent to a tab, a map position or another destination. The companion's launch helpers put the
 * wanted tab, map point and prompts into intent extras. onCreate injects dependencies, sets the
 * layout and picks a first tab from those extras. Full intent handling waits until the homes view
 * model reports the map ready, and onNewIntent sends later intents down the same path, which skips
 * an Intent object it has already handled.
 */
package com.galvedex.android.appshell

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.databinding.ImpersonationLayoutBinding
import com.galvedex.android.appshell.databinding.MainTabLayoutBinding
import com.galvedex.android.appshell.navigation.MainTabNavigationFactory
import com.galvedex.android.appshell.navigation.ZillowAccountNavigationFactory
import com.galvedex.android.debug.impersonation.ImpersonationManager
import com.galvedex.android.debug.impersonation.Result
import com.galvedex.android.debug.shortcuts.DeveloperKeyboardShortcuts
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.viewmodels.LoginResultNavigationViewModel
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.finance.instant.verification.pub.PlaidLinkViewModel
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.android.pub.setupNavigationCommandsHandler
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.onboarding.PushNotificationPermissionLauncher
import com.galvedex.android.re.ui.compose.ComposeLauncher
import com.galvedex.android.re.ui.propertydetails.NoOpHomeDetailsFragmentListener
import com.galvedex.android.re.ui.savedsearchesscreen.BaseSavedSearchesViewModel
import com.galvedex.android.re.ui.savedsearchesscreen.SaveNewSearchViewModelInterface
import com.galvedex.android.re.ui.util.SurveyLauncher
import com.galvedex.android.schools.map.SchoolZoneFilterable
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.signin.SmartLockPasswordManager
import com.galvedex.android.ui.base.BottomSheetComposeViewHolder
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.NotificationSettingsLauncherActivity
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.permission.ZillowNotificationPermissionManager
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.viewmodel.BaseHomesViewModel
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.vow.auth.VowAuthLifecycle
import com.galvedex.android.zhl.auth.ZhlAuthViewModel
import com.galvedex.satellite.ui.SatelliteViewModel
import com.galvedex.satellite.util.SatelliteViewModelProviderFactory
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

/**
 * This is the Main Tab syntactically speaking. It holds all of the functionality of
 * the Main Tab and directs users to the appropriate parts of the app.
 *
 * The main function of MainTabActivity is to take the actions that need to be taken based on
 * intent extras. Depending on the extras, MainTabActivity is able to direct the user to the
 * appropriate portion of the app upon entering the MainTab.
 */
@Suppress("TooManyFunctions")
@MemberInject(AppScope::class)
class MainTabActivity :
    ZillowBaseActivity(),
    PushNotificationPermissionLauncher.DismissListener,
    NotificationSettingsLauncherActivity,
    BottomSheetComposeViewHolder,
    VowAuthLifecycle,
    LoginManagerInterface.LoginListener,
    SchoolZoneFilterable by NoOpHomeDetailsFragmentListener() {

    /**
     * Registered while the activity is being constructed, which is before it is started, as result
     * launchers require. On RESULT_OK it navigates to the route held by the login result view
     * model's emailEditId; any other result does nothing.
     */
    val editEmailLoginScreenLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == RESULT_OK) {
            navController.navigate(loginResultNavigationViewModel.emailEditId.destinationRoute)
        }
    }

    /**
     * Passes the permission answer straight to the notification client's push switch, so a denial
     * turns push off as well as a grant turning it on.
     */
    override val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted -> notificationManagerInterface.urbanAirshipClient.setAirshipPushEnabled(isGranted) }

    /**
     * Only RESULT_CANCELED triggers the saved-search snackbar. Other result codes are ignored.
     */
    override val notificationSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            saveNewSearchViewModel.showSaveSearchResultSnackbar(true, this)
        }
    }

    companion object {
        /**
         * Extra keys are prefixed with the class's canonical name, so they cannot clash with the
         * plain string keys used elsewhere in this class.
         */
        @JvmField
        val INTENT_EXTRA_MAP_LOCATION_URI_PARAMS =
            "${MainTabActivity::class.java.canonicalName!!}.map.location.uri.params"

        @JvmField
        val INTENT_STARTING_TAB_LIST =
            "${MainTabActivity::class.java.canonicalName!!}.tab.list"

        // Tab of the last handled deeplink, used as the starting tab when a later deeplink names none
        private var lastDeeplinkTab: MainTabItem.Type? = null

        /**
         * This is the default launch method for the Main Tab.
         * It uses a [MainTabItem.Type] referred to as [startingIndex] in order to specify which
         * tab ought to be selected on launch.
         * The user specify a starting GeoPoint to move the map to
         * Top-level launch from additional activity
         * @param context
         * @param startingIndex
         * @param moveToLocation
         */
        @Suppress("ServiceCast")
        fun launch(context: Context?, startingIndex: MainTabItem.Type?, moveToLocation: ZGeoPoint?) {
            // A null context makes the launch a no-op instead of a crash.
            if (context == null) {
                return
            }

            val intent = Intent(context, MainTabActivity::class.java)
            // The `!!` throws if the accessibility service cannot be obtained. When touch
            // exploration is on, the list flag is set instead, and the requested starting tab is
            // dropped rather than sent along with it.
            val accessibilityManager = ContextCompat.getSystemService(context, AccessibilityManager::class.java)!!
            if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
                intent.putExtra(INTENT_STARTING_TAB_LIST, true)
            } else {
                startingIndex?.let { intent.putExtra("starting-tab-type", it) }
            }

            moveToLocation?.let { intent.putExtra("starting-map-point", it) }

            context.startActivity(intent)
        }

        /**
         * Unlike the other launch overload, this one never sets a starting tab. With the list flag
         * unset, setupTabs falls back to MAIN_MAP.
         */
        @JvmStatic
        fun launch(context: Context?, isNewTask: Boolean, shouldClearTask: Boolean) {
            if (context == null) {
                return
            }

            val intent = Intent(context, MainTabActivity::class.java)
            val accessibilityManager = ContextCompat.getSystemService(context, AccessibilityManager::class.java)!!
            // Both accessibility conditions must be true. A screen reader that is enabled but has
            // touch exploration off leaves the list flag unset.
            if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
                intent.putExtra(INTENT_STARTING_TAB_LIST, true)
            }

            if (isNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // CLEAR_TASK only takes effect together with NEW_TASK, so a caller passing
            // shouldClearTask without isNewTask does not clear the task.
            if (shouldClearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            context.startActivity(intent)
        }

        /**
         * This launches to the Your Home Tab and will auto-trigger the
         * Claim Your Home experience due to the "show-claim-your-home" extra.
         * @param context
         * @param buildInfo
         */
        fun launchClaimYourHome(context: Context?, buildInfo: BuildInfo) {
            if (context == null) {
                return
            }

            val intent = Intent(context, MainTabActivity::class.java)
            // In the real estate build, determineTabType would turn YOUR_HOME into SAVED_HOME
            // anyway. This branch also adds the claim flag, which the other branch leaves out.
            if (buildInfo.app == App.REAL_ESTATE) {
                // RE users are able to launch this flow when navigating through the Saved Home List
                intent.putExtra("starting-tab-type", MainTabItem.Type.SAVED_HOME)
                intent.putExtra("show-claim-your-home", true)
            } else {
                // Otherwise start the claim your home on the your home tab
                intent.putExtra("starting-tab-type", MainTabItem.Type.YOUR_HOME)
            }
            context.startActivity(intent)
        }

        /**
         * This activity sets the starting type and the notification onboard extra so the
         * NotificationOnboardScreen can show.
         * @param activity
         */
        fun launchWithNotificationOnboarding(activity: Activity?) {
            if (activity == null) {
                return
            }

            val intent = Intent(activity, MainTabActivity::class.java)
            intent.putExtra("starting-tab-type", MainTabItem.Type.MAIN_MAP)
            // The flag holds whether permission could be requested at launch time.
            // checkForNotificationsPrompts reads it later in onCreate.
            intent.putExtra(
                "show-notification-onboard",
                ZillowNotificationPermissionManager.getInstance().canRequestPermission(activity),
            )
            activity.startActivity(intent)
        }

        /**
         * Launches MainTabActivity with the notification permission dialog popping up.
         *
         * @param context  Application context.
         * @param isFromDeepLink deep link entry point.
         */
        fun launchWithNotificationPermission(context: Context, isFromDeepLink: Boolean) {
            val intent = Intent(context, MainTabActivity::class.java)
            intent.putExtra("starting-tab-type", MainTabItem.Type.MAIN_MAP)
            // This is also a launch-time snapshot. checkForNotificationsPrompts checks
            // canRequestPermission again before it actually asks.
            intent.putExtra(
                "show-notification-permission",
                ZillowNotificationPermissionManager.getInstance().canRequestPermission(context),
            )
            intent.putExtra("show-notification-permission-deep-link", isFromDeepLink)
            // Assigning flags replaces any existing ones. NEW_TASK lets an application context,
            // which has no task of its own, start the activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /*
         *  This launches to the Your Zillow Tab and will auto-trigger a refresh of the claimed home data
         *
         * */
        fun launchAndRefreshClaimYourHome(context: Context?, buildInfo: BuildInfo) {
            if (context == null) {
                return
            }
            val intent = Intent(context, MainTabActivity::class.java)
            if (buildInfo.app == App.REAL_ESTATE) {
                // handleStartingTab maps YOUR_ZILLOW to SAVED_HOME, so in the real estate build
                // this opens the saved home tab.
                intent.putExtra("starting-tab-type", MainTabItem.Type.YOUR_ZILLOW)
            } else {
                intent.putExtra("starting-tab-type", MainTabItem.Type.YOUR_HOME)
            }
            // With SINGLE_TOP, an instance already on top receives the intent in onNewIntent
            // rather than being recreated, so onCreate's tab setup and claimed-home fetch do not
            // run again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }

        fun launchSavedSearchList(context: Context?, savedSearchId: String) {
            if (context != null) {
                val intent = Intent(context, MainTabActivity::class.java)
                intent.putExtra("starting-tab-type", MainTabItem.Type.SAVED_SEARCH)
                // The id travels as a plain extra. clearIntentExtras does not remove it.
                intent.putExtra("savedSearchId", savedSearchId)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var mainTabSetup: MainTabSetup

    /**
     * Each observer in this injected set is added to the lifecycle in onCreate.
     */
    @Inject
    lateinit var observers: @JvmSuppressWildcards Set<DefaultLifecycleObserver>

    @Inject
    lateinit var appShellViewModelFactoryFactory: AppShellViewModelFactory.Factory

    @Inject
    lateinit var plaidLinkViewModelFactory: PlaidLinkViewModel.Factory

    @Inject
    lateinit var zhlAuthViewModelFactory: ZhlAuthViewModel.Factory

    @Inject
    lateinit var homeUpdateViewModelProvider: Provider<HomesViewModelInterface>

    @Inject
    lateinit var saveNewSearchViewModelProvider: Provider<SaveNewSearchViewModelInterface>

    @Inject
    lateinit var tabLayoutCoordinatorFactory: TabLayoutCoordinator.Factory

    @Inject
    lateinit var notificationManagerInterface: NotificationManagerInterface

    @Inject
    lateinit var searchFilterManagerInterface: SearchFilterManagerInterface

    @Inject
    lateinit var homeUpdateManagerInterface: HomeUpdateManagerInterface

    @Inject
    lateinit var mainTabIntentRouter: MainTabIntentRouter

    @Inject
    lateinit var mainTabEvents: MainTabEvents

    @Inject
    lateinit var mainTabNavigationFactory: MainTabNavigationFactory

    @Inject
    lateinit var zillowAccountNavigationFactory: ZillowAccountNavigationFactory

    @Inject
    lateinit var mainTabNavigationGraph: MainTabNavigationGraph

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var pushNotificationPermissionLauncher: PushNotificationPermissionLauncher

    @Inject
    lateinit var impersonationManager: ImpersonationManager

    @Inject
    lateinit var reuiAnalytics: REUIAnalyticsInterface

    @Inject
    lateinit var developerKeyboardShortcuts: DeveloperKeyboardShortcuts

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var composeLauncher: ComposeLauncher

    @Inject
    lateinit var surveyLauncher: SurveyLauncher

    @Inject
    lateinit var claimedHomesDataRepository: ClaimedHomesDataRepository

    /**
     * Both tangle view models are created lazily on first access, which happens in setupTabs.
     */
    private val mainTabViewModel: MainTabViewModel by tangleViewModel()

    private val tabBarViewModel: TabBarViewModel by tangleViewModel()

    /**
     * The factory lambda runs only on first access, which is after injection, so reading the
     * injected factory there is valid.
     */
    private val plaidLinkViewModel: PlaidLinkViewModel by viewModels {
        plaidLinkViewModelFactory
    }

    private val zhlAuthViewModel: ZhlAuthViewModel by viewModels {
        zhlAuthViewModelFactory
    }

    /**
     * Lazy because the fragment exists only after setContentView. The cast throws if the container
     * holds anything other than a NavHostFragment.
     */
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.base_fragment_container) as NavHostFragment
    }

    /**
     * The first access must come after the layout is set. setUpNavGraph is the first caller in
     * onCreate.
     */
    internal val navController by lazy { navHostFragment.navController }

    // Used in onResume to detect admin users so we can detect impersonation
    private val loginManager = LoginManager.getInstance()

    /**
     * The factory builds a BaseHomesViewModel from the injected provider, but the rest of the
     * class sees only the interface.
     */
    private val homeUpdateViewModel: HomesViewModelInterface by viewModels<BaseHomesViewModel> {
        appShellViewModelFactoryFactory.create { homeUpdateViewModelProvider.get() }
    }

    private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel by viewModels()

    private val communicatorViewModel: CommunicatorViewModel by viewModels()

    /**
     * This uses the same factory pattern as the homes view model, so each fetch through the
     * provider happens only when the view model is first created.
     */
    private val saveNewSearchViewModel: SaveNewSearchViewModelInterface by viewModels<BaseSavedSearchesViewModel> {
        appShellViewModelFactoryFactory.create { saveNewSearchViewModelProvider.get() }
    }

    private val loginResultNavigationViewModel: LoginResultNavigationViewModel by tangleViewModel()

    /**
     * Cleared on logout through onLogoutEnd.
     */
    private val satelliteViewModel: SatelliteViewModel by viewModels<SatelliteViewModel> {
        SatelliteViewModelProviderFactory()
    }

    /**
     * Inflated on first access, in onCreate's setContentView. Later uses get the same instance.
     */
    private val binding by lazy { MainTabLayoutBinding.inflate(layoutInflater) }

    override fun isToolbarAsActionBar(): Boolean {
        return false
    }
    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    // [BottomSheetComposeViewHolder] implementation
    override var bottomSheetViewModel: BottomSheetViewModel? = null
    /**
     * Looks the view up on every access instead of caching it.
     */
    override val bottomSheetContainerViewGroup: ViewGroup
        get() = findViewById(com.galvedex.android.appshell.pub.R.id.coordinator_layout)

    /**
     * Changed only by handleStartingTab. After a deeplink, performIntentAction copies it into
     * lastDeeplinkTab.
     */
    private var currentTab = MainTabItem.Type.MAIN_MAP

    /**
     * The last intent passed to performIntentAction. It is used to skip an intent that has already
     * been handled.
     */
    private var currentIntent: Intent? = null

    // True when the main map tab's destination is the current navigation destination
    fun isShowingSearchTab(): Boolean {
        // Returns false when no tabs are loaded yet, when no MAIN_MAP tab exists, or when that tab
        // has no destination route.
        return tabBarViewModel.tabs.value?.let { tabs ->
            val routeToCheck = tabs.firstOrNull { it.type == MainTabItem.Type.MAIN_MAP }?.destination?.route ?: return false
            navController.currentDestination?.route == routeToCheck
        } ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before anything else runs. Nothing later in this class reads that extra.
        intent.removeExtra("starting-tab-index")

        // Must come before any injected field is used. telemetry is read on the very next line.
        TangleGraph.inject(this)

        // We are starting transaction here so the stop can be called as soon as the layout is created.
        telemetry.startTransaction(Telemetry.TransactionStart("MainTabActivity.LoadTime"))
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // Sets the layout that navHostFragment and baseFragmentContainer are looked up in, so it
        // must come before setUpNavGraph.
        setContentView(binding.root)

        // Add all classes extending DefaultLifecycleObserver
        observers.forEach { lifecycle.addObserver(it) }
        // Setup runs before mainTabSetup is added as an observer, so it is configured by the time
        // it gets lifecycle callbacks.
        mainTabSetup.setUpMainTabActivity(this)
        lifecycle.addObserver(mainTabSetup)

        // Keep the keyboard hidden when the activity starts
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        notificationManagerInterface.verifyAndHandlePlayServicesError(this)

        // smartLockManager is declared further down, but property initialisers run at
        // construction, before onCreate.
        smartLockManager.loginWithSmartlock(this)
        if (loginManager.isUserLoggedIn && loginManager.isProfessional()) {
            reuiAnalytics.trackAgentSession(this)
        }

        // Paired with removeListener in onDestroy, so the login manager does not keep a reference
        // to a destroyed activity.
        loginManager.addListener(this)

        // Each mapReady emission starts a new onMapReady coroutine. Repeated emissions re-handle
        // the intent only if it is a different Intent object.
        homeUpdateViewModel.mapReady.observe(this) {
            lifecycleScope.launch {
                onMapReady()
            }
        }

        // The container is nullable in the binding, so layouts without it skip inset handling.
        binding.baseFragmentContainer?.let {
            // Keeps the content clear of side system bars and cutouts, as in landscape
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, windowInsets ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
                )
                // Only the left and right margins follow the insets; top and bottom are left to
                // other views. The insets are returned unconsumed, so child views still receive
                // them.
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = insets.left
                    rightMargin = insets.right
                }
                windowInsets
            }
        }

        // Stops the load-time transaction started before super.onCreate. The listener removes
        // itself first, so the stop happens once, on the first layout pass.
        binding.baseView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.baseView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val logLine = "startup: REMA onGlobalLayout timestamp: = ${System.currentTimeMillis()}"
                    ZLog.verbose(logLine)
                    telemetry.stopTransaction(Telemetry.TransactionStop("MainTabActivity.LoadTime"))
                }
            },
        )

        surveyLauncher.launchSurveyIfNecessary(this, "AGENT_CSAT")
        checkForNotificationsPrompts()

        try {
            // Check if a new claimed home data exists only for RE
            if (buildInfo.app == App.REAL_ESTATE) {
                // The fetch runs in lifecycleScope and is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    // A not-logged-in user is logged at info level and swallowed. Any other
                    // exception from the fetch propagates out of the coroutine.
                    try {
                        claimedHomesDataRepository.getClaimedHomeDataList(true)
                    } catch (e: UserNotLoggedInException) {
                        ZLog.info(e)
                    }
                }
            }
        } catch (e: UserNotLoggedInException) {
            ZLog.info(e)
        }

        loginManager.updateCurrentUserInfo()

        // Every bottom sheet view model the communicator posts is shown as soon as it arrives
        // while the activity is at least started.
        communicatorViewModel.bottomSheetViewModel.observe(this) { viewModel: BottomSheetViewModel ->
            composeLauncher.launchBottomSheet(viewModel, this)
        }

        // Set up the NavController for MainTab navigation
        setUpNavGraph()

        // Navigation commands need the graph set just above, so this must stay after
        // setUpNavGraph.
        registerNavManager()

        // Set up Tab selection handling
        setupTabs()

        zhlAuthViewModel.onCreate(this)
        plaidLinkViewModel.onCreate(this)
    }

    override fun getAnalyticsLabel(): String? {
        return null
    }

    /**
     * Saves the ZGeoPoint of a starting map point and sets the home search filter to that point.
     *
     * @param intent
     */
    private fun handleStartingMapPoint(intent: Intent) {
        // API 33 added the typed getSerializableExtra. Older versions use the untyped call with a
        // safe cast, so a value of the wrong type becomes null.
        val point: ZGeoPoint? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("starting-map-point", ZGeoPoint::class.java)
        } else {
            intent.getSerializableExtra("starting-map-point") as? ZGeoPoint
        }
        if (point != null) {
            // The shared filter is changed in place and then handed back. Its bounds become a
            // rectangle built from the point, with both size arguments 100000.
            val filter = searchFilterManagerInterface.filter
            filter.bounds = ZGeoRect(point, 100000, 100000)
            homeUpdateManagerInterface.setHomeSearchFilter(filter)
        }
    }

    private fun handleStartingTab(intent: Intent) {
        val tabTypeExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("starting-tab-type", Serializable::class.java)
        } else {
            intent.getSerializableExtra("starting-tab-type")
        }

        // With no extra, currentTab and the selected tab stay as they are. This matters because
        // clearIntentExtras removes the extra once it has been handled.
        if (tabTypeExtra == null) {
            return
        }

        // A Serializable of any other type falls back to MAIN_MAP. For example, YOUR_ZILLOW
        // becomes SAVED_HOME through determineTabType.
        val startingTabType = if (tabTypeExtra is MainTabItem.Type) determineTabType(tabTypeExtra) else MainTabItem.Type.MAIN_MAP

        currentTab = startingTabType
        mainTabViewModel.selectTab(startingTabType)
    }

    private fun setupTabs() {
        // This is a first guess made in onCreate, before the map is ready. Unlike
        // handleStartingTab, it does not go through determineTabType, so for example YOUR_ZILLOW
        // is selected unmapped here until onMapReady selects the mapped tab.
        val hasNonNullUriData = intent.data != null
        val preselectedTab = when {
            hasNonNullUriData -> {
                val tab = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra(
                        "starting-tab-type",
                        Serializable::class.java,
                    ) as? MainTabItem.Type
                } else {
                    intent.getSerializableExtra("starting-tab-type") as? MainTabItem.Type
                }
                // For example, if an earlier deeplink in this process landed on SAVED_HOME and a
                // new deeplink names no tab, SAVED_HOME is selected again, because lastDeeplinkTab
                // lives in the companion.
                tab ?: lastDeeplinkTab ?: MainTabItem.Type.MAIN_MAP
            }

            else -> {
                val tabTypeExtra = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra(
                        "starting-tab-type",
                        Serializable::class.java,
                    ) as? MainTabItem.Type
                } else {
                    intent.getSerializableExtra("starting-tab-type") as? MainTabItem.Type
                }
                tabTypeExtra ?: MainTabItem.Type.MAIN_MAP
            }
        }
        mainTabViewModel.selectTab(preselectedTab)

        // The three collectors below share this coordinator. Each uses flowWithLifecycle, so
        // collection stops when the activity drops below STARTED and resumes when it starts again.
        val tabLayoutCoordinator = tabLayoutCoordinatorFactory.create(this)

        lifecycleScope.launch {
            // Tabs are loaded asynchronously, so isShowingSearchTab can return false until this
            // has run.
            tabBarViewModel.setTabs(mainTabNavigationGraph.getTabs())
        }

        lifecycleScope.launch {
            navController.currentBackStackEntryFlow
                .flowWithLifecycle(lifecycle)
                .collect { tabLayoutCoordinator.handleNavigationEvent(it) }
        }

        lifecycleScope.launch {
            mainTabViewModel.gleamChanges
                .flowWithLifecycle(lifecycle)
                .collect { tabLayoutCoordinator.handleGleamEvent(it) }
        }

        /*
         * This observer is responsible for listening to the type of tab selected from the ViewModel.
         */
        lifecycleScope.launch {
            mainTabViewModel.selectedTab
                .flowWithLifecycle(lifecycle)
                .collect { tabLayoutCoordinator.handleSelectedTabEvent(it) }
        }

        // The match ignores case, so a URI containing "HomeLoans/rates" counts. Both conditions
        // are needed before the tab bar is highlighted.
        val hasHomeLoansDeeplinkUri = hasNonNullUriData && intent.data.toString().contains("homeloans/", ignoreCase = true)
        if (preselectedTab == MainTabItem.Type.HOME_LOANS && hasHomeLoansDeeplinkUri) {
            // Select the Home Loans tab in the tab bar when opened from a homeloans deeplink
            tabBarViewModel.setSelectedTab(preselectedTab) // Sets visual cue of tab to "Home Loans"
        }

        // A tab chosen in the tab bar is sent back to mainTabViewModel, whose selectedTab flow
        // then drives the coordinator.
        tabBarViewModel.selectedTab.observe(this) {
            mainTabViewModel.selectTab(it)
        }
    }

    /**
     * Only the tab and map point extras are removed. The notification prompt extras and
     * savedSearchId stay on the intent.
     */
    private fun clearIntentExtras() {
        intent.removeExtra("starting-tab-type")
        intent.removeExtra("starting-map-point")
    }

    private suspend fun performIntentAction(intentToHandle: Intent?) {
        // Computed with a safe call, so a null intent yields false before the null check below
        // returns.
        val hasNonNullUriData = (intentToHandle?.data != null)
        // Ignore an intent that was already handled
        if (intentToHandle == null || intentToHandle == currentIntent) {
            return
        }
        currentIntent = intentToHandle

        ZLog.info("Intent action=${intentToHandle.action}, uri=${intentToHandle.data}")
        mainTabIntentRouter.handleIntent(intentToHandle)
        // The router runs first, then the tab and map point are applied from the same intent's
        // extras.
        handleStartingTab(intentToHandle)
        handleStartingMapPoint(intentToHandle)

        if (hasNonNullUriData) {
            // Recorded after handleStartingTab, so this is the tab the deeplink chose, or the
            // previous currentTab if the deeplink named none.
            lastDeeplinkTab = currentTab
        }
        reuiAnalytics.setSearchTypeCustomDimension(null)
        // Once the extras are cleared, later reads of this same Intent object find no tab or map
        // point to apply again.
        clearIntentExtras()
    }

    private fun determineTabType(tabExtra: MainTabItem.Type): MainTabItem.Type {
        return when {
            // The real estate build has no YOUR_HOME tab target here, so it is sent to SAVED_HOME.
            // YOUR_ZILLOW goes to SAVED_HOME in every build. Any other type passes through
            // unchanged.
            buildInfo.app == App.REAL_ESTATE && tabExtra == MainTabItem.Type.YOUR_HOME -> MainTabItem.Type.SAVED_HOME
            tabExtra == MainTabItem.Type.YOUR_ZILLOW -> MainTabItem.Type.SAVED_HOME
            else -> tabExtra
        }
    }

    override fun dismissDialog(
        dialogFragment: DialogFragment,
        focussedTab: MainTabItem.Type?,
        dialogCancelled: Boolean,
    ) {
        // Only a cancelled dialog is tracked as an onboarding skip. The dialog is dismissed either
        // way.
        if (dialogCancelled) {
            val clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.PUSH_OPT_IN_SKIPPED_ONBOARDING_INTERACTION.block,
                ClickstreamTriggerInfo.PUSH_OPT_IN_SKIPPED_ONBOARDING_DECLINE.getBlock(),
                SemanticInfo.OPT_IN_EARLY_SKIPPER_PROMPT_OPTION.getBlock(),
            )
            reuiAnalytics.trackEvent(clickstream)
        }

        dialogFragment.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the impersonation banner reflects the current state each
        // time the screen comes back.
        if (loginManager.isAdminUser()) {
            this.checkForImpersonation()
        }
    }

    private fun checkForImpersonation() {
        val self = this
        // The local binding shadows the activity's binding. If the included layout was not bound
        // through data binding, getBinding returns null and nothing changes.
        impersonationManager.getImpersonatingUser(this) { result ->
            val binding = DataBindingUtil.getBinding<ImpersonationLayoutBinding>(
                binding.includedImpersonationLayout.impersonationLayout,
            )
            if (binding != null) {
                when (result) {
                    is Result.Success -> {
                        // A success with an empty name leaves the banner's visibility as it was.
                        if (result.data.isNotEmpty()) {
                            binding.impersonationTextView.text = result.data
                            binding.impersonationButton.setOnClickListener {
                                // The banner hides only when stopping succeeds. On failure it
                                // stays visible, so the button can be tried again.
                                impersonationManager.stopImpersonateUser(self) { stopImpersonationResult ->
                                    binding.impersonationLayout.visibility = when (stopImpersonationResult) {
                                        is Result.Success -> android.view.View.GONE
                                        else -> android.view.View.VISIBLE
                                    }
                                }
                            }
                            binding.impersonationLayout.visibility = android.view.View.VISIBLE
                        }
                    }

                    else -> binding.impersonationLayout.visibility = android.view.View.GONE
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun checkForNotificationsPrompts() {
        // The onboarding sheet takes precedence. When it is shown, the permission prompt and its
        // deep-link event are skipped, even if those extras are set. This runs only from onCreate,
        // so extras on an intent delivered to onNewIntent do not trigger prompts.
        if (intent.getBooleanExtra("show-notification-onboard", false)) {
            pushNotificationPermissionLauncher.show(supportFragmentManager)
        } else if (intent.getBooleanExtra("show-notification-permission", false)) {
            // The permission can be requested only if the manager still allows it now. The
            // launch-time extra alone is not enough.
            if (ZillowNotificationPermissionManager.getInstance().canRequestPermission(this)) {
                requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            // The deep-link event is tracked even when the permission request itself was skipped.
            if (intent.getBooleanExtra("show-notification-permission-deep-link", false)) {
                val clickstream = ClickstreamUtil.getNewLane(
                    EnvelopeInfo.PUSH_OR_DEEP_LINK_OPENED.block,
                    ClickstreamTriggerInfo.DEEP_LINK_OPENED.getBlock(),
                    SemanticInfo.PUSH_OR_DEEP_LINK_OPENED.getBlock(),
                )
                reuiAnalytics.trackEvent(clickstream)
            }
        }
    }

    private suspend fun onMapReady() {
        val self = this
        // Uses the activity's current intent, which onNewIntent replaces through setIntent.
        performIntentAction(intent)
        // The default of true makes a missing preference count as a first run. handleFirstRun gets
        // the value read before it is reset.
        val isFirstRun =
            PreferenceUtil.getBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_first_run, true)
        mainTabEvents.handleFirstRun(isFirstRun)
        if (isFirstRun) {
            // Both preferences are set false, so the first-run branch runs only once per install
            // unless the preferences are cleared.
            PreferenceUtil.setBoolean(
                com.galvedex.android.ui.base.resources.R.string.pref_key_first_run,
                false,
            )
            PreferenceUtil.setBoolean(
                com.galvedex.android.ui.R.string.pref_key_saved_search_upgrade,
                false,
            )
            reuiAnalytics.trackFirstOpen(self)
        }
    }

    override fun onNewIntent(intent: Intent) {
        ZLog.info("onNewIntent(): intent action=${intent.action}, uri=${intent.data}")
        super.onNewIntent(intent)

        // Replacing the stored intent lets the mapReady path see the new intent.
        setIntent(intent)
        // This only logs. The intent is still handled immediately below rather than waiting for
        // the map.
        if (homeUpdateViewModel.mapReady.value == null) {
            ZLog.error("No valid map view model")
        }
        lifecycleScope.launch {
            performIntentAction(intent)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // If present, relaunch viewModel content decoupled from ComposeAndroidView context,
        // against new orientation and persist viewModel state.
        bottomSheetViewModel?.let { viewModel ->
            if (viewModel.state.isDismissed) {
                bottomSheetViewModel = null
            } else {
                composeLauncher.launchBottomSheet(viewModel, this)
            }
        }
    }

    override fun onLogoutEnd() {
        satelliteViewModel.clearViewModelData()
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // No implementation required
    }

    private fun setUpNavGraph() {
        navController.graph =
            mainTabNavigationFactory.createNavGraph(navController).apply {
                addAll(zillowAccountNavigationFactory.createNavGraph(navController))
            }
    }

    private fun registerNavManager() {
        lifecycleScope.launch {
            // Both the command handler and the event collector are cancelled when the activity
            // stops and start again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { setupNavigationCommandsHandler(navigationManager, navController) }
                navigationManager.navigationEvents.collect { destination ->
                    navController.navigate(destination.route)
                }
            }
        }
    }

    private val smartLockManager: SmartLockPasswordManager = SmartLockPasswordManager.createNewInstance()

    override fun onDestroy() {
        loginManager.removeListener(this)
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Super's key handling runs only when the developer shortcuts do not consume the key.
        return developerKeyboardShortcuts.handleKeyPress(keyCode, event, this) || super.onKeyUp(
            keyCode,
            event,
        )
    }
}
