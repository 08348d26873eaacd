/*
 * Shows a fixed, vertically scrollable loading skeleton. It has two groups, each a header
 * placeholder followed by two card placeholders, with a spacer between the groups. It takes no
 * data, so its shape is always the same.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun ManageTourListLoadingComponent(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then the tag and the scroll. Scrolling keeps all six
    // placeholders reachable when the screen is shorter than their combined height.
    Column(
        modifier = modifier
            .testTag("manage_tours_loading_placeholder_container")
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ManageTourListHeaderLoadingPlaceholder(
            modifier = Modifier.testTag("manage_tours_loading_placeholder_header")
        )

        ManageTourListCardLoadingPlaceholder()

        ManageTourListCardLoadingPlaceholder()

        // The looser layout spacing token separates the first group of one header and two cards
        // from the second group.
        Spacer(modifier = Modifier.size(Constellation.size.spacing.layout.looser))

        // This header reuses the first header's test tag, so a test that looks up that tag finds
        // two matching nodes.
        ManageTourListHeaderLoadingPlaceholder(
            modifier = Modifier.testTag("manage_tours_loading_placeholder_header")
        )

        ManageTourListCardLoadingPlaceholder()

        ManageTourListCardLoadingPlaceholder()
    }
}
