/*
 * Converts a tour feedback form between its JSON response and Kotlin objects, in both directions.
 * The top adapter reads up to five keys in any order and hands each value to a nested adapter.
 * Each nested adapter reads `__typename`, rewinds the reader to the start of the same JSON object,
 * and passes that object to a section, question, confirmation or metadata fragment adapter. The
 * result pairs the type name with the parsed fragment. `toJson` writes the same keys back in a
 * fixed order and puts each fragment's fields into the same JSON object, right after `__typename`.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TourFeedbackFormFragmentImpl_ResponseAdapter {
  object TourFeedbackFormFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment> {
    /**
     * The list position of each name is the index that `selectName` returns and that the `when`
     * branches below match on. Reordering this list without changing the branches would store
     * values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("sections", "entryPoint", "confirmation", "exitConfirmation", "metadata")

    /**
     * Keys can arrive in any order. A key that never appears leaves its field null, and if a key
     * repeats, its last value wins. Example: {"entryPoint": null, "sections": [...]} makes
     * `selectName` return 1 and then 0, and `confirmation`, `exitConfirmation` and `metadata` stay
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment {
      var _sections: List<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Section>? = null
      var _entryPoint: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.EntryPoint? = null
      var _confirmation: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Confirmation? = null
      var _exitConfirmation: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.ExitConfirmation? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Metadata? = null

      // The loop runs until `selectName` returns something other than 0 to 4, which falls to
      // `break`.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `sections` is a nullable JSON array. `obj(true)` buffers each element, so
          // `Section.fromJson` can rewind to the element's start after it has read `__typename`.
          0 -> _sections = TourFeedbackFormFragmentImpl_ResponseAdapter.Section.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _entryPoint = TourFeedbackFormFragmentImpl_ResponseAdapter.EntryPoint.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _confirmation = TourFeedbackFormFragmentImpl_ResponseAdapter.Confirmation.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _exitConfirmation = TourFeedbackFormFragmentImpl_ResponseAdapter.ExitConfirmation.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _metadata = TourFeedbackFormFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every constructor argument is nullable, so a missing key never fails at this point.
      // Failures come only from the nested adapters, for example a `check` on a missing
      // `__typename`.
      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment(
        sections = _sections,
        entryPoint = _entryPoint,
        confirmation = _confirmation,
        exitConfirmation = _exitConfirmation,
        metadata = _metadata
      )
    }

    /**
     * Writes only names and values, so the caller must already have opened the enclosing JSON
     * object. All five keys are always written, in list order, and a null field becomes JSON null
     * through `nullable()`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment) {
      writer.name("sections")
      TourFeedbackFormFragmentImpl_ResponseAdapter.Section.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sections)

      writer.name("entryPoint")
      TourFeedbackFormFragmentImpl_ResponseAdapter.EntryPoint.obj(true).nullable().toJson(writer, customScalarAdapters, value.entryPoint)

      writer.name("confirmation")
      TourFeedbackFormFragmentImpl_ResponseAdapter.Confirmation.obj().nullable().toJson(writer, customScalarAdapters, value.confirmation)

      writer.name("exitConfirmation")
      TourFeedbackFormFragmentImpl_ResponseAdapter.ExitConfirmation.obj().nullable().toJson(writer, customScalarAdapters, value.exitConfirmation)

      writer.name("metadata")
      TourFeedbackFormFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  /**
   * Reads one section object twice: once for its `__typename` and once, after a rewind, as a whole
   * section fragment.
   */
  object Section : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Section> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Section {
      var ___typename: String? = null

      // The loop continues only while the next matched name is `__typename`. The section
      // fragment's own keys are read later, after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // `check` throws `IllegalStateException` if the object had no `__typename`, and this aborts
      // the whole form parse.
      check(___typename != null) {
        "__typename was not found"
      }

      // Moving the reader back to the start of this object lets the fragment adapter see every key
      // of the object, including those read before this point.
      reader.rewind()
      val _tourFeedbackFormSectionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragmentImpl_ResponseAdapter.TourFeedbackFormSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Section(
        __typename = ___typename,
        tourFeedbackFormSectionFragment = _tourFeedbackFormSectionFragment
      )
    }

    /**
     * The fragment adapter is called without a preceding `writer.name`, so its fields land in the
     * same JSON object as `__typename`, and the nesting in Kotlin is flattened in JSON.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Section) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragmentImpl_ResponseAdapter.TourFeedbackFormSectionFragment.toJson(writer, customScalarAdapters, value.tourFeedbackFormSectionFragment)
    }
  }

  /**
   * Pairs the entry point's `__typename` with a question fragment parsed from the same JSON
   * object, after a rewind.
   */
  object EntryPoint : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.EntryPoint> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.EntryPoint {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourFeedbackFormQuestionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragmentImpl_ResponseAdapter.TourFeedbackFormQuestionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.EntryPoint(
        __typename = ___typename,
        tourFeedbackFormQuestionFragment = _tourFeedbackFormQuestionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.EntryPoint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragmentImpl_ResponseAdapter.TourFeedbackFormQuestionFragment.toJson(writer, customScalarAdapters, value.tourFeedbackFormQuestionFragment)
    }
  }

  /**
   * Reads `__typename`, then re-reads the same object as a confirmation fragment.
   * `ExitConfirmation` below uses the same fragment adapter; the two differ only in which key of
   * the form they come from.
   */
  object Confirmation : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Confirmation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Confirmation {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewConfirmationFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragmentImpl_ResponseAdapter.TourViewConfirmationFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Confirmation(
        __typename = ___typename,
        tourViewConfirmationFragment = _tourViewConfirmationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Confirmation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragmentImpl_ResponseAdapter.TourViewConfirmationFragment.toJson(writer, customScalarAdapters, value.tourViewConfirmationFragment)
    }
  }

  /**
   * Has the same structure as `Confirmation`. The value from the `exitConfirmation` key is parsed
   * into the same confirmation fragment type.
   */
  object ExitConfirmation : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.ExitConfirmation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.ExitConfirmation {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewConfirmationFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragmentImpl_ResponseAdapter.TourViewConfirmationFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.ExitConfirmation(
        __typename = ___typename,
        tourViewConfirmationFragment = _tourViewConfirmationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.ExitConfirmation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragmentImpl_ResponseAdapter.TourViewConfirmationFragment.toJson(writer, customScalarAdapters, value.tourViewConfirmationFragment)
    }
  }

  /**
   * Pairs the metadata object's `__typename` with the metadata events fragment parsed from the
   * same JSON object.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
