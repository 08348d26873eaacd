/*
 * Hosts a form-input screen inside a Material 3 Scaffold and connects a view model's form state,
 * one-shot side effects and navigation flows to the UI. The main composable collects state from
 * the model and sends form events and navigation targets back to it. It turns each side effect
 * into either a tooltip overlay or a styled snackbar. A private helper builds the view model with
 * a factory chosen by the kind of ViewModelStoreOwner in scope. The overlay composable draws
 * nothing while its data is null, so nulling that state is what hides a tooltip.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityUiSideEffect
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.components.BuyingPowerSimplifiedInputCollectionTopBar
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerToolTipContent
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerTooltipComponentConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.zhl.boltron.formview.TooltipData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import tangle.viewmodel.compose.TangleViewModelFactory as tangleViewModelFactoryFor
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * The model normally comes from the helper below, so callers pass only the navigation callback.
 * action goes to model.onAction on first composition and again each time it changes, including
 * when it is the null default.
 */
@Composable
fun BuyAbilityExperianParentLayout(
    model: BuyAbilityExperianViewModel = rememberBuyAbilityExperianViewModel(),
    onBuyAbilityNavAction: (BuyingPowerNavigationAction) -> Unit,
    action: BuyAbilityNavAction? = null,
) {
    // Remembered so queued snackbars and the host survive recomposition.
    val snackBarState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Tooltip currently on screen; null makes BoltronTooltipOverlay render nothing.
    val showTooltipData = remember { mutableStateOf<TooltipData?>(null) }
    // Idle stands in until the flow's first emission, so formViewState is never absent.
    val formViewState by model.formViewState.collectAsStateWithLifecycle(
        initialValue = BuyAbilityFormViewState.Idle,
    )
    // Read as state only to key the effect below, which collects the flow itself.
    val navigationAction by model.legacyNavigation.collectAsStateWithLifecycle(initialValue = null)
    // Latest side effect, inspected during each composition further down to choose between tooltip
    // and snackbar.
    val showSnackbar: MutableState<BuyAbilityUiSideEffect?> = remember {
        mutableStateOf(null)
    }
    // Only stores each emission; whether it becomes a tooltip or a snackbar is decided in
    // composition.
    LaunchedEffect(key1 = model.sideEffect) {
        model.sideEffect.collectLatest {
            showSnackbar.value = it
        }
    }
    // Each change of navigationAction restarts this effect, cancelling the old collector and
    // starting a new one. Null emissions are skipped, so only real actions reach
    // onBuyAbilityNavAction.
    LaunchedEffect(navigationAction) {
        launch {
            model.legacyNavigation.collectLatest {
                if (it != null) {
                    onBuyAbilityNavAction(it)
                }
            }
        }
    }
    LaunchedEffect(action) {
        model.onAction(action)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BuyingPowerSimplifiedInputCollectionTopBar(
                formViewState.navigationTitle ?: "",
                onBackButtonAnalyticsEvent = model::analyticsBackButtonEvent,
            ) {
                // The top-bar back button sends OnBack directly, without the CANCELLED telemetry
                // that the system BackHandler records.
                onBuyAbilityNavAction(BuyingPowerNavigationAction.OnBack)
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarState,
                modifier = Modifier.padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tighter,
                ),
                snackbar = { Snackbar(it) },
            )
        },
        content = { paddingValue ->
            LaunchedEffect(key1 = Unit) {
                // Keyed on Unit, so the view analytics and the VIEWED telemetry fire once when the
                // content enters composition, not on every recomposition.
                model.analyticsViewInputCollectionModuleEvent()
                model.telemetryInputCollectionEvent(
                    type = BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_VIEWED,
                )
            }
            BuyAbilityExperianScreen(
                Modifier
                    .fillMaxSize()
                    .imePadding()
                    .padding(paddingValue),
                formViewState,
                onEvent = {
                    model.handleBoltronEvent(it)
                },
                onBuyAbilityNavAction = { target ->
                    model.onAction(target)
                },
            )
        },
    )

    // Runs as part of composition. BoltronUiTooltip copies its data into showTooltipData.
    // BoltronSnackBar maps the message's duration and type onto the snackbar library's enums. Any
    // other side effect type is ignored.
    showSnackbar.value?.let {
        if (it is BuyAbilityUiSideEffect.BoltronUiTooltip) {
            showTooltipData.value = it.tooltipData
        } else if (it is BuyAbilityUiSideEffect.BoltronSnackBar) {
            val snackbarDuration =
                when (it.messageEvent.duration) {
                    MessageDuration.SHORT -> SnackbarDuration.Short
                    MessageDuration.LONG -> SnackbarDuration.Long
                    MessageDuration.INDEFINITE -> SnackbarDuration.Indefinite
                }
            val snackbarType =
                when (it.messageEvent.type) {
                    MessageType.INFO -> SnackbarType.INFO
                    MessageType.SUCCESS -> SnackbarType.SUCCESS
                    MessageType.WARNING -> SnackbarType.WARNING
                    // ERROR is the only value that changes name, becoming CRITICAL.
                    MessageType.ERROR -> SnackbarType.CRITICAL
                }
            // Keyed on the side effect, so recomposing with the same value does not show it again,
            // while a new value shows another snackbar. The inner launch runs in the remembered
            // scope, so the message is not cancelled when this effect's key changes.
            LaunchedEffect(it) {
                coroutineScope.launch {
                    showSnackbarMessage(
                        snackBarState,
                        it.messageEvent,
                        snackbarType,
                        snackbarDuration,
                    )
                }
            }
        }
    }

    // onClick is wired to the overlay's onShown and logs true with the tooltip title, or an empty
    // string if it has none. Dismissal logs false, clears the model's side effect and nulls the
    // local tooltip, which removes the overlay.
    BoltronTooltipOverlay(
        tooltipData = showTooltipData.value,
        onClick = {
            model.analyticsTooltipEvent(true, showTooltipData.value?.title ?: "")
        },
        onDismiss = {
            model.analyticsTooltipEvent(false, showTooltipData.value?.title ?: "")
            model.clearSideEffect()
            showTooltipData.value = null
        },
    )
    // System back records CANCELLED telemetry first and then navigates back.
    BackHandler(enabled = true) {
        model.telemetryInputCollectionEvent(
            BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_CANCELLED,
        )
        onBuyAbilityNavAction(BuyingPowerNavigationAction.OnBack)
    }
}

/**
 * Throws IllegalStateException when no owner is provided. Branch order matters: a
 * NavBackStackEntry and a ComponentActivity are also SavedStateRegistryOwner and
 * HasDefaultViewModelProviderFactory, so they must be matched before the generic branch.
 */
@Composable
private fun rememberBuyAbilityExperianViewModel(): BuyAbilityExperianViewModel {
    val owner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    return when {
        // Navigation entries get their factory from tangleViewModelFactoryFor(owner).
        owner is NavBackStackEntry -> {
            viewModel(
                viewModelStoreOwner = owner,
                factory = tangleViewModelFactoryFor(owner),
                extras =
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
            )
        }

        // Activities pass their intent extras, which may be null, as the factory's arguments, with
        // the activity's default factory as fallback.
        owner is ComponentActivity -> {
            viewModel(
                viewModelStoreOwner = owner,
                factory =
                    TangleViewModelFactory(
                        owner,
                        owner.intent.extras,
                        owner.defaultViewModelProviderFactory,
                    ),
                extras =
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
            )
        }

        // Any other saved-state owner with a default factory passes the current fragment's
        // arguments, or null when currentFragmentOrNull finds no fragment.
        owner is SavedStateRegistryOwner && owner is HasDefaultViewModelProviderFactory -> {
            viewModel(
                viewModelStoreOwner = owner,
                factory =
                    TangleViewModelFactory(
                        owner,
                        currentFragmentOrNull(owner)?.arguments,
                        owner.defaultViewModelProviderFactory,
                    ),
                extras = owner.defaultViewModelCreationExtras,
            )
        }

        else -> {
            // No factory is given here, so viewModel falls back to the owner's default factory.
            viewModel(
                viewModelStoreOwner = owner,
                extras =
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
            )
        }
    }
}

/**
 * Shows tooltipData through the Constellation tooltip component, or nothing when it is null. The
 * title goes to the component itself, so the inner content gets an empty title and only a
 * vertically scrollable body.
 */
@Composable
fun BoltronTooltipOverlay(
    tooltipData: TooltipData?,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    tooltipData?.let {
        BuyingPowerTooltipComponentConstellationM3(
            title = it.title,
            onShown = onClick,
            onDismiss = onDismiss,
            content = {
                BuyingPowerToolTipContent(
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(
                            bottom = Constellation.size.spacing.loose,
                        ),
                    title = "",
                    body = it.body,
                )
            },
        )
    }
}
