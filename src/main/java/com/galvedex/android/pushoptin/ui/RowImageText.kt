/*
 * Shows a drawable icon and a line of body text side by side in one row, resolving all three
 * resource ids to a painter and strings while composing.
 */
package com.galvedex.android.pushoptin.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Every parameter is a resource id rather than a loaded value, so callers pass R.drawable and
 * R.string references.
 */
@Composable
fun RowImageText(
    @DrawableRes iconResId: Int,
    @StringRes iconContentDescription: Int,
    @StringRes textResId: Int,
) {
    // Top alignment keeps the icon level with the text's first line when the text wraps onto
    // several lines.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = stringResource(id = iconContentDescription),
            colorFilter =  ColorFilter.tint(Constellation.color.icon.neutral),
        )
        Text(
            text = stringResource(id = textResId),
            style = Constellation.textStyle.body,
            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall),
        )
    }
}
