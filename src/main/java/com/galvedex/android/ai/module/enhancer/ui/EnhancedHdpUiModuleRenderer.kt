/*
 * Renders each HDP module either through the default renderer or through a wrapper that carries an
 * inline prompt for that module. The factory reads a coordinator and a prompts repository from
 * composition locals. When both are present, each render call looks up a prompt by module type
 * name and, if one exists, wraps the module by kind: spoke, hub container, or any other type.
 * Every wrapper remembers a consumed flag and provides it, together with the prompt data, through
 * composition locals to the wrapped content. The hub container and spoke wrappers also draw the
 * prompt beneath the content while that flag is false, while the plain wrapper leaves drawing to
 * whatever reads the slot.
 */
package com.galvedex.android.ai.module.enhancer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.ai.module.enhancer.domain.InlinePrompt
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.DefaultHdpUiModuleRenderer
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModuleRenderParams
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleType

/**
 * Creates a custom HDP UI module renderer that injects inline prompts.
 *
 * When no [LocalInlinePromptCoordinator] or [LocalInlinePromptsRepository] is provided,
 * every module is rendered with [DefaultHdpUiModuleRenderer].
 *
 * @return A composable function that renders HDP modules with inline prompt support
 */
@Composable
public fun createEnhancedHdpUiModuleRenderer(): @Composable (HdpUiModuleRenderParams) -> Unit {
    // Both locals are read once, when this factory composes. The returned lambda captures these
    // values, so a change to either local only reaches rendering after the factory itself
    // recomposes.
    val promptCoordinator = LocalInlinePromptCoordinator.current
    val promptsRepository = LocalInlinePromptsRepository.current

    // Both values are local vals, so this null check smart-casts them to non-null inside the
    // lambda.
    return if (promptCoordinator != null && promptsRepository != null) {
        { renderParams ->
            when (val moduleType = renderParams.moduleType) {
                is HdpSpokeModuleType -> {
                    // Handle spoke modules
                    val moduleName = moduleType.spokeModuleState.hubModule.moduleTypeName
                    // Spoke modules are looked up by the name of their hub module, not by their
                    // own name. A prompt registered for a hub module type therefore also shows
                    // when that hub appears inside a spoke.
                    val promptForModule = promptsRepository.getPromptsForModule(moduleName)

                    // A null result means no prompt is registered for this name, and the module is
                    // drawn by the default renderer exactly as without this wrapper.
                    if (promptForModule != null) {
                        val wrappedModule = createWrappedSpokeModule(
                            originalModule = moduleType,
                            prompt = promptForModule,
                            coordinator = promptCoordinator
                        )
                        // The same argument list is repeated in all three branches, so any change
                        // must be made in each of them. The margin is computed from the original
                        // module type in renderParams, not from the wrapper. onModuleContracted is
                        // passed as onScroll.
                        HdpUiModule(
                            moduleType = wrappedModule,
                            expansionState = renderParams.expansionState,
                            isVisible = renderParams.isModuleInView,
                            eventHandler = renderParams.eventHandler,
                            modifier = Modifier.padding(horizontal = renderParams.moduleType.getHdpUiModuleMargin(), vertical = 0.dp),
                            contentModifier = renderParams.dataChipModifier,
                            dividerSize = renderParams.imageSpacing,
                            onScroll = renderParams.onModuleContracted,
                            onModuleExpanded = renderParams.onModuleExpanded,
                            visibleOffset = renderParams.bottomSheetExpandProgress,
                            isModuleVisible = renderParams.isAtVisibleOffsetThresholdPercentage
                        )
                    } else {
                        DefaultHdpUiModuleRenderer(renderParams)
                    }
                }
                is HdpHubContainerModuleType<*> -> {
                    // Handle hub container modules
                    val moduleName = moduleType.contentModule.moduleTypeName
                    // Hub containers are looked up by the name of their content module, not by the
                    // container's own name.
                    val promptForModule = promptsRepository.getPromptsForModule(moduleName)

                    if (promptForModule != null) {
                        val wrappedModule = createWrappedHubContainerModule(
                            originalModule = moduleType,
                            prompt = promptForModule,
                            coordinator = promptCoordinator
                        )
                        HdpUiModule(
                            moduleType = wrappedModule,
                            expansionState = renderParams.expansionState,
                            isVisible = renderParams.isModuleInView,
                            eventHandler = renderParams.eventHandler,
                            modifier = Modifier.padding(horizontal = renderParams.moduleType.getHdpUiModuleMargin(), vertical = 0.dp),
                            contentModifier = renderParams.dataChipModifier,
                            dividerSize = renderParams.imageSpacing,
                            onScroll = renderParams.onModuleContracted,
                            onModuleExpanded = renderParams.onModuleExpanded,
                            visibleOffset = renderParams.bottomSheetExpandProgress,
                            isModuleVisible = renderParams.isAtVisibleOffsetThresholdPercentage
                        )
                    } else {
                        DefaultHdpUiModuleRenderer(renderParams)
                    }
                }
                else -> {
                    // Handle regular modules
                    val promptForModule = promptsRepository.getPromptsForModule(moduleType.moduleTypeName)

                    if (promptForModule != null) {
                        // Modules that are neither spokes nor hub containers get a wrapper that
                        // draws no prompt itself. The prompt only appears if the module's content
                        // reads the slot.
                        val wrappedModule = createWrappedModule(
                            originalModule = moduleType,
                            prompt = promptForModule,
                            coordinator = promptCoordinator
                        )
                        HdpUiModule(
                            moduleType = wrappedModule,
                            expansionState = renderParams.expansionState,
                            isVisible = renderParams.isModuleInView,
                            eventHandler = renderParams.eventHandler,
                            modifier = Modifier.padding(horizontal = renderParams.moduleType.getHdpUiModuleMargin(), vertical = 0.dp),
                            contentModifier = renderParams.dataChipModifier,
                            dividerSize = renderParams.imageSpacing,
                            onScroll = renderParams.onModuleContracted,
                            onModuleExpanded = renderParams.onModuleExpanded,
                            visibleOffset = renderParams.bottomSheetExpandProgress,
                            isModuleVisible = renderParams.isAtVisibleOffsetThresholdPercentage
                        )
                    } else {
                        DefaultHdpUiModuleRenderer(renderParams)
                    }
                }
            }
        }
    } else {
        // This fallback ignores both locals entirely, so it behaves the same as passing
        // DefaultHdpUiModuleRenderer directly.
        @Composable { renderParams -> DefaultHdpUiModuleRenderer(renderParams) }
    }
}

/**
 * Creates a wrapped HDP module that injects inline prompt support.
 *
 * Wraps the original module's composable to provide [LocalInlinePromptsSlot] and
 * [LocalPromptsConsumed] to its content.
 */
private fun createWrappedModule(
    originalModule: HdpModuleType,
    prompt: InlinePrompt,
    coordinator: InlinePromptCoordinator
): HdpModuleType {
    // moduleTypeName and triggerObject are copied from the original when the wrapper is built. A
    // new wrapper object is built on every render call that finds a prompt.
    return object : HdpModuleType {
        override val moduleTypeName: String? = originalModule.moduleTypeName
        override val triggerObject: String? = originalModule.triggerObject

        @Composable
        override fun GetComposable(
            expansionState: BottomSheetExpansionBehavior,
            eventHandler: (HdpUserEvent) -> Unit,
            modifier: Modifier,
            onModuleContracted: ((Int, Int) -> Unit)?,
            onModuleExpanded: (Int) -> Unit
        ) {
            // remember is positional and has no keys. The flag therefore survives recompositions
            // even though the wrapper object is rebuilt each time, and it resets to false only
            // when this call leaves the composition.
            val promptsConsumed = remember { mutableStateOf(false) }

            // Any composable inside originalModule can read the prompt and coordinator from
            // LocalInlinePromptsSlot. It can also read or set the shared MutableState through
            // LocalPromptsConsumed.
            CompositionLocalProvider(
                LocalInlinePromptsSlot provides InlinePromptsData(
                    prompt = prompt,
                    coordinator = coordinator
                ),
                LocalPromptsConsumed provides promptsConsumed
            ) {
                // Only render the module - prompts are rendered via the slot
                originalModule.GetComposable(
                    expansionState = expansionState,
                    eventHandler = eventHandler,
                    modifier = modifier,
                    onStateChanged = onModuleContracted,
                    onModuleExpanded = onModuleExpanded
                )
            }
        }
    }
}

/**
 * Creates a wrapped hub container module that injects inline prompt support.
 *
 * Wraps the original hub container module's composable to provide [LocalInlinePromptsSlot]
 * and render the inline prompt UI beneath the module content.
 */
private fun createWrappedHubContainerModule(
    originalModule: HdpHubContainerModuleType<*>,
    prompt: InlinePrompt,
    coordinator: InlinePromptCoordinator
): HdpModuleType {
    // Only moduleTypeName is forwarded from the original here. The HdpHubContainerModuleType type
    // of the original is not kept by the returned object.
    return object : HdpModuleType {
        override val moduleTypeName: String? = originalModule.moduleTypeName

        @Composable
        override fun GetComposable(
            expansionState: BottomSheetExpansionBehavior,
            eventHandler: (HdpUserEvent) -> Unit,
            modifier: Modifier,
            onModuleContracted: ((Int, Int) -> Unit)?,
            onModuleExpanded: (Int) -> Unit
        ) {
            // The consumed flag has the same lifetime rules as in createWrappedModule. It starts
            // false, so the prompt below is drawn on first composition unless the content changes
            // the flag.
            val promptsConsumed = remember { mutableStateOf(false) }

            CompositionLocalProvider(
                LocalInlinePromptsSlot provides InlinePromptsData(
                    prompt = prompt,
                    coordinator = coordinator
                ),
                LocalPromptsConsumed provides promptsConsumed
            ) {
                // The Column stacks the module content above the prompt, so the prompt sits
                // directly beneath the container.
                Column {
                    // onModuleContracted is passed positionally as the fourth argument, which
                    // fills the original's own callback parameter in that position.
                    originalModule.GetComposable(
                        expansionState = expansionState,
                        eventHandler = eventHandler,
                        modifier = modifier,
                        onModuleContracted,
                        onModuleExpanded = onModuleExpanded
                    )

                    // Reading .value subscribes this scope to the flag. If the content sets it to
                    // true, for example because it drew the prompt through the slot, the next
                    // recomposition removes this copy and the prompt is not shown twice.
                    if (!promptsConsumed.value) {
                        // wrapContentWidth lets the prompt take only its own width, and the top
                        // padding of spacing.tighter separates it from the module content above.
                        coordinator.Render(
                            inlinePrompt = prompt,
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(
                                    start = 0.dp,
                                    top = Constellation.size.spacing.tighter,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Creates a wrapped spoke module (hub+spoke) that injects inline prompt support.
 *
 * Wraps the hub portion's composable with the inline prompt UI.
 */
private fun createWrappedSpokeModule(
    originalModule: HdpSpokeModuleType,
    prompt: InlinePrompt,
    coordinator: InlinePromptCoordinator
): HdpModuleType {
    // The wrapper implements HdpSpokeModuleType rather than the plain interface, so code that
    // checks for spoke modules still treats it as one.
    return object : HdpSpokeModuleType {
        /**
         * The original's spokeModuleState object is reused as is. The hub container, title, link
         * type and hub module therefore all come from the original.
         */
        override val spokeModuleState = originalModule.spokeModuleState

        @Composable
        override fun GetComposable(
            expansionState: BottomSheetExpansionBehavior,
            eventHandler: (HdpUserEvent) -> Unit,
            modifier: Modifier,
            onModuleContracted: ((Int, Int) -> Unit)?,
            onModuleExpanded: (Int) -> Unit
        ) {
            // The consumed flag is remembered per position, just like in the other wrappers, and
            // is shared with the content through LocalPromptsConsumed.
            val promptsConsumed = remember { mutableStateOf(false) }

            CompositionLocalProvider(
                LocalInlinePromptsSlot provides InlinePromptsData(
                    prompt = prompt,
                    coordinator = coordinator
                ),
                LocalPromptsConsumed provides promptsConsumed
            ) {
                // The caller's modifier goes to the hub container. The content area gets a plain
                // Modifier, so padding and other modifiers are not applied to both parts.
                spokeModuleState.hubContainerProvider.GetComposable(
                    modifier = modifier,
                    dataChipModifier = Modifier,
                    type = spokeModuleState.expansionLinkType,
                    eventHandler = eventHandler,
                    header = spokeModuleState.hubTitleContent,
                ) {
                    // This Column is placed in the hub container's content slot. The prompt
                    // therefore appears inside the container, below the hub module and under the
                    // header.
                    Column {
                        spokeModuleState.hubModule.GetComposable(
                            expansionState,
                            eventHandler,
                            Modifier,
                            onModuleContracted,
                            onModuleExpanded
                        )

                        // This is the same check as in the hub container wrapper: the prompt is
                        // drawn here only until the content marks it consumed, and this recomposes
                        // when that happens.
                        if (!promptsConsumed.value) {
                            coordinator.Render(
                                inlinePrompt = prompt,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(
                                        start = 0.dp,
                                        top = Constellation.size.spacing.tighter,
                                        end = 0.dp,
                                        bottom = 0.dp
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}
