/*
 * Renders one row of the buying power details list. A title, with an optional subtitle under it,
 * sits on the left, followed by an optional info button that passes its tooltip to the caller. The
 * value, with optional trailing text, is pushed to the right edge. The second overload forwards
 * label and subValue as titleText and footerText, and leaves the modifier, text styles and
 * alignment at their defaults. The row holds no state; the tooltip click is its only output.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton

/**
 * Each nullable content parameter (subtitleText, footerText, tooltip) removes its element when
 * null. If a tooltip is given but onTooltipClick is null, the info button still shows but tapping
 * it does nothing.
 */
@Composable
fun BuyingPowerDetailsRowItem(
    modifier: Modifier = Modifier,
    titleText: String,
    titleStyle: TextStyle = Constellation.textStyle.body,
    subtitleText: String? = null,
    valueText: String,
    valueStyle: TextStyle = Constellation.textStyle.bodyBold,
    footerText: String? = null,
    tooltip: BuyingPowerTooltip? = null,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onTooltipClick: ((BuyingPowerTooltip) -> Unit)? = null
) {
    Column {
        Row(
            // The caller's modifier is applied after the default width and padding
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
                .then(modifier),
            verticalAlignment = verticalAlignment
        ) {
            // The title and subtitle stack in their own column so they count as one item in the
            // row. The end padding keeps a small gap before the info icon or spacer.
            Column {
                Text(
                    text = titleText,
                    modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXXSmall),
                    style = titleStyle
                )

                if (subtitleText != null) {
                    Text(
                        text = subtitleText,
                        modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXXSmall),
                        style = Constellation.textStyle.bodyXS
                    )
                }
            }

            // The click lambda captures the tooltip that was already checked for null, so the
            // callback always receives that exact non-null tooltip.
            if (tooltip != null) {
                GleamIconButton(
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .clickable { onTooltipClick?.invoke(tooltip) }
                ) {
                    // Info icon that opens the tooltip.
                    Icon(
                        painter = painterResource(R.drawable.ic_cn_info_filled),
                        contentDescription = "Shows a tooltip dialog to explain the concept.",
                        modifier = Modifier
                            .padding(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_ICON_PADDING)
                            .size(ConstellationTheme.dimen.iconSizeSmall)
                            .defaultMinSize(minWidth = ConstellationTheme.dimen.iconSizeSmall),
                        tint = ConstellationTheme.colors.blue400,
                    )
                }
            }

            // The weighted spacer takes up all the width left over. For example, with a short
            // title and no tooltip, the gap between the title and the value fills the rest of the
            // row, so the value stays flush right.
            Spacer(modifier = Modifier.weight(1f))

            // valueText goes to BuyingPowerMarkdownText unchanged, with valueStyle, which defaults
            // to bold body text.
            BuyingPowerMarkdownText(
                text = valueText,
                style = valueStyle
            )

            // The footer is placed in the same row to the right of the value, not beneath it. Its
            // start padding separates it from the value.
            if (footerText != null) {
                Text(
                    text = footerText,
                    modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXXSmall),
                    style = Constellation.textStyle.body
                )
            }
        }
    }
}

/**
 * The form the loan section calls: the title as label and the text after the value as subValue.
 */
@Composable
fun BuyingPowerDetailsRowItem(
    label: String,
    valueText: String,
    subValue: String?,
    tooltip: BuyingPowerTooltip?,
    onTooltipClick: ((BuyingPowerTooltip) -> Unit)?
) = BuyingPowerDetailsRowItem(
    titleText = label,
    valueText = valueText,
    footerText = subValue,
    tooltip = tooltip,
    onTooltipClick = onTooltipClick
)
