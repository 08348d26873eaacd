/*
 * Holds one property lead form submission; email and both financing fields are required, while
 * Optional fields may be omitted entirely.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class PropertyLeadSubmitFormInput(
  val email: String,
  val financingType: FinancingCheckboxType,
  val isFinancingTypeChecked: Boolean,
  val message: Optional<String?>,
  val name: Optional<String?>,
  val phoneNumber: Optional<String?>
) {
}
