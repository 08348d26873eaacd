package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleText
import kotlinx.parcelize.Parcelize

/**
 * A group of inputs shown together on a submit flow form, with an optional heading (icon and text), a text under
 * the heading and a footer.
 */
@Parcelize
data class SubmitFlowFieldSetData(
    val fields: List<SubmitFlowFormInputField>,
    val headingIcon: SubmitFlowIconData? = null,
    val heading: ConfirmationStepModuleText? = null,
    val text: ConfirmationStepModuleText? = null,
    val footerMediaObject: SubmitFlowFooterMediaObjectData? = null,
) : Parcelable
