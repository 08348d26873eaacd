/*
 * Signals an HTTP 475: the request needs multi-factor authentication first.
 */
package com.galvedex.android.illuminate.network

class MfaUnauthorizedException : RuntimeException()
