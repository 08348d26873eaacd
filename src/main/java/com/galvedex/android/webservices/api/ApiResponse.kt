package com.galvedex.android.webservices.api

/**
 * Result of an API call: either a response or an error. A call that succeeds with no payload
 * has both null.
 */
class ApiResponse<out R, out E> private constructor(
    val response: R?,
    val error: Error<E>?,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) {
    constructor(response: R?) : this(response, null, Unit)

    constructor(error: Error<E>?) : this(null, error, Unit)

    override fun toString(): String = "ApiResponse(response=$response, error=$error)"

    /**
     * An API error: the error constant, the HTTP status when there was one, a message, any data
     * the server sent with the error, and the throwable that caused it.
     */
    class Error<out E> @JvmOverloads constructor(
        error: E,
        httpResponseCode: Int? = null,
        errorMsg: String? = null,
        optionalErrorData: Any? = null,
        originalError: Throwable? = null
    ) {
        @JvmField val mError: E = error
        @JvmField val mHttpErrorCode: Int? = httpResponseCode
        @JvmField val mErrorMsg: String? = errorMsg
        @JvmField val mOptionalErrorData: Any? = optionalErrorData
        @JvmField val mThrowable: Throwable? = originalError

        val error: E get() = mError
        val httpErrorCode: Int? get() = mHttpErrorCode
        val errorMsg: String? get() = mErrorMsg
        val optionalErrorData: Any? get() = mOptionalErrorData
        val throwable: Throwable? get() = mThrowable

        override fun toString(): String =
            "Error(error=$mError, httpErrorCode=$mHttpErrorCode, errorMsg=$mErrorMsg, " +
                "optionalErrorData=$mOptionalErrorData, throwable=$mThrowable)"
    }
}
