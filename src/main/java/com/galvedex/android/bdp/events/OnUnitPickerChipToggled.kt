package com.galvedex.android.bdp.events

/**
 * The unit picker chip at index was toggled.
 */
data class OnUnitPickerChipToggled(val index: Int) : BdpUserEvent
