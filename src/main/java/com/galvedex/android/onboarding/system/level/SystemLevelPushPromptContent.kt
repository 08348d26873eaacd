package com.galvedex.android.onboarding.system.level

import androidx.compose.runtime.Composable

/**
 * The full-screen system-level push prompt: one callback for declining, one for allowing.
 */
interface SystemLevelPushPromptContent {
    @Composable
    fun Content(
        onNotAllowClick: () -> Unit,
        onAllowClick: () -> Unit
    )
}
