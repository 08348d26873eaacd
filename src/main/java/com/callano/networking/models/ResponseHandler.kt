package com.callano.networking.models

/**
 * Receives the outcome of a request sent with a callback: the body as text, a non-2xx answer, or
 * a failure.
 */
fun interface ResponseHandler {
    fun onResponse(response: NetworkResponse<String>)
}
