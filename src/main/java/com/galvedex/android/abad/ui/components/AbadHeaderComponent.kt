package com.galvedex.android.abad.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A Header component for ABAD screens.
 * 
 * @param modifier Modifier for this component
 * @param header Header slot content
 * @param content Content slot content
 */
@Composable
fun AbadHeaderComponent(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header is emitted before content, so it always sits above it. Swapping these calls swaps
        // their on-screen order.
        header()
        content()
    }
}
