/*
 * Logs each OkHttp request and response through Logger, timing the round trip with
 * System.nanoTime. Non-GET bodies are logged by writing them into an okio Buffer, except multipart
 * bodies, where only the first part's size is reported. The response body is read fully into
 * bytes for logging, so a rebuilt response carrying those bytes is returned instead.
 */
package com.galvedex.zdocs.common.network

import com.galvedex.zdocs.common.Logger
import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

/**
 * An interceptor to log network calls from [OkHttpClient]s
 */
class NetworkLoggingInterceptor @Inject constructor() : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    val startTime = System.nanoTime()
    Logger.logDebug("--> Sending request ${request.url} using method ${request.method}")

    Logger.logVerbose("%n${request.headers}")

    if (request.method != "GET") {
      val buffer = Buffer()
      request.body?.let {
        if (it is MultipartBody) {
          // Integer division, so 2500 bytes shows as 2kb.
          val dataSizeInKb = it.part(0).body.contentLength() / 1000
          Logger.logDebug("[file with size ${dataSizeInKb}kb attached]")
        } else {
          it.writeTo(buffer)
          Logger.logDebug(buffer.readUtf8())
        }
      } ?: Logger.logDebug("No body")
    }

    val response = chain.proceed(request)

    val endTime = System.nanoTime()

    // Dividing nanoseconds by 1e6 gives milliseconds as a Double, so 12,345,678 ns prints
    // 12.345678ms.
    Logger.logDebug("<-- Received response code ${response.code} for ${response.request.url} in ${(endTime - startTime) / 1e6}ms")
    Logger.logVerbose("%n${response.headers}")
    response.body?.let {
      val contentType = it.contentType()
      // bytes() consumes the body, which is why the response is rebuilt with the same content
      // type.
      val bytes = it.bytes()
      Logger.logDebug(bytes.decodeToString())
      return response.newBuilder()
        .body(bytes.toResponseBody(contentType))
        .build()
    }

    return response
  }
}
