/*
 * Message shared by the network exceptions: the error body or message as given, null when absent.
 */
package com.galvedex.android.illuminate.network

internal fun buildExceptionMessage(message: String?): String? = message
