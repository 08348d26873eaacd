/*
 * Holds a single composable lambda in an object, so it is created once and the same instance is
 * reused across recompositions. The lambda draws a capsule-shaped loading rectangle with a filter
 * chip's height and an extra-large object width, padded vertically.
 */
package com.galvedex.android.home.search.filter.pills.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle

@Suppress(
    "ClassName",
    "RedundantVisibilityModifier",
    "unused",
    "FunctionName",
    "MemberVisibilityCanBePrivate"
)
/**
 * The lambda's receiver is LazyItemScope, so it can only run as the content of a lazy list item.
 */
internal object ComposableSingletonsSearchFilterPillsImplKt {
  // Loading placeholder shown in place of a filter pill
  internal val `lambda-1377800783`: @Composable LazyItemScope.() -> Unit = {
    LoadingRectangle(
        modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter)
            .height(height = FilterChipDefaults.Height)
            .width(width = Constellation.size.dimension.obj.xl),
        shape = Constellation.size.shape.capsule,
    )
  }
}
