/*
 * Describes the query that loads one appointment, found by its appointmentHash variable, for
 * rescheduling. The tree runs from tourAppointment to its booking type, its visibility, the
 * Android reschedule form view and its property. From the property it goes down through tour
 * eligibility to per-date availability. Three fragment selections pull in shared field sets, and
 * one of them is included only under a variable condition. Besides appointmentHash, the operation
 * uses the supportedTourTypes and tourNotesEnabled variables.
 */
package com.galvedex.android.illuminate.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpPersonalizedShoppingForUserFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpPropertyInfoFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpRescheduleDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AppointmentVisibility
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailability
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourOptions
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RescheduleTourRequestFormView
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointment
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentTourViews
import com.galvedex.android.webservices.queries.zggraph.type.TourEligibility

/**
 * The private lists are declared leaf-first, so each exists before the list that nests it.
 */
object TmpRescheduleDataQuerySelections {
  private val __appointmentVisibility: List<CompiledSelection> = listOf(
    CompiledField.Builder("isTourRequestSubmitter", GraphQLBoolean.type).build()
  )

  /**
   * The ITourView fragment applies only when __typename is RescheduleTourRequestFormView, the one
   * possible type listed; any other type gets just __typename.
   */
  private val __rescheduleTourRequestForm: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ITourView",
        listOf("RescheduleTourRequestFormView")).selections(TmpRescheduleDataFragmentSelections.__root).build()
  )

  private val __tourViews: List<CompiledSelection> = listOf(
    CompiledField.Builder("rescheduleTourRequestForm", RescheduleTourRequestFormView.type).selections(__rescheduleTourRequestForm).build()
  )

  /**
   * date and status are plain nullable strings, and times is a nullable list whose items may also
   * be null; no date or time type is involved here.
   */
  private val __tourAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder("date", GraphQLString.type).build(),
    CompiledField.Builder("status", GraphQLString.type).build(),
    CompiledField.Builder("times", GraphQLString.type.list()).build()
  )

  /**
   * tourAvailability is a list, so these availability fields repeat for each entry.
   */
  private val __propertyTourOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("tourType", GraphQLString.type).build(),
    CompiledField.Builder("tourAvailability", PropertyTourAvailability.type.list()).selections(__tourAvailability).build()
  )

  private val __tourEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder("propertyTourOptions", PropertyTourOptions.type).selections(__propertyTourOptions).build()
  )

  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("timeZone", GraphQLString.type).build(),
    CompiledFragment.Builder("Property",
        listOf("Property")).selections(TmpPropertyInfoFragmentSelections.__root).build(),
    CompiledFragment.Builder("Property",
        listOf("Property")).condition(listOf(CompiledCondition("tourNotesEnabled", false))).selections(TmpPersonalizedShoppingForUserFragmentSelections.__root).build(),
    CompiledField.Builder("tourEligibility", TourEligibility.type).arguments(listOf(CompiledArgument.Builder(Property.__tourEligibility_platform).value("ANDROID").build(), CompiledArgument.Builder(Property.__tourEligibility_supportedTourTypes).value(CompiledVariable("supportedTourTypes")).build())).selections(__tourEligibility).build()
  )

  /**
   * The platform argument of tourViews is the literal ANDROID, not a variable, so every run of
   * this query asks for the Android views.
   */
  private val __tourAppointment: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookingType", GraphQLString.type).build(),
    CompiledField.Builder("appointmentVisibility", AppointmentVisibility.type).selections(__appointmentVisibility).build(),
    CompiledField.Builder("tourViews", TourAppointmentTourViews.type).arguments(listOf(CompiledArgument.Builder(TourAppointment.__tourViews_platform).value("ANDROID").build())).selections(__tourViews).build(),
    CompiledField.Builder("property", Property.type).selections(__property).build()
  )

  /**
   * tourAppointment is nullable, so a response may carry null here, and none of the nested
   * selections then apply.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("tourAppointment", TourAppointment.type).arguments(listOf(CompiledArgument.Builder(Query.__tourAppointment_appointmentHash).value(CompiledVariable("appointmentHash")).build())).selections(__tourAppointment).build()
  )
}
