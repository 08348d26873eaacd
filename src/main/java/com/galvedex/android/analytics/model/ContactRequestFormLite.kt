/*
 * Holds optional text fields for a contact request form, each defaulting to null.
 */
package com.galvedex.android.analytics.model

data class ContactRequestFormLite (
  val displayedButtonTxt: String? = null,
  val displayedFieldTxt: String? = null,
  val rentalSubmitId: String? = null,
  val titleTxt: String? = null
)
