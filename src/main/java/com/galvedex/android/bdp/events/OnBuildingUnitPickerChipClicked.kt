package com.galvedex.android.bdp.events

/**
 * A tap on a chip of the building's unit picker.
 */
object OnBuildingUnitPickerChipClicked : BdpUserEvent
