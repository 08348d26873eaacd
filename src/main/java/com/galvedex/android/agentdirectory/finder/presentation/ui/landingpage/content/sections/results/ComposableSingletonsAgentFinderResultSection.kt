/*
 * Holds one shared composable lambda that draws a loading placeholder card for a lazy list item
 * and ignores the item index. Creating the object logs an entry through ReaperInternal.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentdirectory.ui.card.AgentDirectoryFinderCardLoadingState

internal object `ComposableSingletons$AgentFinderResultSectionKt` {

    init {
        ReaperInternal.logMethodEntry(-81724375056653012L)
    }

    // Loading placeholder card used for each result item.
    internal val `lambda$199527051`: @Composable LazyItemScope.(Int) -> Unit = { _: Int ->
        AgentDirectoryFinderCardLoadingState()
    }
}
