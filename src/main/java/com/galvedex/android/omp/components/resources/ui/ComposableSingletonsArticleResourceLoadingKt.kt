/*
 * Provides the composable content for an article's loading placeholder. The internal lambda builds
 * a shimmering column: a widescreen box holding a filled rectangle, then three bars whose sizes
 * and gaps come from Constellation size tokens. The private lambda only calls
 * ArticleResourceLoading().
 */
package com.galvedex.android.omp.components.resources.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

object `ComposableSingletons$ArticleResourceLoadingKt` {
  /**
   * Runs once, on the object's first access, before the lambda fields below are assigned.
   */
  init {
    ReaperInternal.logMethodEntry(-3117482971094868490L)
  }

  // Shimmering placeholder shaped like an article card: image, then three text lines.
  internal val `lambda$1187596572`: @Composable ColumnScope.() -> Unit = {
    Column(Modifier.loadingShimmer().padding(horizontal = Constellation.size.spacing.default), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Height is the width divided by 1.77, so a 320dp width gives about 181dp. The padding comes
      // after aspectRatio, so it shrinks the inner area instead of adding height.
      Box(Modifier.aspectRatio(1.77F).padding(top =
          Constellation.size.spacing.default),contentAlignment = Alignment.Center) {
        LoadingRectangle(Modifier.fillMaxSize())
      }
      // Padding comes before height, so the row is xxs tall plus the tight spacing above and
      // below.
      LoadingRectangle(Modifier.padding(vertical = Constellation.size.spacing.tight).height(Constellation.size.dimension.obj.xxs).width(Constellation.size.dimension.obj.lg))
      LoadingRectangle(Modifier.height(Constellation.size.dimension.obj.md).fillMaxWidth())
      // Fixed xl width, with tighter spacing above and tight spacing below.
      LoadingRectangle(Modifier.padding(top = Constellation.size.spacing.tighter, bottom = Constellation.size.spacing.tight).height(Constellation.size.dimension.obj.sm).width(Constellation.size.dimension.obj.xl))
    }
  }

  /**
   * Takes no arguments, so ArticleResourceLoading runs with its default parameters.
   */
  private val `lambda$485299828`: @Composable () -> Unit = {
    ArticleResourceLoading()
  }
}
