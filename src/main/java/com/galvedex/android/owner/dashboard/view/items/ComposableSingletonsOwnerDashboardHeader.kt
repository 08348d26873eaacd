/*
 * Holds ready-made composable contents for the owner dashboard header. Two are icons tinted with
 * the link text color: a more-options icon labelled for managing the home, and a back arrow. Two
 * private lambdas render OwnerDashboardHeader with an empty list and no-op callbacks, one for each
 * surface. The string labels are resolved inside the lambdas because stringResource must run
 * during composition.
 */
package com.galvedex.android.owner.dashboard.view.items

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.owner.dashboard.view.OwnerDashboardSurface

internal object `ComposableSingletons$OwnerDashboardHeaderKt` {
  init {
    // Entry is logged once for class loading and once for construction.
    ReaperInternal.logMethodEntry(-199075898077979981L)
    ReaperInternal.logMethodEntry(-199075898077979981L)
  }

  /**
   * Because this lambda is stored once in the object, every caller reuses the same instance
   * instead of building a new one on each recomposition.
   */
  internal val `lambda$1429885835`: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.MoreVert,
      contentDescription = stringResource(R.string.odash_manage_home_content_description),
      tint = Constellation.color.text.link,
    )
  }

  /**
   * The auto-mirrored arrow flips in right-to-left layouts, so it still points backward.
   */
  internal val `lambda$_1092997201`: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(R.string.odash_cd_back),
      tint = Constellation.color.text.link,
    )
  }

  private val `lambda$1462896780`: @Composable () -> Unit = {
    OwnerDashboardHeader(
      emptyList(),
      OwnerDashboardSurface.YourZillow,
      {},
      {},
    )
  }

  /**
   * Differs from the lambda above only in using the FullScreen surface.
   */
  private val `lambda$1904146043`: @Composable () -> Unit = {
    OwnerDashboardHeader(
      emptyList(),
      OwnerDashboardSurface.FullScreen,
      {},
      {},
    )
  }
}
