/*
 * Supplies the signed-in user's identity values that illuminate requests send as headers.
 */
package com.galvedex.android.illuminate.network.auth

interface ZgIlluminateAuthContract {
    fun getAuthData(): ZgIlluminateAuthData
}

data class ZgIlluminateAuthData(
    val zuid: String,
    val loginMemento: String? = null,
    val sid: String? = null,
    val ssid: String? = null,
)
