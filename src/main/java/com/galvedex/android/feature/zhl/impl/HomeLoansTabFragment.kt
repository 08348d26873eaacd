/*
 * Hosts the home loans tab as a Compose navigation graph inside a fragment, routing between the
 * public home loans screen, buying power, the pre-qualification dashboard, a guided verification
 * flow and a call scheduler. Injected navigation objects supply each screen, and the fragment
 * turns their callbacks into route changes, login requests, URL launches or contact actions. Two
 * view models are scoped to the host activity, so auth and Plaid link state is shared beyond this
 * fragment and survives its view being rebuilt. Injection must finish in onAttach before anything
 * touches the view models or the injected fields.
 */
package com.galvedex.android.feature.zhl.impl

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.galvedex.android.anvil.AppScope
import com.zg.android.auth.android.pub.ZillowAuthMethod
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.apptentive.ConversationalAiApptentiveTracker
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.callscheduler.CallSchedulerIngress
import com.galvedex.android.callscheduler.CallSchedulerScreenNavigation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.eventing.ZhlFullscreenEvent
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.finance.instant.verification.pub.InstantVerificationNavigation
import com.galvedex.android.finance.instant.verification.pub.PlaidLinkViewModel
import com.galvedex.android.finance.prequalification.pub.ContactAction
import com.galvedex.android.finance.prequalification.pub.PreQualificationDashboardEvent
import com.galvedex.android.finance.prequalification.pub.PreQualificationDashboardNavigation
import com.galvedex.android.finance.pub.HomeLoansScreenNavigation
import com.galvedex.android.illuminate.common.model.data.common.AuthClientType
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.zhl.auth.ZhlAuthViewModel
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import javax.inject.Inject

/**
 * Member injection is requested explicitly in onAttach, so no injected field is usable before that
 * call returns.
 */
@MemberInject(AppScope::class)
class HomeLoansTabFragment : Fragment() {

    /**
     * Every lateinit field below is filled by TangleGraph.inject in onAttach; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var financeScreenNav: HomeLoansScreenNavigation

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    @Inject
    lateinit var prequalificationDashboardNavigation: PreQualificationDashboardNavigation

    @Inject
    lateinit var instantVerificationNavigation: InstantVerificationNavigation

    @Inject
    lateinit var callScheduler: CallSchedulerScreenNavigation

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface

    @Inject
    lateinit var conversationalAiApptentiveTracker: ConversationalAiApptentiveTracker

    @Inject
    lateinit var plaidLinkViewModelFactory: PlaidLinkViewModel.Factory

    @Inject
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface

    @Inject
    lateinit var eventBus: ZhlEventBus

    @Inject
    lateinit var zhlAuthViewModelFactory: ZhlAuthViewModel.Factory
    
    /**
     * Resolved lazily on first access, with the factory lambda read at that moment, which is why
     * the factory must already be injected; the instance belongs to the activity's ViewModelStore,
     * so other fragments of the same activity get the same object.
     */
    private val zhlAuthViewModel: ZhlAuthViewModel by activityViewModels { zhlAuthViewModelFactory }
    private val plaidLinkViewModel: PlaidLinkViewModel by activityViewModels { plaidLinkViewModelFactory }

    /**
     * The order matters: inject first, so that the reset call below can build the view model
     * through the injected factory.
     */
    override fun onAttach(context: Context) {
        TangleGraph.inject(this)
        super.onAttach(context)
        // Runs on every attach, including after the fragment is recreated, since the
        // activity-scoped view model outlives the fragment.
        zhlAuthViewModel.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires once per fragment instance, so a fragment recreated after a configuration change
        // tracks the view again.
        zillowAnalyticsInterface.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_HLT_VIEW)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed in
            // onDestroyView rather than kept until the fragment itself is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                HomeLoansTabContent()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment's lifecycle scope, not the view's, so the tracking coroutine is only
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            conversationalAiApptentiveTracker.trackTreatment()
        }
    }

    /**
     * Builds the navigation graph for the tab; every destination uses a 1000 ms fade from alpha 0
     * together with a slide, and the slide direction differs by route.
     */
    @SuppressLint("UseConstellationThemedSurface")
    @Composable
    private fun HomeLoansTabContent() {
        // The controller is remembered across recompositions but recreated with the composition,
        // so navigation state resets when the fragment view is rebuilt.
        val navController = rememberNavController()
        // May be null or a non-FragmentActivity; the safe cast below turns both cases into a
        // no-op.
        val context = LocalActivity.current

        ConstellationTheme {
            // Keyed on Unit, so it runs once each time this content enters composition, flagging
            // on the activity intent that the bottom bar should get focus.
            LaunchedEffect(Unit) {
                (context as? FragmentActivity)
                    ?.intent
                    ?.let(::LegacyMainActivityIntentHelper)
                    ?.setBottomBarFocusRequested(true)
            }

            NavHost(
                navController = navController,
                startDestination = HLT_START_DESTINATION,
            ) {

                // Start destination; an offset of -it is the full height upward, so this screen
                // slides in from and out to the top. The web URL deep link has no placeholders, so
                // it brings no arguments.
                composable(
                    HLT_START_DESTINATION,
                    deepLinks = listOf(navDeepLink { uriPattern = WEB_HLT_URL_PATTERN }),
                    enterTransition = {
                        slideInVertically(
                            initialOffsetY = { -it },
                        ) +
                            fadeIn(
                                tween(1000),
                                0f,
                            )
                    },
                    exitTransition = {
                        slideOutVertically(
                            targetOffsetY = { -it },
                        ) +
                            fadeOut(
                                tween(1000),
                                0f,
                            )
                    },
                ) {
                    HltComposable(navController)
                }

                // Buying Power

                composable(
                    BUYING_POWER_SCREEN_START_DESTINATION,
                    arguments = listOf(
                        navArgument(BUYING_POWER_DEEPLINK_ARG) {
                            NavType.StringType
                        },
                    ),
                    enterTransition = {
                        slideInVertically(
                            initialOffsetY = { it },
                        ) +
                            fadeIn(
                                tween(1000),
                                0f,
                            )
                    },
                    exitTransition = {
                        slideOutVertically(
                            targetOffsetY = { it },
                        ) +
                            fadeOut(
                                tween(1000),
                                0f,
                            )
                    },
                ) {
                    // The back stack entry is passed so the buying power screen can read the
                    // action argument from the route.
                    BuyingPowerComposable(navController, it)
                }

                // Pre-Qualification Dashboard

                composable(
                    "$PRE_QUAL_DASHBOARD_DESTINATION/{$LOAN_ID_DEEPLINK_ARG}",
                    arguments = listOf(
                        navArgument(
                            LOAN_ID_DEEPLINK_ARG,
                        ) {
                            type = NavType.StringType
                        },
                    ),
                    deepLinks = listOf(
                        navDeepLink {
                            // The loan_id query parameter is mapped onto the loanId argument, so
                            // for example loan_id=42 gives the same destination as the route
                            // pre-qual-dashboard/42.
                            uriPattern = "homesapp://homeloans/L1_dashboard?loan_id={$LOAN_ID_DEEPLINK_ARG}"
                        },
                    ),
                    enterTransition = {
                        slideInHorizontally(
                            initialOffsetX = { it },
                        ) +
                            fadeIn(
                                tween(1000),
                                0f,
                            )
                    },
                    exitTransition = {
                        slideOutHorizontally(
                            targetOffsetX = { it },
                        ) +
                            fadeOut(
                                tween(1000),
                                0f,
                            )
                    },
                ) {
                    // Without a loanId nothing is drawn for this destination.
                    it.arguments?.getString(LOAN_ID_DEEPLINK_ARG)?.let { loanId ->
                        PreQualificationDashboardComposable(navController, loanId)
                    }
                }

                // Reached only from the dashboard's native assets event, which builds this route
                // with the loan id.
                composable(
                    "$GUIDED_FLOW_ROUTE/{$LOAN_ID_DEEPLINK_ARG}",
                    arguments =
                    listOf(
                        navArgument(LOAN_ID_DEEPLINK_ARG) {
                            type = NavType.StringType
                        },
                    ),
                    enterTransition = {
                        slideInHorizontally(
                            initialOffsetX = { it },
                        ) +
                            fadeIn(
                                tween(1000),
                                0f,
                            )
                    },
                    exitTransition = {
                        slideOutHorizontally(
                            targetOffsetX = { it },
                        ) +
                            fadeOut(
                                tween(1000),
                                0f,
                            )
                    },
                ) {
                    // The screen is a member extension of the navigation object, so it can only be
                    // called inside this scope.
                    with(instantVerificationNavigation) {
                        // The Plaid result comes from the activity-scoped view model, so a link
                        // started here and completed elsewhere in the activity is still seen by
                        // this screen.
                        InstantVerificationScreen(
                            plaidLinkResult = plaidLinkViewModel.plaidLinkResult,
                            onBack = { navController.popBackStack() },
                            onEscapeAction = { escapeActionUrl ->
                                requireActivity().let { activity ->
                                    launchUrl(activity, escapeActionUrl)
                                }
                            },
                            onEmail = this@HomeLoansTabFragment::composeEmail,
                            onPhone = this@HomeLoansTabFragment::dialNumber,
                            onTextOrCall = { phone ->
                                requireActivity().let { activity ->
                                    callOrTextNumber(activity, phone)
                                }
                            },
                            onLinkPlaid = plaidLinkViewModel::onLaunchPlaidLink,
                            onWeb = { listingUrl ->
                                requireActivity().let { activity ->
                                    launchUrl(activity, appendNativeTerminationParam(listingUrl))
                                }
                            },
                        )
                    }
                }

                // Reachable by deep link through either the app scheme or the web URL; it slides
                // from the top like the start destination.
                composable(
                    CALL_SCHEDULER_ROUTE,
                    deepLinks = listOf(
                        navDeepLink { uriPattern = "homesapp://homeloans/mortgage/schedule-call" },
                        navDeepLink { uriPattern = "https://www.homes.example/homeloans/mortgage/schedule-call" },
                    ),
                    enterTransition = {
                        slideInVertically(
                            initialOffsetY = { -it },
                        ) +
                            fadeIn(
                                tween(1000),
                                0f,
                            )
                    },
                    exitTransition = {
                        slideOutVertically(
                            targetOffsetY = { -it },
                        ) +
                            fadeOut(
                                tween(1000),
                                0f,
                            )
                    },
                ) {
                    // Back, a scheduled call and a dismissal all pop this screen, back to the tab.
                    CallSchedulerComposable(onBack = {
                        navController.popBackStack()
                    })
                }
            }
        }
    }

    /**
     * Maps every dashboard event to an action; event types not listed fall into the empty else
     * branch and are ignored.
     */
    @Composable
    private fun PreQualificationDashboardComposable(
        navController: NavController,
        loanId: String,
    ) {
        // Captured during composition because the event lambda runs later, outside composition,
        // where LocalContext cannot be read.
        val context = LocalContext.current

        with(prequalificationDashboardNavigation) {
            // The L1 auth status comes from the activity-scoped view model, so a login finished
            // through performLoginL1 is reflected here.
            PreQualificationDashboardScreen(
                loanId,
                zhlAuthViewModel.authStatusL1,
            ) {
                when (it) {
                    is PreQualificationDashboardEvent.OnTopLevelBack -> {
                        // The activity intent's data is cleared before popping so its deep link
                        // URI is no longer left on the intent to be matched again after the user
                        // leaves the dashboard.
                        requireActivity().intent.setData(null)
                        navController.popBackStack()
                    }

                    is PreQualificationDashboardEvent.OnLoginRequested -> {
                        performLoginDigitalPreApprovalL1()
                    }

                    is PreQualificationDashboardEvent.ShowInfo -> {
                        // The four Show events share one rule: a null webUrl does nothing,
                        // otherwise the URL is opened from the activity.
                        it.webUrl?.let { webUrl ->
                            with(requireActivity()) {
                                this@HomeLoansTabFragment.launchUrl(this, webUrl)
                            }
                        }
                    }

                    is PreQualificationDashboardEvent.ShowReview -> {
                        it.webUrl?.let { webUrl ->
                            with(requireActivity()) {
                                this@HomeLoansTabFragment.launchUrl(this, webUrl)
                            }
                        }
                    }

                    is PreQualificationDashboardEvent.ShowAssetsGuidedFlow -> {
                        it.webUrl?.let { webUrl ->
                            with(requireActivity()) {
                                this@HomeLoansTabFragment.launchUrl(this, webUrl)
                            }
                        }
                    }

                    is PreQualificationDashboardEvent.ShowIncomeGuidedFlow -> {
                        it.webUrl?.let { webUrl ->
                            with(requireActivity()) {
                                this@HomeLoansTabFragment.launchUrl(this, webUrl)
                            }
                        }
                    }

                    is PreQualificationDashboardEvent.PerformContactAction -> {
                        // CallOrText is the only contact action that needs a context; the other
                        // three go through fragment helpers directly.
                        when (val contactAction = it.action) {
                            is ContactAction.CallOrText -> {
                                callOrTextNumber(context, contactAction.phoneNumber)
                            }

                            is ContactAction.Call -> {
                                dialNumber(contactAction.phoneNumber)
                            }

                            is ContactAction.Text -> {
                                textNumber(contactAction.phoneNumber)
                            }

                            is ContactAction.Email -> {
                                composeEmail(contactAction.emailAddress)
                            }
                        }
                    }

                    is PreQualificationDashboardEvent.ShowAssetsGuidedFlowNative -> {
                        // Uses the event's own loanId, so loan 42 opens guided-flow-screen/42 with
                        // the guided flow's horizontal slide.
                        navController.navigate("$GUIDED_FLOW_ROUTE/${it.loanId}")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Passes three callbacks: one to log in, one to authenticate a participant at a given hub
     * level, and one to navigate by route.
     */
    @Composable
    private fun HltComposable(navController: NavController) {
        with(financeScreenNav) {
            PublicHomeLoansScreen(
                ::performLogin,
            { _, participantId, homeLoansHubLevel ->
                val level = homeLoansHubLevel?.let { AuthClientType.valueOf(homeLoansHubLevel) } ?: AuthClientType.REAL_ESTATE
                // Each branch passes the same key, the participant id joined by a colon to the
                // email OTP method value, so participant p1 gives p1: followed by that value; only
                // the auth call differs by level.
                val action =
                    when (level) {
                        AuthClientType.ZHL -> {
                            zhlAuthViewModel.performAuthIfNeeded(participantId + ":" + ZillowAuthMethod.EMAIL_OTP.value)
                        }
                        AuthClientType.QUICK_APP -> {
                            zhlAuthViewModel.performZhlL1AuthIfNeeded(participantId + ":" + ZillowAuthMethod.EMAIL_OTP.value)
                        }
                        AuthClientType.REAL_ESTATE -> {
                            zhlAuthViewModel.performZgAuthIfNeeded(participantId + ":" + ZillowAuthMethod.EMAIL_OTP.value)
                        }
                    }
                // The lambda suspends until the chosen auth call finishes and returns its result
                // to the screen.
                action.await()
            },
            { route, buyabilityId ->
                if (route == "HubL1NavAction") {
                    navController.navigate("$PRE_QUAL_DASHBOARD_DESTINATION/${buyabilityId}")
                } else {
                    navController.navigate("buying-power-screen/$route")
                }
            },
            )
        }
    }

    @Composable
    private fun BuyingPowerComposable(
        navController: NavController,
        it: NavBackStackEntry,
    ) {
        // Null when the route carried no action; the ingress then gets a null navAction.
        val hltDeepLink = it.arguments?.getString(BUYING_POWER_DEEPLINK_ARG)
        with(buyingPowerScreenNavigation) {
            PublicBuyingPowerScreen(
                BuyingPowerIngress.HLT(
                    navAction = hltDeepLink,
                ),
                {
                    // The first two callbacks publish fullscreen on and off on the shared event
                    // bus, so listeners outside this fragment can adjust the surrounding UI.
                    eventBus.publishEvent(ZhlFullscreenEvent(fullscreen = true))
                },
                {
                    eventBus.publishEvent(ZhlFullscreenEvent(fullscreen = false))
                },
            ) {
                // The trailing lambda returns to the previous destination.
                navController.popBackStack()
            }
        }
    }

    @Composable
    private fun CallSchedulerComposable(
        onBack: () -> Unit,
    ) {
        with(callScheduler) {
            CallSchedulerScreen(
                ingress = CallSchedulerIngress.DeepLink(),
                onBack = onBack,
                onSuccess = onBack,
                onDismiss = onBack,
            )
        }
    }

    /**
     * The two data layer items are set before the login call so the auth form view that follows
     * can be attributed to this tab and to the sign-in button.
     */
    private fun performLegacyLogin() {
        val activity = requireActivity()
        reuiAnalyticsInterface.setDataLayerItem(
            "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY",
            "home_loans|auth_form",
        )
        reuiAnalyticsInterface.setDataLayerItem(
            "VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY",
            "button_to_sign_in",
        )
        // Starts the legacy flow from the activity, so any result arrives through the activity
        // using the given request code rather than through this fragment.
        zhlAuthViewModel.performLegacyLogin(
            activity = activity,
            reason = RegistrationReason.HOME_LOANS,
            requestCode = 14948,
            actionBarTitle = -1,
            description = R.string.login_show_home_loans_description,
        )
    }

    /**
     * Internal and passed by reference to the public screen as its login callback.
     */
    internal fun performLogin() {
        val activity = requireActivity()
        // Runs in the activity's lifecycle scope, so the flag check and the login continue even if
        // the fragment view goes away, and stop only when the activity is destroyed.
        activity.lifecycleScope.launch {
            // The flag chooses the login path on each call; the legacy path is used only when the
            // flag is off.
            if (featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_HOME_LOANS_TAB_OAUTH)) {
                zhlAuthViewModel.performLogin()
            } else {
                performLegacyLogin()
            }
        }
    }

    private fun performLoginDigitalPreApprovalL1() {
        zhlAuthViewModel.performLoginL1()
    }

    private fun appendNativeTerminationParam(listingUrl: Uri): String = listingUrl.buildUpon().appendQueryParameter("nativeTermination", "true").build().toString()

    companion object {
        // Route names; the navigate calls build their paths from these, except the buying power
        // prefix, which is also written out as a literal in HltComposable and must stay the same
        // as the one here.
        internal const val HLT_START_DESTINATION = "home-loans-screen"
        internal const val CALL_SCHEDULER_ROUTE = "call-scheduler"
        internal const val WEB_HLT_URL_PATTERN = "https://www.homes.example/homeloans/buyability/"
        internal const val BUYING_POWER_DEEPLINK_ARG = "action"
        internal const val LOAN_ID_DEEPLINK_ARG = "loanId"
        // The {action} placeholder is filled by whatever route string HltComposable passes after
        // the buying-power-screen/ prefix.
        internal const val BUYING_POWER_SCREEN_START_DESTINATION = "buying-power-screen/{$BUYING_POWER_DEEPLINK_ARG}"
        internal const val PRE_QUAL_DASHBOARD_DESTINATION = "pre-qual-dashboard"
        // Takes the loan id as a path segment, just as the dashboard route does.
        internal const val GUIDED_FLOW_ROUTE = "guided-flow-screen"
    }
}
