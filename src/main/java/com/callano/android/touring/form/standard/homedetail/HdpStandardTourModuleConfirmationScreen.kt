/*
 * Renders a tour module's confirmation message inside a themed surface: two headers, a success
 * line formatted with the address and tour time from data, and a fixed body text. The placement
 * decides the outer padding, with top and horizontal values from shared helpers and bottom spacing
 * only for the inline hub-and-spoke placement. A boolean flag picks which of two theme brands
 * wraps the content.
 */
package com.callano.android.touring.form.standard.homedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.R
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.dimensions.getTourModuleTopPadding
import com.callano.android.touring.compose.text.styledStringResource

@Composable
fun HdpStandardTourModuleConfirmationScreen(
    data: HdpStandardTourModuleConfirmationData,
    placement: TourFormPlacement,
    modifier: Modifier = Modifier,
    zillowBrand: Boolean = false,
) {
    // The default of false selects the Legacy brand.
    val brand = if (zillowBrand) ConstellationThemeBrand.Zillow else ConstellationThemeBrand.Legacy

    ConstellationThemedSurface(
        brand = brand
    ) {
        val topPadding = getTourModuleTopPadding(placement)
        val horizontalPadding = getTourModuleHorizontalPadding(placement)
        // Only INLINE_HUB_AND_SPOKE gets the default spacing below the column; every other
        // placement ends flush, with 0.dp.
        val bottomPadding = when (placement) {
            TourFormPlacement.INLINE_HUB_AND_SPOKE -> Constellation.size.spacing.default
            else -> 0.dp
        }
        // The caller's modifier is chained after the padding, so anything it adds, such as a
        // background, applies to the inset area and not to the padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = bottomPadding
                )
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each header gets tight bottom spacing so the headers do not sit flush against the
            // lines below them.
            Text(
                text = stringResource(id = R.string.zg_tour_with_a_buyers_agent_header),
                style = Constellation.textStyle.headingSmall,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight)
            )
            Text(
                text = stringResource(id = R.string.zg_tour_standard_time_selection_sub_header),
                style = Constellation.textStyle.headingXS,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight)
            )
            // The address and then the user-friendly date-time are passed as format arguments in
            // that order, so the resource's placeholders have to follow the same order.
            Text(
                text = styledStringResource(
                    resId = R.string.zg_tour_confirmation_module_success_text,
                    data.address,
                    data.userFriendlyTourDateTime
                ),
                style = Constellation.textStyle.bodySmall
            )
            // The success line above has no bottom padding, so the gap before this body text comes
            // from its own top padding.
            Text(
                text = stringResource(id = R.string.zg_tour_confirmation_module_success_body),
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier.padding(top = Constellation.size.spacing.layout.tight)
            )
        }
    }
}
