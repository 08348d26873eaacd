/*
 * Display data for one unit picker chip; every field except the name has a default, so only a name
 * is needed.
 */
package com.galvedex.android.bdp.unitpicker.ui

import androidx.compose.ui.text.AnnotatedString
import kotlin.collections.emptyList

data class BdpUnitChipDataState(
    val chipName: String,
    val chipType: BdpUnitPickerChipType = BdpUnitPickerChipType.DEFAULT,
    val unitSummaryStateList: List<UnitSummaryState> = emptyList(),
    val chipLabel: AnnotatedString? = null,
    val isMixedBdp: Boolean = false
)
