package com.galvedex.android.ai.module.enhancer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.ai.module.enhancer.domain.InlinePrompt

/**
 * Draws an inline prompt where a module places it.
 */
interface InlinePromptCoordinator {
    @Composable
    fun Render(inlinePrompt: InlinePrompt, modifier: Modifier)
}
