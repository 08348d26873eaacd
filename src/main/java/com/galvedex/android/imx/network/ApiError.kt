package com.galvedex.android.imx.network

/**
 * A network call that the server answered with an error code.
 *
 * @property code The HTTP status code.
 */
class ApiError(val code: Int, message: String?) : Exception(message)
