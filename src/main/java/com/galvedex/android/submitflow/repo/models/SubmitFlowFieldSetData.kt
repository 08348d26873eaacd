package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A group of inputs shown together on a submit flow form.
 */
@Parcelize
data class SubmitFlowFieldSetData(
    val fields: List<SubmitFlowFormInputField>,
) : Parcelable
