/*
 * Supplies the default chip renderer for ZgIlluminateHubModuleButtonComponent; because it draws
 * nothing, Chip buttons stay empty unless callers pass their own content.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton

object `ComposableSingletons$ZgIlluminateHubModuleButtonComponentKt` {
    // Default chip content: renders nothing
    internal val `lambda$11328977`: @Composable (ZgIlluminateHubModuleButton.Chip) -> Unit = {}
}
