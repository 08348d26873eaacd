/*
 * Builds the rounded address card: a description line, the address box, an optional validation
 * error and an optional improvements section, in that order. The composable keeps no state of its
 * own and redraws from the viewState it is given, passing sendEvent through to AddressBoxElement.
 * Two fields choose the variant. The ShowcaseStickyFooter page type switches the description's
 * copy and style. The showQxnImprovements flag picks the background colour and decides whether the
 * improvements section is appended.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.ValidationErrorElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.AddressPageType
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

/**
 * This is the corner radius of the Surface shape that wraps the whole card.
 */
private val ROUNDED_CORNER = 8.dp

@Composable
fun AddressElementInputSurface(viewState: QuestionnaireViewState, sendEvent: (QuestionnaireViewEvent) -> Unit) {
    Surface(
        modifier = Modifier.padding(top = Constellation.size.spacing.loose),
        shape = RoundedCornerShape(ROUNDED_CORNER),
        color = backgroundColor(viewState),
    ) {
        // The Column paints the same colour as the Surface behind it, so the padded content area
        // and the rounded card read as one block.
        Column(
            modifier = Modifier
                .background(backgroundColor(viewState))
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // This check matches the one for the string resource below, so a change to one variant
            // must be made in both. For example, ShowcaseStickyFooter gives body style with the
            // sticky-footer copy, and any other page type gives bodyBold with the default copy.
            val descriptionTextStyle =
                if (viewState.addressPageType == AddressPageType.ShowcaseStickyFooter) {
                    // regular body style for showcase "sticky footer" version only
                    Constellation.textStyle.body
                } else {
                    Constellation.textStyle.bodyBold
                }

            @StringRes
            val descriptionMessageStringResId =
                if (viewState.addressPageType == AddressPageType.ShowcaseStickyFooter) {
                    // dedicated address copy for showcase "sticky footer" version only
                    R.string.miso_questionnaire_address_box_description_sticky_footer_showcase
                } else {
                    R.string.miso_questionnaire_address_box_description
                }

            Text(
                text = stringResource(id = descriptionMessageStringResId),
                style = descriptionTextStyle,
            )

            AddressBoxElement(viewState, sendEvent)

            // isNotBlank hides the row for empty or whitespace-only text. The Box and the error
            // element each add default top padding, so the gap above the error is twice the
            // default spacing.
            if (viewState.addressErrorText.isNotBlank()) {
                Box(modifier = Modifier.padding(top = Constellation.size.spacing.default)) {
                    ValidationErrorElement(
                        viewState.addressErrorText,
                        Modifier.padding(top = Constellation.size.spacing.default)
                    )
                }
            }

            // The improvements section sits below the error, so it is always the last child of the
            // card.
            if (viewState.showQxnImprovements) {
                AddressElementSurfaceQxnImprovements()
            }
        }
    }
}

/**
 * This is called twice per composition, once for the Surface and once for the Column. For example,
 * showQxnImprovements true gives bg.softest for both, and false gives bg.action.softSelected for
 * both.
 */
@Composable
private fun backgroundColor(state: QuestionnaireViewState) =
    if (state.showQxnImprovements) {
        Constellation.color.bg.softest
    } else {
        Constellation.color.bg.action.softSelected
    }
