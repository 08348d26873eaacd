package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that the monthly income is a valid amount
 */
open class MonthlyIncome(val message: String = "Please enter a valid amount") : Validator
