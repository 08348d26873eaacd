package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

@StabilityInferred(parameters = 0)
object `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$Action` : Adapter<ContactButtonsForPropertyFragment.Action> {
  /**
   * Each name's index in this list is the branch number in fromJson, so reordering the list needs
   * the branches renumbered too.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyFragment.Action {
    var __typename: String? = null
    // Reads until selectName gives an index outside the list; only __typename is taken on this
    // pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Absence fails here with IllegalStateException instead of producing an Action with no type to
    // test the fragments against.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each matching fragment re-reads the object from its start.
    val onLaunchContactFormAction = if (possibleTypes("LaunchContactFormAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Without rewind the fragment adapter would start at the end of the object and every field
      // it returns would be null.
      reader.rewind()
      `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnLaunchContactFormAction`.fromJson(reader, customScalarAdapters)
    } else null

    // Each check names a single distinct type, so for one __typename at most one of the four
    // fragments is non-null.
    val onLaunchTourFormAction = if (possibleTypes("LaunchTourFormAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnLaunchTourFormAction`.fromJson(reader, customScalarAdapters)
    } else null

    val onDialPhoneNumberAction = if (possibleTypes("DialPhoneNumberAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnDialPhoneNumberAction`.fromJson(reader, customScalarAdapters)
    } else null

    val onViewTourDetailsAction = if (possibleTypes("ViewTourDetailsAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnViewTourDetailsAction`.fromJson(reader, customScalarAdapters)
    } else null

    return ContactButtonsForPropertyFragment.Action(
        __typename = __typename, 
        onLaunchContactFormAction = onLaunchContactFormAction, 
        onLaunchTourFormAction = onLaunchTourFormAction, 
        onDialPhoneNumberAction = onDialPhoneNumberAction, 
        onViewTourDetailsAction = onViewTourDetailsAction
    )
  }

  /**
   * Fragment fields are written into the same object right after __typename, flat, mirroring how
   * fromJson reads them from the one object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactButtonsForPropertyFragment.Action) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onLaunchContactFormAction != null) {
      `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnLaunchContactFormAction`.toJson(writer, customScalarAdapters, value.onLaunchContactFormAction)
    }
    if (value.onLaunchTourFormAction != null) {
      `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnLaunchTourFormAction`.toJson(writer, customScalarAdapters, value.onLaunchTourFormAction)
    }
    if (value.onDialPhoneNumberAction != null) {
      `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnDialPhoneNumberAction`.toJson(writer, customScalarAdapters, value.onDialPhoneNumberAction)
    }
    if (value.onViewTourDetailsAction != null) {
      `ContactButtonsForPropertyFragmentImpl_ResponseAdapter$OnViewTourDetailsAction`.toJson(writer, customScalarAdapters, value.onViewTourDetailsAction)
    }
  }
}
