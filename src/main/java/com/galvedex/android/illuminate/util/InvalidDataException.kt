/*
 * Plain Exception subclass whose message is null when omitted.
 */
package com.galvedex.android.illuminate.util

class InvalidDataException(message: String? = null) : Exception(message)
