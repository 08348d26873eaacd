package com.galvedex.android.rachelapplication.lib.data.model.enums

/** Which screen an application opens on: its status or its overview. */
enum class RentalApplicationNavigationType {
    APPLICATION_OVERVIEW,
    APPLICATION_STATUS,
}
