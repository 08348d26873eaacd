/*
 * Draws one category as a column with an optional title line and an optional subtitle line,
 * followed by its items rendered through FactsAndFeaturesItem. The caller's isExpanded flag
 * decides how many items appear.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.factsandfeatures.ui.FafCategoryState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * eventHandler is not invoked here. It is only forwarded to each item, so their user events reach
 * the caller unchanged.
 */
@Composable
fun FactsAndFeaturesCategory(
    state: FafCategoryState,
    eventHandler: (HdpUserEvent) -> Unit,
    isExpanded: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and subtitle are each limited to one line. When either is null it is skipped,
        // so no empty Text takes up space above the items.
        state.title?.let { titleText ->
            Text(
                text = titleText,
                maxLines = 1,
                style = Constellation.textStyle.bodyBold
            )
        }
        state.subTitle?.let { subTitleText ->
            Text(
                text = subTitleText,
                maxLines = 1,
                style = Constellation.textStyle.bodySmallBold
            )
        }
        // isExpanded both trims this category's list through sublistIfContracted and is passed
        // on to each item. Null items render nothing.
        state.items?.sublistIfContracted(isExpanded)?.forEach { fafItemState ->
            FactsAndFeaturesItem(
                state = fafItemState,
                eventHandler = eventHandler,
                isExpanded = isExpanded,
            )
        }
    }
}
