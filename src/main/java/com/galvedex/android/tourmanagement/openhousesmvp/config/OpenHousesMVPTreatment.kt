package com.galvedex.android.tourmanagement.openhousesmvp.config

/**
 * Treatments of the open houses local push notification trial; OFF is the control.
 */
enum class OpenHousesMVPTreatment {
    OFF,
    ON,
}
