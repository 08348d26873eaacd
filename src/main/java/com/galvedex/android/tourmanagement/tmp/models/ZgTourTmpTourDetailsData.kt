package com.galvedex.android.tourmanagement.tmp.models

/**
 * The details of a tour summary: its tour type heading, the appointment time and the property
 * address; each line is left out when absent.
 */
data class ZgTourTmpTourDetailsData(
    val heading: ZgTourTmpTextData?,
    val appointmentTime: ZgTourTmpTextData?,
    val propertyAddress: ZgTourTmpTextData?,
)
