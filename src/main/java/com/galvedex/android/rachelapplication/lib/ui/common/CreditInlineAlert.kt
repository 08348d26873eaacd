package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rachelapplication.ui.theme.shapes
import com.galvedex.android.rentalsapplications.pub.R as RentalsR

/**
 * An inline alert showing a clock icon next to a message.
 *
 * @param modifier The modifier to be applied to the row.
 * @param message The message to display in the alert.
 */
@Composable
fun CreditInlineAlert(modifier: Modifier = Modifier, message: String) {
    // Modifiers apply in order: the clip rounds the whole row, then the background fills that
    // rounded shape including its padding.
    Row(
        modifier = modifier
            .clip(shapes.medium)
            .background(ConstellationTheme.colors.backgroundSecondary)
            .padding(dimensionResource(R.dimen.spacing_x_small)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns children to the top, so this top padding lowers the icon beside the first
        // line of text; longer messages wrap below without moving the icon.
        Icon(
            painter = painterResource(R.drawable.ic_cn_clock_filled),
            contentDescription = stringResource(RentalsR.string.clock_icon_content_desc),
            tint = ConstellationTheme.colors.coolGray500,
            modifier = Modifier
                .padding(
                    top = dimensionResource(
                        RentalsR.dimen.credit_inline_alert_icon_padding_top
                    )
                )
                .size(dimensionResource(RentalsR.dimen.credit_inline_alert_icon_size)),
        )
        // Uses the same spacing as the row inset to separate the text from the icon.
        Text(
            text = message,
            modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_x_small)),
            style = Constellation.textStyle.body
        )
    }
}
