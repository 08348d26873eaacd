/*
 * Lays out the instant verification flow as a fixed header, a body that swaps in the composable
 * for the current ActiveScreen, and a footer with back and next buttons. Nothing here holds state:
 * the whole tree redraws from isLoading and activeScreen, and every user action goes up through
 * onEvent, or through onNavigation for the loan officer and Plaid screens. The footer takes its
 * button titles from activeScreen. On the two selection screens it can turn Next into an escape
 * event that carries the selected id and a URL.
 */
package com.galvedex.android.finance.instant.verification.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.finance.instant.verification.impl.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.impl.InstantVerificationNavigationAction
import com.galvedex.android.finance.instant.verification.impl.R
import com.galvedex.android.finance.instant.verification.impl.compose.model.mapper.getUrl
import com.galvedex.android.finance.instant.verification.impl.compose.screen.ConfirmationPageScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.ConfirmationScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.ExpectationScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.FinalScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.IntroductionScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.LoadingScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.LoanOfficerScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.MultipleChoiceScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.PlaidContainerScreen
import com.galvedex.android.finance.instant.verification.impl.compose.screen.VerificationTypeSelectionScreen
import com.galvedex.android.finance.instant.verification.impl.model.ActiveScreen
import com.galvedex.android.finance.instant.verification.impl.model.PageAction
import com.galvedex.android.finance.instant.verification.impl.model.ZHLPreApprovalWizardAssetPageUiModel

/**
 * Builds the header, body and footer in that order. When activeScreen is null, the body stays
 * empty and both footer titles resolve to null, so the footer shows only its divider.
 */
@Composable
fun InstantVerificationScreenContainer(
    isLoading: Boolean,
    activeScreen: ActiveScreen?,
    onEvent: (InstantVerificationEvent) -> Unit,
    onNavigation: (InstantVerificationNavigationAction) -> Unit,
) {
    Column(
        modifier = Modifier.background(Constellation.color.bg.screenNeutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InstantVerificationHeader(onEvent = onEvent)

        // weight(1f) lets the body take all height left after the header and footer are measured,
        // which keeps the footer pinned to the bottom.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Each branch passes the screen's uiState plus whatever selection and callbacks that
            // screen needs. The else branch covers a null activeScreen and any subtype not listed.
            when (activeScreen) {
                is ActiveScreen.Loading -> LoadingScreen()

                is ActiveScreen.Intro -> IntroductionScreen(state = activeScreen.uiState)

                is ActiveScreen.Expectation -> ExpectationScreen(state = activeScreen.uiState)

                is ActiveScreen.Confirmation -> ConfirmationScreen(
                    state = activeScreen.uiState,
                    escapeActionSource = activeScreen.escapeId,
                    onInstantVerificationEvent = onEvent
                )

                is ActiveScreen.MultipleChoice -> MultipleChoiceScreen(
                    state = activeScreen.uiState,
                    selectedButtonIdentifier = activeScreen.selectedId,
                    onInstantVerificationEvent = onEvent
                )

                is ActiveScreen.VerificationTypeSelection -> VerificationTypeSelectionScreen(
                    state = activeScreen.uiState,
                    selectedButtonIdentifier = activeScreen.currentVerificationIdSelected,
                    onInstantVerificationEvent = onEvent,
                )

                is ActiveScreen.ConfirmationPage -> ConfirmationPageScreen(
                    state = activeScreen.uiState
                )

                is ActiveScreen.LoanOfficer -> LoanOfficerScreen(
                    state = activeScreen.uiState,
                    onInstantVerificationNavigationAction = onNavigation
                )

                is ActiveScreen.FinalPage -> FinalScreen(
                    state = activeScreen.uiState,
                )

                is ActiveScreen.PlaidContainer -> PlaidContainerScreen(
                    uiState = activeScreen.uiState,
                    onInstantVerificationEvent = onEvent,
                    onInstantVerificationNavigationAction = onNavigation
                )

                is ActiveScreen.VoidContainer -> {
                    // Pages without content only dispatch their event when shown
                    val action = when (activeScreen.pageID) {
                        // Only these two page ids produce an event. Any other pageID gives null,
                        // so the body renders nothing and sends nothing.
                        ZHLPreApprovalWizardAssetPageUiModel.DONE -> InstantVerificationEvent.Done()
                        ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB -> InstantVerificationEvent.SendToWeb
                        else -> null
                    }
                    // The effect starts when this branch enters composition. It starts again only
                    // when the action key stops being equal to the previous one, so plain
                    // recomposition does not send the event a second time. A null action still
                    // starts the effect but sends nothing.
                    LaunchedEffect(action) { action?.let(onEvent) }
                }

                else -> {}
            }
        }

        // The titles are read straight off the screen model, so a screen turns a button off by
        // leaving its title null or empty.
        InstantVerificationFooter(
            isLoading = isLoading,
            activeScreen = activeScreen,
            back = activeScreen?.backwardButtonTitle,
            next = activeScreen?.forwardButtonTitle,
            onEvent = onEvent
        )
    }
}

/**
 * Draws a divider, then a row with up to two buttons of equal weight. While isLoading is true,
 * both buttons are disabled and Next shows progress, so taps during a request send nothing.
 */
@Composable
fun InstantVerificationFooter(
    isLoading: Boolean = false,
    activeScreen: ActiveScreen?,
    back: String?,
    next: String?,
    onEvent: (InstantVerificationEvent) -> Unit
) {
    HorizontalLineDivider()
    Row(
        modifier = Modifier
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
            .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Back appears only for a non-empty title and always sends a fresh BackClicked, whatever
        // the screen.
        if (!back.isNullOrEmpty()) {
            StyledOutlinedButton(
                state = ButtonState(text = back, enabled = !isLoading),
                onClick = { onEvent(InstantVerificationEvent.BackClicked()) },
                modifier = Modifier.weight(1f)
            )
        }

        if (!next.isNullOrEmpty()) {
            // The spacer is added together with Next, not between two present buttons. When Back
            // is hidden, the Next button still starts after a small gap.
            Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingSmall))
            StyledFilledButton(
                state = ButtonState(text = next, inProgress = isLoading, enabled = !isLoading),
                onClick = {
                    if (activeScreen is ActiveScreen.VerificationTypeSelection) {
                        // Here only null counts as missing: an empty string from getUrl still
                        // leads to an escape event, while the MultipleChoice branch below falls
                        // back to NextClicked on empty too.
                        val escapeUrl = activeScreen.getUrl()
                        val escapeId = activeScreen.currentVerificationIdSelected
                        // For example, with the id "a" selected and a non-null URL, the click
                        // sends EscapeActionEvent(NEXT, "a", url). With no selection, or a null
                        // URL, it sends NextClicked.
                        val actionEvent = if (escapeUrl != null && escapeId != null) {
                            InstantVerificationEvent.EscapeActionEvent(
                                pageAction = PageAction.NEXT,
                                escapeId = escapeId,
                                escapeUrl = escapeUrl
                            )
                        } else {
                            InstantVerificationEvent.NextClicked()
                        }
                        onEvent(actionEvent)
                    } else if (activeScreen is ActiveScreen.MultipleChoice) {
                        // getUrl is resolved from the mapper for this screen type, and the
                        // selected option id is used as the escape id.
                        val escapeUrl = activeScreen.getUrl()
                        val selectedOptionId = activeScreen.selectedId

                        // Both a non-empty URL and a chosen option are required. Otherwise Next
                        // behaves like on any other screen.
                        val actionEvent = if (!escapeUrl.isNullOrEmpty() && selectedOptionId != null) {
                            InstantVerificationEvent.EscapeActionEvent(
                                pageAction = PageAction.NEXT,
                                escapeId = selectedOptionId,
                                escapeUrl = escapeUrl
                            )
                        } else {
                            InstantVerificationEvent.NextClicked()
                        }
                        onEvent(actionEvent)
                    } else {
                        // All other screens, and a null activeScreen, move forward with a plain
                        // NextClicked.
                        onEvent(InstantVerificationEvent.NextClicked())
                    }
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Top bar with a single neutral outlined save-and-exit button, followed by a divider. It has no
 * loading state, so it stays enabled during requests.
 */
@Composable
fun InstantVerificationHeader(onEvent: (InstantVerificationEvent) -> Unit) {
    // The label comes from a string resource, so it follows the device locale. A click sends the
    // SaveAndExitClicked object itself, not a new instance per tap.
    StyledOutlinedButton(
        state = ButtonState(text = stringResource(R.string.save_exit)),
        modifier = Modifier
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
            .padding(vertical = ConstellationTheme.dimen.spacingXSmall),
        type = OutlinedButtonColorType.Neutral,
        onClick = { onEvent(InstantVerificationEvent.SaveAndExitClicked) })
    HorizontalLineDivider()
}
