/*
 * Holds three Validator types that check a nullable string and return Valid, or Invalid with the
 * class's ValidationType and the caller's errorMessage. The length checks treat null as empty,
 * while the regex check always fails on null.
 */
package com.galvedex.android.ui.input.validators

import androidx.compose.runtime.internal.StabilityInferred

/**
 * This class defines all the generic Fields Validator like
 * MinLengthValidator, MaxLength Validator, Regex validator.
 */
internal class GenericValidator {
    /**
     * Should return valid if value has min length >= current min length
     */
    @StabilityInferred(parameters = 1)
    data class MinLengthValidator(private val minLength: Int, val errorMessage: String?) : Validator {
        /**
         * Declared in the body, so it is not part of the data class equals or copy.
         */
        private val type = ValidationType.MIN_LENGTH
        override fun isValid(value: String?): ValidationResult {
            // Null counts as length 0, so it passes only when minLength <= 0.
            return if ((value ?: "").length >= minLength) {
                ValidationResult.Valid
            } else {
                ValidationResult.Invalid(type = type, errorMessage = errorMessage)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    data class MaxLengthValidator(private val maxLength: Int, val errorMessage: String?) : Validator {
        private val type = ValidationType.MAX_LENGTH
        override fun isValid(value: String?): ValidationResult {
            // Null counts as length 0 and passes any maxLength of 0 or more.
            return if ((value ?: "").length <= maxLength) {
                ValidationResult.Valid
            } else {
                ValidationResult.Invalid(type = type, errorMessage = errorMessage)
            }
        }
    }

    /**
     * Should return valid if regex passes
     */
    @StabilityInferred(parameters = 1)
    data class RegexValidator(private val regex: String, val errorMessage: String?) : Validator {
        private val type = ValidationType.REGEX
        override fun isValid(value: String?): ValidationResult {
            // The pattern must match the whole string. It is compiled on each call, so an invalid
            // pattern throws here.
            return if (value != null && value.matches(Regex(regex))) {
                ValidationResult.Valid
            } else {
                ValidationResult.Invalid(type = type, errorMessage = errorMessage)
            }
        }
    }
}
