/*
 * Closed set of validation rules that an input can carry, each exposing an optional error message
 * value.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

sealed interface ValidationRule {

  /**
   * Nullable so that None can carry no message; IsEmailAddress, IsPhoneNumber, IsNotEmpty and
   * IsANumberWithinRange require a non-null Int.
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

  class IsStreetAddress : ValidationRule {
    override val errorMessage: Int?
      get() = throw NullPointerException()
  }

  /**
   * The only rule with parameters beyond the message, holding an integer min and max alongside it.
   */
  data class IsANumberWithinRange(
      override val errorMessage: Int,
      val min: Int,
      val max: Int,
  ) : ValidationRule

  class IsANumber : ValidationRule {
    override val errorMessage: Int?
      get() = throw NullPointerException()
  }

  class IsANumberOrDecimal : ValidationRule {
    override val errorMessage: Int?
      get() = throw NullPointerException()
  }
}
