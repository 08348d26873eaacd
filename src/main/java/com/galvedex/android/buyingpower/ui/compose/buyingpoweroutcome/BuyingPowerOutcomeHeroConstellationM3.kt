/*
 * Draws the buying-power outcome hero: a heading, the maximum price and its label, a row with the
 * maximum monthly payment label and value, and, when the hero asks for it, an enrollment card with
 * its heading and body. Every text comes from `viewModelState.onBuyingPowerOutcomeView?.hero` and
 * falls back to an empty string when the view or hero is null. While
 * `onBuyingPowerOutcomeLoadingView` is true, each element adds `loadingShimmer` to its modifier
 * chain. The card's inside is drawn by `buyingPowerOutcomeHeroContent`, which emits straight into
 * the card's Column through its `ColumnScope` receiver.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.ui.loadingShimmer

// EMERGE DO_NOT_MINIFY
@Composable
fun BuyingPowerOutcomeHeroConstellationM3(
    viewModelState: BuyingPowerOutcomeViewData
) {
    // The background comes before the padding in the chain, so the softest colour also fills the
    // padded edges. The bottom uses the `default` spacing and the other three sides use `tight`.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.softest)
            .padding(
                start = Constellation.size.spacing.tight,
                end = Constellation.size.spacing.tight,
                top = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.default,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `defaultMinSize` keeps a width of five `lg` objects even when the text is empty, as with
        // a null view, so the shimmer still has an area to cover. The shimmer comes after the
        // padding in the chain, so it covers only the space inside the bottom padding.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(bottom = Constellation.size.spacing.tight)
                .defaultMinSize(
                    minWidth = Constellation.size.dimension.obj.lg * 5,
                )
                .let {
                    // This same `let` branch repeats on every element below. When loading, it
                    // appends the shimmer with the `Soft` colour and a shape. Otherwise it returns
                    // the chain unchanged.
                    if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                        it.loadingShimmer(
                            LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                        )
                    } else {
                        it
                    }
                },
            text = viewModelState.onBuyingPowerOutcomeView?.hero?.heading ?: "",
            style = Constellation.textStyle.bodyBold,
            textAlign = TextAlign.Companion.Center,
        )
        // The price text gets no `fillMaxWidth`, so it is centred by `align` alone. Its minimum
        // width is four `lg` objects, so the placeholders narrow from heading to price to label
        // (5, 4, then 2).
        BuyingPowerMarkdownText(
            modifier = Modifier.Companion
                .align(Alignment.CenterHorizontally)
                .padding(bottom = Constellation.size.spacing.tightest)
                .defaultMinSize(
                    minWidth = Constellation.size.dimension.obj.lg * 4,
                )
                .let {
                    if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                        it.loadingShimmer(
                            LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                        )
                    } else {
                        it
                    }
                },
            text = viewModelState.onBuyingPowerOutcomeView?.hero?.maxPrice?.fullValue ?: "",
            style = Constellation.textStyle.headingMedium.copy(textAlign = TextAlign.Companion.Center),
        )
        // The label under the maximum price is styled like the heading but has a narrower minimum
        // width of two `lg` objects.
        Text(
            modifier = Modifier.Companion
                .align(Alignment.CenterHorizontally)
                .padding(bottom = Constellation.size.spacing.tight)
                .defaultMinSize(
                    minWidth = Constellation.size.dimension.obj.lg * 2,
                )
                .let {
                    if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                        it.loadingShimmer(
                            LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                        )
                    } else {
                        it
                    }
                },
            text = viewModelState.onBuyingPowerOutcomeView?.hero?.maxPrice?.label ?: "",
            style = Constellation.textStyle.bodyBold,
            textAlign = TextAlign.Companion.Center,
        )
        // `clip` comes before `background`, so the neutral fill gets the rounded `default`
        // corners. The padding comes after both, so the fill also covers the padded area.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                .background(Constellation.color.bg.neutral)
                .padding(Constellation.size.spacing.tight)
        ) {
            // Two references: the payment label goes at the parent's start and the payment value
            // at its end.
            val (col1, col2) = createRefs()

            // Only the horizontal start is linked, so with no vertical constraint the label sits
            // at the top of the layout.
            BuyingPowerMarkdownText(
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(col1) {
                        start.linkTo(parent.start)
                    }
                    .defaultMinSize(
                        minWidth = Constellation.size.dimension.obj.lg * 2,
                    )
                    .let {
                        if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                            )
                        } else {
                            it
                        }
                    },
                text = viewModelState.onBuyingPowerOutcomeView?.hero?.maxMonthlyPayment?.label
                    ?: "",
                style = Constellation.textStyle.body
            )

            // The value is bold and only linked to the parent's end, which pushes it to the right
            // edge. Its minimum width uses `xs` objects rather than `lg`, because the placeholder
            // is smaller.
            BuyingPowerMarkdownText(
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(col2) {
                        end.linkTo(parent.end)
                    }
                    .defaultMinSize(
                        minWidth = Constellation.size.dimension.obj.xs * 2,
                    )
                    .let {
                        if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                            )
                        } else {
                            it
                        }
                    },
                text = viewModelState.onBuyingPowerOutcomeView?.hero?.maxMonthlyPayment?.fullValue
                    ?: "",
                style = Constellation.textStyle.bodyBold
            )
        }
        // The `== true` test treats a null view, a null hero or a false flag the same way. In each
        // case the card and both enrollment texts are left out entirely, even while loading.
        if ((viewModelState.onBuyingPowerOutcomeView?.hero?.showsEnrollmentImage) == true) {
            // The shimmer shape uses the same `default` radius as the card's own shape, so the
            // placeholder matches the card's outline.
            ElevatedNeutralCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default)
                    .let {
                        if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                            )
                        } else {
                            it
                        }
                    },
                shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                containerColor = Constellation.color.bg.neutral,
            ) {
                // Composes the hero content block at full width inside the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // The call runs inside the card's Column, which supplies the `ColumnScope` the
                    // function needs as its receiver.
                    buyingPowerOutcomeHeroContent()
                }
            }
            // Tight padding goes on all four sides. The shimmer that follows covers only the text
            // area inside that padding.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(Constellation.size.spacing.tight)
                    .let {
                        if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                            )
                        } else {
                            it
                        }
                    },
                text = viewModelState.onBuyingPowerOutcomeView?.hero?.enrollmentHeading ?: "",
                style = Constellation.textStyle.bodyBold,
            )
            // The body has no padding of its own and is capped at three lines. Text past the third
            // line is cut off by the default overflow.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .let {
                        if (viewModelState.onBuyingPowerOutcomeLoadingView) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                            )
                        } else {
                            it
                        }
                    },
                text = viewModelState.onBuyingPowerOutcomeView?.hero?.enrollmentBody ?: "",
                style = Constellation.textStyle.bodySmall,
                textAlign = TextAlign.Companion.Center,
                maxLines = 3,
            )
        }
    }
}

/**
 * Content block of the enrollment card, composed above inside the card.
 */
@Composable
internal fun ColumnScope.buyingPowerOutcomeHeroContent() {
    // `contentAlignment` is `TopStart`, but the image's own `align(BottomCenter)` overrides it.
    // The box takes the image's height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.icon.onImpact.feedback.notify.strong),
        contentAlignment = Alignment.TopStart
    ) {
        // `padding` comes after `height` in the chain, so the 105 dp includes the top spacing and
        // the drawing gets what remains. `contentDescription` is null, so accessibility services
        // skip the image.
        Image(
            painter = painterResource(id = R.drawable.ic_for_sale_home),
            contentDescription = null,
            modifier = Modifier
                .height(IMAGE_HEIGHT)
                .padding(top = Constellation.size.spacing.tight)
                .align(Alignment.BottomCenter)
        )
    }
    // The trailing `false` is passed by position to `SmallTag`. The tag is inset from the start
    // and top with `default` spacing.
    SmallTag(
        text = stringResource(id = R.string.within_buyability),
        tagType = TagType.TEAL,
        modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            top = Constellation.size.spacing.default
        ),
        false
    )
    // The end padding leaves room on the right. Both children centre vertically, so the "$" lines
    // up with the thinner bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inside a Row, each `fillMaxWidth` fraction applies to the width still left. For example,
        // with 300 dp of content width, the "$" takes 24 dp and the bar then takes 0.6 × 276 =
        // 165.6 dp.
        Text(
            text = "$",
            modifier = Modifier
                .fillMaxWidth(0.08f),
            color = Constellation.color.icon.action.disabledMuted,
            style = Constellation.textStyle.headingXS
        )
        // `CircleShape` on a bar wider than it is tall gives it fully rounded ends. Its height is
        // one `xs` icon.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .background(
                    color = Constellation.color.text.linkDisabled,
                    shape = CircleShape
                )
                .height(Constellation.size.dimension.icon.xs)
        )
    }
    // The padding comes before both `height` and `background`, so the rounded bar is one `xs` icon
    // tall and is painted only inside the padding. For example, at 300 dp of card width, the box
    // is 240 dp and the bar is 240 dp minus twice the `tight` spacing.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .padding(
                start = Constellation.size.spacing.tight,
                top = Constellation.size.spacing.tightest,
                end = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.tight
            )
            .height(Constellation.size.dimension.icon.xs)
            .background(
                color = Constellation.color.text.linkDisabled,
                shape = CircleShape
            )
    )
}

/**
 * Used only as the fixed height of the image box in `buyingPowerOutcomeHeroContent`. Changing it
 * resizes the coloured header of the enrollment card.
 */
private val IMAGE_HEIGHT = 105.dp
