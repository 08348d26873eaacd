/*
 * Input giving the app, its version string and the platform for registering push enrollments.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class RegisterPushEnrollmentsInput(
  val app: PushRegistrationApp,
  val appVersion: String,
  val platform: PushRegistrationOS,
)
