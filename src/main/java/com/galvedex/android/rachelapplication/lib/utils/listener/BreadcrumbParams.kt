package com.galvedex.android.rachelapplication.lib.utils.listener

/** A breadcrumb for the host's error reports: the message recorded before an exception. */
data class BreadcrumbParams(
    val message: String,
)
