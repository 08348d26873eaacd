package com.galvedex.android.ui.base.arch

/**
 * The outcome of an operation, as a view model posts it: success with its data, an error with
 * its error data (and possibly data and a message), loading, or cancelled.
 */
class Resource<T, E> private constructor(
    @JvmField val status: Status,
    @JvmField val successData: T?,
    @JvmField val errorData: E?,
    @JvmField val message: String?,
) {
    // Java callers read the values both as fields and through getters.
    fun getStatus(): Status = status
    fun getSuccessData(): T? = successData
    fun getErrorData(): E? = errorData
    fun getMessage(): String? = message

    /** Success carrying [successData]. */
    constructor(successData: T) : this(Status.Success, successData, null, null)

    /** An error that still carries data. */
    constructor(errorData: E, successData: T?, message: String?) : this(Status.Error, successData, errorData, message)

    /** An error without data. */
    constructor(errorData: E, message: String?) : this(Status.Error, null, errorData, message)

    /** Loading while [loading] is true; cancelled otherwise. */
    constructor(loading: Boolean) : this(if (loading) Status.Loading else Status.Cancelled, null, null, null)

    enum class Status {
        Success,
        Error,
        Loading,
        Cancelled,
    }
}
