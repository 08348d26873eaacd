/*
 * Converts one feedback form question between JSON and Kotlin: its required `id`, an optional list
 * of modules and an optional response field. Each module reads its `__typename` and then,
 * depending on that name, re-reads the same JSON object as a heading fragment, as a tour summary
 * fragment, or as neither. The response field always re-reads its object as a form field fragment.
 * Serializing reverses this: it writes `__typename`, then writes the fields of each present
 * fragment into the same object.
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

object TourFeedbackFormQuestionFragmentImpl_ResponseAdapter {
  object TourFeedbackFormQuestionFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment> {
    /**
     * Indices 0 to 2 in the `when` below follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "modules", "responseField")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment {
      var _id: String? = null
      var _modules: List<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.Module>? = null
      var _responseField: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.ResponseField? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `id` is read with the non-null `StringAdapter`. It is the only required key of the
          // question.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _modules = TourFeedbackFormQuestionFragmentImpl_ResponseAdapter.Module.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _responseField = TourFeedbackFormQuestionFragmentImpl_ResponseAdapter.ResponseField.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `!!` throws `NullPointerException` when the object never contained `id`, so a question
      // without an id fails the parse. `modules` and `responseField` may be missing and become
      // null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment(
        id = _id!!,
        modules = _modules,
        responseField = _responseField
      )
    }

    /**
     * Writes all three keys in list order inside an object that the caller has already opened.
     * Null `modules` or `responseField` become JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("modules")
      TourFeedbackFormQuestionFragmentImpl_ResponseAdapter.Module.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.modules)
      writer.name("responseField")
      TourFeedbackFormQuestionFragmentImpl_ResponseAdapter.ResponseField.obj(true).nullable().toJson(writer, customScalarAdapters, value.responseField)
    }
  }

  /**
   * Turns one module into a value in which, at most, the fragment whose type condition matches
   * `__typename` is filled in.
   */
  object Module : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.Module> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.Module {
      var ___typename: String? = null
      var _tourViewHeadingModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment? = null
      var _tourViewTourSummaryFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A module without `__typename` throws `IllegalStateException`, because the type name
      // decides which fragment is parsed.
      check(___typename != null) {
        "__typename was not found"
      }

      // The condition is true only when `__typename` is one of the listed possible types. Example:
      // "TourViewHeading" parses the heading fragment and leaves the summary null.
      // "TourViewTourSummaryCard" does the reverse, and any other name leaves both null.
      if (possibleTypes("TourViewHeading").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds on its own, so each fragment adapter starts reading from the start
        // of the module object.
        reader.rewind()
        _tourViewHeadingModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewTourSummaryCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewTourSummaryFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragmentImpl_ResponseAdapter.TourViewTourSummaryFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.Module(
        __typename = ___typename,
        tourViewHeadingModuleFragment = _tourViewHeadingModuleFragment,
        tourViewTourSummaryFragment = _tourViewTourSummaryFragment
      )
    }

    /**
     * Null fragments are skipped rather than written as null, so the output holds `__typename`
     * plus only the fields of the fragment that was parsed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.tourViewHeadingModuleFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.toJson(writer, customScalarAdapters, value.tourViewHeadingModuleFragment)
      }
      if (value.tourViewTourSummaryFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragmentImpl_ResponseAdapter.TourViewTourSummaryFragment.toJson(writer, customScalarAdapters, value.tourViewTourSummaryFragment)
      }
    }
  }

  /**
   * Unlike a module, the response field has no type condition. It always re-reads its object as a
   * form field fragment.
   */
  object ResponseField : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.ResponseField> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.ResponseField {
      var ___typename: String? = null
      var _tourFeedbackFormFieldFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response field without `__typename` throws `IllegalStateException`.
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tourFeedbackFormFieldFragment = com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragmentImpl_ResponseAdapter.TourFeedbackFormFieldFragment.fromJson(reader, customScalarAdapters)

      // `_tourFeedbackFormFieldFragment` was assigned just above, so `!!` only restates that the
      // fragment is required here.
      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.ResponseField(
        __typename = ___typename,
        tourFeedbackFormFieldFragment = _tourFeedbackFormFieldFragment!!
      )
    }

    /**
     * The fragment's fields follow `__typename` in the same JSON object, because no name is
     * written between them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment.ResponseField) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragmentImpl_ResponseAdapter.TourFeedbackFormFieldFragment.toJson(writer, customScalarAdapters, value.tourFeedbackFormFieldFragment)
    }
  }
}
