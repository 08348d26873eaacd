/*
 * Holds the submit flow's navigation state: optional input and property data plus the ordered list
 * of step data that SubmitFlowNavModuleFactory turns into modules.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowPropertyData
import com.callano.android.gtacore.mvi.GtaCoreMviState
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the state survives being saved to a Bundle. Every field has a default, so
 * SubmitFlowNavState() is a valid empty state.
 */
@Parcelize
data class SubmitFlowNavState(
    val inputData: SubmitFlowInputData? = null,
    val propertyData: SubmitFlowPropertyData? = null,
    val moduleList: List<SubmitFlowModuleData> = emptyList()
) : GtaCoreMviState, Parcelable
