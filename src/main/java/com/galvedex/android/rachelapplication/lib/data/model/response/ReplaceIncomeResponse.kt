package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The reply to replacing the current incomes: the incomes as saved, with their ids. */
@Keep
data class ReplaceIncomeResponse(
    val replaceCurrentIncomes: List<CurrentIncome>?,
)
