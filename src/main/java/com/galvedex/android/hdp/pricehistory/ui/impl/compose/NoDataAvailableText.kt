/*
 * Shows a given message as one body-style Text, applying the caller's modifier, which is empty by
 * default, to that Text unchanged.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun NoDataAvailableText(
    message: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = message,
        modifier = modifier,
        style = Constellation.textStyle.body
    )
}
