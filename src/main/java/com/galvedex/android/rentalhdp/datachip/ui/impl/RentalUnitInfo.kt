/*
 * Renders a one-line row of rental unit facts from RentalUnitInfoState: a bedroom value, a list of
 * bathroom entries, and a square-footage value, each optional. RentalUnitInfo visits the three
 * fields in that order. It puts a divider or spacer before a segment only when an earlier field is
 * non-null, and hands bathroom rendering to UnitInfo2ndText. Each segment's text is drawn by
 * RentalUnitInfoText, which styles the value and its suffix separately. Bathroom entries that
 * carry tooltip text become tappable, and a tap opens the tooltip through a coroutine scope
 * created once in RentalUnitInfo and passed down.
 */
package com.galvedex.android.rentalhdp.datachip.ui.impl

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledTooltip
import com.galvedex.android.hdp.framework.ui.R as FrameworkR
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.compose.dottedUnderline
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.module.VerticalLineDivider
import com.galvedex.android.rentalhdp.datachip.ui.RentalUnitInfoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
    Base info chip component.

    Shows:
    Eg. 2 bd | 1.5 ba | 900 (sq ft)
    or
    Eg. 2 bd | 1.5 ba
 */

@Composable
fun RentalUnitInfo(
    state: RentalUnitInfoState,
    modifier: Modifier = Modifier,
    showIcons: Boolean = false,
    showDividers: Boolean = true,
    style: TextStyle = Constellation.textStyle.bodySmall,
    weight: FontWeight = FontWeight.SemiBold,
    iconSize: Dp = Constellation.textStyle.bodySmall.fontSize.value.dp,
    spacing: Dp = Constellation.size.spacing.default
) {
    // Horizontal padding given to every VerticalLineDivider in the row, both the bathroom one and
    // the square-footage one.
    val textPadding = dimensionResource(id = FrameworkR.dimen.homeinfo_card_bottom_info_text_padding)

    // TooltipState.show() is a suspend call, but click handlers are plain lambdas, so the
    // remembered scope is passed down to launch it from a tap.
    val coroutineScope = rememberCoroutineScope()

    // The minimum intrinsic height caps the row at its content's height, which gives any child
    // that fills the height a finite size.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .semantics(true) { }, // merge all the accessibilities into one component
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Bedroom is always the first segment, so it never gets a leading divider.
        if (state.text1 != null) { // bedroom
            if (showIcons) {
                UnitInfoIcon(R.drawable.ic_cn_bedroom_filled, iconSize)
            }
            RentalUnitInfoText(state.text1, weight, style = style)
        }
        // UnitInfo2ndText decides its own leading divider, based only on whether text1 is set.
        if (state.text2 != null) { // bathroom
            UnitInfo2ndText(
                state,
                showIcons,
                showDividers,
                textPadding,
                spacing,
                iconSize,
                weight,
                style,
                coroutineScope
            )
        }
        if (state.text3 != null) { // sq feet
            // With text1 null and text2 set, the divider is still drawn, so "1 ba | 900 sqft"
            // keeps its separator. A non-null but empty text2 list also counts here.
            if (state.text1 != null || state.text2 != null) {
                // add divider because bedroom or bathroom text was set
                if (showDividers) {
                    VerticalLineDivider(horizontalPadding = textPadding)
                } else {
                    // Without dividers, a spacer of the given spacing width keeps the segments
                    // apart.
                    Spacer(Modifier.padding(start = spacing))
                }
            }
            if (showIcons) {
                UnitInfoIcon(R.drawable.ic_cn_square_feet_filled, iconSize)
            }
            RentalUnitInfoText(state.text3, weight, style = style)
        }
    }
}

/**
 * The icon is decorative (no content description), so screen readers skip it. The resource id as a
 * string serves as its test tag.
 */
@Composable
private fun UnitInfoIcon(@DrawableRes iconRes: Int, iconSize: Dp = Constellation.textStyle.body.fontSize.value.dp) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier
            .height(iconSize)
            .padding(end = Constellation.size.spacing.tighter)
            .testTag(iconRes.toString()),
        tint = Constellation.color.icon.subtle
    )
}

/**
 * Draws the bathroom segment: an optional leading divider, one optional icon, then each entry of
 * text2 in order.
 */
@Composable
private fun UnitInfo2ndText(
    state: RentalUnitInfoState,
    showIcons: Boolean,
    showDividers: Boolean,
    textPadding: Dp,
    spacing: Dp,
    iconSize: Dp,
    weight: FontWeight,
    style: TextStyle,
    coroutineScope: CoroutineScope
) {
    // Bathroom follows only the bedroom, so text1 is the only field checked for a leading
    // separator.
    if (state.text1 != null) {
        if (showDividers) {
            VerticalLineDivider(horizontalPadding = textPadding)
        } else {
            Spacer(Modifier.padding(start = spacing))
        }
    }
    // A single icon covers the whole list, not one per entry.
    if (showIcons) {
        UnitInfoIcon(R.drawable.ic_cn_bathroom_filled, iconSize)
    }

    // Entries are placed side by side with nothing between them, so any separator must come from
    // an entry's suffix, as in EXAMPLE_STATE_2.
    state.text2?.forEach {
        val tooltipText = it.tooltipText
        if (tooltipText == null) {
            RentalUnitInfoText(it, weight, style = style)
        } else {
            // Each entry with tooltip text keeps its own state, so tapping one shows only its
            // tooltip.
            val entryTooltipState = rememberTooltipState()
            StyledTooltip(
                text = tooltipText,
                style = Constellation.textStyle.body,
                state = entryTooltipState,
                shadowElevation = Constellation.size.elevation.sm
            ) {
                // A tap launches show() on the scope handed down from RentalUnitInfo, opening this
                // entry's tooltip.
                RentalUnitInfoText(
                    it,
                    weight,
                    style = style,
                    clickable = true,
                    onClick = {
                        coroutineScope.launch { entryTooltipState.show() }
                    }
                )
            }
        }
    }
}

@Composable
private fun RentalUnitInfoText(
    suffix: TextWithSuffix,
    weight: FontWeight,
    modifier: Modifier = Modifier,
    style: TextStyle = Constellation.textStyle.bodySmall,
    clickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The value takes the caller's style with the weight override. The suffix always uses
    // bodySmall at its normal weight, so "3" is drawn semi-bold and " bd" stays plain and small
    // even when the style is larger.
    val str = buildAnnotatedString {
        withStyle(style.toSpanStyle().copy(fontWeight = weight)) {
            append(suffix.text.text)
        }

        suffix.suffix?.let { suffixText ->
            withStyle(Constellation.textStyle.bodySmall.toSpanStyle()) {
                append(suffixText)
            }
        }
    }

    // Limited to one line, so a long segment is cut off with an ellipsis instead of wrapping the
    // row.
    Text(
        text = str,
        modifier = modifier
            .semantics {
                // A content description is set only when the state supplies one. Otherwise the
                // accessibility reading comes from the displayed text.
                suffix.text.contentDescription?.let {
                    contentDescription = it
                }
            }
            .then(
                if (clickable) {
                    // Tappable entries get a dotted underline in the link colour and a click
                    // handler with no ripple, since indication is null.
                    modifier
                        .dottedUnderline(color = Constellation.color.text.link)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick() }
                        )
                } else {
                    // no op
                    Modifier
                }
            ),
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Sample with all three fields set and a single bathroom entry, each value carrying a content
 * description.
 */
private val EXAMPLE_STATE = RentalUnitInfoState(
    text1 = TextWithSuffix(text = TextState(text = "3", contentDescription = "cd1"), suffix = " bd"),
    text2 = listOf(TextWithSuffix(text = TextState(text = "2.5", contentDescription = "cd2"), suffix = " ba")),
    text3 = TextWithSuffix(text = TextState(text = "1248", contentDescription = "cd3"), suffix = " sqft")
)

/**
 * The bathroom value is split into three entries. The middle one has empty text and the suffix ",
 * ", so the segment reads "2 ba, 2 half ba".
 */
private val EXAMPLE_STATE_2 = RentalUnitInfoState(
    text1 = TextWithSuffix(text = TextState(text = "3", contentDescription = "cd1"), suffix = " bd"),
    text2 = listOf(
        TextWithSuffix(text = TextState(text = "2"), suffix = " ba"),
        TextWithSuffix(text = TextState(text = ""), suffix = ", "),
        TextWithSuffix(text = TextState(text = "2"), suffix = " half ba")
    ),
    text3 = TextWithSuffix(text = TextState(text = "1248", contentDescription = "cd3"), suffix = " sqft")
)

/**
 * Same as EXAMPLE_STATE, except the bathroom entry has no content description, so its visible text
 * is used for accessibility.
 */
private val EXAMPLE_STATE_3 = RentalUnitInfoState(
    text1 = TextWithSuffix(text = TextState(text = "3", contentDescription = "cd1"), suffix = " bd"),
    text2 = listOf(
        TextWithSuffix(text = TextState(text = "2.5"), suffix = " ba")
    ),
    text3 = TextWithSuffix(text = TextState(text = "1248", contentDescription = "cd3"), suffix = " sqft")
)
