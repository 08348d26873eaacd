/*
 * Renders the hero card of a buying-power outcome screen from one BuyingPowerOutcomeViewData: a
 * heading, the maximum price with its label, a tinted row holding the maximum monthly payment
 * label and value, and an optional enrollment section with an image, heading and body. Every text
 * falls back to an empty string when the hero data or the field is null. When
 * onBuyingPowerOutcomeLoadingView is true, each element's modifier gets shimmerFx with the same
 * rounded shape, so the card shows placeholders instead of content. The composable holds no state
 * of its own, and each recomposition rebuilds the card from the view data it is given.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Takes the whole outcome view data rather than only the hero, because the loading flag lives
 * beside the hero data and decides how every element is drawn.
 */
@Composable
fun BuyingPowerOutcomeHero(
    viewModelState: BuyingPowerOutcomeViewData
){
    // Fills the width on the softest background and pads the bottom more than the other sides.
    Column(
        modifier = Modifier.fillMaxWidth().background(Constellation.color.bg.softest)
            .padding(start = ConstellationTheme.dimen.spacingSmall, top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall, bottom = ConstellationTheme.dimen.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){

        // Each element builds its modifier as a var so shimmerFx can be added only while loading;
        // it goes last in the chain, so the shimmer covers the area inside the padding. The
        // minimum width keeps an empty heading visible as a placeholder, for example 5 × 24.dp =
        // 120.dp if spacingLarge were 24.dp.
        var heading = Modifier.align(Alignment.CenterHorizontally).padding(bottom = ConstellationTheme.dimen.spacingSmall).defaultMinSize(minWidth = ConstellationTheme.dimen.spacingLarge * 5)
        if (viewModelState.onBuyingPowerOutcomeLoadingView) {
            heading = heading.shimmerFx(shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
        }
        Text(
            text = viewModelState.onBuyingPowerOutcomeView?.hero?.heading ?: "",
            modifier = heading,
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.bodyBold,
        )

        // The single positional argument to defaultMinSize is minWidth, so only the width has a
        // floor; the price placeholder is four spacingLarge units wide, between the heading's five
        // and the label's two.
        var maxPrice = Modifier.align(Alignment.CenterHorizontally).padding(bottom = ConstellationTheme.dimen.spacingXXSmall)
            .defaultMinSize(ConstellationTheme.dimen.spacingLarge * 4)
        if (viewModelState.onBuyingPowerOutcomeLoadingView) {
            maxPrice = maxPrice.shimmerFx(shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
        }
        // Uses the markdown text component rather than Text, so the price string may carry markup.
        BuyingPowerMarkdownText(
            modifier = maxPrice,
            text = viewModelState.onBuyingPowerOutcomeView?.hero?.maxPrice?.fullValue ?: "",
            style = Constellation.textStyle.headingMedium,
        )

        var maxPriceLabel = Modifier.align(Alignment.CenterHorizontally).padding(bottom = ConstellationTheme.dimen.spacingSmall)
            .defaultMinSize(ConstellationTheme.dimen.spacingLarge * 2)
        if (viewModelState.onBuyingPowerOutcomeLoadingView) {
            maxPriceLabel = maxPriceLabel.shimmerFx(shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
        }
        Text(
            text = viewModelState.onBuyingPowerOutcomeView?.hero?.maxPrice?.label ?: "",
            modifier = maxPriceLabel,
            style = Constellation.textStyle.bodySmall,
        )

        // Clipping comes before background so the neutral fill gets rounded corners, and padding
        // comes after so the content sits inside the tinted area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(ConstellationTheme.dimen.spacingXXSmall))
                .background(Constellation.color.bg.neutral)
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the label the width the value leaves, which pushes the payment
            // value to the end of the row.
            var maxPMonthlyPaymentLabel = Modifier.weight(1f).defaultMinSize(ConstellationTheme.dimen.spacingLarge * 2)
            if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                maxPMonthlyPaymentLabel = maxPMonthlyPaymentLabel.shimmerFx(shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
            }
            BuyingPowerMarkdownText(
                modifier = maxPMonthlyPaymentLabel,
                text = viewModelState.onBuyingPowerOutcomeView?.hero?.maxMonthlyPayment?.label ?: "",
                style = Constellation.textStyle.bodySmall,
            )
            var maxPaymentPrice = Modifier.defaultMinSize(ConstellationTheme.dimen.spacingLarge * 2)
            if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                maxPaymentPrice = maxPaymentPrice.shimmerFx(shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
            }
            BuyingPowerMarkdownText(
                modifier = maxPaymentPrice,
                text = viewModelState.onBuyingPowerOutcomeView?.hero?.maxMonthlyPayment?.fullValue ?: "",
                style = Constellation.textStyle.bodySmallBold,
            )
        }

        // The comparison with true is needed because the flag is read through nullable hero data;
        // a null hero or a null flag hides the whole enrollment section.
        if (viewModelState.onBuyingPowerOutcomeView?.hero?.showsEnrollmentImage == true) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingSmall),
                color = Constellation.color.border.muted
            )
            // The image is a bundled drawable with a fixed height from a dimension resource, so
            // the section keeps the same height whatever the drawable's own size is.
            val bitmapHeader = painterResource(id = R.drawable.outcome_hero_card)
            var heroImage = Modifier.fillMaxWidth().clip(RoundedCornerShape(ConstellationTheme.dimen.spacingXSmall))
                .height(dimensionResource(R.dimen.bp_outcome_hero_image_height))
            if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                heroImage = heroImage.shimmerFx(shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
            }
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = bitmapHeader,
                contentDescription = null,
                modifier = heroImage,
            )
            var enrollmentHeading = Modifier.align(Alignment.CenterHorizontally).padding(ConstellationTheme.dimen.spacingSmall)
            if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                enrollmentHeading = enrollmentHeading.shimmerFx(shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
            }
            // This branch runs only when hero was non-null, which is why the non-null assertion is
            // used here; the elvis operator still covers a null enrollmentHeading.
            Text(
                text = viewModelState.onBuyingPowerOutcomeView?.hero!!.enrollmentHeading ?: "",
                modifier = enrollmentHeading,
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.bodyBold,
            )
            var enrollmentBody = Modifier.align(Alignment.CenterHorizontally)
            if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                enrollmentBody = enrollmentBody.shimmerFx(shape = RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND))
            }
            // The body is centered and capped at three lines, so longer enrollment text is cut off
            // instead of growing the card.
            Text(
                text = viewModelState.onBuyingPowerOutcomeView?.hero!!.enrollmentBody ?: "",
                modifier = enrollmentBody,
                color = Constellation.color.text.subtle,
                textAlign = TextAlign.Center,
                maxLines = 3,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}
