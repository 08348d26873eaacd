package com.galvedex.android.ui.input.validators

/**
 * Input validator that runs a sequence of validators and produces the first invalid result, if any.
 */
public sealed class InputValidator(private val validators: List<Validator>) : Validator {

    /**
     * Every validator runs, even after one fails. The result is the first Invalid in list order,
     * and an empty list gives Valid.
     */
    override fun isValid(value: String?): ValidationResult =
        validators
            .map { it.isValid(value) }
            .filterIsInstance<ValidationResult.Invalid>()
            .ifEmpty { return ValidationResult.Valid }
            .first()

    /**
     * Generic implementation of the [InputValidator] that accepts a list of dynamic validations
     */
    internal data class GenericInputValidator(
        val validators: List<Validator>
    ) : InputValidator(validators)
}
