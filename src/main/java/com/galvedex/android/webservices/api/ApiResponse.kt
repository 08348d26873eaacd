package com.galvedex.android.webservices.api

/**
 * Result of an API call: either a response or an error. A call that succeeds with no payload
 * has both null.
 */
class ApiResponse<out R, out E> private constructor(
    @get:JvmName("response") val response: R?,
    @get:JvmName("error") val error: Error<E>?,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) {
    constructor(response: R?) : this(response, null, Unit)

    constructor(error: Error<E>?) : this(null, error, Unit)

    // Callers read these in both forms: as properties and as getX() calls.
    fun getResponse(): R? = response

    fun getError(): Error<E>? = error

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

        val error: E @JvmName("error") get() = mError
        val httpErrorCode: Int? @JvmName("httpErrorCode") get() = mHttpErrorCode
        val errorMsg: String? @JvmName("errorMsg") get() = mErrorMsg
        val optionalErrorData: Any? get() = mOptionalErrorData
        val throwable: Throwable? get() = mThrowable

        fun getError(): E = mError

        fun getHttpErrorCode(): Int? = mHttpErrorCode

        fun getErrorMsg(): String? = mErrorMsg

        override fun toString(): String =
            "Error(error=$mError, httpErrorCode=$mHttpErrorCode, errorMsg=$mErrorMsg, " +
                "optionalErrorData=$mOptionalErrorData, throwable=$mThrowable)"
    }
}
