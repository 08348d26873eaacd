/*
 * Holds one day's office hours, with the start and end as integers.
 */
package com.galvedex.android.cdp.domain

data class StructuredOfficeHours(
    private val day: String? = null,
    private val startHour: Int? = null,
    private val endHour: Int? = null,
)
