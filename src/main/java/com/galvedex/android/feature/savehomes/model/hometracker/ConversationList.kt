/*
 * Keeps ConversationItems ordered by their time by handing SortedArrayList a comparator built on
 * compareValues.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.data.SortedArrayList

@StabilityInferred(parameters = 0)
public class ConversationList(
    vararg items: ConversationItem,
) : SortedArrayList<ConversationItem>(
    Comparator { one, two -> compareValues(one.time, two.time) },
    *items,
) {
    init {
        ReaperInternal.logMethodEntry(5_610_407_714_212_403_364L)
    }

    // Spreads the list into the vararg constructor, so a List and separate items get the same
    // ordering.
    public constructor(list: List<ConversationItem>) : this(*list.toTypedArray<ConversationItem>())
}
