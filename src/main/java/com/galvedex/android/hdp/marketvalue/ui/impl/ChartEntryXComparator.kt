/*
 * Orders chart entries by their x value alone, so entries sharing an x compare as equal.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import com.patrykandpatrick.vico.core.entry.ChartEntry

import kotlin.comparisons.compareValues

object ChartEntryXComparator : java.util.Comparator<ChartEntry> {
    override fun compare(first: ChartEntry, second: ChartEntry): Int {
        return compareValues(first.x, second.x)
    }
}
