/*
 * Input object of applicant answers in which every field defaults to Optional.Absent, so only the
 * fields a caller sets are serialized.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Absent leaves a field out of the input, while Optional.Present(null) sends an explicit
 * null. GraphQL treats these two cases as different inputs.
 */
data class AnswersInput(
  val aboutMe: Optional<String?> = Optional.Absent,
  val backgroundReportComment: Optional<String?> = Optional.Absent,
  val creditReportComment: Optional<String?> = Optional.Absent,
  val currentResidence: Optional<ResidenceInput?> = Optional.Absent,
  val customAnswers: Optional<List<CustomAnswerInput>?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val isMoveInDateFlexible: Optional<Boolean?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val middleName: Optional<String?> = Optional.Absent,
  val moveInDate: Optional<String?> = Optional.Absent,
  val occupantsExtra: Optional<Int?> = Optional.Absent,
  val pets: Optional<PetsInput?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val reasonForMoving: Optional<String?> = Optional.Absent,
  val residence: Optional<ResidenceInput?> = Optional.Absent,
  val smoker: Optional<Boolean?> = Optional.Absent,
)
