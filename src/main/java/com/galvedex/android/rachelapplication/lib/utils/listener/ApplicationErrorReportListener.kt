package com.galvedex.android.rachelapplication.lib.utils.listener

/** The host's error reporter: breadcrumbs and exceptions from the library. */
interface ApplicationErrorReportListener {
    fun addBreadcrumb(breadcrumbParams: BreadcrumbParams)
    fun logException(throwable: Throwable)
    fun logException(params: BreadcrumbParams, throwable: Throwable)
}
