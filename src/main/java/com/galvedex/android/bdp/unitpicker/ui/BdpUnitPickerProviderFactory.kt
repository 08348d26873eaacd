package com.galvedex.android.bdp.unitpicker.ui

interface BdpUnitPickerProviderFactory {
    /** Null when there is no picker state to draw. */
    fun createUnitPickerProvider(unitPickerState: BdpUnitPickerState?): BdpUnitPickerProvider?
}
