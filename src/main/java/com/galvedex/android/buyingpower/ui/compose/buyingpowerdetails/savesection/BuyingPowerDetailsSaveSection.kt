/*
 * Renders a fixed-height card with a centered markdown footer above a call-to-action button, both
 * taken from an optional BuyingPowerDetailsView. Links tapped in the footer are wrapped as
 * MarkdownUrl navigation actions. Button actions are forwarded to onNavAction and then followed by
 * onClickSave. One loading state drives both children: it decides whether the footer gets a
 * shimmer overlay, and it is passed to the button unchanged.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.savesection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsCtaButton
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.buyingpower.ui.compose.components.shadow
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun BuyingPowerDetailsSaveSection(
    modifier: Modifier = Modifier,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onClickSave: () -> Unit,
    spend: BuyingPowerDetailsView? = null,
    buyingPowerLoadingState: BuyingPowerLoadingState,
) {
    // The card's height comes from bp_save_section_height, not from its content, so it stays the
    // same however long the footer text is. The shadow is applied before the height in the
    // modifier chain.
    ElevatedCard(
        modifier = modifier
            .shadow(
                color = ConstellationTheme.colors.gray400,
                offsetY = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_NEGATIVE_SHADOW_Y_OFFSET,
            )
            .height(dimensionResource(R.dimen.bp_save_section_height)),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = Constellation.color.bg.neutral),
    ) {
        // Keyed on onNavAction, so the markdown text receives the same lambda across
        // recompositions and only gets a new one when the navigation handler itself changes.
        val onUrlClick = remember(onNavAction) {
            { url: String ->
                onNavAction(BuyAbilityNavAction.MarkdownUrl(url))
            }
        }
        // A CTA click forwards the action and then reports the analytics event
        val onCtaClick = remember(onNavAction, onClickSave) {
            { action: BuyAbilityNavAction ->
                onNavAction(action)
                // Runs strictly after onNavAction, so if the navigation call throws, onClickSave
                // is never reached.
                onClickSave()
            }
        }
        // A null spend or missing footer gives empty markdown rather than hiding the row, so the
        // layout does not shift once data arrives.
        val footerText = spend?.saveButtonFooter?.footer ?: ""
        // Merges subtle color and centered alignment into bodyXS. The Column aligns its children
        // at Start, but the footer fills the width, so its centered text still appears centered in
        // the card.
        val style = Constellation.textStyle.bodyXS.merge(
            color = Constellation.color.text.subtle,
            textAlign = TextAlign.Center
        )

        // Null when the spend or its footer is absent. It is passed through unchanged.
        val ctaButton = spend?.saveButtonFooter?.ctaButton

        // Padding is set on start, top and end only. The bottom is 0.dp, so any space below the
        // button comes from the button itself.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Constellation.color.bg.neutral)
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = 0.dp
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal padding is applied first, then full width, then the minimum height. For
            // example, an empty footerText still yields a box at least spacingLarge tall, so the
            // shimmer added last has a visible area to cover.
            val textModifier = Modifier
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall, vertical = 0.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = ConstellationTheme.dimen.spacingLarge)
                .let { mod ->
                    if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                        // Only SHIMMER adds the effect. Every other loading state leaves the
                        // modifier chain unchanged.
                        mod.shimmerFx(
                            shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND),
                        )
                    } else {
                        mod
                    }
                }
            BuyingPowerMarkdownText(
                modifier = textModifier,
                text = footerText,
                style = style,
                onLinkClick = onUrlClick,
            )
            // Gets the combined onCtaClick instead of the raw onNavAction, plus the same loading
            // state that controls the footer shimmer.
            BuyingPowerDetailsCtaButton(
                onNavAction = onCtaClick,
                button = ctaButton,
                state = buyingPowerLoadingState
            )
        }
    }
}
