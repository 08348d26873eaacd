package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleText
import kotlinx.parcelize.Parcelize

/**
 * The footer of a submit flow field set: an icon ([media]) beside a text.
 */
@Parcelize
data class SubmitFlowFooterMediaObjectData(
    val media: SubmitFlowIconData?,
    val text: ConfirmationStepModuleText?,
) : Parcelable
