/*
 * Renders the home insights section of the details page: an optional heading and a gap, then the
 * insight strings as gray wrapping tags. Each module wraps the single state object that
 * HomeInsightsHdpModuleFactoryImpl hands it. GetComposable accepts expansion, measurement and
 * event parameters to fit HdpModuleType, but its body reads none of them.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState

data class HomeInsightsModule(
    private val homeInsightsModuleState: HomeInsightsModuleState,
) : HdpModuleType {
    /**
     * Holds a dimension resource id rather than a size; dimensionResource turns it into a Dp
     * during composition.
     */
    private val dividerSpaceHeight = dimen.spacing_small

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleMeasured: ((moduleId: Int, moduleHeight: Int) -> Unit)?,
        onModuleExpanded: (moduleHeight: Int) -> Unit,
    ) {
        if (homeInsightsModuleState.showHeader) {
            // A null headerId falls back to the whats_special string resource, so turning on the
            // header without an id still shows a title.
            Text(
                text = stringResource(id = homeInsightsModuleState.headerId
                    ?: R.string.whats_special),
                modifier = modifier
                    .fillMaxWidth(),
                style = Constellation.textStyle.headingXS
            )
            // The gap appears only together with the heading, so a module without a header starts
            // directly with the tags.
            Spacer(modifier = modifier.height(dimensionResource(dividerSpaceHeight)))
        }

        // Gray is passed explicitly and overrides the flow row's aqua default.
        HomeInsightsFlowRow(
            homeInsightsModuleState.homeInsights, modifier
                .fillMaxWidth(),
            TagType.GRAY
        )
    }
}
