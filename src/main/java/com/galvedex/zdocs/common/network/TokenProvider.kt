package com.galvedex.zdocs.common.network

/** Gives an access token for the SDK's services, or null when there is none. */
interface TokenProvider {
    fun token(): String?
}
