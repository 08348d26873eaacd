/*
 * Converts the JSON for a tour view's heading, its list of modules and its list of toasts into
 * TmpRescheduleDataFragment, and back again. The top adapter hands the heading to Heading and each
 * list element to Module or Toast. Module and Toast first read only __typename, then use
 * possibleTypes to decide which fragment adapters apply. For each match they rewind the reader and
 * parse the same object again with that adapter; fragments that do not match stay null. On output,
 * each non-null fragment's fields are written into the same object after __typename.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal

/**
 * Groups one adapter per object level: the fragment itself, its heading, each module and each
 * toast.
 */
object TmpRescheduleDataFragmentImpl_ResponseAdapter {
  object TmpRescheduleDataFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment> {
    /**
     * Indexes from selectName map to these names: 0 is heading, 1 modules and 2 toasts. The when
     * branches below rely on that order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "modules", "toasts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Heading? = null
      var _modules: List<com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Module>? = null
      var _toasts: List<com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Toast>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = TmpRescheduleDataFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          // The modules list may be null, but its items are not wrapped in nullable(), so each
          // element is read as an object with no null allowance. The same holds for toasts.
          1 -> _modules = TmpRescheduleDataFragmentImpl_ResponseAdapter.Module.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _toasts = TmpRescheduleDataFragmentImpl_ResponseAdapter.Toast.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // None of the three fields is required: an absent heading, modules or toasts key leaves that
      // property null rather than throwing.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment(
        heading = _heading,
        modules = _modules,
        toasts = _toasts
      )
    }

    /**
     * Each field is written with the same adapter chain used in fromJson, so a null heading,
     * modules or toasts comes out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment) {
      writer.name("heading")
      TmpRescheduleDataFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("modules")
      TmpRescheduleDataFragmentImpl_ResponseAdapter.Module.obj().list().nullable().toJson(writer, customScalarAdapters, value.modules)

      writer.name("toasts")
      TmpRescheduleDataFragmentImpl_ResponseAdapter.Toast.obj().list().nullable().toJson(writer, customScalarAdapters, value.toasts)

    }
  }

  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Heading {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Inside a present heading, text is required: {"text": "Hi"} gives a Heading with text "Hi",
      // while {} makes missingField throw. A JSON null heading never reaches this adapter, because
      // nullable() returns null first.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Heading(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Heading) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  object Module : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Module> {
    /**
     * Only __typename is named here. The loop passes over every other module field, and the
     * fragment adapters read those fields after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The four fragment variables start null and are set only by the matching possibleTypes
     * branches below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Module {
      var ___typename: String? = null
      var _tourViewHeadingModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment? = null
      var _tourViewDividerModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment? = null
      var _tourViewPropertySummaryCardFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment? = null
      var _tourViewContentFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the fragment choice below cannot be made, so a module lacking it throws
      // IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // Each of the four checks names one distinct type, so a given __typename matches at most one
      // of them. For "TourViewDivider", only the divider fragment is parsed and the other three
      // stay null; an unlisted type leaves all four null.
      if (possibleTypes("TourViewHeading").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop left the reader past the object's fields, so each matching branch
        // moves back to the first field before its fragment adapter reads.
        reader.rewind()
        _tourViewHeadingModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewDivider").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewDividerModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragmentImpl_ResponseAdapter.TourViewDividerModuleFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewPropertySummaryCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewPropertySummaryCardFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragmentImpl_ResponseAdapter.TourViewPropertySummaryCardFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewContent").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewContentFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragmentImpl_ResponseAdapter.TourViewContentFragment.fromJson(reader, customScalarAdapters)
      }

      // __typename is kept even when no fragment matched, so a module of an unlisted type still
      // carries its type name.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Module(
        __typename = ___typename,
        tourViewHeadingModuleFragment = _tourViewHeadingModuleFragment,
        tourViewDividerModuleFragment = _tourViewDividerModuleFragment,
        tourViewPropertySummaryCardFragment = _tourViewPropertySummaryCardFragment,
        tourViewContentFragment = _tourViewContentFragment
      )
    }

    /**
     * __typename is written first, followed by the fields of each non-null fragment in the same
     * object. There is no beginObject here, because obj() in the list adapter opens the object. A
     * module whose fragments are all null is written as just its __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.tourViewHeadingModuleFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.toJson(writer, customScalarAdapters, value.tourViewHeadingModuleFragment)
      }

      if (value.tourViewDividerModuleFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragmentImpl_ResponseAdapter.TourViewDividerModuleFragment.toJson(writer, customScalarAdapters, value.tourViewDividerModuleFragment)
      }

      if (value.tourViewPropertySummaryCardFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragmentImpl_ResponseAdapter.TourViewPropertySummaryCardFragment.toJson(writer, customScalarAdapters, value.tourViewPropertySummaryCardFragment)
      }

      if (value.tourViewContentFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragmentImpl_ResponseAdapter.TourViewContentFragment.toJson(writer, customScalarAdapters, value.tourViewContentFragment)
      }

    }
  }

  /**
   * Parses a toast object and keeps its shared fragment fields only for the toast types listed in
   * fromJson.
   */
  @StabilityInferred(parameters = 0)
  object Toast : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Toast> {
      /**
       * Holds the single name the loop reads; selectName passes over every other toast field.
       */
      private val RESPONSE_NAMES = listOf("__typename")

      /**
       * Kotlin runs this block once, on the first use of the Toast object, before its first
       * fromJson or toJson call.
       */
      init {
          ReaperInternal.logMethodEntry(-5479231820532678257L)
      }

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Toast {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // A response without __typename throws IllegalStateException rather than building a Toast.
          checkNotNull(__typename) { "__typename was not found" }

          // Example: a toast whose __typename is "TourViewSuccessfulSaveNotesToast" is in the list
          // below and gets a parsed fragment here.
          var tmpToastFragment: TmpToastFragment? = null

          // For any __typename outside this list, tmpToastFragment stays null.
          if (possibleTypes("AgreementViewFinalFailedSigningToast", "AgreementViewInitialFailedSigningToast", "TourViewFailedSaveFeedbackToast", "TourViewFailedSaveNotesToast", "TourViewFailedTourCancelToast", "TourViewFailedTourRescheduleToast", "TourViewSuccessfulSaveNotesToast", "TourViewSuccessfulTourCancelToast", "TourViewSuccessfulTourRequestToast", "TourViewSuccessfulTourRescheduleToast", "TourViewBuyerConfirmationToast").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // The loop above already consumed the object while reading __typename, so the fragment
              // adapter must restart from the object's first field.
              reader.rewind()
              // One fragment adapter serves all eleven listed types, so whichever of them arrives,
              // the same TmpToastFragment fields are read from the object.
              tmpToastFragment = TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment.fromJson(reader, customScalarAdapters)
          }

          return com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Toast(
              __typename = __typename,
              tmpToastFragment = tmpToastFragment
          )
      }

      /**
       * Like Module.toJson, this writes into an object opened by the obj() wrapper around the
       * toasts list, so it emits no braces itself.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment.Toast) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // Fragment fields are written into the same object after __typename, and only when the
          // fragment was parsed.
          if (value.tmpToastFragment != null) {
              TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment.toJson(
                  writer = writer,
                  customScalarAdapters = customScalarAdapters,
                  value = value.tmpToastFragment
              )
          }
      }
  }
}
