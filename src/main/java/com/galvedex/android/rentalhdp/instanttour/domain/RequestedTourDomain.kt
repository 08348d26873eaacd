/*
 * Describes a requested tour; every field can be null and defaults to null.
 */
package com.galvedex.android.rentalhdp.instanttour.domain

import java.time.LocalDateTime

data class RequestedTourDomain(
    val startTime: LocalDateTime? = null,
    val tourId: String? = null,
    val schedulingStatus: SchedulingStatus? = null,
)
