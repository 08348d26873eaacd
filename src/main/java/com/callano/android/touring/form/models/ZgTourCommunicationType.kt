package com.callano.android.touring.form.models

/**
 * How a standard tour is held; the time screen shows one toggle button per entry, in this order.
 */
enum class ZgTourCommunicationType {
    IN_PERSON,
    VIDEO_CHAT,
}
