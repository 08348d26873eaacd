/*
 * Holds one payment line's label and value, either of which may be null.
 */
package com.galvedex.android.hdp.affordability.domain

import com.emergetools.reaper.ReaperInternal

data class PaymentDetail(
    val label: String?,
    val value: String?
) {
    init {
        ReaperInternal.logMethodEntry(6742680066200019721L)
    }
}
