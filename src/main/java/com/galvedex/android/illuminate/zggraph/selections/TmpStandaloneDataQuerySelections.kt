/*
 * Describes, as Apollo compiled selections, a query that loads one tour appointment by the
 * appointmentHash variable and walks down to its property and its tour views. Each private list is
 * the selection set of one field and is nested into its parent through selections(). Data flows
 * from __root to tourAppointment, then to property and tourViews, then to the three view fields,
 * with imported fragment selection sets spliced in at the leaves. Where a field's concrete type
 * can vary, __typename is requested next to a fragment so the runtime can tell which fragment's
 * fields apply.
 */
package com.galvedex.android.illuminate.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpCancelDataFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpDataFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpPersonalizedShoppingForUserFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpPropertyInfoFragmentSelections
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpRescheduleDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AppointmentVisibility
import com.galvedex.android.webservices.queries.zggraph.type.CancelTourRequestFormView
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RescheduleTourRequestFormView
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointment
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentTourViews
import com.galvedex.android.webservices.queries.zggraph.type.TourDetailsView

@StabilityInferred(parameters = 0)
object TmpStandaloneDataQuerySelections {
    /**
     * Only one flag of the visibility object is read. No __typename is selected here because no
     * fragment hangs off this field.
     */
    private val __appointmentVisibility: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "isTourRequestSubmitter",
                type = GraphQLBoolean.type
            ).build(),
    )

    /**
     * Two fragments share the Property type condition. The first always merges
     * TmpPropertyInfoFragmentSelections. The second adds
     * TmpPersonalizedShoppingForUserFragmentSelections only under the tourNotesEnabled condition.
     * CompiledCondition's second argument is its inverted flag, so false means the fragment is
     * kept when that variable is true.
     */
    private val __property: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Property",
                possibleTypes = listOf(
                    "Property",
                )
            ).selections(
                    selections = TmpPropertyInfoFragmentSelections.__root
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Property",
                possibleTypes = listOf(
                    "Property",
                )
            ).condition(listOf(CompiledCondition("tourNotesEnabled", false))).selections(
                    selections = TmpPersonalizedShoppingForUserFragmentSelections.__root
            ).build(),
    )

    /**
     * The fragment targets the ITourView interface, and possibleTypes names the fifteen concrete
     * view types that implement it. A response whose __typename matches any of them gets the
     * TmpDataFragmentSelections fields; any other typename yields only __typename.
     */
    private val __tourDetails: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ITourView",
                possibleTypes = listOf(
                    "AgreementDetailsView",
                    "AgreementDocumentView",
                    "AgreementErrorView",
                    "AgreementLoginView",
                    "AgreementNameUpdateView",
                    "AgreementSignInPersonView",
                    "AgreementSigningConfirmationView",
                    "CancelTourContactAgentView",
                    "CancelTourRequestFormView",
                    "FinanceUpsellView",
                    "RescheduleTourContactAgentView",
                    "RescheduleTourRequestFormView",
                    "TourDetailsView",
                    "TourListView",
                    "TourRequestConfirmationView",
                )
            ).selections(
                    selections = TmpDataFragmentSelections.__root
            ).build(),
    )

    /**
     * This repeats the ITourView type condition and possibleTypes of __tourDetails, but the
     * reschedule form merges TmpRescheduleDataFragmentSelections instead. Because each list spells
     * out the fifteen names itself, a change to the set of view types has to be made in both
     * places.
     */
    private val __rescheduleTourRequestForm: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ITourView",
                possibleTypes = listOf(
                    "AgreementDetailsView",
                    "AgreementDocumentView",
                    "AgreementErrorView",
                    "AgreementLoginView",
                    "AgreementNameUpdateView",
                    "AgreementSignInPersonView",
                    "AgreementSigningConfirmationView",
                    "CancelTourContactAgentView",
                    "CancelTourRequestFormView",
                    "FinanceUpsellView",
                    "RescheduleTourContactAgentView",
                    "RescheduleTourRequestFormView",
                    "TourDetailsView",
                    "TourListView",
                    "TourRequestConfirmationView",
                )
            ).selections(
                    selections = TmpRescheduleDataFragmentSelections.__root
            ).build(),
    )

    /**
     * Unlike the two lists above, this fragment is narrowed to the concrete
     * CancelTourRequestFormView type. TmpCancelDataFragmentSelections therefore applies only when
     * __typename is exactly that name.
     */
    private val __cancelTourRequestForm: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "CancelTourRequestFormView",
                possibleTypes = listOf(
                    "CancelTourRequestFormView",
                )
            ).selections(
                    selections = TmpCancelDataFragmentSelections.__root
            ).build(),
    )

    /**
     * tourDetails carries the literal version value V2 rather than a variable, so every run of
     * this query asks for that version. The argument's definition comes from
     * TourAppointmentTourViews.__tourDetails_version. The reschedule and cancel form fields take
     * no arguments.
     */
    private val __tourViews: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "tourDetails",
                type = TourDetailsView.type
            ).arguments(
                    listOf(
                        CompiledArgument.Builder(TourAppointmentTourViews.__tourDetails_version)
                        .value("V2")
                        .build(),
                    )
            ).selections(
                    selections = __tourDetails
            ).build(),
            CompiledField.Builder(
                name = "rescheduleTourRequestForm",
                type = RescheduleTourRequestFormView.type
            ).selections(
                    selections = __rescheduleTourRequestForm
            ).build(),
            CompiledField.Builder(
                name = "cancelTourRequestForm",
                type = CancelTourRequestFormView.type
            ).selections(
                    selections = __cancelTourRequestForm
            ).build(),
    )

    /**
     * Here the tourViews platform argument is fixed to the literal ANDROID instead of being read
     * from a variable. bookingType is the only scalar read directly on the appointment, and the
     * other three fields each nest one of the lists above.
     */
    private val __tourAppointment: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "bookingType",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "appointmentVisibility",
                type = AppointmentVisibility.type
            ).selections(
                    selections = __appointmentVisibility
            ).build(),
            CompiledField.Builder(
                name = "property",
                type = Property.type
            ).selections(
                    selections = __property
            ).build(),
            CompiledField.Builder(
                name = "tourViews",
                type = TourAppointmentTourViews.type
            ).arguments(
                    listOf(
                        CompiledArgument.Builder(TourAppointment.__tourViews_platform)
                        .value("ANDROID")
                        .build(),
                    )
            ).selections(
                    selections = __tourViews
            ).build(),
    )

    /**
     * The single root field takes appointmentHash from the operation's variables through
     * CompiledVariable. The value is therefore resolved on each execution rather than fixed in
     * these selections.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "tourAppointment",
                type = TourAppointment.type
            ).arguments(
                    listOf(
                        CompiledArgument.Builder(Query.__tourAppointment_appointmentHash)
                        .value(CompiledVariable("appointmentHash"))
                        .build(),
                    )
            ).selections(
                    selections = __tourAppointment
            ).build(),
    )
}
