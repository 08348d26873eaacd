package com.galvedex.android.your.home.pub

import androidx.compose.runtime.Composable

/**
 * The top menu button that opens the Your Home experience.
 */
interface YourHomeTopMenuButtonModule {
    @Composable
    fun YourHomeComponent(onClick: () -> Unit)
}
