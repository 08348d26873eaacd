/*
 * Checks GenericInputValidator, which runs its GenericValidator list in order and returns Valid or
 * the first Invalid result, carrying the ValidationType and message.
 */
package com.galvedex.android.ui.input.validators

import org.junit.Assert.assertEquals
import org.junit.Test

/** Form fields checked the way the call-scheduler form builds its validators: length bounds, then a pattern. */
class InputValidatorTest {

    /**
     * A phone field: 10 to 12 characters made only of digits and dashes.
     */
    private val phone = InputValidator.GenericInputValidator(
        listOf(
            GenericValidator.MinLengthValidator(10, "too short"),
            GenericValidator.MaxLengthValidator(12, "too long"),
            GenericValidator.RegexValidator("[0-9-]+", "digits only"),
        )
    )

    @Test
    fun aValueThatPassesEveryCheckIsValid() {
        assertEquals(ValidationResult.Valid, phone.isValid("206-555-0100"))
        // With no checks at all, any value is valid.
        assertEquals(ValidationResult.Valid, InputValidator.GenericInputValidator(emptyList()).isValid("anything"))
    }

    @Test
    fun theFirstFailingCheckInListOrderIsReported() {
        // "abc" is both too short and not digits: the length check comes first.
        assertEquals(ValidationResult.Invalid(ValidationType.MIN_LENGTH, "too short"), phone.isValid("abc"))
        // 14 characters passes the minimum of 10 and fails the maximum of 12.
        assertEquals(ValidationResult.Invalid(ValidationType.MAX_LENGTH, "too long"), phone.isValid("206-555-0100-1"))
        // 12 characters with spaces passes both length checks and fails only the pattern.
        assertEquals(ValidationResult.Invalid(ValidationType.REGEX, "digits only"), phone.isValid("206 555 0100"))
    }

    @Test
    fun aMissingValueCountsAsEmptyForLengthAndFailsThePattern() {
        // Null counts as length 0, so the minimum-length check fails before the pattern is tried.
        assertEquals(ValidationResult.Invalid(ValidationType.MIN_LENGTH, "too short"), phone.isValid(null))
        assertEquals(ValidationResult.Valid, GenericValidator.MaxLengthValidator(3, null).isValid(null))
        // Even ".*" fails on null, so the pattern check does not treat null as empty.
        assertEquals(ValidationResult.Invalid(ValidationType.REGEX, null), GenericValidator.RegexValidator(".*", null).isValid(null))
    }
}
