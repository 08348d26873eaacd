/*
 * Stacks its content top to bottom and start-aligned over a solid background color, and applies
 * the caller's modifier after that background.
 */
package com.galvedex.android.finance.impl.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun HomeLoansColoredColumn(
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The background comes first in the chain, so it fills the whole bounds, including any padding
    // the caller's modifier adds.
    Column(
        Modifier
            .background(color)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
