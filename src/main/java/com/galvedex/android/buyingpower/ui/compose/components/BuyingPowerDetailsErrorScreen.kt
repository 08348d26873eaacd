/*
 * Renders a full error view from one BuyingPowerDetailsGeneralErrorView: a coloured banner with
 * its title, then a card listing its heading, each reason and a call-to-action button. Data flows
 * one way from the view object into text, and the only thing sent back out is the button's
 * BuyAbilityNavAction through onNavAction. The private ErrorReason helper draws one reason row
 * inside the card's list, and the two size constants set the divider thickness and card corner
 * radius.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.data.BuyingPowerDetailsGeneralErrorView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Error screen made of a title banner and a card with a heading, reasons and a CTA. The only
 * callback is onNavAction, with the CTA's nav action.
 */
@Composable
fun BuyingPowerDetailsErrorScreen(
    modifier: Modifier = Modifier,
    data: BuyingPowerDetailsGeneralErrorView,
    onNavAction: (BuyAbilityNavAction) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // The banner height is twice spacingXLarge, so it follows the theme's spacing scale rather
        // than a fixed dp value; the title is centred in it in white on blue400.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ConstellationTheme.dimen.spacingXLarge * 2f)
                .defaultMinSize(
                    minHeight = ConstellationTheme.dimen.spacingXLarge * 2f
                ).background(ConstellationTheme.colors.blue400),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = data.title,
                color = ConstellationTheme.colors.white,
                style = Constellation.textStyle.bodyBold
            )
        }

        ElevatedCard(
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
            shape = RoundedCornerShape(SMALL_ROUNDED),
            colors = CardDefaults.elevatedCardColors(
                containerColor = Constellation.color.bg.neutral
            )
        ) {
            // Horizontal padding here insets the heading, reasons, divider and button from the
            // card edges, while the card's own padding separates it from the screen.
            Column(Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall)) {
                Spacer(Modifier.height(ConstellationTheme.dimen.spacingMedium))
                Text(
                    text = data.heading,
                    style = Constellation.textStyle.bodySmallBold
                )
                // Each entry of data.reasons becomes one ErrorReason row, composed lazily as it
                // comes into view.
                LazyColumn {
                    items(data.reasons) { noteRequirement ->
                        ErrorReason(
                            label = noteRequirement.label,
                            description = noteRequirement.description
                        )
                    }
                }
                Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))
                HorizontalDivider(thickness = HAIR_LINE)
                Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))
                // The button is always enabled, but a click calls onNavAction only when the CTA
                // carries a non-null nav action; otherwise the click does nothing. Its height
                // comes from a dimension resource rather than the theme.
                Button(
                    onClick = {
                        data.ctaButton.buyAbilityNavAction?.let {
                            onNavAction(it)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.bp_save_button_height)),
                    enabled = true,
                    shape = RoundedCornerShape(ConstellationTheme.dimen.spacingXSmall),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ConstellationTheme.colors.blue400
                    )
                ) {
                    // The CTA label is capped at two lines, and longer text is cut with an
                    // ellipsis so the button's fixed height is not overflowed.
                    Text(
                        text = data.ctaButton.text,
                        color = Constellation.color.text.onImpact.neutral,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = Constellation.textStyle.bodyBold
                    )
                }
                Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))
            }
        }
    }
}

/**
 * Draws one reason as a bold label above a smaller description, either of which may be null.
 */
@Composable
private fun ErrorReason(
    modifier: Modifier = Modifier,
    label: String?,
    description: String?
) {
    // The spacer sits before the column, so every row, including the first one under the heading,
    // gets a small gap above it.
    Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))
    Column(modifier = modifier) {
        // A null label or description is shown as an empty string instead of failing.
        Text(
            text = label ?: "",
            style = Constellation.textStyle.bodySmallBold
        )
        Spacer(Modifier.height(ConstellationTheme.dimen.spacingXSmall))
        Text(
            text = description ?: "",
            style = Constellation.textStyle.bodyXS
        )
    }
}

/**
 * Public so other components can reuse the same half-dp line thickness; here it sets the divider
 * above the CTA.
 */
val HAIR_LINE = 0.5f.dp
/**
 * Corner radius of the error card.
 */
private val SMALL_ROUNDED = 4.dp
