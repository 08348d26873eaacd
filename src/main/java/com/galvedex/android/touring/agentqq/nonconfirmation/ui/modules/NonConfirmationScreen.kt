/*
 * Builds the screen a user sees when a tour request goes unconfirmed: a toolbar, then a scrolling
 * list of a contact-agent card, transition text, a financing card with its call-to-action, and
 * fine print. `NonConfirmationScreen` holds the state and side effects. It sends view-model
 * intents for page view, phone tap, button tap and dismiss. It starts activities that the view
 * model emits, and it keeps the dialer-error flag. `NonConfirmationScreenContent` is stateless. It
 * draws the data it is given and reports clicks back through callbacks.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.modules

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenAction
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenIntent
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel.NonConfirmationScreenViewModel
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowCtaButtonCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.callano.android.touring.R
import com.callano.android.touring.compose.components.ZgTourMessageDialog
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.launchDialer
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun NonConfirmationScreen(
    data: NonConfirmationModuleData,
    model: NonConfirmationScreenViewModel = tangleViewModel(),
) {
    // Keyed on `Unit`, so the page-view intent is sent once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model.submitIntent(NonConfirmationScreenIntent.PageViewIntent(data))
    }

    // May be null. Every later use goes through `?.`, so with no activity the intent launch, the
    // dialer and the finish call are all skipped without error.
    val activity = LocalActivity.current

    // `LaunchIntentAction` is the only action handled here. Its intent is started on the host
    // activity.
    model.OnActionData { action ->
        when (action) {
            is NonConfirmationScreenAction.LaunchIntentAction -> {
                activity?.startActivity(action.intent)
            }
        }
    }

    // `rememberSaveable` keeps the error dialog open across configuration changes, not just across
    // recompositions.
    var showDialerError by rememberSaveable { mutableStateOf(false) }

    // Tracking is sent only when both `clickstreamMetadata` and its `onClickEvent` are non-null.
    // It is sent before the dialer launches, so a tap whose launch fails is still tracked.
    val handlePhoneClick: (String) -> Unit = { phoneNumber ->
        data.contactAgent.clickstreamMetadata?.onClickEvent?.let { onClickEvent ->
            model.submitIntent(NonConfirmationScreenIntent.TrackPhoneClickedIntent(onClickEvent))
        }
        activity?.let { act ->
            act.launchDialer(phoneNumber) { exception ->
                model.submitIntent(NonConfirmationScreenIntent.ActivityNotFoundIntent(exception))
                // Flipping this flag recomposes the content, and `AnimatedVisibility` then shows
                // the dialer-not-found dialog.
                showDialerError = true
            }
        }
    }

    val handleCtaClick: (SubmitFlowCtaButtonData) -> Unit = { ctaButtonData ->
        model.submitIntent(NonConfirmationScreenIntent.ClickButtonIntent(ctaButtonData))
    }

    // The dismiss intent is submitted before the activity finishes, so the view model receives it
    // while the screen is still alive.
    val handleDismiss: () -> Unit = {
        model.submitIntent(NonConfirmationScreenIntent.PageDismissIntent)
        activity?.let { act -> act.finish(0) }
    }

    NonConfirmationScreenContent(
        data = data,
        onPhoneClick = handlePhoneClick,
        onCtaClick = handleCtaClick,
        onDismiss = handleDismiss,
        onErrorDismiss = { showDialerError = false },
        showDialerError = showDialerError,
    )
}

/**
 * Holds no state of its own. The dismiss callbacks default to no-ops and the dialog flag defaults
 * to hidden, so callers may omit them.
 */
@Composable
private fun NonConfirmationScreenContent(
    data: NonConfirmationModuleData,
    onPhoneClick: (String) -> Unit,
    onCtaClick: (SubmitFlowCtaButtonData) -> Unit,
    onDismiss: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    showDialerError: Boolean = false,
) {
    ConstellationThemedSurface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SubmitFlowToolbar(
                title = data.title,
                onNavigationClick = onDismiss,
            )
            // Only this inner column scrolls. The toolbar above it stays fixed.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shared side padding for the contact, financing, button and disclaimer blocks.
                // Each adds its own top or vertical padding after this one.
                val sidePaddingModifier = Modifier.padding(
                    horizontal = getTourModuleHorizontalPadding(TourFormPlacement.LIGHTBOX),
                )

                NonConfirmationContactAgentCard(
                    data = data.contactAgent,
                    onClickPhoneNumber = onPhoneClick,
                    modifier = sidePaddingModifier.padding(top = Constellation.size.spacing.default),
                )

                // Starts from a plain `Modifier` rather than the side padding, so the transition
                // card spans the column's full width.
                NonConfirmationTransitionCard(
                    text = data.pageTransitionText,
                    modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                )

                NonConfirmationFinancingCard(
                    data = data.financing,
                    modifier = sidePaddingModifier.padding(top = Constellation.size.spacing.default),
                )

                // The call-to-action data and the disclaimer text both come from `data.financing`,
                // not from the top level of the module data.
                SubmitFlowCtaButtonCard(
                    data = data.financing.primaryCta,
                    modifier = sidePaddingModifier.padding(top = Constellation.size.spacing.loose),
                    onClick = onCtaClick,
                )

                NonConfirmationDisclaimerCard(
                    text = data.financing.finePrint,
                    modifier = sidePaddingModifier
                        .fillMaxWidth()
                        .padding(vertical = Constellation.size.spacing.default),
                )
            }

            // Placed in the outer column after the scrolling list. It appears only while
            // `showDialerError` is true, and dismissing it clears the flag through
            // `onErrorDismiss`.
            AnimatedVisibility(visible = showDialerError) {
                ZgTourMessageDialog(
                    title = null,
                    message = stringResource(R.string.dialer_app_not_found),
                    style = Constellation.textStyle.bodySmall,
                    onDismiss = { onErrorDismiss() },
                )
            }
        }
    }
}
