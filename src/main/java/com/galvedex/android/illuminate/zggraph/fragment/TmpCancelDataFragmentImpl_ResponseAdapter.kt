/*
 * Converts the cancel-tour request form fragment between JSON and TmpCancelDataFragment, with one
 * adapter object for each nested type. The top-level adapter reads heading, metadata, modules and
 * toasts. Heading is a plain object holding a required text field. Every other nested adapter
 * reads __typename, checks it is present, rewinds, and passes the same JSON object to a shared
 * fragment adapter. Module entries parse the cancel form only for TourViewCancelTourRequestForm,
 * and toasts parse the toast fragment only for a fixed set of toast types. toJson writes keys in
 * the same order that fromJson accepts them and merges fragment fields into the enclosing object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TmpCancelDataFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment object. It reads no __typename, so none of the four fields
   * is required, and a missing key leaves its value null.
   */
  object TmpCancelDataFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment> {
    /**
     * Indices 0 to 3 from selectName map in this order to the when branches below, so the list and
     * the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "metadata", "modules", "toasts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Heading? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata? = null
      var _modules: List<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Module>? = null
      var _toasts: List<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Toast>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Heading uses obj() without buffering because its adapter never calls rewind().
          // Metadata, Module and Toast use obj(true) because their adapters rewind to re-read the
          // same object.
          0 -> _heading = TmpCancelDataFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _metadata = TmpCancelDataFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list().nullable() means a JSON null gives a null list. An empty array gives an empty
          // list, and every element goes through Module.fromJson.
          2 -> _modules = TmpCancelDataFragmentImpl_ResponseAdapter.Module.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _toasts = TmpCancelDataFragmentImpl_ResponseAdapter.Toast.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment(
        heading = _heading,
        metadata = _metadata,
        modules = _modules,
        toasts = _toasts
      )
    }

    /**
     * All four keys are always written. For a null value, nullable() emits a JSON null, so a round
     * trip keeps null fields as explicit nulls rather than missing keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment) {
      writer.name("heading")
      TmpCancelDataFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("metadata")
      TmpCancelDataFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("modules")
      TmpCancelDataFragmentImpl_ResponseAdapter.Module.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.modules)
      writer.name("toasts")
      TmpCancelDataFragmentImpl_ResponseAdapter.Toast.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.toasts)
    }
  }

  /**
   * Adapter for heading, which has a single required text field and no __typename.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Heading {
      var _text: String? = null

      // Only "text" is matched. Any other selectName result ends the scan, leaving _text as
      // whatever was read before.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"text":"Cancel tour"} gives Heading(text = "Cancel tour"). An object without
      // "text" leaves _text null, and the !! throws NullPointerException.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Heading(
        text = _text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Heading) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for the page metadata. It reads __typename, then always delegates the same object to
   * the metadata events fragment adapter.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata {
      var ___typename: String? = null
      var _tourViewMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check() throws IllegalStateException("__typename was not found") when the key never
      // appeared, so the whole parse fails.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinding to the object's start is needed because the __typename loop consumed fields the
      // events fragment adapter must also read. This relies on the obj(true) wrapper in the
      // parent.
      reader.rewind()
      _tourViewMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata(
        __typename = ___typename,
        tourViewMetadataEventsFragment = _tourViewMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The events fragment writes its fields into this same JSON object after __typename.
      com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewMetadataEventsFragment)
    }
  }

  /**
   * Adapter for each modules entry. The cancel form is decoded only when __typename matches
   * TourViewCancelTourRequestForm; otherwise it stays null.
   */
  object Module : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Module> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Module {
      var ___typename: String? = null
      var _onTourViewCancelTourRequestForm: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.OnTourViewCancelTourRequestForm? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename, the type test below cannot run, so a missing value fails the parse
      // here.
      check(___typename != null) {
        "__typename was not found"
      }

      // Example: __typename "TourViewCancelTourRequestForm" rewinds and parses metadata, sections
      // and style. Any other __typename skips the rewind and gives a Module whose
      // onTourViewCancelTourRequestForm is null.
      if (possibleTypes("TourViewCancelTourRequestForm").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewCancelTourRequestForm = TmpCancelDataFragmentImpl_ResponseAdapter.OnTourViewCancelTourRequestForm.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Module(
        __typename = ___typename,
        onTourViewCancelTourRequestForm = _onTourViewCancelTourRequestForm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the form is null, only __typename is written, matching a module of a non-matching
      // type.
      if (value.onTourViewCancelTourRequestForm != null) {
        TmpCancelDataFragmentImpl_ResponseAdapter.OnTourViewCancelTourRequestForm.toJson(writer, customScalarAdapters, value.onTourViewCancelTourRequestForm)
      }
    }
  }

  /**
   * Adapter for the cancel form's own fields. It is reached only from Module.fromJson after the
   * rewind, so it reads from the start of the module object.
   */
  object OnTourViewCancelTourRequestForm : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.OnTourViewCancelTourRequestForm> {
    /**
     * Indices 0 to 2 correspond to the metadata, sections and style branches below, and all three
     * fields are optional.
     */
    private val RESPONSE_NAMES: List<String> = listOf("metadata", "sections", "style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.OnTourViewCancelTourRequestForm {
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata1? = null
      var _sections: List<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Section>? = null
      var _style: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Style? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Metadata1, Section and Style all call rewind(), so each is wrapped with obj(true) to
          // buffer its object.
          0 -> _metadata = TmpCancelDataFragmentImpl_ResponseAdapter.Metadata1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each section element is parsed separately; a JSON null for the whole array gives a
          // null sections list.
          1 -> _sections = TmpCancelDataFragmentImpl_ResponseAdapter.Section.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _style = TmpCancelDataFragmentImpl_ResponseAdapter.Style.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.OnTourViewCancelTourRequestForm(
        metadata = _metadata,
        sections = _sections,
        style = _style
      )
    }

    /**
     * The three keys are always written, with JSON null for missing values, so this output can be
     * read back by fromJson above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.OnTourViewCancelTourRequestForm) {
      writer.name("metadata")
      TmpCancelDataFragmentImpl_ResponseAdapter.Metadata1.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("sections")
      TmpCancelDataFragmentImpl_ResponseAdapter.Section.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sections)
      writer.name("style")
      TmpCancelDataFragmentImpl_ResponseAdapter.Style.obj(true).nullable().toJson(writer, customScalarAdapters, value.style)
    }
  }

  /**
   * Adapter for the module-level metadata. It uses the same __typename, rewind and delegate steps
   * as Metadata, but targets the module metadata events fragment.
   */
  object Metadata1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata1 {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Rewind so the module metadata events fragment adapter reads this object from its first
      // field.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata1(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Metadata1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }

  /**
   * Adapter for each form section. Every section, whatever its __typename, is decoded with the
   * feedback form section fragment adapter.
   */
  object Section : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Section> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Section {
      var ___typename: String? = null
      var _tourFeedbackFormSectionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Rewind is needed here too, because the section fragment re-reads fields the __typename
      // loop passed over.
      reader.rewind()
      _tourFeedbackFormSectionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragmentImpl_ResponseAdapter.TourFeedbackFormSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Section(
        __typename = ___typename,
        tourFeedbackFormSectionFragment = _tourFeedbackFormSectionFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Section) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragmentImpl_ResponseAdapter.TourFeedbackFormSectionFragment.toJson(writer, customScalarAdapters, value.tourFeedbackFormSectionFragment)
    }
  }

  /**
   * Adapter for the form style. The module style fragment is always parsed from the same object
   * after __typename is read.
   */
  object Style : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Style> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Style {
      var ___typename: String? = null
      var _tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Rewind to the start of the buffered style object before handing it to the style fragment
      // adapter.
      reader.rewind()
      _tourViewModuleStyleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Style(
        __typename = ___typename,
        tourViewModuleStyleFragment = _tourViewModuleStyleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Style) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.toJson(writer, customScalarAdapters, value.tourViewModuleStyleFragment)
    }
  }


  /**
   * Adapter for each toasts entry. It uses the same type-gated pattern as Module, but with a list
   * of toast types instead of one.
   */
  object Toast : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Toast> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Toast {
      var __typename: String? = null
      var tmpToastFragment: TmpToastFragment? = null
      // Only __typename is collected. The first field not in RESPONSE_NAMES ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the toast type cannot be matched, so the parse fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Only these eleven toast types carry the toast fragment. Any other __typename leaves
      // tmpToastFragment null.
      if (possibleTypes(
          "AgreementViewFinalFailedSigningToast", "AgreementViewInitialFailedSigningToast",
          "TourViewFailedSaveFeedbackToast", "TourViewFailedSaveNotesToast",
          "TourViewFailedTourCancelToast", "TourViewFailedTourRescheduleToast",
          "TourViewSuccessfulSaveNotesToast", "TourViewSuccessfulTourCancelToast",
          "TourViewSuccessfulTourRequestToast", "TourViewSuccessfulTourRescheduleToast",
          "TourViewBuyerConfirmationToast").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind so the toast fragment adapter sees the whole object, including fields skipped
        // above.
        reader.rewind()
        tmpToastFragment = TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment.fromJson(reader,
            customScalarAdapters)
      }
      // Example: __typename "TourViewSuccessfulTourCancelToast" yields a Toast with its fragment
      // set. A type outside the list yields a Toast that carries only its __typename.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Toast(
        __typename = __typename,
        tmpToastFragment = tmpToastFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment.Toast
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the toast fragment is null, only __typename is written.
      if (value.tmpToastFragment != null) {
        TmpToastFragmentImpl_ResponseAdapter.TmpToastFragment.toJson(writer, customScalarAdapters,
            value.tmpToastFragment)
      }
    }
  }
}
