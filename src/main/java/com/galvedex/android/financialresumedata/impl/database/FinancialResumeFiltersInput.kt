/*
 * The filter columns of a FinancialResumeEntity for the DAO's upsert, which writes every column of
 * the row: the buy-ability columns are carried over from the stored row.
 */
package com.galvedex.android.financialresumedata.impl.database

import com.galvedex.android.data.FinancialResumeCreditScore

data class FinancialResumeFiltersInput(
    val userId: String,
    val downPayment: Int,
    val creditScore: FinancialResumeCreditScore?,
    val targetListBuyAbility: Int?,
    val targetMonthlyBuyAbility: Int?,
    val maxListBuyAbility: Int?,
    val maxMonthlyBuyAbility: Int?,
)
