/*
 * Shares one composable lambda that passes module render params to DefaultHdpUiModuleRenderer
 * unchanged.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.runtime.Composable

internal val HdpScrollingModulesLambda: @Composable (HdpUiModuleRenderParams) -> Unit = {
    DefaultHdpUiModuleRenderer(it)
}
