package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that the value is a valid currency amount
 */
open class CurrencyAmount(val message: String = "Please enter a valid amount") : Validator
