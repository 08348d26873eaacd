package com.galvedex.android.hdp.analytics.domain.usecase

private const val BREADCRUMB_SEPARATOR = "|"

/**
 * Joins a breadcrumb and the next crumb with the separator; an empty crumb leaves the breadcrumb as it is.
 */
fun appendBreadcrumb(breadcrumb: String, crumb: String): String =
    if (crumb.isEmpty()) breadcrumb else breadcrumb + BREADCRUMB_SEPARATOR + crumb

@JvmName("appendBreadcrumbTo")
fun String.appendBreadcrumb(crumb: String): String = appendBreadcrumb(this, crumb)
