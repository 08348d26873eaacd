/*
 * Shows a short notice in the homes-list drawer, plus a way to open more details, whenever the
 * screen state flags non-FHA compliance. The notice only appears while the content state is the
 * homes list. FhaNonCompliantMessage always composes FhaNonCompliantDialog. Tapping the details
 * control sends OnFhaLinkClicked, and closing the dialog sends OnFhaCloseDialog. The dialog's
 * visibility depends only on screenState.fhaNonComplianceState.showDialog, so whoever handles
 * these events must update that state before the dialog can open or close. The details control is
 * either an inline link or a focusable button, chosen by the live touch-exploration setting.
 */
package com.galvedex.android.search.results.page.list.drawer.notch

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import com.galvedex.android.search.results.page.list.drawer.impl.R
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState

@OptIn(ExperimentalTextApi::class)
@Composable
fun FhaNonCompliantMessage(
    screenState: HomesListDrawerScreenState,
    eventHandler: OnHomesListUiEventHandler,
) {
    // With EnterTransition.None the notice appears at once, while the exit still uses
    // AnimatedVisibility's default animation. Both conditions must hold; for example, a
    // non-compliant flag while the content state is not HomesList keeps it hidden.
    AnimatedVisibility(
        visible = screenState.fhaNonComplianceState.isNotFhaCompliant &&
            screenState.contentState is HomesListDrawerContentState.HomesList,
        enter = EnterTransition.None,
    ) {
        val context = LocalContext.current

        // Touch exploration is the system mode used by screen readers; its value picks which form
        // of the details control is shown below.
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Starts from the setting at first composition; the listener keeps it current so the
        // control switches form without leaving the screen.
        val isTouchExplorationEnabled = remember { mutableStateOf(accessibilityManager.isTouchExplorationEnabled) }
        // Remembered so the DisposableEffect below adds and removes one listener instance.
        val touchExplorationListener = remember {
            AccessibilityManager.TouchExplorationStateChangeListener {
                isTouchExplorationEnabled.value = it
            }
        }
        // Keyed on the manager and listener so a new manager instance gets a fresh registration.
        // onDispose runs when this content leaves composition, for example after the notice hides,
        // so no listener outlives it.
        DisposableEffect(accessibilityManager, touchExplorationListener) {
            accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener)
            onDispose {
                accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener)
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Long translations are cut to two lines with an ellipsis rather than pushing the
            // details control down.
            Text(
                text = stringResource(id = R.string.fha_non_compliant_notch_message),
                modifier = Modifier
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.tightest,
                    ),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmall,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Screen-reader users get a focusable button instead of an inline link
            MoreDetailsClickableText(isTouchExplorationEnabled.value, eventHandler)
        }
    }
    // Placed outside AnimatedVisibility so the dialog can still show, or finish closing, even when
    // the notice itself is hidden.
    FhaNonCompliantDialog(screenState, eventHandler)
}

@Composable
fun FhaNonCompliantDialog(
    screenState: HomesListDrawerScreenState,
    eventHandler: OnHomesListUiEventHandler,
) {
    // Both a dismiss request (back press or tapping outside) and the Close button send the same
    // event. The dialog stays up until the resulting state sets showDialog to false.
    if (screenState.fhaNonComplianceState.showDialog) {
        StyledAlertDialog(
            onDismissRequest = { eventHandler.onHomesListUiEvent(HomesListUiEvent.OnFhaCloseDialog) },
            confirmButton = {
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(id = R.string.fha_dialog_close),
                    ),
                    onClick = { eventHandler.onHomesListUiEvent(HomesListUiEvent.OnFhaCloseDialog) },
                )
            },
            modifier = Modifier.testTag("Fha dialog test tag"),
            title = {
                Text(text = stringResource(id = R.string.fha_dialog_title))
            },
            text = {
                Text(text = stringResource(id = R.string.fha_dialog_message))
            },
        )
    }
}

@Composable
private fun MoreDetailsClickableText(isTouchExplorationEnabled: Boolean, eventHandler: OnHomesListUiEventHandler) {
    // When touch exploration is on, a button gives screen readers a single focus target.
    // Otherwise, tappable styled text blends into the notice.
    if (isTouchExplorationEnabled) {
        StyledBareButton(
            state = ButtonState(
                text = stringResource(id = R.string.fha_non_compliant_notch_clickable_text),
            ),
            size = ButtonSize.Small,
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.default)
                .semantics {
                    // This fixed English description replaces the button's localized label for
                    // accessibility services, so screen readers announce it in every locale.
                    this.contentDescription = "More details for being compliant with F.H.A"
                },
            onClick = { eventHandler.onHomesListUiEvent(HomesListUiEvent.OnFhaLinkClicked) },
            style = Constellation.textStyle.bodySmall,
        )
    } else {
        // Used only as the link annotation's tag, not as visible text; the displayed text comes
        // from the string resource below.
        val clickableSubString = "More details for being compliant with F.H.A"
        val linkStyle = TextLinkStyles(
            style = SpanStyle(
                color = Constellation.color.text.link,
                textDecoration = TextDecoration.Underline,
            ),
        )
        // Keyed on eventHandler so a new handler gets a new listener, instead of clicks going to a
        // stale one.
        val linkInteractionListener = remember(eventHandler) {
            LinkInteractionListener {
                eventHandler.onHomesListUiEvent(HomesListUiEvent.OnFhaLinkClicked)
            }
        }

        // The whole appended resource string becomes one link span, styled with the underline and
        // link color above.
        val annotatedString = buildAnnotatedString {
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = clickableSubString,
                    styles = linkStyle,
                    linkInteractionListener = linkInteractionListener,
                ),
            ) {
                append(stringResource(id = R.string.fha_non_compliant_notch_clickable_text))
            }
        }

        // Default spacing on all four sides gives the link a larger, even gap than the notice
        // text, whose top padding is only the tightest spacing.
        Text(
            text = annotatedString,
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default,
            ),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.bodySmall,
            textAlign = TextAlign.Center,
        )
    }
}
