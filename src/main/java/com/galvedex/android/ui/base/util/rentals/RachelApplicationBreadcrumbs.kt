package com.galvedex.android.ui.base.util.rentals

import com.galvedex.android.rachelapplication.lib.utils.listener.BreadcrumbParams
import com.galvedex.android.reporting.BreadcrumbParams as ErrorReporterBreadcrumbParams

/**
 * The rental application library's breadcrumb as the error reporter records it: its message under
 * the library's own category, at the default level and time.
 */
fun BreadcrumbParams.toErrorReporterBreadcrumbParams(): ErrorReporterBreadcrumbParams =
    ErrorReporterBreadcrumbParams(category = RACHEL_APPLICATION_BREADCRUMB_CATEGORY, message = message)

private const val RACHEL_APPLICATION_BREADCRUMB_CATEGORY = "rental_application"
