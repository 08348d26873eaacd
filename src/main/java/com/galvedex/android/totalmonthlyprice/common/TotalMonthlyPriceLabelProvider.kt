/*
 * Turns a label state into composable content that callers can drop into a slot. The given
 * modifier is captured by the returned lambda.
 */
package com.galvedex.android.totalmonthlyprice.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation

object TotalMonthlyPriceLabelProvider {
    fun getTotalMonthlyPriceLabel(
        state: TotalMonthlyPriceLabelState,
        modifier: Modifier = Modifier
    ): @Composable (() -> Unit)? = when (state) {
        TotalMonthlyPriceLabelState.INCLUDES_TOTAL_PRICE -> {
            { TotalMonthlyPriceLabel(modifier) }
        }

        // Plain small text with no icon, unlike the styled total-price label.
        TotalMonthlyPriceLabelState.FEES_MAY_APPLY -> {
            {
                Text(
                    text = stringResource(R.string.tmp_fees_may_apply),
                    modifier = modifier,
                    style = Constellation.textStyle.bodySmall
                )
            }
        }

        // Returns null rather than an empty lambda, so callers can tell there is nothing to show.
        TotalMonthlyPriceLabelState.NONE -> null
    }
}
