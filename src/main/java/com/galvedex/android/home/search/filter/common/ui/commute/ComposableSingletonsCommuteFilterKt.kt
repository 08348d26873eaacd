/*
 * Keeps composable lambdas as singleton fields: one draws a location outline icon, and one renders
 * CommuteFilter with its default arguments for previewing.
 */
package com.galvedex.android.home.search.filter.common.ui.commute

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

object ComposableSingletonsCommuteFilterKt {
  internal val locationIcon: @Composable () -> Unit = @Composable {
      // The tint comes from the Constellation theme's link icon color.
      Icon(painter = painterResource(id = R.drawable.ic_cn_location_outline), contentDescription = "", tint = Constellation.color.icon.link)
  }

  private val commuteFilterPreview: @Composable () -> Unit = @Composable {
      CommuteFilter()
  }
}
