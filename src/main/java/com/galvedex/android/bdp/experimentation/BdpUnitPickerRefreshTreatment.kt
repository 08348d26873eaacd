package com.galvedex.android.bdp.experimentation

/**
 * Treatments of the unit picker refresh trial. A value the trial sends that matches no constant
 * reads as OFF.
 */
enum class BdpUnitPickerRefreshTreatment {
    OFF,
    ON,
    ;

    val isOn: Boolean
        get() = this == ON

    /** The refreshed unit picker replaces the original one. */
    val isUnitPickerRefresh: Boolean
        get() = isOn
}
