/*
 * Draws the items overview heading from pcr_report_issues, with the description from
 * pcr_items_overview_desc below it, both full width. All spacing comes from Constellation spacing
 * tokens.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R

/**
 * The items overview's heading and description, the first entry of its list; the bottom gap
 * separates the description from the first space.
 */
@Composable
internal fun ItemsOverviewScreenHeader() {
    // The Column adds no spacing of its own, so the gaps come only from the two texts' paddings.
    Column {
        // The loose top padding puts space between the heading and the top of the list.
        Text(
            stringResource(R.string.pcr_report_issues),
            modifier = Modifier.padding(top = Constellation.size.spacing.loose).fillMaxWidth(),
            style = Constellation.textStyle.headingXS,
        )
        // The padding is vertical only, so applying it after fillMaxWidth leaves the width
        // unchanged. The tightest top gap keeps the description close under the heading.
        Text(
            stringResource(R.string.pcr_items_overview_desc),
            modifier = Modifier.fillMaxWidth()
                .padding(top = Constellation.size.spacing.tightest, bottom = Constellation.size.spacing.layout.loose),
            style = Constellation.textStyle.body,
        )
    }
}
