/*
 * Describes the field tree of the reschedule-appointment mutation. It is built like the cancel
 * mutation's: one nullable rescheduleTourAppointment field bound to two variables, selecting a
 * status flag and two optional strings.
 */
package com.galvedex.android.illuminate.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.RescheduleTourAppointmentResult

object TmpRescheduleAppointmentMutationSelections {
  /**
   * Only success is non-null; message and errorCode may each be absent whatever the flag says.
   */
  private val __rescheduleTourAppointment: List<CompiledSelection> = listOf(
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type).build(),
    CompiledField.Builder("errorCode", GraphQLString.type).build()
  )

  /**
   * The schema argument rescheduleRequest takes the rescheduleInput variable, and appointmentHash
   * takes the variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rescheduleTourAppointment", RescheduleTourAppointmentResult.type).arguments(listOf(
      CompiledArgument.Builder(Mutation.__rescheduleTourAppointment_appointmentHash).value(CompiledVariable("appointmentHash")).build(),
      CompiledArgument.Builder(Mutation.__rescheduleTourAppointment_rescheduleRequest).value(CompiledVariable("rescheduleInput")).build()
    )).selections(__rescheduleTourAppointment).build()
  )
}
