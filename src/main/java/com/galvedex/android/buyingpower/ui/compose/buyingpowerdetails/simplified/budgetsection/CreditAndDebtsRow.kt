/*
 * Draws one row of a buying-power budget section from a BuyingPowerCreditAndDebts value. The row
 * has a prompt with an info icon on the left, an optional underlined confirm link on the right and
 * an optional explanation line below. The composable keeps no state of its own. It only forwards
 * taps on the icon and the link to the two callbacks its caller supplies.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.budgetsection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.buyingpower.data.BuyingPowerCreditAndDebts
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton

@Composable
internal fun CreditAndDebtsRow(
    creditAndDebtsViewData: BuyingPowerCreditAndDebts,
    tooltipButtonClick: () -> Unit,
    confirmButtonClick: () -> Unit,
) {

    // The button and the icon use the same size, so the tappable circle covers exactly the icon's
    // footprint.
    val infoIconSize = Constellation.size.dimension.icon.sm

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the confirm link, when present, to the row's right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes this group measure after the unweighted link and take only the
            // width left over. A long prompt is squeezed here rather than pushing the link off the
            // row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = creditAndDebtsViewData.prompt,
                    modifier = Modifier.padding(end = Constellation.size.spacing.tightest),
                    style = Constellation.textStyle.body,
                    color = Constellation.color.text.neutral,
                )
                // Taps come from the clickable modifier. The clip comes before it, so the touch
                // ripple is bounded to a circle.
                GleamIconButton(
                    modifier = Modifier
                        .defaultMinSize(minWidth = infoIconSize)
                        .size(infoIconSize)
                        .clip(CircleShape)
                        .clickable(onClick = tooltipButtonClick),
                ) {
                    // This fixed string is what accessibility services announce for the icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cn_info_filled),
                        contentDescription = "Credit and debts information",
                        modifier = Modifier
                            .size(infoIconSize)
                            .defaultMinSize(minWidth = infoIconSize),
                        tint = Constellation.color.icon.link
                    )
                }
            }
            // When creditConfirmDetails is null, no link is drawn and the prompt group stands
            // alone.
            creditAndDebtsViewData.creditConfirmDetails?.let {
                Text(
                    modifier = Modifier.clickable(onClick = confirmButtonClick),
                    text = it.label,
                    style = Constellation.textStyle.bodyBold,
                    color = Constellation.color.text.link,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
        // A null explanation draws nothing. The column's tightest spacing then applies only
        // between the children that are present.
        creditAndDebtsViewData.explanation?.let {
            Text(
                text = it,
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.subtle
            )
        }
    }

}
