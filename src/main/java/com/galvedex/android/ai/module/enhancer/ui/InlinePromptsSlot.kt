package com.galvedex.android.ai.module.enhancer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.galvedex.android.ai.module.enhancer.domain.InlinePrompt

/**
 * The prompt a wrapped module may draw, with the coordinator that draws it.
 */
data class InlinePromptsData(
    val prompt: InlinePrompt,
    val coordinator: InlinePromptCoordinator,
)

/** The coordinator the enhanced renderer hands to wrapped modules; null when the page has none. */
val LocalInlinePromptCoordinator = compositionLocalOf<InlinePromptCoordinator?> { null }

/** The prompts of the page's modules; null when the page has none. */
val LocalInlinePromptsRepository = compositionLocalOf<InlinePromptsRepository?> { null }

/** The prompt of the module being drawn; null outside a module the enhanced renderer wrapped. */
val LocalInlinePromptsSlot = compositionLocalOf<InlinePromptsData?> { null }

/** Set once the module has drawn its prompt, so the wrapper does not draw it again. */
val LocalPromptsConsumed = compositionLocalOf<MutableState<Boolean>> { mutableStateOf(false) }

/**
 * Draws the current module's inline prompt at this place and marks it consumed. Draws nothing
 * outside a module that has a prompt.
 */
@Composable
fun InlinePromptsSlot(modifier: Modifier = Modifier) {
    val slot = LocalInlinePromptsSlot.current ?: return
    val promptsConsumed = LocalPromptsConsumed.current
    slot.coordinator.Render(inlinePrompt = slot.prompt, modifier = modifier)
    if (!promptsConsumed.value) {
        promptsConsumed.value = true
    }
}
