package com.callano.android.touring.form.tourupgrades

/**
 * How the tour upgrades screen ended: with an error, dismissed, declined or dated in the direct
 * connect v2 flow, a date and time picked for an instant-book upgrade, or a tour requested.
 */
enum class ZgTourUpgradesResult {
    ERROR,
    DISMISSED,
    DC_V2_DISMISSED,
    DC_V2_DECLINED,
    DC_V2_DATE_SELECTED,
    RTT_TOUR_UPGRADE_DATE_TIME_SELECTED,
    TOUR_REQUESTED,
}
