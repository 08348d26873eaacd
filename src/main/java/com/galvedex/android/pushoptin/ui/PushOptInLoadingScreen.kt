/*
 * Draws the loading dialog from ComposableSingletons inside ConstellationThemedSurface, passing
 * the stored lambda rather than building one.
 */
package com.galvedex.android.pushoptin.ui

import androidx.compose.runtime.Composable

import com.galvedex.android.compose.common.ConstellationThemedSurface

@Composable
internal fun PushOptInLoadingScreen() {
    ConstellationThemedSurface(content = ComposableSingletons.loadingDialog)
}
