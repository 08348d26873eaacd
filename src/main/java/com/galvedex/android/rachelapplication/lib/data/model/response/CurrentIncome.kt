package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import java.util.Date

/**
 * One current source of income; [amount] is the monthly amount as entered. [currentIncomeNumber]
 * is the income's one-based place in the summary's list, set by the summary when it opens an edit
 * (the server does not send it); an editor shows it in its title.
 */
@Keep
data class CurrentIncome(
    val id: String? = null,
    val isVerified: Boolean? = null,
    val title: String?,
    val amount: String?,
    val documents: List<Document>?,
    val type: IncomeType?,
    val note: String?,
    val employer: Employer?,
    val startDate: Date?,
    val currentIncomeNumber: Int? = null,
)
