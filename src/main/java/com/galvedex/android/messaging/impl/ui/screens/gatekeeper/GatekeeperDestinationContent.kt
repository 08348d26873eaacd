package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.ForceUpgradeScreen
import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.UpgradeState
import com.galvedex.android.illuminate.loginguard.LoginGuard
import com.galvedex.android.illuminate.util.navigateToPlayStore
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryOutcome
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.PreEntryContent
import com.galvedex.android.messaging.impl.ui.components.inbox.InboxLoading
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entrypoint for the messaging gate. It owns no `NavHost` itself; it navigates on the given
 * [navController].
 *
 * When login is required, this composable delegates to [LoginGuard]; once logged in we call
 * [MessagingGatekeeperViewModel.resume] and render the outcome — navigating onward replaces this
 * destination's backstack entry with the resolved one.
 *
 * @param leaveFeature Passed to [LoginGuard] for leaving the messaging feature.
 */
@Composable
fun GatekeeperDestinationContent(
    navController: NavHostController,
    leaveFeature: () -> Unit,
) {
    val viewModel = tangleViewModel<MessagingGatekeeperViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so outcomes are rendered only while
    // visible.
    val entryOutcome by viewModel.outcome.collectAsStateWithLifecycle()
    // Resolved at this level and handed down; may be null.
    val activity = LocalActivity.current

    Box(modifier = Modifier.fillMaxSize())

    LoginGuard(
        onLoginAbandoned = leaveFeature,
        loggedOutContent = { launchLogin ->
            LaunchedEffect(Unit) {
                // The view model hears of the logged-out state and login starts once each time
                // the login branch enters composition.
                viewModel.onLoggedOut()
                launchLogin()
            }
        },
    ) {
        // Runs once each time the logged-in content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onLoggedIn()
        }
        RenderGatekeeperOutcome(
            outcome = entryOutcome,
            navController = navController,
            activity = activity,
        )
    }
}

/**
 * Renders the gatekeeper's resolved [outcome]: a [EntryOutcome.Proceed] navigates onward once,
 * replacing the gatekeeper entry, upgrade / pre-entry results show their screen in place, a
 * denied request finishes the activity and loading shows the inbox loading indicator.
 */
@Composable
private fun RenderGatekeeperOutcome(
    outcome: EntryOutcome,
    navController: NavHostController,
    activity: Activity?,
) {
    when (outcome) {
        is EntryOutcome.Proceed -> {
            // Keyed on the outcome, so recomposition with the same Proceed does not navigate
            // twice; only a new outcome value relaunches it.
            LaunchedEffect(outcome) {
                navController.navigate(outcome.destination.route) {
                    // Inclusive popUpTo removes the gatekeeper entry, so Back from the resolved
                    // screen does not land on the gate again and rerun its resolution.
                    popUpTo(GatekeeperRoute().routeDefinition) { inclusive = true }
                }
            }
        }
        // With no activity available, a denial does nothing here.
        EntryOutcome.Deny -> LaunchedEffect(Unit) {
            activity?.finish()
        }
        EntryOutcome.Loading -> InboxLoading(
            modifier = Modifier
                .fillMaxSize()
                .padding(Constellation.size.spacing.layout.tight),
        )
        is EntryOutcome.ShowUpgrade.Suggest -> RenderSuggestUpgrade(outcome, navController, activity)
        is EntryOutcome.ShowUpgrade.Force -> RenderForceUpgrade(outcome, activity)
        is EntryOutcome.ShowPreEntryContent -> RenderPreEntryContent(
            preEntry = outcome.content,
            afterProceedTo = outcome.finalDestination,
            navController = navController,
        )
    }
}

@Composable
private fun RenderPreEntryContent(
    preEntry: PreEntryContent,
    afterProceedTo: MessagingDestination,
    navController: NavHostController,
) {
    when (preEntry) {
        is PreEntryContent.IntroCards -> LaunchedEffect(preEntry) {
            // The intro flow carries afterProceedTo so it can continue to the resolved
            // destination, and like Proceed it replaces the gatekeeper entry.
            navController.navigate(
                MessagingDestination.IntroFlow(
                    sequence = preEntry.sequence,
                    finalDestination = afterProceedTo,
                ).route,
            ) { popUpTo(GatekeeperRoute().routeDefinition) { inclusive = true } }
        }
    }
}

@Composable
private fun RenderForceUpgrade(outcome: EntryOutcome.ShowUpgrade.Force, activity: Activity?) {
    // The remembered handlers keep the same lambda across recompositions until the outcome or
    // activity changes.
    ForceUpgradeScreen(
        upgradeState = UpgradeState.Forced(
            body = { stringResource(R.string.messaging_force_upgrade_text) },
            upgrade = remember(outcome, activity) {
                {
                    // The outcome callback always runs first; the Play Store is only opened when
                    // an activity is present.
                    outcome.onUpgrade()
                    activity?.let { navigateToPlayStore(it) }
                }
            },
        ),
    )
}

@Composable
private fun RenderSuggestUpgrade(
    outcome: EntryOutcome.ShowUpgrade.Suggest,
    navController: NavHostController,
    activity: Activity?,
) {
    ForceUpgradeScreen(
        upgradeState = UpgradeState.Suggested(
            body = { stringResource(R.string.messaging_suggest_upgrade_text) },
            upgrade = remember(outcome, activity) {
                {
                    outcome.onUpgrade()
                    activity?.let { navigateToPlayStore(it) }
                }
            },
            skip = remember(outcome, navController) {
                {
                    outcome.onSkip()
                    // Skipping always goes to the inbox, replacing the gate entry, whatever
                    // destination the gate would otherwise resolve.
                    navController.navigate(MessagingDestination.Inbox().route) {
                        popUpTo(GatekeeperRoute().routeDefinition) { inclusive = true }
                    }
                }
            },
        ),
    )
}
