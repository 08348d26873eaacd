/*
 * Draws the questionnaire page footer. It shows a divider above a padded row that holds an
 * optional back button and an optional next button, both controlled by the page's footer button
 * configuration in the view state. FooterElement builds one modifier from the window size class
 * and gives it to both buttons, so they share the same width rule. Back clicks go to a plain
 * callback. Next clicks send the configured view event after the soft keyboard is hidden. Both
 * buttons are disabled while the initial load runs.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.extensions.modifyIf
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
fun FooterElement(
    viewState: QuestionnaireViewState,
    onPreviousClick: () -> Unit = {},
    onNextEvent: (QuestionnaireViewEvent) -> Unit = {}
) {
    val viewData = viewState.page
    val configurations = viewData.footerButtonConfigurations

    Column(horizontalAlignment = Alignment.End) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            HorizontalLineDivider()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tightest
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The result is nullable. The spacer check below compares against true, so a null size
            // class gets the spacer just like a non-compact width.
            val isCompact = LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()
            // Compact widths share the row; larger widths use a fixed button width.
            val modifier = Modifier
                .navigationBarsPadding()
                .modifyIf(
                    isCompact,
                    { weight(1f) },
                    { width(dimensionResource(R.dimen.miso_footer_button_width_on_large_screen_size)) }
                )

            // With SpaceBetween, a lone child sits at the start. On wide screens a hidden back
            // button is replaced by a spacer, so the next button is pushed to the end. On compact
            // widths the weighted next button fills the row by itself, so no spacer is needed.
            if (configurations.showPreviousButton) {
                PreviousElementButton(modifier, viewState, onPreviousClick)
            } else if (isCompact != true) {
                SpacerElement()
            }

            // This check does not depend on the back button, so the row can end up empty when both
            // flags are false.
            if (configurations.showNextButton) {
                NextElementButton(modifier, viewState, onNextEvent)
            }
        }
    }
}

@Composable
private fun NextElementButton(
    modifier: Modifier = Modifier,
    state: QuestionnaireViewState,
    onNextEvent: (QuestionnaireViewEvent) -> Unit = {}
) {
    val configurations = state.page.footerButtonConfigurations
    // The controller can be null, so it is called with a safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The enabled flag needs the initial load to be finished and a known page type. The progress
    // indicator follows isNextPageLoading on its own.
    StyledFilledButton(
        ButtonState(
            text = stringResource(configurations.nextButtonTextResId),
            inProgress = state.isNextPageLoading,
            enabled = !state.isPerformingInitialLoading &&
                    state.page.pageType != PageType.Unknown
        ),
        modifier = modifier.padding(end = Constellation.size.spacing.tightest),
    ) {
        // The keyboard is hidden before the event is sent, so it is already closing when the
        // caller handles the next step.
        keyboardController?.hide()
        onNextEvent(configurations.nextButtonViewEvent)
    }
}

@Composable
private fun PreviousElementButton(
    modifier: Modifier = Modifier,
    state: QuestionnaireViewState,
    onPreviousClick: () -> Unit = {}
) {
    val configurations = state.page.footerButtonConfigurations

    StyledOutlinedButton(
        ButtonState(
            text = stringResource(configurations.backButtonTextResId),
            enabled = !state.isPerformingInitialLoading
        ),
        modifier = modifier
            .modifyIf(
                configurations.showNextButton,
                { padding(end = Constellation.size.spacing.default) }
            )
    ) {
        onPreviousClick.invoke()
    }
}
