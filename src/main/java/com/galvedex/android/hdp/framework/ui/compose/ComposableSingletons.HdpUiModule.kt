package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

// Renders nothing for the given module type.
internal val HdpUiModuleLambda: @Composable (HdpModuleType) -> Unit = {
}
