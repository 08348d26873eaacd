package com.callano.android.touring.compose.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Supplies the composable modules a ZgTourComposableModuleContainer stacks, in order.
 */
interface ZgTourComposeModuleProvider {
    @Composable
    fun CreateModules(modifier: Modifier)
}
