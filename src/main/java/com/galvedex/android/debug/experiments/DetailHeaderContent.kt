package com.galvedex.android.debug.experiments

import androidx.compose.runtime.Composable

internal class DetailHeaderContent(
    private val splitListItem: SplitOverrideState.ListItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Throws ClassCastException unless the item is a Targeting list item.
        DetailHeader(
            title = (splitListItem as SplitOverrideState.ListItem.Targeting).userId,
        )
    }
}
