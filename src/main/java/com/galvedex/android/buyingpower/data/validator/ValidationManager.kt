package com.galvedex.android.buyingpower.data.validator

import com.galvedex.android.buyingpower.data.BuyingPowerPrompt
import com.galvedex.android.buyingpower.extensions.digitsFromStringOrNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import javax.inject.Inject

/**
 * Checks a value the user typed or picked against its prompt: a mandatory prompt needs a value,
 * and a currency value must lie within the prompt's bounds. The error text comes from the prompt
 * (the bounds' error when out of bounds, the prompt's own error otherwise).
 */
class ValidationManager @Inject constructor() {

    sealed class Result {
        data class Valid(val type: BuyingPowerInputType, val value: String) : Result()

        data class Invalid(val value: String, val result: InvalidResult) : Result()
    }

    data class InvalidResult(val type: BuyingPowerInputType, val errorMessage: String?)

    fun validate(value: String, type: BuyingPowerInputType, prompt: BuyingPowerPrompt?): Result {
        val currencyPrompt = prompt?.buyingPowerCurrencyChoicePrompt
        val singleChoicePrompt = prompt?.buyingPowerSingleChoicePrompt
        val isOptional = currencyPrompt?.isOptional ?: singleChoicePrompt?.isOptional ?: true

        if (value.isBlank()) {
            return if (isOptional) {
                Result.Valid(type, value)
            } else {
                Result.Invalid(value, InvalidResult(type, currencyPrompt?.error))
            }
        }

        val bounds = currencyPrompt?.bounds ?: return Result.Valid(type, value)
        val amount = value.digitsFromStringOrNull()
            ?: return Result.Invalid(value, InvalidResult(type, bounds.error ?: currencyPrompt.error))
        val lowerBound = bounds.lowerBound
        val upperBound = bounds.upperBound
        return if ((lowerBound != null && amount < lowerBound) || (upperBound != null && amount > upperBound)) {
            Result.Invalid(value, InvalidResult(type, bounds.error ?: currencyPrompt.error))
        } else {
            Result.Valid(type, value)
        }
    }
}
