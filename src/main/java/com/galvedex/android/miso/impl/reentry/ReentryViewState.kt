/*
 * Single UI flag telling the reentry screen whether to add padding.
 */
package com.galvedex.android.miso.impl.reentry

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class ReentryViewState(public val shouldAddPadding: Boolean)
