/*
 * Classifies nullable HTTP status codes, where a null code is never a server error.
 */
package com.galvedex.satellite.model

fun Int?.notHandledError(): Boolean =
  this !in SERVER_SUCCESS_RANGE && !forbiddenOrError()

/**
 * For example, 503 gives SERVER_ERROR, while 404 or null gives null.
 */
fun Int?.getErrorType(): BlockedError? =
  when {
    this == 401 -> BlockedError.UNAUTHORIZED
    this == 403 -> BlockedError.FORBIDDEN
    isServerError() -> BlockedError.SERVER_ERROR
    else -> null
  }

fun Int?.forbiddenOrError(): Boolean =
  this == 403 || this == 401 || isServerError()

private val SERVER_ERROR_RANGE = 500..599

private val SERVER_SUCCESS_RANGE = 200..299

private fun Int?.isServerError(): Boolean =
  this in SERVER_ERROR_RANGE
