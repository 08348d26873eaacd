/*
 * Outcome type where Finished and ApiError, typed Nothing, fit any Result<T>.
 */
package com.galvedex.satellite.model

sealed class Result<out T>() {
  data object Finished : Result<Nothing>()

  data class Success<T>(val data: T) : Result<T>()

  data class ApiError(val statusCode: Int?) : Result<Nothing>()

  data object NetworkError : Result<Nothing>()
}
