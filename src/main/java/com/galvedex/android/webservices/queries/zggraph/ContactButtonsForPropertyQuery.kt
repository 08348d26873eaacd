/*
 * Describes a single GraphQL query that fetches, for one property, its tour options and the
 * contact buttons to show. The query's three variables are written out by the variables adapter.
 * The reply is parsed by the response adapter into the nested Data classes below. rootField ties
 * the response to the selection tree defined in ContactButtonsForPropertySelections.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ContactButtonsForPropertyQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ContactButtonsForPropertyQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ContactButtonsForPropertyQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import java.io.IOException

/**
 * Being a data class, two queries are equal exactly when zpid, context and supportedActionTypes
 * match.
 */
public data class ContactButtonsForPropertyQuery(
  public val zpid: String,
  public val context: String,
  public val supportedActionTypes: List<ContactButtonActionType?>,
) : Query<ContactButtonsForPropertyQuery.Data> {
  /**
   * Returns the same fixed identifier whatever the variable values are.
   */
  public override fun id(): String =
      "75495d8ac9c104026ed1f9a34339843e82e23a6e1048f6f37753d43399ce3d9b"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "ContactButtonsForProperty"

  /**
   * Passes withDefaultValues straight through, so the variables adapter alone decides how default
   * values are handled.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ContactButtonsForPropertyQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object.
   */
  public override fun adapter(): Adapter<Data> = ContactButtonsForPropertyQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(ContactButtonsForPropertyQuerySelections.__root).build()

  /**
   * Both fields are nullable, so one can be present while the other is null.
   */
  public data class Data(
    public val property: Property?,
    public val contactButtonsForProperty: List<ContactButtonsForProperty>?,
  ) : Query.Data

  public data class Property(
    public val tourEligibility: TourEligibility?,
  )

  public data class TourEligibility(
    public val propertyTourOptions: PropertyTourOptions?,
  )

  public data class PropertyTourOptions(
    public val tourType: String?,
  )

  public data class ContactButtonsForProperty(
    public val type: ContactButtonType,
    public val appearance: Appearance,
    public val action: Action,
  )

  public data class Appearance(
    public val title: String,
    public val shortTitle: String?,
    public val nextAvailableTourTime: String?,
    public val bottomSheet: BottomSheet?,
    public val formattedTourStatus: String?,
  )

  public data class BottomSheet(
    public val text: String?,
    public val title: String?,
  )

  /**
   * __typename is non-nullable, and each on-field maps to one inline fragment in the document.
   * Only the member whose fragment matches __typename carries data, so callers should branch on
   * __typename or on which member is non-null.
   */
  public data class Action(
    public val __typename: String,
    public val onLaunchContactFormAction: OnLaunchContactFormAction?,
    public val onLaunchTourFormAction: OnLaunchTourFormAction?,
    public val onDialPhoneNumberAction: OnDialPhoneNumberAction?,
    public val onLaunchExternalUrlAction: OnLaunchExternalUrlAction?,
    public val onViewTourDetailsAction: OnViewTourDetailsAction?,
  )

  /**
   * cfURL is an alias for url. Aliasing keeps the url fields of the different action types apart
   * as cfURL, tfURL, externalUrl and tdUrl.
   */
  public data class OnLaunchContactFormAction(
    public val cfURL: String?,
    public val variant: String?,
  )

  public data class OnLaunchTourFormAction(
    public val tfURL: String?,
  )

  public data class OnDialPhoneNumberAction(
    public val phoneNumber: String?,
  )

  public data class OnLaunchExternalUrlAction(
    public val externalUrl: String?,
  )

  public data class OnViewTourDetailsAction(
    public val tdUrl: String?,
    public val appointmentHash: String?,
  )

  public companion object {
    // ${'$'} puts a literal dollar sign into the string. The zpid variable is used by both root
    // fields. Platform ANDROID, the three tour types and version V2 are fixed in the text, not
    // passed as variables.
    public val OPERATION_DOCUMENT: String
      get() = "query ContactButtonsForProperty(${'$'}zpid: ID!, ${'$'}context: String!, ${'$'}supportedActionTypes: [ContactButtonActionType]!) { property(zpid: ${'$'}zpid) { tourEligibility(platform: ANDROID, supportedTourTypes: [STANDARD,INSTANT,INSTANT_BOOK]) { propertyTourOptions { tourType } } } contactButtonsForProperty(zpid: ${'$'}zpid, platform: ANDROID, context: ${'$'}context, supportedActionTypes: ${'$'}supportedActionTypes, version: V2) { type appearance { title shortTitle nextAvailableTourTime bottomSheet { text title } formattedTourStatus } action { __typename ... on LaunchContactFormAction { cfURL: url variant } ... on LaunchTourFormAction { tfURL: url } ... on DialPhoneNumberAction { phoneNumber } ... on LaunchExternalUrlAction { externalUrl: url } ... on ViewTourDetailsAction { tdUrl: url appointmentHash } } } }"
  }
}
