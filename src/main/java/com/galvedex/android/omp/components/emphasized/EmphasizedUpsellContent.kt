/*
 * Renders an upsell block made of a title, an optional divider, an optional green value line, a
 * tappable tooltip link, body text and a full-width button. The public entry point chooses between
 * a bordered card with bottom spacing and a bare compact form. Both forms go through the private
 * renderer, which keeps the state that shows the tooltip dialog. The button passes the view data's
 * destination to the supplied action.
 */
package com.galvedex.android.omp.components.emphasized

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.omp.OmpAction

/**
 * Zero-width spacing used as the bottom padding in compact mode.
 */
private val EMPTY_PADDING = 0.dp

@Composable
fun EmphasizedUpsellContent(
    viewData: EmphasizedUpsellViewData,
    compact: Boolean = false,
    actions: OmpAction.SingleCTAAction
) {
    // Compact content ends flush with no gap below it. The carded form keeps default spacing under
    // its button, inside the card.
    val paddingBottom = if (compact) EMPTY_PADDING else Constellation.size.spacing.default

    // Compact mode draws the content directly, without the surrounding card and divider.
    if (compact) {
        // Passing true for hideDivider means compact mode also drops the divider under the title.
        InternalContent(paddingBottom, viewData, true, actions)
    } else {
        NeutralCard(
            border = BorderStroke(
                Constellation.size.border.default,
                Constellation.color.border.muted,
            )
        ) {
            // The carded form keeps the divider between the title and the rest of the content.
            InternalContent(paddingBottom, viewData, false, actions)
        }
    }
}

/**
 * Both callers pass hideDivider explicitly, so its default of false applies only to new callers.
 */
@Composable
private fun InternalContent(
    bottomPadding: Dp,
    data: EmphasizedUpsellViewData,
    hideDivider: Boolean = false,
    action: OmpAction.SingleCTAAction
) {
    // Each rendered block holds its own dialog flag. It starts hidden, the tooltip link sets it,
    // and the dialog's dismiss callback clears it. Because it is remembered, it survives
    // recomposition.
    var showAlert by remember { mutableStateOf(false) }
    // The dialog reuses tooltipHeaderText, which is also the link's label, so the link text and
    // the dialog heading always match.
    if (showAlert) {
        EmphasizedUpsellAlertDialog(
            header = data.tooltipHeaderText,
            body = data.tooltipBodyText,
            onDismissed = { showAlert = false }
        )
    }

    Column(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title gets default padding on every side and stays start-aligned, unlike the centred
        // content below it.
        Text(
            text = data.titleText,
            modifier = Modifier
                .padding(Constellation.size.spacing.default),
            style = Constellation.textStyle.headingSmall
        )
        // This column adds only horizontal padding, so the vertical gaps come from each child's
        // own top padding.
        Column(
            modifier = Modifier
                .padding(start = Constellation.size.spacing.default, end = Constellation.size.spacing.default)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (!hideDivider) {
                HorizontalLineDivider(modifier = Modifier.padding(bottom = Constellation.size.spacing.default))
            }

            // A missing value drops this line and its top padding, and
            // the tooltip link then sits right under the divider.
            if (data.zestimate != null) {
                // The value is shown through toString, so the text depends on that type's string
                // form.
                Text(
                    text = data.zestimate.toString(),
                    modifier = Modifier
                        .padding(top = Constellation.size.spacing.default),
                    color = ConstellationTheme.colors.green500,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.headingMedium,
                )
            }

            Text(
                text = data.tooltipHeaderText,
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.tighter)
                    .clickable { showAlert = true },
                color = Constellation.color.text.link,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.finePrint
            )

            Text(
                text = data.bodyText,
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.loose),
                color = Constellation.color.text.neutral,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )

            // Each tap calls ctaOnClick with the current data's ctaDestination. The button fills
            // the width left after the inner column's side padding.
            StyledFilledButton(
                state = ButtonState(data.ctaText),
                onClick = { action.ctaOnClick(data.ctaDestination) },
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.loose)
                    .fillMaxWidth()
            )
        }
    }
}
