package com.galvedex.android.tourmanagement.tmp.models

/**
 * The tour details module: a heading, the appointment time and an optional styled body.
 */
data class ZgTourTmpDetailsModuleData(
    val headerText: String,
    val appointmentTime: String,
    val bodyText: ZgTourTmpTextData?,
) : ZgTourTmpModuleData
