/*
 * Describes, as Apollo compiled selections, a query that fetches tour eligibility for one property
 * and the list of contact buttons for it. The init block builds the selection sets from the
 * innermost outward. Each private list is the selection set of the field or inline fragment it is
 * named after, and each must be assigned before the list that nests it reads it. Only __root is
 * public; it holds the two top-level fields, and both are keyed by the zpid variable.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactButton
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAction
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAppearance
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAppearanceBottomSheet
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourOptions
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.TourEligibility

@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuerySelections {
    /**
     * These lists are named after the parent field whose selection set they are, not after the
     * fields they contain. For example, property holds the tourEligibility field, and
     * tourEligibility holds the propertyTourOptions field.
     */
    private val propertyTourOptions: List<CompiledSelection>
    private val tourEligibility: List<CompiledSelection>
    private val property: List<CompiledSelection>
    private val bottomSheet: List<CompiledSelection>
    private val appearance: List<CompiledSelection>
    private val onLaunchContactFormAction: List<CompiledSelection>
    private val onLaunchTourFormAction: List<CompiledSelection>
    private val onDialPhoneNumberAction: List<CompiledSelection>
    private val onLaunchExternalUrlAction: List<CompiledSelection>
    private val onViewTourDetailsAction: List<CompiledSelection>
    private val action: List<CompiledSelection>
    private val contactButtonsForProperty: List<CompiledSelection>
    val __root: List<CompiledSelection>
    init {
                // propertyTourOptions asks only for the nullable tourType string.
                val `_allCompiledSelections` = listOf(
      CompiledField.Builder(
          name = "tourType",
          type = GraphQLString.type
        )
        .build()
    )
    propertyTourOptions = `_allCompiledSelections`
                val `_allCompiledSelections1` = listOf(
      CompiledField.Builder(
          name = "propertyTourOptions",
          type = PropertyTourOptions.type
        )
        .selections(propertyTourOptions)
        .build()
    )
    tourEligibility = `_allCompiledSelections1`
                // tourEligibility takes two literal arguments rather than variables: platform is
                // fixed to ANDROID and supportedTourTypes to the three listed values. Changing
                // either means editing this list, not passing a variable.
                val `_allCompiledSelections2` = listOf(
      CompiledField.Builder(
          name = "tourEligibility",
          type = TourEligibility.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(Property.__tourEligibility_platform)
              .value("ANDROID")
              .build(),
            CompiledArgument.Builder(Property.__tourEligibility_supportedTourTypes)
              .value(listOf(
                    "STANDARD",
                    "INSTANT",
                    "INSTANT_BOOK",
                ))
              .build(),
            ))
        .selections(tourEligibility)
        .build()
    )
    property = `_allCompiledSelections2`
                // bottomSheet selects nullable text and title. The bottomSheet object itself is
                // also nullable within appearance, so a button may have none.
                val `_allCompiledSelections3` = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        )
        .build()
    )
    bottomSheet = `_allCompiledSelections3`
                // Within a button's appearance only title is declared non-null. shortTitle,
                // nextAvailableTourTime, bottomSheet and formattedTourStatus are all nullable and
                // may be absent.
                val `_allCompiledSelections4` = listOf(
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
          name = "shortTitle",
          type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
          name = "nextAvailableTourTime",
          type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
          name = "bottomSheet",
          type = ContactButtonAppearanceBottomSheet.type
        )
        .selections(bottomSheet)
        .build(),
      CompiledField.Builder(
          name = "formattedTourStatus",
          type = GraphQLString.type
        )
        .build()
    )
    appearance = `_allCompiledSelections4`
                // The four action fragments that select url each give it a different alias (cfURL,
                // tfURL, externalUrl, tdUrl), so each value lands under its own response key.
                // Removing an alias changes the key the value is read from.
                val `_allCompiledSelections5` = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .alias("cfURL")
        .build(),
      CompiledField.Builder(
          name = "variant",
          type = GraphQLString.type
        )
        .build()
    )
    onLaunchContactFormAction = `_allCompiledSelections5`
                // Tour form actions select only url, read here as tfURL. Unlike contact form
                // actions, they carry no variant.
                val `_allCompiledSelections6` = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .alias("tfURL")
        .build()
    )
    onLaunchTourFormAction = `_allCompiledSelections6`
                // Dial actions carry only a phone number and no url.
                val `_allCompiledSelections7` = listOf(
      CompiledField.Builder(
          name = "phoneNumber",
          type = GraphQLString.type
        )
        .build()
    )
    onDialPhoneNumberAction = `_allCompiledSelections7`
                val `_allCompiledSelections8` = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .alias("externalUrl")
        .build()
    )
    onLaunchExternalUrlAction = `_allCompiledSelections8`
                // Tour details add appointmentHash next to the url aliased as tdUrl; both are
                // nullable.
                val `_allCompiledSelections9` = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .alias("tdUrl")
        .build(),
      CompiledField.Builder(
          name = "appointmentHash",
          type = GraphQLString.type
        )
        .build()
    )
    onViewTourDetailsAction = `_allCompiledSelections9`
                // action is polymorphic. __typename is always selected, and each inline fragment
                // lists a single possible type, so at most one fragment applies to a given action.
                // For example, an action with __typename DialPhoneNumberAction yields __typename
                // and phoneNumber only, and a typename matching none of the five yields just
                // __typename.
                val `_allCompiledSelections10` = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledFragment.Builder(
          typeCondition = "LaunchContactFormAction",
          possibleTypes = listOf(
          "LaunchContactFormAction",
          )
        )
        .selections(onLaunchContactFormAction)
        .build(),
      CompiledFragment.Builder(
          typeCondition = "LaunchTourFormAction",
          possibleTypes = listOf(
          "LaunchTourFormAction",
          )
        )
        .selections(onLaunchTourFormAction)
        .build(),
      CompiledFragment.Builder(
          typeCondition = "DialPhoneNumberAction",
          possibleTypes = listOf(
          "DialPhoneNumberAction",
          )
        )
        .selections(onDialPhoneNumberAction)
        .build(),
      CompiledFragment.Builder(
          typeCondition = "LaunchExternalUrlAction",
          possibleTypes = listOf(
          "LaunchExternalUrlAction",
          )
        )
        .selections(onLaunchExternalUrlAction)
        .build(),
      CompiledFragment.Builder(
          typeCondition = "ViewTourDetailsAction",
          possibleTypes = listOf(
          "ViewTourDetailsAction",
          )
        )
        .selections(onViewTourDetailsAction)
        .build()
    )
    action = `_allCompiledSelections10`
                // Each contact button has a non-null type, appearance and action. The list
                // returned by contactButtonsForProperty and its items are nullable, because list()
                // is used without notNull.
                val `_allCompiledSelections11` = listOf(
      CompiledField.Builder(
          name = "type",
          type = ContactButtonType.type.notNull()
        )
        .build(),
      CompiledField.Builder(
          name = "appearance",
          type = ContactButtonAppearance.type.notNull()
        )
        .selections(appearance)
        .build(),
      CompiledField.Builder(
          name = "action",
          type = ContactButtonAction.type.notNull()
        )
        .selections(action)
        .build()
    )
    contactButtonsForProperty = `_allCompiledSelections11`
                // Both root fields read the zpid variable, so one value keys both the property and
                // its buttons. context and supportedActionTypes come from variables, while
                // platform ANDROID and version V2 are literals fixed in the query.
                val `_root12` =         listOf(
        CompiledField.Builder(
            name = "property",
            type = Property.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(Query.__property_zpid)
              .value(CompiledVariable("zpid"))
              .build(),
            ))
          .selections(property)
          .build(),
        CompiledField.Builder(
            name = "contactButtonsForProperty",
            type = ContactButton.type.list()
          )
          .arguments(listOf(
            CompiledArgument.Builder(Query.__contactButtonsForProperty_context)
              .value(CompiledVariable("context"))
              .build(),
            CompiledArgument.Builder(Query.__contactButtonsForProperty_platform)
              .value("ANDROID")
              .build(),
            CompiledArgument.Builder(Query.__contactButtonsForProperty_supportedActionTypes)
              .value(CompiledVariable("supportedActionTypes"))
              .build(),
            CompiledArgument.Builder(Query.__contactButtonsForProperty_version)
              .value("V2")
              .build(),
            CompiledArgument.Builder(Query.__contactButtonsForProperty_zpid)
              .value(CompiledVariable("zpid"))
              .build(),
            ))
          .selections(contactButtonsForProperty)
          .build()
      )

    // __root is assigned last, after every nested list it reaches has been built.
    __root = `_root12`
        }
}
