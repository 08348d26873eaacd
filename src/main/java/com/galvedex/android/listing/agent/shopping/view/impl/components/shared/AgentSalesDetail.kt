/*
 * Shows a sales detail section as a top-aligned, start-aligned column. It draws a divider, a bold
 * title from string resources, and then one AgentSalesItem for each entry that the model's
 * getDetailSalesItems returns, in list order.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentSalesUiModel
import com.galvedex.android.listing.agent.shopping.view.impl.R

/**
 * The default model lets a caller or preview omit the argument. What then appears below the title
 * depends on what getDetailSalesItems returns for an empty AgentSalesUiModel.
 */
@Composable
fun AgentSalesDetail(
    model: AgentSalesUiModel = AgentSalesUiModel(),
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The bottom padding spaces the divider from the title. The test tag lets UI tests find
        // the divider.
        HorizontalLineDivider(
            modifier = Modifier
                .padding(bottom = Constellation.size.spacing.tight)
                .testTag("AgentShoppingSalesDivider")
        )
        Text(
            text = stringResource(id = R.string.listing_agent_shopping_detail_sales_title),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.bodyBold,
        )
        // If the list is empty, only the divider and the title are drawn.
        model.getDetailSalesItems().forEachIndexed() { index, item ->
            AgentSalesItem(
                modifier = if (index == 0) {
                    Modifier.padding(top = Constellation.size.spacing.tightest)
                } else {
                    Modifier
                },
                item = item,
            )
        }
    }
}
