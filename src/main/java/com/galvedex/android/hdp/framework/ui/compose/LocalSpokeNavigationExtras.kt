package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.runtime.compositionLocalOf
import com.galvedex.android.hdp.framework.ui.event.SpokeNavArg

/**
 * The extras a spoke was opened with (see HdpSpokeModuleType.GetSpokeComposable); empty outside a
 * spoke.
 */
val LocalSpokeNavigationExtras = compositionLocalOf<Map<String, SpokeNavArg>> { emptyMap() }
