/*
 * Hosts the buying power flow as one Compose screen and binds it as the app-wide
 * BuyingPowerScreenNavigation. A view model supplies the configuration, and nothing is drawn until
 * it reports OnConfigReady. Once it does, a themed surface holds a NavHost that maps route strings
 * to the flow's screens. Every screen reports navigation through one shared handler. Where a route
 * carries an action, the JSON string is turned back into an action object with ActionSerializer
 * before it reaches the layout. Two effects tie the screen to its caller: one dismisses on an
 * outcome event, and one cleans up when the surface leaves composition.
 */
package com.galvedex.android.buyingpower

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.pub.BuyingPowerExternalDestination
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.buyingpower.resolver.popStringArg
import com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection.BuyAbilityExperianEnrollmentScreen
import com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection.BuyAbilityExperianParentLayout
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsViewParentLayout
import com.galvedex.android.buyingpower.ui.compose.buyingpoweringress.BuyingPowerIngressViewParentLayout
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.BuyingPowerInputCollectionParentLayout
import com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome.BuyingPowerOutcomeViewParentLayout
import com.galvedex.android.buyingpower.ui.compose.components.rememberNavigationHandler
import com.galvedex.android.buyingpower.utils.ActionSerializer
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.copilot.ingress.buyability.BuyAbilityChatIngressProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

/**
 * Anvil binds this class as the BuyingPowerScreenNavigation in AppScope, so callers ask for the
 * interface and the injected collaborators reach the navigation handler through this class.
 */
@ContributesBinding(AppScope::class)
class BuyingPowerScreenNavigationImpl @Inject constructor(
    private val loginManagerInterface: LoginManagerInterface,
    private val buyAbilityChatIngressProvider: BuyAbilityChatIngressProvider,
    private val cacheManager: CacheManager,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val actionSerializer: ActionSerializer,
    private val buyAbilityConfigurationStore: BuyAbilityConfigurationStore,
    private val outcomeViewScreenListener: OutcomeViewScreenListener,
) : BuyingPowerScreenNavigation {
    /**
     * Shared dimension values for the module's composables; they are internal, so only this module
     * can read them.
     */
    companion object BuyingPowerConstants {
        internal val ROUNDED_4 = 4.dp
        internal val DEFAULT_BORDER_WIDTH = 1.dp
        internal val DEFAULT_CORNER_ROUND = 4.dp
        internal val DEFAULT_SHADOW_Y_OFFSET = 4.dp
        /**
         * The same size as DEFAULT_SHADOW_Y_OFFSET with the sign flipped, so a shadow can be drawn
         * upward instead of downward.
         */
        internal val DEFAULT_NEGATIVE_SHADOW_Y_OFFSET = -4.dp
        internal val DEFAULT_ICON_PADDING = 4.dp
        internal val DEFAULT_MIN_WIDTH = 20.dp
        internal val RATE_LABEL_PADDING = PaddingValues(horizontal = 8.dp, vertical = 2.dp)
    }

    @Composable
    override fun PublicBuyingPowerScreen(
        ingress: BuyingPowerIngress,
        onDismiss: (() -> Unit)?,
        onLaunched: (() -> Unit)?,
        onExit: ((BuyingPowerExternalDestination) -> Unit)?,
    ) {
        // tangleViewModel scopes the view model to the nearest ViewModelStoreOwner, so it outlives
        // recompositions of this function.
        val viewModel: BuyingPowerScreenNavigationViewModel = tangleViewModel()
        val context = LocalContext.current

        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // state changes that arrive while the screen is in the background are applied on return.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        when (viewState) {
            is BuyAbilityState.OnConfigReady -> {
                // viewState is a delegated property, so the is-check above cannot smart-cast it
                // and an explicit cast is needed.
                val configuration = (viewState as BuyAbilityState.OnConfigReady).buyAbilityConfiguration
                val buyAbilityFeatureFlags = configuration.buyAbilityFeatureFlags
                // The controller lives only inside this branch, so if the state leaves
                // OnConfigReady and comes back, a fresh controller and back stack are created.
                val navController = rememberNavController()
                val buyAbilitySimplifiedCore = buyAbilityFeatureFlags.isSimplifiedCore

                // Keyed on onExit, so a new lambda is built only when the caller passes a
                // different callback. If onExit is null, back does nothing.
                val handleBack: () -> Unit =
                    remember(onExit) {
                        {
                            onExit?.invoke(BuyingPowerExternalDestination.Back)
                        }
                    }

                // The handler receives the caller's ingress argument, but the route layouts below
                // receive configuration.ingress instead, so the two can differ if the view model
                // changes it.
                val navigationHandler =
                    rememberNavigationHandler(
                        ingress = ingress,
                        useSimplifiedCore = buyAbilitySimplifiedCore,
                        navController = navController,
                        context = context,
                        loginManagerInterface = loginManagerInterface,
                        zillowAnalyticsInterface = zillowAnalyticsInterface,
                        cacheManager = cacheManager,
                        actionSerializer = actionSerializer,
                        outcomeViewScreenListener = outcomeViewScreenListener,
                        buyAbilityConfigurationStore = buyAbilityConfigurationStore,
                        handleBack = handleBack,
                    )

                // The theme brand comes from the configuration, so every route inside the NavHost
                // draws with the same brand.
                ConstellationThemedSurface(
                    modifier = Modifier.fillMaxSize(),
                    brand = configuration.constellationThemeBrand,
                ) {
                    // startDestination must match one of the route patterns declared below, or
                    // NavHost cannot find a start node when it builds the graph.
                    NavHost(
                        navController = navController,
                        startDestination = configuration.startDestination,
                    ) {
                        // The optional query argument lets callers open this route either bare or
                        // with a serialized action. A missing action becomes null rather than an
                        // error.
                        composable(
                            route = "experian_view_screen?action={action}",
                            arguments =
                                listOf(
                                    navArgument("action") {
                                        type = NavType.StringType
                                        nullable = true
                                    },
                                ),
                        ) { entry ->
                            val actionJson = entry.arguments?.popStringArg(key = "action")
                            // A null or absent action string leaves action null, so the layout
                            // opens without a preset action.
                            val action = actionJson?.let { actionSerializer.deserialize(it) }
                            // Each route wraps navigationHandler::navigate in remember keyed on
                            // the handler. That reuses one reference object across recompositions
                            // until the handler itself changes.
                            BuyAbilityExperianParentLayout(
                                onBuyAbilityNavAction = remember(navigationHandler) { navigationHandler::navigate },
                                action = action,
                            )
                        }
                        // This route has no arguments, so the enrollment screen only receives the
                        // navigation callback.
                        composable(route = "experian_enrollment_view_screen") {
                            val parentLayout =
                                remember(navigationHandler) {
                                    navigationHandler::navigate
                                }
                            BuyAbilityExperianEnrollmentScreen(
                                onBuyAbilityNavAction = parentLayout,
                            )
                        }
                        composable(
                            route = "input_collection_view_screen?action={action}",
                            arguments =
                                listOf(
                                    navArgument("action") {
                                        type = NavType.StringType
                                        nullable = true
                                    },
                                ),
                        ) {
                            // This layout receives only the ingress and the navigation callback;
                            // the declared action argument is not read here.
                            BuyingPowerInputCollectionParentLayout(
                                ingress = configuration.ingress,
                                onBuyAbilityNavAction =
                                    remember(navigationHandler) {
                                        navigationHandler::navigate
                                    },
                            )
                        }
                        composable(
                            route = "details_view_screen?action={action}",
                            arguments =
                                listOf(
                                    navArgument("action") {
                                        type = NavType.StringType
                                        nullable = true
                                    },
                                ),
                        ) { entry ->
                            BuyingPowerDetailsViewParentLayout(
                                ingress = configuration.ingress,
                                buyAbilityChatIngressProvider = buyAbilityChatIngressProvider,
                                buyAbilityNavAction =
                                    entry.arguments?.popStringArg(key = "action")?.let {
                                        // The action arrives as a JSON string in the route and is
                                        // decoded on composition, e.g.
                                        // "details_view_screen?action=<json>" yields a decoded
                                        // action and "details_view_screen" yields null.
                                        actionSerializer.deserialize(it)
                                    },
                                onNavAction =
                                    remember(navigationHandler) {
                                        navigationHandler::navigate
                                    },
                            )
                        }
                        composable(
                            route = "outcome_view_screen?action={action}",
                            arguments =
                                listOf(
                                    navArgument("action") {
                                        type = NavType.StringType
                                        nullable = true
                                    },
                                ),
                        ) { entry ->
                            val actionJson = entry.arguments?.getString("action")

                            BuyingPowerOutcomeViewParentLayout(
                                ingress = configuration.ingress,
                                action = actionJson?.let { actionSerializer.deserialize(it) },
                                onTelemetryEvent = remember(viewModel) { viewModel::log },
                                onNavAction = remember(navigationHandler) { navigationHandler::navigate },
                            )
                        }
                        composable(
                            route = "ingress_view_screen",
                        ) {
                            // The ingress screen takes no route arguments and reports both
                            // telemetry and navigation.
                            BuyingPowerIngressViewParentLayout(
                                onTelemetryEvent = remember(viewModel) { viewModel::log },
                                onNavAction = remember(navigationHandler) { navigationHandler::navigate },
                            )
                        }
                    }

                    // Closes the public screen once the view model reports an outcome result.
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, this collector starts once when the surface enters
                        // composition and is cancelled when it leaves. Events sent while it is not
                        // running are not handled here.
                        viewModel.viewEvent.collect { viewEvent ->
                            when (viewEvent) {
                                is PublicScreenEvent.ResultOutcomeEvent -> {
                                    onDismiss?.invoke()
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    // The dispose block runs when this surface leaves composition, whether the
                    // caller removes the screen or viewState moves out of OnConfigReady.
                    DisposableEffect(Unit) {
                        onDispose {
                            // Clears the shared outcome listener state before telling the caller,
                            // so a later opening of the flow does not see the previous outcome.
                            outcomeViewScreenListener.clearOutcomeViewScreenState()
                            onLaunched?.invoke()
                        }
                    }
                }
            }

            else -> {
            }
        }

        // Sits outside the when, so the view model receives the ingress on first composition and
        // again on each change, even before any configuration is ready.
        LaunchedEffect(ingress) {
            viewModel.onEvent(BuyingPowerScreenNavigationEvent(ingress))
        }
    }
}
