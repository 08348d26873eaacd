/*
 * Draws the income-restricted banner body as a warning icon above a title and a body line, stacked
 * left-aligned across the full width. It takes no parameters, so its text comes only from the
 * fixed ir_title and ir_body resources and not from any IncomeRestrictedState.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun IncomeRestrictedBannerContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(drawable.ic_cn_warning_filled),
            contentDescription = null,
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
            tint = Constellation.color.icon.feedback.warning.hero,
        )

        // This column has its own micro spacing between title and body, separate from the tighter
        // gap below the icon.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.ir_title),
                style = Constellation.textStyle.bodyBold,
            )

            Text(
                text = stringResource(R.string.ir_body),
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}
