/*
 * Draws the learn-more page: a back-arrow toolbar above a scrolling list. The list holds a header
 * item followed by one row for each entry of LEARN_MORE_ITEMS. That list is a fixed private
 * constant of resource IDs, so changing the page's content means editing it. LearnMoreScreen only
 * passes its back callback on to LearnMoreScreenContent, which does all the layout.
 */
package com.galvedex.android.touring.timemanagement.ui.learnmore.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.callano.android.touring.R
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * The rows of the learn-more page, top to bottom.
 */
private val LEARN_MORE_ITEMS = listOf(
    LearnMoreItem(
        icon = ConstellationR.drawable.ic_cn_calendar_filled,
        header = R.string.zg_tour_learn_more_pick_times_header,
        body = R.string.zg_tour_learn_more_pick_times_body
    ),
    LearnMoreItem(
        icon = ConstellationR.drawable.ic_cn_user_filled,
        header = R.string.zg_tour_learn_more_agent_header,
        body = R.string.zg_tour_learn_more_agent_body
    ),
    LearnMoreItem(
        icon = ConstellationR.drawable.ic_cn_checkmark_circle_filled,
        header = R.string.zg_tour_learn_more_confirmation_header,
        body = R.string.zg_tour_learn_more_confirmation_body
    )
)

/**
 * The learn-more page of the time management flow; back returns to the time management screen.
 */
@Composable
fun LearnMoreScreen(onBackPressed: () -> Unit) {
    LearnMoreScreenContent(onBackPressed)
}

@Composable
fun LearnMoreScreenContent(onBackPressed: () -> Unit) {
    ConstellationThemedSurface {
        // The navigation bar insets padding keeps the content above the system navigation bar. The
        // test tag names the whole layout for UI tests.
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars)
                .fillMaxSize()
                .testTag("TEST_TAG_LAYOUT_LEARN_MORE"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar's left-arrow icon calls onBackPressed.
            SubmitFlowToolbar(
                navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
                onNavigationClick = onBackPressed
            )
            // The horizontal padding always uses the LIGHTBOX placement value, whatever placement
            // the flow is shown in.
            LazyColumn(
                contentPadding = PaddingValues(horizontal = getTourModuleHorizontalPadding(TourFormPlacement.LIGHTBOX)),
                verticalArrangement = Arrangement.Top
            ) {
                // The header goes first as a single item, so the rows follow it in list order.
                item(content = ComposableSingletonsLearnMoreScreen.learnMoreHeader)
                // Adds one LearnMoreRow for each of the three items, composed lazily as they
                // scroll into view.
                items(LEARN_MORE_ITEMS) { LearnMoreRow(it) }
            }
        }
    }
}
