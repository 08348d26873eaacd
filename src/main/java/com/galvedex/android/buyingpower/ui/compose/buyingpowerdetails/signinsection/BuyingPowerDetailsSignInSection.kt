/*
 * Draws a card from the save upsell in a BuyingPowerDetailsView, or an empty card when spend or
 * its saveUpsell is null. Heading and description always render, with an empty string when data is
 * missing. The footer and CTA button render only when present. Link taps in the footer reach
 * onClickMarkdown as a MarkdownUrl action. A CTA tap calls onClickMarkdown with the button's
 * action first, then onClickSignIn. The loading state controls the shimmer on the outer modifier
 * and is also passed to the CTA button.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.signinsection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl.BuyingPowerConstants
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsCtaButton
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * A section in the BuyingPower Details Screen shown as a card with a blue background containing
 * the heading, description, optional markdown footer and optional button of the save upsell.
 */
@Composable
@Deprecated("We are deprecating that.")
internal fun BuyingPowerDetailsSignInSection(
    onClickMarkdown: (navAction: BuyAbilityNavAction) -> Unit,
    onClickSignIn: () -> Unit,
    spend: BuyingPowerDetailsView? = null,
    buyingPowerLoadingState: BuyingPowerLoadingState
) {
    // top heading text color
    val textColorSignInSectionTextColor = if (isSystemInDarkTheme()) {
        // The system theme, not the app's theme, picks the shared text colour. It is evaluated on
        // each recomposition, so toggling dark mode recolours the heading, the description and the
        // footer together.
        Constellation.color.text.neutral
    } else {
        // The light-theme branch uses the onImpact neutral token.
        Constellation.color.text.onImpact.neutral
    }
    // outer modifier of the section, shimmering while loading
    var signInSectionModifier = Modifier
        .defaultMinSize(minHeight = ConstellationTheme.dimen.spacingXLarge * 2.5f)
        .padding(
            start = ConstellationTheme.dimen.spacingSmall,
            end = ConstellationTheme.dimen.spacingSmall,
            bottom = ConstellationTheme.dimen.spacingSmall
        )
    // The shimmer is added only for the SHIMMER state, and any other state leaves the modifier
    // unchanged. It is appended after the min height and padding, so those two steps come earlier
    // in the chain.
    if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
        // The shimmer's shape uses DEFAULT_CORNER_ROUND, while the card itself uses ROUNDED_4.
        signInSectionModifier = signInSectionModifier.shimmerFx(
            gradientColors = listOf(ConstellationTheme.colors.white, ConstellationTheme.colors.blue600),
            shape = RoundedCornerShape(BuyingPowerConstants.DEFAULT_CORNER_ROUND)
        )
    }
    // rounded corner of the section
    val sectionRoundCorner = RoundedCornerShape(BuyingPowerConstants.ROUNDED_4)

    // A zero-width border in the invisible colour means the outline is not visible. The neutral
    // container colour lies under the Column, which paints blue600 across its full width.
    OutlinedCard(
        modifier = signInSectionModifier,
        shape = sectionRoundCorner,
        border = BorderStroke(0.dp, Constellation.color.border.invisible),
        colors = CardDefaults.cardColors(containerColor = Constellation.color.bg.neutral)
    ) {
        // The same small spacing serves as the Column's inner padding and as the footer's top gap.
        val spacingSmall = ConstellationTheme.dimen.spacingSmall
        // Background is applied before padding, so the blue fill also covers the padded margin
        // around the text. Children stack from the top and align to the start edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ConstellationTheme.colors.blue600)
                .padding(horizontal = spacingSmall, vertical = spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // section Heading text
            val spacingXXSmall = ConstellationTheme.dimen.spacingXXSmall
            // When spend or saveUpsell is null, the heading and description become empty strings.
            // Their bottom padding is still laid out, so the card keeps its shape while data is
            // missing.
            Text(
                text = spend?.saveUpsell?.heading ?: "",
                modifier = Modifier.padding(bottom = spacingXXSmall),
                color = textColorSignInSectionTextColor,
                style = Constellation.textStyle.bodyBold
            )
            // description Text
            Text(
                text = spend?.saveUpsell?.description ?: "",
                modifier = Modifier.padding(bottom = spacingXXSmall),
                color = textColorSignInSectionTextColor,
                style = Constellation.textStyle.body
            )
            // static description footer , will take markdown string to parse markdown text into font style/custom styles
            if (spend?.saveUpsell?.footer != null) {
                // The null check above allows the direct spend.saveUpsell.footer access here. The
                // footer is centred, unlike the heading and description, which follow the Column's
                // start alignment. A tapped URL is wrapped in BuyAbilityNavAction.MarkdownUrl and
                // goes only to onClickMarkdown. Footer links never call onClickSignIn.
                BuyingPowerMarkdownText(
                    modifier = Modifier.padding(top = spacingSmall),
                    htmlContent = spend.saveUpsell.footer,
                    style = Constellation.textStyle.bodyXS.merge(
                        color = textColorSignInSectionTextColor,
                        textAlign = TextAlign.Center
                    ),
                    color = textColorSignInSectionTextColor,
                    onUrlClick = { url -> onClickMarkdown(BuyAbilityNavAction.MarkdownUrl(url)) }
                )
            }
            // ctaButton Link
            spend?.saveUpsell?.ctaButton?.let { cta ->
                BuyingPowerDetailsCtaButton(
                    listener = { action ->
                        onClickMarkdown(action)
                        onClickSignIn()
                    },
                    button = cta,
                    state = buyingPowerLoadingState
                )
            }
        }
    }
}
