package com.galvedex.android.tourmanagement.openhousesmvp.config

/**
 * The open houses local push notification experiment: the user's treatment and its remote config.
 */
interface OpenHousesMVPFeature {
    suspend fun getTreatment(): OpenHousesMVPTreatment

    suspend fun isEnabled(): Boolean

    suspend fun getConfig(): OpenHousesMVPConfig?
}
