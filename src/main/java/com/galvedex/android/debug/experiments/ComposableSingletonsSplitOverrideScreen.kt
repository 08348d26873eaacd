/*
 * Holds composable lambdas as values in a singleton object, so each block is created once and
 * reused instead of being rebuilt on every use. Two are visible within the module and one is
 * private.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

object ComposableSingletonsSplitOverrideScreen {
  /**
   * Runs once, when the object is first accessed, and reports that entry through ReaperInternal.
   */
  init {
    ReaperInternal.logMethodEntry(-2164354115418161063L)
  }

  internal val lambda1212732868: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cn_reply_outline),
        contentDescription = "",
        modifier = Modifier.size(dimensionResource(R.dimen.icon_size_default))
    )
  }
  internal val lambda205574472: @Composable () -> Unit =
      { Text(text = "Search", style = Constellation.textStyle.body) }

  /**
   * Renders the bottom sheet with a fixed Edit state and an empty callback, so it needs no real
   * data.
   */
  private val lambda2050005912: @Composable () -> Unit = {
    SplitOverrideBottomSheet(SplitOverrideState.BottomSheet.Edit("Key", null, null, false), {})
  }

}
