/*
 * Renders a single-line, link-coloured label made of a filled checkmark icon followed by the
 * total-price text, laid out in a row and centred vertically. The icon is sized from the headingXS
 * font size, so it scales with the design system's type scale rather than using a fixed dp value.
 */
package com.galvedex.android.totalmonthlyprice.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * TotalMonthlyPriceLabel is a label that indicates the price includes all required monthly fees.
 */
@Composable
fun TotalMonthlyPriceLabel(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The font size is a text unit, so it is converted to dp with the current density; this
        // lets it serve as the icon's square size.
        val headingXsFontSizeDp = with(LocalDensity.current) {
            Constellation.textStyle.headingXS.fontSize.toDp()
        }
        // The content description is null because the neighbouring text already conveys the
        // meaning. Padding comes after size, so the end spacing sits inside the sized box and
        // shrinks the drawn glyph instead of widening the row.
        Icon(
            painter = painterResource(ConstellationR.drawable.ic_cn_checkmark_circle_filled),
            contentDescription = null,
            modifier = Modifier
                .size(headingXsFontSizeDp)
                .padding(end = Constellation.size.spacing.tightest),
            tint = Constellation.color.icon.link,
        )
        // With maxLines set to 1, longer text is clipped rather than wrapped, which keeps the
        // label's height fixed.
        Text(
            text = stringResource(R.string.tmp_total_price),
            color = Constellation.color.text.link,
            maxLines = 1,
            style = Constellation.textStyle.bodyBold
        )
    }
}
