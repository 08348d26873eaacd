package com.galvedex.android.touring.models

import android.os.Parcelable
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import kotlinx.parcelize.Parcelize

/**
 * What the user entered on a contact form, as sent with the lead.
 */
@Parcelize
data class ZgFormContactFormSubmissionData(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val message: String? = null,
    val financingCheckboxData: FinancingCheckboxData? = null,
) : Parcelable
