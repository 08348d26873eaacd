package com.galvedex.android.ui.base.viewmodel

/**
 * A value loaded for a view, with its load status: data while loading or on success, error data
 * on failure (either may be null).
 */
class Resource<T, E>(
    val status: Status,
    val data: T?,
    val errorData: E?,
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
    }

    companion object {
        @JvmStatic
        fun <T, E> success(data: T?, errorData: E?): Resource<T, E> = Resource(Status.SUCCESS, data, errorData)

        @JvmStatic
        fun <T, E> error(data: T?, errorData: E?): Resource<T, E> = Resource(Status.ERROR, data, errorData)

        @JvmStatic
        fun <T, E> loading(data: T?, errorData: E?): Resource<T, E> = Resource(Status.LOADING, data, errorData)
    }
}
