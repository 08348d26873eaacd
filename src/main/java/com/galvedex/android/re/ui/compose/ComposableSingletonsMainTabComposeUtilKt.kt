package com.galvedex.android.re.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Transparent box that only takes up the given padding
internal val transparentPaddingBox: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(paddingValues)
    )
}
