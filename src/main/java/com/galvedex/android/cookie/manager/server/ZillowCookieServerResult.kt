/*
 * Holds a server's authentication flag and a private, nullable encoded string.
 */
package com.galvedex.android.cookie.manager.server

data class ZillowCookieServerResult(
    val isAuthenticated: Boolean,
    private val encodedZuid: String?
)
