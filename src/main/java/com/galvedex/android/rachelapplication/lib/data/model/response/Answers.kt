package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import java.util.Date

/** The applicant's answers to every section of an application, as loaded with it. */
@Keep
data class Answers(
    val id: String?,
    val customAnswers: List<CustomAnswer>?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val phone: String?,
    val moveInDate: Date?,
    val isMoveInDateFlexible: Boolean?,
    val occupants: Int?,
    val isSmoker: Boolean?,
    val pets: Pets?,
    val coapplicants: List<Coapplicant>?,
    val creditReportComment: String?,
    val backgroundReportComment: String?,
    val aboutMe: String?,
    val reasonForMoving: String?,
    val currentIncomes: List<CurrentIncome?>?,
    val pastJobs: List<PastJob?>?,
    val currentResidence: CurrentResidence?,
    val pastResidences: List<PastResidence?>?,
)
