package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that the monthly rent is a valid amount
 */
open class MonthlyRent(val message: String = "Please enter a valid amount") : Validator
