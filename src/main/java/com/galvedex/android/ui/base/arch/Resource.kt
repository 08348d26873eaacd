package com.galvedex.android.ui.base.arch

/**
 * The outcome of an operation, as a view model posts it: success with its data, an error with
 * its error data (and possibly data and a message), loading, or cancelled.
 */
class Resource<T, E> private constructor(
    val status: Status,
    val successData: T?,
    val errorData: E?,
    val message: String?,
) {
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
