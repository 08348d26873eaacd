/*
 * Renders the RollupCard tooltip body as one Text, using copy from a string resource, the
 * Constellation body text style and default horizontal spacing.
 */
package com.galvedex.android.propertylist.ui.vow.rollupcard

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertylist.impl.R

/**
 * ToolTip content displayed on the RollupCard.
 */
@Composable
fun RollupCardToolTip() {
    // Vertical padding is zero, so any vertical spacing comes from whatever hosts this text.
    val modifier = Modifier.padding(
        horizontal = Constellation.size.spacing.default, vertical = 0.dp)
    // stringResource resolves against the current configuration, so the text follows the device
    // locale.
    val description = stringResource(id = R.string.rollup_card_tool_tip_content)
    Text(
        text = description,
        modifier = modifier,
        style = Constellation.textStyle.body)
}
