/*
 * Closed set of validation rules that an input can carry, each exposing an optional error message
 * value.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

sealed interface ValidationRule {

  /**
   * Nullable so that None can carry no message; every other rule requires a non-null Int.
   */
  val errorMessage: Int?

  data object None : ValidationRule {
    override val errorMessage: Int? = null
  }

  data class IsEmailAddress(
      override val errorMessage: Int,
  ) : ValidationRule

  data class IsPhoneNumber(
      override val errorMessage: Int,
  ) : ValidationRule

  @Suppress("UnusedPrivateMember")
  data class IsNotEmpty(
      override val errorMessage: Int,
  ) : ValidationRule

  data class IsStreetAddress(
      override val errorMessage: Int,
  ) : ValidationRule

  /**
   * The only rule with parameters beyond the message, holding an integer min and max alongside it.
   */
  data class IsANumberWithinRange(
      override val errorMessage: Int,
      val min: Int,
      val max: Int,
  ) : ValidationRule

  data class IsANumber(
      override val errorMessage: Int,
  ) : ValidationRule

  data class IsANumberOrDecimal(
      override val errorMessage: Int,
  ) : ValidationRule
}
