/*
 * Draws one labelled row of the buying power details screen: a title with an optional subtitle, an
 * optional tooltip icon, a value pushed to the row's end, and optional detail text after the
 * value. The main composable builds the row. Three overloads adapt the parameters of different
 * callers and pass everything through to it. The value sits in a box that receives the loading
 * state, so the same row covers both loading and loaded data.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreShimmerBox
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton

/**
 * onClick fires only when infoBoxIcon is non-null, and it receives that same tooltip. With a null
 * onClick the icon still shows, but tapping it does nothing. The caller's modifier is chained
 * after the row's own fill, background and padding.
 */
@Composable
fun BuyingPowerDetailsRowItemConstellationM3(
    modifier: Modifier = Modifier,
    titleText: String,
    titleStyle: TextStyle = Constellation.textStyle.body,
    subtitleText: String? = null,
    valueText: String,
    valueStyle: TextStyle = Constellation.textStyle.bodyBold,
    detailText: String? = null,
    infoBoxIcon: BuyingPowerTooltip? = null,
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onClick: ((BuyingPowerTooltip) -> Unit)? = null,
) {
    // Colors are read once, and all three containers paint the same neutral background.
    val colors = Constellation.color
    Column(
        modifier = Modifier.background(colors.bg.neutral),
    ) {
        // The row fills the width so that the weighted spacer below has leftover space to push the
        // value and detail text to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.bg.neutral)
                .padding(
                    vertical = Constellation.size.spacing.tighter,
                )
                .then(modifier),
            verticalAlignment = alignment,
        ) {
            // Title and subtitle stack vertically in this column, and the column sits left of the
            // tooltip icon.
            Column(
                modifier = Modifier.background(colors.bg.neutral),
            ) {
                // One end padding is shared by the title and subtitle, so both keep the same gap
                // before the icon or spacer.
                val topSpacingModifier =
                    Modifier.padding(
                        end = Constellation.size.spacing.tightest,
                    )
                // title row
                Text(
                    modifier = topSpacingModifier,
                    text = titleText,
                    style = titleStyle,
                )
                // subtitle row
                subtitleText?.let {
                    // The subtitle style is fixed; only the title and value styles can be set by
                    // the caller.
                    val textStyle = Constellation.textStyle.bodySmallBold
                    Text(
                        modifier = topSpacingModifier,
                        text = it,
                        style = textStyle,
                    )
                }
            }

            // Tooltip IconButton
            infoBoxIcon?.let {
                // The icon is clipped to a circle before clickable is applied, so the tap ripple
                // and touch area follow the circular shape.
                GleamIconButton(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // The safe call keeps a tap harmless when no handler was passed.
                            onClick?.invoke(it)
                        },
                    content = {
                        SimplifiedBuyingPowerIcon(
                            iconModifier = Modifier
                                .size(
                                    size = Constellation.size.dimension.icon.xs,
                                ),
                        )
                    },
                )
            }

            // The weight takes whatever width the title column, icon, value and detail leave over.
            // For example, in a 360-wide row where those measure 200, the spacer gets 160.
            Spacer(modifier = Modifier.weight(1f))

            // value
            SimplifiedCoreShimmerBox(
                buyingPowerLoadingState = buyingPowerLoadingState,
                shape = RoundedCornerShape(
                    Constellation.size.radius.obj.sharp,
                ),
            ) {
                // The value goes through the markdown text component rather than plain Text, still
                // using the caller's value style.
                BuyingPowerMarkdownText(
                    text = valueText,
                    style = valueStyle,
                )
            }

            // detail row
            detailText?.let {
                // Detail text has a fixed body style, and its start padding separates it from the
                // value.
                val textStyle = Constellation.textStyle.body
                Text(
                    modifier = Modifier.padding(
                        start = Constellation.size.spacing.tightest,
                    ),
                    text = it,
                    style = textStyle,
                )
            }
        }
    }
}

/**
 * The form the simplified loan section calls: the detail after the value as subValue, the title's
 * tooltip as tooltip and its tap as onTooltipClick.
 */
@Composable
fun BuyingPowerDetailsRowItemConstellationM3(
    titleText: String,
    valueText: String,
    subValue: String?,
    tooltip: BuyingPowerTooltip?,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onTooltipClick: ((BuyingPowerTooltip) -> Unit)?,
) = BuyingPowerDetailsRowItemConstellationM3(
    titleText = titleText,
    valueText = valueText,
    detailText = subValue,
    infoBoxIcon = tooltip,
    buyingPowerLoadingState = buyingPowerLoadingState,
    onClick = onTooltipClick,
)

/**
 * The form the loan section calls: the title as titleLabel, with a tooltip for the title or for the
 * value; the row shows one tooltip icon, the title's when both are given.
 */
@Composable
fun BuyingPowerDetailsRowItemConstellationM3(
    titleTooltip: BuyingPowerTooltip?,
    titleLabel: String,
    valueText: String,
    valueTooltip: BuyingPowerTooltip?,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onTooltipClick: ((BuyingPowerTooltip) -> Unit)?,
) = BuyingPowerDetailsRowItemConstellationM3(
    titleText = titleLabel,
    valueText = valueText,
    infoBoxIcon = titleTooltip ?: valueTooltip,
    buyingPowerLoadingState = buyingPowerLoadingState,
    onClick = onTooltipClick,
)

/**
 * The form the your-info section calls: the value as content, read out as contentMergeDescription
 * when one is given, and the loading state as shimmerLoadingState.
 */
@Composable
fun BuyingPowerDetailsRowItemConstellationM3(
    titleText: String,
    content: String,
    contentMergeDescription: String?,
    shimmerLoadingState: BuyingPowerLoadingState?,
) = BuyingPowerDetailsRowItemConstellationM3(
    modifier = contentMergeDescription?.let {
        // With a description, mergeDescendants makes accessibility services read the row as one
        // node announcing that text. With none, a plain Modifier is used and the children are read
        // separately. A null loading state falls back to IDLE.
        Modifier.semantics(mergeDescendants = true) { contentDescription = it }
    } ?: Modifier,
    titleText = titleText,
    valueText = content,
    buyingPowerLoadingState = shimmerLoadingState ?: BuyingPowerLoadingState.IDLE,
)
