package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.Action]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_Action : Adapter<ContactButtonsForPropertyQuery.Action> {
  /**
   * Only __typename is read here; the fragment fields are read later by the per-type adapters.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")


  /**
   * Expects the reader to be positioned inside the action object; the caller opens and closes it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.Action {
    var __typename: String? = null
    while (true) {
      // selectName returns the index in RESPONSE_NAMES and skips keys that are not listed. It
      // returns -1 when the object has no more keys, which ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type name decides which fragment is filled, so an object without it fails with
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    var onLaunchContactFormAction: ContactButtonsForPropertyQuery.OnLaunchContactFormAction? = null
    var onLaunchTourFormAction: ContactButtonsForPropertyQuery.OnLaunchTourFormAction? = null
    var onDialPhoneNumberAction: ContactButtonsForPropertyQuery.OnDialPhoneNumberAction? = null
    var onLaunchExternalUrlAction: ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction? = null
    var onViewTourDetailsAction: ContactButtonsForPropertyQuery.OnViewTourDetailsAction? = null
    // Each condition matches one fixed type name, so at most one branch is filled. An unknown type
    // name leaves all five null.
    if (possibleTypes("LaunchContactFormAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The first loop consumed every key, so rewinding to the object start lets the fragment
      // adapter read them again.
      reader.rewind()
      onLaunchContactFormAction = ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchContactFormAction.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("LaunchTourFormAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onLaunchTourFormAction = ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchTourFormAction.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("DialPhoneNumberAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onDialPhoneNumberAction = ContactButtonsForPropertyQuery_ResponseAdapter_OnDialPhoneNumberAction.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("LaunchExternalUrlAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onLaunchExternalUrlAction = ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchExternalUrlAction.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("ViewTourDetailsAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onViewTourDetailsAction = ContactButtonsForPropertyQuery_ResponseAdapter_OnViewTourDetailsAction.fromJson(reader, customScalarAdapters)
    }
    return ContactButtonsForPropertyQuery.Action(
      __typename = __typename,
      onLaunchContactFormAction = onLaunchContactFormAction,
      onLaunchTourFormAction = onLaunchTourFormAction,
      onDialPhoneNumberAction = onDialPhoneNumberAction,
      onLaunchExternalUrlAction = onLaunchExternalUrlAction,
      onViewTourDetailsAction = onViewTourDetailsAction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.Action,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Fragment adapters write into the same object as __typename, giving one flat object such as
    // {"__typename": "DialPhoneNumberAction", "phoneNumber": null}. Null fragments add no keys.
    if (value.onLaunchContactFormAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchContactFormAction.toJson(writer, customScalarAdapters, value.onLaunchContactFormAction)
    }
    if (value.onLaunchTourFormAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchTourFormAction.toJson(writer, customScalarAdapters, value.onLaunchTourFormAction)
    }
    if (value.onDialPhoneNumberAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnDialPhoneNumberAction.toJson(writer, customScalarAdapters, value.onDialPhoneNumberAction)
    }
    if (value.onLaunchExternalUrlAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchExternalUrlAction.toJson(writer, customScalarAdapters, value.onLaunchExternalUrlAction)
    }
    if (value.onViewTourDetailsAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnViewTourDetailsAction.toJson(writer, customScalarAdapters, value.onViewTourDetailsAction)
    }
  }
}
