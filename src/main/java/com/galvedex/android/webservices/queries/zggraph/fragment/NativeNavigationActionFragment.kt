/*
 * A native navigation action, as "fragment NativeNavigationActionFragment on
 * ZHLExperienceNativeNavigationAction { boltQuestionnaireFormLoanID boltQuestionnaireFormTaskID id
 * nativeDestination }" selects it (the documents GetBuyingPowerDetailsViewQuery and
 * SubmitScheduleMutation carry).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination

data class NativeNavigationActionFragment(
  val boltQuestionnaireFormLoanID: String?,
  val boltQuestionnaireFormTaskID: String?,
  val id: String,
  val nativeDestination: NativeNavigationDestination,
) : Executable.Data
