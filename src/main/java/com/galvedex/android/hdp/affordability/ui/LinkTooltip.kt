/*
 * Tooltip content with required title and body text, plus an optional link that is absent by
 * default.
 */
package com.galvedex.android.hdp.affordability.ui

import com.emergetools.reaper.ReaperInternal

data class LinkTooltip(
    val bodyCopy: String,
    val title: String,
    val linkState: LinkState? = null
) {
    init {
        ReaperInternal.logMethodEntry(-5725612828591569850L)
    }
}
