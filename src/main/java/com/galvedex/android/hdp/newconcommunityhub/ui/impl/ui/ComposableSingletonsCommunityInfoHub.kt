/*
 * Holds composable lambdas for the community info hub. One lambda renders the module title from a
 * string resource. The others render single pieces, or the whole hub, with fixed sample values.
 * Each lambda is stored as a value, so every reference reuses the same instance rather than
 * creating a new one.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoState
import com.galvedex.android.hdp.newconcommunityhub.ui.impl.R

public object ComposableSingletonsCommunityInfoHub {
  /**
   * This lambda is internal while the others are private, so code elsewhere in the module can
   * reuse this title block.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    HdpModuleTextTitle(stringResource(R.string.new_con_community_hub_title))
  }

  private val lambda_2: @Composable () -> Unit =
      @Composable {
        AmenitiesFlowRow(PREVIEW_AMENITIES)
      }

    private val lambda_3: @Composable () -> Unit =
        @Composable {
            BoldNumberText("25 homes available")
        }

    private val lambda_4: @Composable () -> Unit =
        @Composable {
            // Pairs a dollar-sign outline icon with a fixed price and the localized price-from
            // label.
            IconTextRow(
                ImageVector.vectorResource(ConstellationR.drawable.ic_cn_tag_dollar_sign_outline),
                "$100,000+",
                stringResource(R.string.new_con_community_price_from)
            )
        }

    private val lambda_5: @Composable () -> Unit =
        @Composable {
            // The arguments are positional, so they must follow CommunityInfoState's constructor
            // order. Reordering them would silently swap these strings.
            val mockState = CommunityInfoState(
                "Zillow Vistas",
                "Nestled in the heart of Nebraska, Zillow Vistas offers a blend of modern comfort and serene living. Our thoughtfully designed one, two, and three-bedroom apartments provide spacious layouts, high-end finishes, and an array of premium amenities. Each home features gourmet kitchens with stainless steel appliances, quartz countertops, and custom cabinetry, as well as expansive windows that bring in natural light.",
                "",
                PREVIEW_AMENITIES,
                "25 homes available",
                "2,350 to 3,533",
                "$100,000+"
            )
            // The trailing callback does nothing, so interactions in this sample have no effect.
            CommunityInfoHub(mockState) { /* Preview no-op */ }
        }
}
