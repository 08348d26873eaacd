package com.galvedex.zdocs.common.error

/** The error body of a failed service call. */
data class ZdocsApiErrors(
    val errors: List<ZdocsApiError>? = null,
)

data class ZdocsApiError(
    val code: String? = null,
    val detail: String = "",
)
