/*
 * Holds composable lambdas that are created once and stored as object fields, so every composition
 * reuses the same instances. The first lambda runs in a column scope and renders a card body: a
 * checklist icon above a bold title and smaller body text. All three are start-aligned, padded by
 * the theme's default spacing and separated by a spacing value from a dimension resource. The
 * second lambda takes no receiver and calls the application upsell composable with its default
 * arguments.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

public object `ComposableSingletons$ZillowApplicationUpsellKt` {
  // Content of the neutral card: checklist icon, title and body text in a spaced column.
  internal val `lambda$-1608044497`: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(Constellation.size.spacing.default), verticalArrangement =
      Arrangement.spacedBy(dimensionResource(R.dimen.z_app_hub_and_spoke_column_spacing)),
        horizontalAlignment = Alignment.Start) {
      // The icon is decorative, so a null content description keeps screen readers from announcing
      // it. Its square size comes from a module dimension, while the drawable comes from the
      // shared design library resources.
      Image(painter = painterResource(ConstellationR.drawable.ic_cn_detail_checklist), contentDescription =
          null, modifier = Modifier.size(dimensionResource(R.dimen.z_app_hub_and_spoke_image_size)))
      // The title uses the bold body text style, and its string resolves from the module's own
      // resources.
      Text(text = stringResource(R.string.zillow_application_title_hub_and_spoke), style =
          Constellation.textStyle.bodyBold)
      // The body text uses the small body style, which sets it below the bold title.
      Text(text = stringResource(R.string.zillow_application_body), style =
          Constellation.textStyle.bodySmall)
    }
  }

  /**
   * This lambda has no receiver, so it fits any plain composable slot rather than only a column
   * scope.
   */
  private val `lambda$1938063527`: @Composable () -> Unit = {
    ZillowApplicationUpsell()
  }
}
