/*
 * The ids the illuminate screens send with their requests: the installation (device) id and the
 * signed-in user's id (zuid).
 */
package com.galvedex.android.illuminate.network

interface IlluminateWebServices {
    val deviceId: String
    val zillowId: String
}
