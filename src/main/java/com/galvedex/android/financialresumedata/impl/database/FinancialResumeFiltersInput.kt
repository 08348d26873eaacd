/*
 * Holds only the filter columns of a FinancialResumeEntity, for the DAO's partial upsert.
 */
package com.galvedex.android.financialresumedata.impl.database

import com.galvedex.android.data.FinancialResumeCreditScore

data class FinancialResumeFiltersInput(
    val userId: String,
    val downPayment: Int,
    val creditScore: FinancialResumeCreditScore?,
)
