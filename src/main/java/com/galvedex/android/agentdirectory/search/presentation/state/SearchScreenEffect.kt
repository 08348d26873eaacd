/*
 * Sealed set of search-screen effects; its one case, Dismiss, is an object, so every dismissal
 * shares one instance.
 */
package com.galvedex.android.agentdirectory.search.presentation.state

import com.emergetools.reaper.ReaperInternal

sealed class  SearchScreenEffect {
    init {
        ReaperInternal.logMethodEntry(2957368267676185469)
    }

    object Dismiss : SearchScreenEffect() {
        init {
            ReaperInternal.logMethodEntry(781495914408853514)
        }
    }
}
