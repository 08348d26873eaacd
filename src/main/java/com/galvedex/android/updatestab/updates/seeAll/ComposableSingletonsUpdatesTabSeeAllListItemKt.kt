/*
 * Keeps two composable lambdas for the Updates tab's "see all" list item as values of a single
 * object, so each is built once and reused rather than recreated on every call. One draws the
 * item's label as an arrow icon centred above one line of text. The other is a preview that
 * renders the full list item with a small padding.
 */
package com.galvedex.android.updatestab.updates.seeAll

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.updatestab.pub.R

public object ComposableSingletonsUpdatesTabSeeAllListItemKt {
  /**
   * One string serves as both the icon's content description and the visible text, and one link
   * colour tints both, so the icon and text stay in step.
   */
  internal val seeAllLabel: @Composable () -> Unit = @Composable {
    Column(
      Modifier.wrapContentSize(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      val color = Constellation.color.icon.link
      val contentDescription = stringResource(R.string.master_see_all)
      Icon(
        painterResource(ConstellationR.drawable.ic_cn_arrow_right_circle_filled),
        contentDescription,
        tint = color,
      )
      Text(
        contentDescription,
        color = color,
        maxLines = 1,
        style = Constellation.textStyle.body,
      )
    }
  }

  /**
   * Renders UpdatesTabSeeAllListItem padded by the tightest spacing size.
   */
  private val seeAllListItemPreview: @Composable () -> Unit =
    @Composable
    {
      UpdatesTabSeeAllListItem(Modifier.padding(Constellation.size.spacing.tightest))
    }
}
