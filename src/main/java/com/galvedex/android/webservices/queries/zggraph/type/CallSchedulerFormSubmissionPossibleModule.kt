/*
 * Declares the union CallSchedulerFormSubmissionPossibleModule, whose six member object types are
 * failure, scheduled-success and time picker form modules, each in an Android and an iOS variant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

public class CallSchedulerFormSubmissionPossibleModule {
  public companion object {
    public val type: UnionType = UnionType("CallSchedulerFormSubmissionPossibleModule",
        CallAppointmentScheduleFailureAndroidModule.type,
        CallAppointmentScheduleFailureIOSModule.type,
        CallAppointmentScheduledSuccessAndroidModule.type,
        CallAppointmentScheduledSuccessIOSModule.type,
        CallSchedulerTimePickerFormAndroidModule.type,
        CallSchedulerTimePickerFormIOSModule.type)
  }
}
