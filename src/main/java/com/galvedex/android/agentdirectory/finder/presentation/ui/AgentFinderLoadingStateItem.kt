/*
 * Builds a loading placeholder for a lazy list item: a layout-default spacing gap followed by the
 * loading resource section.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun LazyItemScope.AgentFinderLoadingStateItem() {
    // This gap keeps the loading section apart from whatever sits above it in the list.
    Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))
    LoadingResourceSection()
}
