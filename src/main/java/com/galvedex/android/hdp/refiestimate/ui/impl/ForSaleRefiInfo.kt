/*
 * Draws a full-width teal banner with an optional refinance estimate on the left and a clickable
 * pre-approval link. ForSaleRefiInfo builds a ConstraintSet from RefiInfoState and places two
 * children by layout id: a Row holding DisplayRefiEstimate and the DisplayPreApproval text. All
 * texts get their style from getRefiInfoTextStyle, which picks a base style by adjustForLongText.
 * It then divides size and line height by the device font scale, so the text keeps its size when
 * the user changes font scaling. A click on the link hands the link's own text to onRefiClick.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.hdp.refiestimate.ui.impl.viewmodel.ForSaleRefiInfoViewModel
import tangle.viewmodel.compose.tangleViewModel

@Suppress("MagicNumber")
@Composable
public fun ForSaleRefiInfo(
    state: RefiInfoState,
    modifier: Modifier = Modifier,
    model: ForSaleRefiInfoViewModel = tangleViewModel(),
    onRefiClick: (String) -> Unit,
    onRefinanceLoaded: () -> Unit
) {
    model.state.collectAsState()
    // The key is a constant, so onRefinanceLoaded fires once when the banner enters composition
    // and is not repeated on recomposition.
    LaunchedEffect(true) {
        onRefinanceLoaded()
    }
    // The set is rebuilt on each composition from the current state. Its reference names must
    // match the layoutId strings given to the Row and the link text below, or those children go
    // unconstrained.
    val refiBannerConstrainSet = ConstraintSet {
        val refiEstimateLayoutID = createRefFor("refiEstimateLayoutID")
        val preApprovalCTAID = createRefFor("preApprovalCTAID")
        constrain(preApprovalCTAID) {
            top.linkTo(parent.top)
            // Null counts as hidden here, so the link is centered. Only an explicit true pins the
            // link to the end, leaving the start side free for the estimate.
            if (state.shouldShowRefiEstimate != true) {
                centerHorizontallyTo(parent)
            } else {
                end.linkTo(parent.end)
            }
        }
        // The estimate is vertically bounded by the link's top and bottom, so the two stay
        // centered on each other while the estimate hugs the parent's start.
        constrain(refiEstimateLayoutID) {
            top.linkTo(preApprovalCTAID.top)
            bottom.linkTo(preApprovalCTAID.bottom)
            start.linkTo(parent.start)
        }
    }

    ConstraintLayout(
        constraintSet = refiBannerConstrainSet,
        modifier = modifier
            .fillMaxWidth()
            .background(color = Constellation.color.bg.accent.teal.hero)
            .padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.tighter
            )
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .layoutId("refiEstimateLayoutID"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both checks must pass: a null or empty estimate, or a shouldShowRefiEstimate that is
            // false or null, leaves the Row empty.
            if (state.refiEstimate?.isNotEmpty() == true &&
                state.shouldShowRefiEstimate == true
            ) {
                DisplayRefiEstimate(
                    state = state,
                    estimatePrice = state.refiEstimate ?: "N/A",
                    endPadding = dimensionResource(id = R.dimen.hdp_refi_tooltip_end_padding)
                )
            }
        }
        DisplayPreApproval(
            modifier = Modifier
                .layoutId("preApprovalCTAID"),
            state = state,
            onClick = onRefiClick
        )
    }
}

// Picks the small or regular style and sizes it so that it ignores the user's font scale.
@Composable
private fun getRefiInfoTextStyle(
    textStyle: TextStyle,
    smallTextStyle: TextStyle,
    state: RefiInfoState
) = if (state.adjustForLongText) {
    // When adjustForLongText is true the first argument wins. Callers here pass the XS styles
    // first, so long text gets the smaller font.
    textStyle
} else {
    smallTextStyle
}
    .let { style ->
        val scaleFactor = LocalDensity.current.fontScale
        // For example, with fontScale 1.3 and a 13 sp style, the result is 10 sp, which the system
        // scales back to about 13 sp on screen. Line height is divided the same way.
        val textSizeWithoutScale = style.fontSize.value.toNonScaledSp()
        val lineHeightWithoutScale = (style.lineHeight.value / scaleFactor).sp
        style.copy(
            color = Constellation.color.text.onHero.link,
            fontSize = textSizeWithoutScale,
            lineHeight = lineHeightWithoutScale
        )
    }

@Suppress("MagicNumber")
@Composable
private fun Float.toNonScaledSp(): TextUnit {
    // This is the same division as the line height above, taking a raw sp number to a TextUnit
    // that cancels the user's font scale.
    return (this / LocalDensity.current.fontScale).sp
}

@Composable
private fun DisplayRefiEstimate(
    state: RefiInfoState,
    estimatePrice: String,
    endPadding: Dp
) {
    val textStyle = getRefiInfoTextStyle(
        textStyle = Constellation.textStyle.bodyXS,
        smallTextStyle = Constellation.textStyle.bodySmall,
        state = state
    )
    // With one line and an ellipsis, a long label or price is cut off rather than pushing into the
    // link beside it.
    Text(
        text = getClickableEstimateString(
            state = state,
            estimateString = state.refiEstimateLabel,
            estimatePrice = estimatePrice
        ),
        modifier = Modifier
            .padding(
                top = dimensionResource(id = R.dimen.hdp_refi_banner_padding_top),
                end = endPadding
            )
            .testTag("FOR_SALE_REFI_ESTIMATE_TEST_TAG"),
        style = textStyle,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun DisplayPreApproval(
    onClick: (String) -> Unit,
    state: RefiInfoState,
    modifier: Modifier = Modifier
) {
    // The link uses the bold variant of the shared style plus an underline.
    val textStyle = getEstimateStyle(state).let {
        it.copy(textDecoration = TextDecoration.Underline)
    }

    Text(
        modifier = modifier
            .padding(
                top = dimensionResource(id = R.dimen.hdp_refi_banner_padding_top)
            )
            .clickable {
                // The callback gets the displayed pre-approval text, not an id, so any change to
                // that string reaches the click handler.
                onClick(state.preapprovalText)
            }.testTag("For Sale Refi link"),
        text = state.preapprovalText,
        color = Constellation.color.text.onHero.link,
        style = textStyle,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun getEstimateStyle(state: RefiInfoState) = getRefiInfoTextStyle(
    textStyle = Constellation.textStyle.bodyXSBold,
    smallTextStyle = Constellation.textStyle.bodySmallBold,
    state = state
)

@Composable
private fun getClickableEstimateString(
    state: RefiInfoState,
    estimateString: String?,
    estimatePrice: String
): AnnotatedString {
    // Only the weight of this style is used below; the size comes from the style that
    // DisplayRefiEstimate applies to the whole Text.
    val textStyle = getEstimateStyle(state)

    val linkColor = Constellation.color.text.onHero.link
    return buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = textStyle.fontWeight)) {
            // A null label falls back to the string resource. An empty but non-null label is kept
            // as empty.
            append(
                text = estimateString
                    ?: stringResource(id = R.string.hdp_refi_est_payment_colon)
            )
        }
        // This space separates the label from the price, for example "label 1,234" where the price
        // is a plain string passed in by the caller.
        append(" ")
        // The price always renders bold in the link color, whatever weight the label got.
        withStyle(
            style = SpanStyle(
                color = linkColor,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(estimatePrice)
        }
    }
}
