/*
 * Shows the agent finder screen title as a lazy list item only when isSRP is false, and otherwise
 * shows nothing.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel

@Composable
fun LazyItemScope.AgentFinderTitleItem(isSRP: Boolean, model: AgentFinderModel) {
    if (!isSRP) {
        AgentFinderScreenTitle(model)
    }
}
