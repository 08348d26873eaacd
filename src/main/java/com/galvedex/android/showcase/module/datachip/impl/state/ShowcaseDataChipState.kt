/*
 * Pairs a DataChipState with a flag marking demo listings, false by default, and the new-construction
 * tags to show, none by default.
 */
package com.galvedex.android.showcase.module.datachip.impl.state

import com.galvedex.android.hdp.datachip.ui.DataChipState

data class ShowcaseDataChipState(
    val dataChipState: DataChipState,
    val isShowcaseDemoListing: Boolean = false,
    val newConTagState: ShowcaseNewConTagState? = null,
)
