/*
 * Covers three loading outcomes: in progress, failed with its throwable, or loaded with a
 * VsxConfig.
 */
package com.galvedex.android.virtualstaging.impl.state

sealed interface VirtualStagingConfigState {
    data object Loading : VirtualStagingConfigState

    data class Error(val throwable: Throwable) : VirtualStagingConfigState

    data class Success(val vsxConfig: VsxConfig) : VirtualStagingConfigState
}
