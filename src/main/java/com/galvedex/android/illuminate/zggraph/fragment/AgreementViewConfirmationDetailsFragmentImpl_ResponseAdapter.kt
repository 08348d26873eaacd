/*
 * Reads and writes AgreementViewConfirmationDetailsFragment: body, heading, photo, primaryCTA and secondaryCTA, each through its own fragment.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Five nested adapters share one pattern: read __typename, check it, rewind, then parse the whole
 * object again with a fragment adapter. Body and Heading use TmpTextModuleFragment, Photo uses
 * TourViewModulePhotoFragment, and both CTAs use CTAFragment. The top-level adapter wraps each of
 * them in obj(true) so that the rewind is possible.
 */
object AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter {
  object AgreementViewConfirmationDetailsFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment> {
    /**
     * selectName returns an index into this list, so 0 is body and 4 is secondaryCTA; reordering
     * the list without the when branches would send fields to the wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("body", "heading", "photo", "primaryCTA", "secondaryCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment {
      var _body: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Body? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Heading? = null
      var _photo: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Photo? = null
      var _primaryCTA: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.PrimaryCTA? = null
      var _secondaryCTA: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.SecondaryCTA? = null

      // Loops until selectName gives a result outside 0 to 4; any field not seen keeps its initial
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every field uses obj(true) because each nested adapter calls rewind, which needs the
          // buffered reader that obj(true) provides; nullable() outside it turns a JSON null into
          // null before any buffering.
          0 -> _body = AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.Body.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _heading = AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _photo = AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.Photo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _primaryCTA = AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.PrimaryCTA.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _secondaryCTA = AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.SecondaryCTA.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // No field is checked here; for example, a response holding only heading and primaryCTA
      // gives body, photo and secondaryCTA as null.
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment(
        body = _body,
        heading = _heading,
        photo = _photo,
        primaryCTA = _primaryCTA,
        secondaryCTA = _secondaryCTA
      )
    }

    /**
     * Writes all five names in RESPONSE_NAMES order, nulls included, with the same
     * obj(true).nullable() wrappers that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment) {
      writer.name("body")
      AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.Body.obj(true).nullable().toJson(writer, customScalarAdapters, value.body)
      writer.name("heading")
      AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.Heading.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("photo")
      AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.Photo.obj(true).nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("primaryCTA")
      AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.PrimaryCTA.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryCTA)
      writer.name("secondaryCTA")
      AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.SecondaryCTA.obj(true).nullable().toJson(writer, customScalarAdapters, value.secondaryCTA)
    }
  }

  /**
   * The first pass reads only __typename, and the second pass builds TmpTextModuleFragment from
   * the whole object.
   */
  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Body {
      var ___typename: String? = null

      // Keeps reading while selectName returns 0, so the loop ends at the first result outside the
      // one-name list; a repeated __typename leaves the last value read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException when __typename is missing, so the fragment pass is never
      // reached and fromJson returns no Body.
      check(___typename != null) {
        "__typename was not found"
      }

      // Moves the reader back to the start of this object so the fragment adapter reads all of its
      // fields, including any that came before __typename and were passed over by the loop above.
      reader.rewind()
      val _tmpTextModuleFragment = TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Body(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the same object, so the output is one
     * flat object whose fields come from both parts of Body.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Uses the same two-pass logic as Body and also builds TmpTextModuleFragment; only the result
   * class differs.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Heading {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Needed for the same reason as in Body: without it the fragment would miss fields that
      // appeared before __typename.
      reader.rewind()
      val _tmpTextModuleFragment = TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Uses the same two-pass logic, but the second pass builds TourViewModulePhotoFragment.
   */
  object Photo : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Photo {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A photo object without __typename fails here even if the photo fields themselves are
      // present.
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewModulePhotoFragment = TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Photo(
        __typename = ___typename,
        tourViewModulePhotoFragment = _tourViewModulePhotoFragment
      )
    }

    /**
     * The output order is __typename, then whatever the photo fragment adapter writes into the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.Photo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFragment)
    }
  }

  /**
   * Uses the same two-pass logic as Body, with CTAFragment for the second pass; SecondaryCTA below
   * matches it apart from its result class.
   */
  object PrimaryCTA : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.PrimaryCTA> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.PrimaryCTA {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A primaryCTA object without __typename fails here even when every CTA field is present.
      check(___typename != null) {
        "__typename was not found"
      }

      // As in the other adapters, this relies on the buffered reader that the parent's obj(true)
      // supplies.
      reader.rewind()
      val _cTAFragment = CTAFragmentImpl_ResponseAdapter.CTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.PrimaryCTA(
        __typename = ___typename,
        cTAFragment = _cTAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.PrimaryCTA) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CTAFragmentImpl_ResponseAdapter.CTAFragment.toJson(writer, customScalarAdapters, value.cTAFragment)
    }
  }

  /**
   * Mirrors PrimaryCTA, with the same fragment adapter and the same check, and builds a
   * SecondaryCTA.
   */
  object SecondaryCTA : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.SecondaryCTA> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.SecondaryCTA {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Returns to the start of the secondaryCTA object so that CTAFragment reads it in full, just
      // as in PrimaryCTA.
      reader.rewind()
      val _cTAFragment = CTAFragmentImpl_ResponseAdapter.CTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.SecondaryCTA(
        __typename = ___typename,
        cTAFragment = _cTAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationDetailsFragment.SecondaryCTA) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes after __typename, so each written secondaryCTA object begins
      // with __typename.
      CTAFragmentImpl_ResponseAdapter.CTAFragment.toJson(writer, customScalarAdapters, value.cTAFragment)
    }
  }
}
