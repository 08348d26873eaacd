/*
 * Describes the selection tree of the callSchedulerContactInformationFormQuery field
 * callSchedulerContactInformationFormModule, whose value is a union of module types. Data and
 * control flow from __root into __callSchedulerContactInformationFormModule, which branches by
 * __typename into one private list per concrete Android module type. Each of those lists pulls in
 * that module's fragment selections. Because each list references the ones above it, the
 * declarations must stay in this order; moving __root first would leave its child list
 * uninitialized.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.CallAppointmentScheduleFailureAndroidModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.CallSchedulerContactInformationFormAndroidModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerContactInformationFormModulePossibleModule
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
public object ZhlCallSchedulerContactInformationFormQuerySelections {
  /**
   * These are the fields read when __typename is CallSchedulerContactInformationFormAndroidModule:
   * __typename again, plus the contact form fragment's own fields. This list is nested under a
   * fragment with the same type condition, so its inner condition always matches once the outer
   * one has.
   */
  private val __onCallSchedulerContactInformationFormAndroidModule:
      List<com.apollographql.apollo.api.CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "CallSchedulerContactInformationFormAndroidModule",
          possibleTypes = listOf("CallSchedulerContactInformationFormAndroidModule")
        ).selections(CallSchedulerContactInformationFormAndroidModuleFragmentSelections.__root)
        .build()
      )

  /**
   * These are the fields read when __typename is CallAppointmentScheduleFailureAndroidModule,
   * following the same pattern as the contact form list above but pulling in the failure
   * fragment's selections.
   */
  private val __onCallAppointmentScheduleFailureAndroidModule:
      List<com.apollographql.apollo.api.CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "CallAppointmentScheduleFailureAndroidModule",
          possibleTypes = listOf("CallAppointmentScheduleFailureAndroidModule")
        ).selections(CallAppointmentScheduleFailureAndroidModuleFragmentSelections.__root)
        .build()
      )

  /**
   * The union field's selection set is __typename plus two inline fragments. For example, if
   * __typename is "CallAppointmentScheduleFailureAndroidModule", only the second fragment applies
   * and its list is read. For a __typename that matches neither fragment, only __typename is read.
   */
  private val __callSchedulerContactInformationFormModule:
      List<com.apollographql.apollo.api.CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "CallSchedulerContactInformationFormAndroidModule",
          possibleTypes = listOf("CallSchedulerContactInformationFormAndroidModule")
        ).selections(__onCallSchedulerContactInformationFormAndroidModule)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "CallAppointmentScheduleFailureAndroidModule",
          possibleTypes = listOf("CallAppointmentScheduleFailureAndroidModule")
        ).selections(__onCallAppointmentScheduleFailureAndroidModule)
        .build()
      )

  /**
   * The field type has no notNull, so the module may come back null. All three arguments are bound
   * by name to the operation variables activeExperiments, constellationVersion and moduleVersion.
   */
  public val __root: List<com.apollographql.apollo.api.CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "callSchedulerContactInformationFormModule",
          type = CallSchedulerContactInformationFormModulePossibleModule.type
        ).arguments(listOf(
          CompiledArgument.Builder(Query.__callSchedulerContactInformationFormModule_activeExperiments).value(CompiledVariable("activeExperiments")).build(),
          CompiledArgument.Builder(Query.__callSchedulerContactInformationFormModule_constellationVersion).value(CompiledVariable("constellationVersion")).build(),
          CompiledArgument.Builder(Query.__callSchedulerContactInformationFormModule_moduleVersion).value(CompiledVariable("moduleVersion")).build()
        ))
        .selections(__callSchedulerContactInformationFormModule)
        .build()
      )
}
