package com.galvedex.android.submitflow.repo.models

import kotlinx.parcelize.Parcelize

/**
 * An on/off input of a submit flow form, sent under [inputName].
 */
@Parcelize
data class SubmitFlowSwitchInputFieldData(
    val inputName: String,
    val label: String?,
    val description: String?,
    val isCheckedInitialState: Boolean,
    val isUserInputDisabled: Boolean,
) : SubmitFlowFormInputField
