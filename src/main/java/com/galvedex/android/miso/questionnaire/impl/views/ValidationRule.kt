/*
 * Closed set of input checks a form field can carry; every rule except None holds an Int error
 * message, and because the interface is sealed, a when over it can be exhaustive.
 */
package com.galvedex.android.miso.questionnaire.impl.views

internal sealed interface ValidationRule {
    /**
     * Means no check applies, so it carries no error message.
     */
    data object None : ValidationRule
    data class IsEmailAddress(
        val errorMessage: Int,
    ) : ValidationRule
    data class IsNotEmpty(
        val errorMessage: Int,
    ) : ValidationRule
    data class IsPhoneNumber(
        val errorMessage: Int,
    ) : ValidationRule

    data class IsANumber(
        val errorMessage: Int,
    ) : ValidationRule

    data class IsANumberWithinRange(
        val errorMessage: Int,
        val min: Int,
        val max: Int
    ) : ValidationRule

    data class IsANumberOrDecimal(
        val errorMessage: Int
    ) : ValidationRule

    data class IsStreetAddress(
        val errorMessage: Int
    ) : ValidationRule
}
