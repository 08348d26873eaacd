package com.galvedex.android.bdp.unitpicker.ui

/**
 * The group a unit-picker chip stands for: all units, a bed count, or rooms.
 */
enum class BdpUnitPickerChipType {
    ALL,
    DEFAULT,
    ROOM,
}
