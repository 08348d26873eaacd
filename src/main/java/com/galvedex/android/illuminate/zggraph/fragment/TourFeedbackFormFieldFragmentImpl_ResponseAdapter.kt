/*
 * Parses and writes the union form field fragment. It reads __typename first and then, depending
 * on that type name, rewinds and parses the same object again with the button, checkbox or radio
 * select fragment adapter. The result carries the type name plus one nullable slot per fragment.
 * The slot whose type name matches is filled, and a type name matching none of the three leaves
 * all three slots null. toJson mirrors this by writing __typename and then the fields of whichever
 * slots are set, all in the same object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourFeedbackFormFieldFragmentImpl_ResponseAdapter {
  object TourFeedbackFormFieldFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment {
      var ___typename: String? = null
      var _tourFeedbackButtonFormFieldFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackButtonFormFieldFragment? = null
      var _tourFeedbackCheckboxFormFieldFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment? = null
      var _tourFeedbackRadioSelectFormFieldFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name decides which fragment to parse, so an object without __typename throws
      // IllegalStateException here before any fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }

      // possibleTypes names a single type, so evaluate is true only when ___typename equals it.
      // For "TourViewCheckboxFormField" this branch and the radio branch are skipped, and only the
      // checkbox branch runs.
      if (possibleTypes("TourViewButtonFormField").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each fragment adapter must start at the first key of the object, so the reader is
        // rewound before each parse. The caller therefore has to supply a reader that can rewind,
        // such as the one the buffered obj(true) wrapper gives.
        reader.rewind()
        _tourFeedbackButtonFormFieldFragment = com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackButtonFormFieldFragmentImpl_ResponseAdapter.TourFeedbackButtonFormFieldFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewCheckboxFormField").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourFeedbackCheckboxFormFieldFragment = com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragmentImpl_ResponseAdapter.TourFeedbackCheckboxFormFieldFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewRadioSelectFormField").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourFeedbackRadioSelectFormFieldFragment = com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter.TourFeedbackRadioSelectFormFieldFragment.fromJson(reader, customScalarAdapters)
      }

      // For each of the three known type names, exactly one fragment field is non-null. For any
      // other __typename all three are null, and only the type name is kept.
      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment(
        __typename = ___typename,
        tourFeedbackButtonFormFieldFragment = _tourFeedbackButtonFormFieldFragment,
        tourFeedbackCheckboxFormFieldFragment = _tourFeedbackCheckboxFormFieldFragment,
        tourFeedbackRadioSelectFormFieldFragment = _tourFeedbackRadioSelectFormFieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before a fragment, so its keys are merged into this object after
      // __typename. A value with no fragment set writes only __typename.
      if (value.tourFeedbackButtonFormFieldFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackButtonFormFieldFragmentImpl_ResponseAdapter.TourFeedbackButtonFormFieldFragment.toJson(writer, customScalarAdapters, value.tourFeedbackButtonFormFieldFragment)
      }
      if (value.tourFeedbackCheckboxFormFieldFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragmentImpl_ResponseAdapter.TourFeedbackCheckboxFormFieldFragment.toJson(writer, customScalarAdapters, value.tourFeedbackCheckboxFormFieldFragment)
      }
      if (value.tourFeedbackRadioSelectFormFieldFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter.TourFeedbackRadioSelectFormFieldFragment.toJson(writer, customScalarAdapters, value.tourFeedbackRadioSelectFormFieldFragment)
      }
    }
  }
}
