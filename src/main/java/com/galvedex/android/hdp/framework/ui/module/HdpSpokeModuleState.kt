/*
 * Builds the state for a hub-and-spokes screen (one hub module plus a list of spoke modules) from
 * a single upstream result. The data class holds optional title composables, the hub container
 * provider, the spoke navigation destination, an expansion link and the built modules. By default
 * the expansion link is a ShowMore that fires OnOpenSpoke for that same destination. The companion
 * factories branch on the result: Success builds titles, the hub and the spokes through
 * caller-supplied suspend providers, and any other result gives a loading hub with no spokes.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * This defines a "hub and spokes" configuration having a hub (top-most) module and
 * a list of spoke (child) modules.
 */
data class HdpSpokeModuleState(
    val hubTitleContent: (@Composable () -> Unit)? = null,
    val hubContainerProvider: HdpHubContainerProvider,
    val spokeTitleContent: (@Composable () -> Unit)? = null,
    val spokeNavigationDestination: String,
    val spokeModuleHasConnectionsCtas: Boolean = true,
    val expansionLinkType: HdpHubContainerExpansionLinkType? = HdpHubContainerExpansionLinkType.ShowMore(
        expansionEvent = OnOpenSpoke(
            destination = spokeNavigationDestination
        )
    ),
    val hubModule: HdpModuleType,
    val spokeModules: ModuleListState
) {
    /**
     * Both factories are suspend because the hub state and spoke module providers suspend, so they
     * must be called from a coroutine.
     */
    companion object {
        /**
         * The Boolean passed to each title provider marks which title is wanted: false for the hub
         * title and true for the spoke title. The default hub container provider is built from the
         * same stateResult.
         */
        suspend fun <T, H> create(
            stateResult: HdpUiStateResult<T>,
            hubTitleProvider: ((HdpUiStateResult.Success<T>, Boolean) -> (@Composable () -> Unit)?)? = null,
            spokeTitleProvider: ((HdpUiStateResult.Success<T>, Boolean) -> (@Composable () -> Unit)?)? = null,
            hubContainerProvider: HdpHubContainerProvider = DefaultHubContainerProvider(
                stateResult = stateResult
            ),
            spokeNavigationDestination: String,
            spokeModuleHasConnectionsCtas: Boolean = true,
            expansionLinkType: HdpHubContainerExpansionLinkType = HdpHubContainerExpansionLinkType.ShowMore(
                expansionEvent = OnOpenSpoke(
                    destination = spokeNavigationDestination
                )
            ),
            hubModuleTypeFactory: HdpModuleTypeFactory<HdpUiStateResult<H>>,
            hubStateProvider: suspend (HdpUiStateResult.Success<T>) -> H,
            spokeModulesProvider: suspend (HdpUiStateResult.Success<T>) -> ModuleListState
        ): HdpSpokeModuleState {
            // Any result that is not Success takes the else branch, whatever its kind. Both titles
            // then stay null, the hub factory receives Loading, and the spoke list is an empty
            // ModuleListState.
            return when (stateResult) {
                is HdpUiStateResult.Success -> {
                    // Named arguments are evaluated in the order written. So the title providers
                    // run first, then hubStateProvider, and spokeModulesProvider runs last. The
                    // hub state is wrapped in a fresh Success before the factory sees it, so the
                    // factory takes HdpUiStateResult<H>, not the caller's T result.
                    HdpSpokeModuleState(
                        hubTitleContent = hubTitleProvider?.invoke(stateResult, false),
                        hubContainerProvider = hubContainerProvider,
                        spokeTitleContent = spokeTitleProvider?.invoke(stateResult, true),
                        spokeNavigationDestination = spokeNavigationDestination,
                        spokeModuleHasConnectionsCtas = spokeModuleHasConnectionsCtas,
                        expansionLinkType = expansionLinkType,
                        hubModule = hubModuleTypeFactory.create(
                            state = HdpUiStateResult.Success(
                                uiState = hubStateProvider(stateResult)
                            )
                        ),
                        spokeModules = spokeModulesProvider(stateResult)
                    )
                }
                else -> {
                    // spokeModuleHasConnectionsCtas is passed through as the caller gave it.
                    HdpSpokeModuleState(
                        hubContainerProvider = hubContainerProvider,
                        spokeNavigationDestination = spokeNavigationDestination,
                        spokeModuleHasConnectionsCtas = spokeModuleHasConnectionsCtas,
                        expansionLinkType = expansionLinkType,
                        hubModule = hubModuleTypeFactory.create(
                            state = HdpUiStateResult.Loading
                        ),
                        spokeModules = ModuleListState()
                    )
                }
            }
        }

        /**
         * This overload takes one title provider for both hub and spoke. Its default returns an
         * empty composable, not null, so on Success both titles are non-null empty content. With
         * the other overload's defaults, both titles would be null.
         */
        suspend fun <T, H> create(
            stateResult: HdpUiStateResult<T>,
            titleProvider: ((HdpUiStateResult.Success<T>, Boolean) -> (@Composable () -> Unit)?)? = { _, _ -> {} },
            hubContainerProvider: HdpHubContainerProvider = DefaultHubContainerProvider(
                stateResult = stateResult
            ),
            spokeNavigationDestination: String,
            spokeModuleHasConnectionsCtas: Boolean = true,
            expansionLinkType: HdpHubContainerExpansionLinkType = HdpHubContainerExpansionLinkType.ShowMore(
                expansionEvent = OnOpenSpoke(
                    destination = spokeNavigationDestination
                )
            ),
            hubModuleTypeFactory: HdpModuleTypeFactory<HdpUiStateResult<H>>,
            hubStateProvider: suspend (HdpUiStateResult.Success<T>) -> H,
            spokeModulesProvider: suspend (HdpUiStateResult.Success<T>) -> ModuleListState
        ): HdpSpokeModuleState {
            // The same titleProvider goes in as both hub and spoke provider. It can still tell the
            // two apart by the Boolean flag that the first overload passes in.
            return create(
                stateResult = stateResult,
                hubTitleProvider = titleProvider,
                spokeTitleProvider = titleProvider,
                hubContainerProvider = hubContainerProvider,
                spokeNavigationDestination = spokeNavigationDestination,
                spokeModuleHasConnectionsCtas = spokeModuleHasConnectionsCtas,
                expansionLinkType = expansionLinkType,
                hubModuleTypeFactory = hubModuleTypeFactory,
                hubStateProvider = hubStateProvider,
                spokeModulesProvider = spokeModulesProvider
            )
        }
    }
}
