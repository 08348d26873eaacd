/*
 * Mutable pair of link text and target, both optional and null by default.
 */
package com.galvedex.android.hdp.affordability.ui

import com.emergetools.reaper.ReaperInternal

data class LinkState(
    var copy: String? = null,
    var link: String? = null
) {
    init {
        ReaperInternal.logMethodEntry(-6188075811552781161L)
    }
}
