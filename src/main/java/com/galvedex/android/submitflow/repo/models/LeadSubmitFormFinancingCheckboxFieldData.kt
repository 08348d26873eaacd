package com.galvedex.android.submitflow.repo.models

import com.galvedex.android.touring.models.FinanceType
import kotlinx.parcelize.Parcelize

/**
 * The financing consent checkbox of a lead submit form, sent under [inputName]; [financingType]
 * names the lender the consent is for; a checkbox the user may not change is [isUserInputDisabled].
 */
@Parcelize
data class LeadSubmitFormFinancingCheckboxFieldData(
    val inputName: String,
    val label: String?,
    val isCheckedInitialState: Boolean,
    val financingType: FinanceType,
    val isUserInputDisabled: Boolean = false,
) : SubmitFlowFormInputField
