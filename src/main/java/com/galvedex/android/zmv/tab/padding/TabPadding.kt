/*
 * Exposes the padding that tab-container content should keep clear of to descendant composables
 * through a composition local.
 */
package com.galvedex.android.zmv.tab.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalTabContainerSafePadding: ProvidableCompositionLocal<PaddingValues> =
    compositionLocalOf {
        // Readers outside any provider get no padding.
        PaddingValues.Zero
    }
