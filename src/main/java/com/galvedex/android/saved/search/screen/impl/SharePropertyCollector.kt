package com.galvedex.android.saved.search.screen.impl

import com.galvedex.android.ui.base.mappable.MappableItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * [SharePropertyCollector] is a class that collect [MappableItem] asynchronously
 * and then call [SaveSearchListFragment.sharePropertyClickListener]
 */
internal class SharePropertyCollector(private val fragment: SaveSearchListFragment) : FlowCollector<MappableItem?> {
    override suspend fun emit(value: MappableItem?) {
        // Null emissions are ignored. Each non-null item calls the share listener once.
        if (value != null) {
            fragment.sharePropertyClickListener(value)
        }
    }
}
