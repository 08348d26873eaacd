package com.galvedex.android.webservices

/**
 * The push channel of this app build; param is the value the server expects for it.
 */
enum class PushType(val param: String) {
    ADM_REAL_ESTATE("androidADMRE"),
    ADM_RENTALS("androidADMRental"),
    GCM_REAL_ESTATE("androidGCMRE"),
    GCM_RENTALS("androidGCMRental");

    /**
     * The server parameter, so string templates emit it.
     */
    override fun toString(): String = param
}
