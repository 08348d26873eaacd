/*
 * Contact input in which email, full name and phone number are all required.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class ContactInfoInput(
  val email: String,
  val fullName: String,
  val phoneNumber: String,
)
