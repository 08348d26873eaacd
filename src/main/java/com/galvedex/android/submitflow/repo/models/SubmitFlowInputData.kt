/*
 * Bundles the inputs for a submit flow into one immutable Parcelable value, with a nullable slot
 * for each optional form input.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable

import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties, so every
 * property type must be parcelable; directConnectData and isSubmitting fall back to null and false
 * when omitted.
 */
@Parcelize
data class SubmitFlowInputData(
    val zpid: Zpid,
    val leadId: String,
    val headerData: ZgGraphHeaderData,
    val initialSubmitFlowStateData: InitialSubmitFlowStateData,
    val propertyLeadSubmitFormInput: PropertyLeadSubmitFormInputData?,
    val tourUpgradeInput: TourUpgradeInputData?,
    val tourRequestFormInput: TourRequestFormInputData?,
    val questionnaireFormInput: QuestionnaireFormInputData?,
    val submitLeadRequestPayload: String?,
    val leadSubmissionData: ZgFormLeadSubmissionData?,
    val isLeadSubmissionSupported: Boolean,
    val directConnectData: SubmitFlowDirectConnectData? = null,
    val isSubmitting: Boolean = false,
) : Parcelable
