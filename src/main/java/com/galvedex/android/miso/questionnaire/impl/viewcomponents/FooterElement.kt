/*
 * Renders the questionnaire footer: a divider above a row with an optional outlined back button
 * and a filled next button, both driven by the current page's footer button configuration.
 * FooterElement builds one sizing modifier from the window size class and passes it to both
 * private button composables. Each button builds its ButtonState from the view state's loading
 * flags and the page data. A next click hides the soft keyboard and then forwards the page's
 * configured view event, while a back click calls its callback directly.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.extensions.modifyIf
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun FooterElement(
    viewState: QuestionnaireViewState,
    onPreviousClick: () -> Unit = {},
    onNextClick: (QuestionnaireViewEvent) -> Unit = {},
) {
    val footerButtonConfigurations = viewState.page.footerButtonConfigurations

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HorizontalLineDivider()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The width class decides sizing. On compact widths the buttons are weighted, and on
            // larger widths they get a fixed width from a dimension resource.
            val windowSizeClass = LocalSafeM3WindowSizeClass.current
            val isCompactWidth = isCompactWidthOrNull(windowSizeClass)

            // Compact screens share the row width; larger screens use a fixed button width
            val buttonModifier = Modifier.modifyIf(isCompactWidth, {
                weight(1f)
            }, {
                val buttonWidth = dimensionResource(id = R.dimen.miso_footer_button_width_on_large_screen_size)
                width(buttonWidth)
            })
            // Each flag is checked on its own, so the row may hold two buttons, one button, or
            // only a spacer.
            if (footerButtonConfigurations.showPreviousButton) {
                PreviousElementButton(
                    modifier = buttonModifier,
                    viewState = viewState,
                    onPreviousClick = onPreviousClick
                )
            } else {
                // With SpaceBetween, a lone child would sit at the start of the row. On wider
                // screens a SpacerElement fills the first slot, so the fixed-width next button is
                // placed at the far end. On compact widths the weighted next button fills the row,
                // so no spacer is added.
                if (!isCompactWidth) {
                    SpacerElement()
                }
            }
            if (footerButtonConfigurations.showNextButton) {
                NextElementButton(
                    modifier = buttonModifier,
                    viewState = viewState,
                    onNextClick = onNextClick,
                )
            }
        }
    }
}

@Composable
private fun NextElementButton(
    modifier: Modifier = Modifier,
    viewState: QuestionnaireViewState,
    onNextClick: (QuestionnaireViewEvent) -> Unit = {},
) {
    val footerButtonConfigurations = viewState.page.footerButtonConfigurations
    val keyboardController = LocalSoftwareKeyboardController.current
    // The button shows its loading state while the next page loads. It is disabled during the
    // initial load and whenever the page type is Unknown, so no event can be sent for an
    // unresolved page.
    val nextButtonState = ButtonState(
        text = stringResource(id = footerButtonConfigurations.nextButtonTextResId),
        inProgress = viewState.isNextPageLoading,
        enabled = !viewState.isPerformingInitialLoading && viewState.page.pageType != PageType.Unknown,
    )
    // The small end padding is added after the caller's sizing modifier, so it applies inside the
    // weighted or fixed width.
    StyledFilledButton(
        state = nextButtonState,
        modifier = modifier.padding(end = ConstellationTheme.dimen.spacingXXSmall),
        onClick = {
            keyboardController?.hide()
            onNextClick(footerButtonConfigurations.nextButtonViewEvent)
        },
    )
}

@Composable
private fun PreviousElementButton(
    modifier: Modifier = Modifier,
    viewState: QuestionnaireViewState,
    onPreviousClick: () -> Unit = {}
) {
    val footerButtonConfigurations = viewState.page.footerButtonConfigurations
    // Unlike next, this button is disabled only during the initial load, so it stays usable on an
    // Unknown page.
    val nextButtonState =
        ButtonState(
            text = stringResource(id = footerButtonConfigurations.backButtonTextResId),
            enabled = !viewState.isPerformingInitialLoading,
        )
    StyledOutlinedButton(
        state = nextButtonState,
        modifier =
            modifier.modifyIf(
                footerButtonConfigurations.showNextButton,
                modifyWith = {
                    padding(
                        end = ConstellationTheme.dimen.spacingSmall,
                    )
                },
            ),
        onClick = onPreviousClick,
    )
}
