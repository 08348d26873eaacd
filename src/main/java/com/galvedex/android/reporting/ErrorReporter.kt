package com.galvedex.android.reporting

/**
 * Reports errors, breadcrumbs and tags to the crash-reporting service.
 */
interface ErrorReporter {
    /**
     * The key (DSN) of the crash-reporting project.
     */
    data class ApiKey(val key: String)

    fun logException(throwable: Throwable)

    fun addBreadcrumb(params: BreadcrumbParams)

    fun setTags(tags: Map<String, String>)

    fun setTag(tag: String, value: String)

    fun removeTag(tag: String)
}
