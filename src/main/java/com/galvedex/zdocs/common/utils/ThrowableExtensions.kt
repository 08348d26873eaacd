/*
 * Decides whether a failed call may be retried and turns errors into user-facing text through I18n
 * and ErrorDictionary. isRetriable dispatches on type to the HttpException and ZdocsClientError
 * overloads, while friendlyError parses an HTTP error body with Moshi into ZdocsApiErrors and maps
 * each error code to a localized string.
 */
package com.galvedex.zdocs.common.utils

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.error.ErrorDictionary
import com.galvedex.zdocs.common.error.ZdocsApiErrors
import com.galvedex.zdocs.common.error.ZdocsClientError
import retrofit2.HttpException
import java.io.IOException

/**
 * Client-error codes that still count as retriable.
 */
private val RETRIABLE_HTTP_CODE = listOf(
    409
)

/**
 * Null when the throwable is not an HttpException or has no response.
 */
fun Throwable.httpErrorCode() = (this as? HttpException)?.response()?.code()

/**
 * Any other throwable, such as an IOException, counts as retriable.
 */
fun Throwable.isRetriable(): Boolean = when (this) {
    is HttpException -> this.isRetriable()
    is ZdocsClientError -> this.isRetriable()
    else -> true
}

/**
 * Returns true unless the response carries a 4xx code
 * that is not listed in RETRIABLE_HTTP_CODE.
 */
fun HttpException.isRetriable(): Boolean {
    // For example, 404 gives false, while 409, 503 or no code give true.
    return this.httpErrorCode().let { code ->
        code == null || code !in 400..499 || code in RETRIABLE_HTTP_CODE
    }
}

fun Throwable.friendlyError(i18n: I18n, moshi: Moshi?): String {
    return when (this) {
        is ZdocsClientError -> this.friendlyMessage(i18n)
        is HttpException -> {
            // Falls back to the default message when moshi is null, the body or errors list is
            // missing, or parsing fails; each error shows its dictionary string if its code is
            // known, else its detail, joined by spaces.
            moshi?.let {
                this.response()?.errorBody()?.string()?.let { body ->
                    (try {
                        it.adapter(ZdocsApiErrors::class.java)
                            .fromJson(body)
                    } catch (e: IOException) {
                        null
                    } catch (e: JsonDataException) {
                        null
                    })
                        ?.errors
                        ?.joinToString(separator = " ") { apiError ->
                            ErrorDictionary.errorMessage(apiError.code)?.let { stringId ->
                                i18n.getString(stringId)
                            } ?: apiError.detail
                        }
                }
            } ?: i18n.getString(ErrorDictionary.defaultErrorMessage())
        }
        else -> i18n.getString(ErrorDictionary.defaultErrorMessage())
    }
}
