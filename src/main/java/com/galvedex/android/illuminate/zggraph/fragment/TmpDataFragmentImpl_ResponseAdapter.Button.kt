package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `TmpDataFragmentImpl_ResponseAdapter$Button` : Adapter<TmpDataFragment.Button> {
  private val RESPONSE_NAMES = listOf("__typename")

  init {
    // Logged once for class initialization and once for construction.
    ReaperInternal.logMethodEntry(-1565794580125359954L)
    ReaperInternal.logMethodEntry(-1565794580125359954L)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TmpDataFragment.Button {
    var __typename: String? = null
    var onTourViewDirectionsButton: TmpDataFragment.OnTourViewDirectionsButton? = null
    var onTourViewPropertyDetailsButton: TmpDataFragment.OnTourViewPropertyDetailsButton? = null
    var onTourViewRescheduleTourButton: TmpDataFragment.OnTourViewRescheduleTourButton? = null
    var onTourViewCancelTourButton: TmpDataFragment.OnTourViewCancelTourButton? = null
    var onTourViewMessageAgentButton: TmpDataFragment.OnTourViewMessageAgentButton? = null

    // Only __typename is listed, so the loop stops at the first other key. __typename must come
    // before any other field, or the check below fails. A repeated __typename overwrites the
    // earlier value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    check(__typename != null) {
      "__typename was not found"
    }

    if (possibleTypes("TourViewDirectionsButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind takes the reader back to the start of the object, so the fragment adapter reads
      // every field, not just those after __typename.
      reader.rewind()
      onTourViewDirectionsButton = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewDirectionsButton`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TourViewPropertyDetailsButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewPropertyDetailsButton = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewPropertyDetailsButton`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TourViewRescheduleTourButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewRescheduleTourButton = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewRescheduleTourButton`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TourViewCancelTourButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewCancelTourButton = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewCancelTourButton`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TourViewMessageAgentButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onTourViewMessageAgentButton = `TmpDataFragmentImpl_ResponseAdapter$OnTourViewMessageAgentButton`.fromJson(reader, customScalarAdapters)
    }

    // A typename matching none of the five types still yields a Button, with only __typename set
    // and every fragment field null.
    return TmpDataFragment.Button(
        __typename = __typename,
        onTourViewDirectionsButton = onTourViewDirectionsButton,
        onTourViewPropertyDetailsButton = onTourViewPropertyDetailsButton,
        onTourViewRescheduleTourButton = onTourViewRescheduleTourButton,
        onTourViewCancelTourButton = onTourViewCancelTourButton,
        onTourViewMessageAgentButton = onTourViewMessageAgentButton
    )
  }

  /**
   * Writes into an object the caller has already opened. Each non-null fragment adds its fields
   * inline, not under a name of its own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TmpDataFragment.Button) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onTourViewDirectionsButton != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewDirectionsButton`.toJson(writer, customScalarAdapters, value.onTourViewDirectionsButton)
    }
    if (value.onTourViewPropertyDetailsButton != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewPropertyDetailsButton`.toJson(writer, customScalarAdapters, value.onTourViewPropertyDetailsButton)
    }
    if (value.onTourViewRescheduleTourButton != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewRescheduleTourButton`.toJson(writer, customScalarAdapters, value.onTourViewRescheduleTourButton)
    }
    if (value.onTourViewCancelTourButton != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewCancelTourButton`.toJson(writer, customScalarAdapters, value.onTourViewCancelTourButton)
    }
    if (value.onTourViewMessageAgentButton != null) {
      `TmpDataFragmentImpl_ResponseAdapter$OnTourViewMessageAgentButton`.toJson(writer, customScalarAdapters, value.onTourViewMessageAgentButton)
    }
  }
}
