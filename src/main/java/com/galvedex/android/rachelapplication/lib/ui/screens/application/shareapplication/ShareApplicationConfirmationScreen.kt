/*
 * Shows a full-screen placeholder confirmation page whose top-bar navigation action calls onBack,
 * which does nothing by default.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar

/**
 * Confirmation screen for successful application sharing.
 *
 * Shows a [Scaffold] with a [ConstellationTopAppBar] whose navigation action invokes [onBack].
 */
@Composable
fun ShareApplicationConfirmationScreen(
    onBack: () -> Unit = {},
) {
    // The body text takes the Scaffold's paddingValues so it sits below the top bar rather than
    // under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ConstellationTopAppBar(
                title = "Share Application Confirmation Screen",
                onNavigationClick = onBack
            )
        },
        content = { paddingValues ->
            Text(
                text = "Confirmation Screen - Coming Soon",
                modifier = Modifier.padding(paddingValues)
            )
        }
    )
}
