/*
 * Converts the call-to-action card fragment between JSON and its Kotlin classes. The top adapter
 * reads the required __typename and six optional nested objects, each through a small adapter
 * wrapped with obj() and nullable(). Each nested adapter except Cta first scans its object for
 * __typename and fails if it is absent, then rewinds the reader and hands the same object to the
 * adapter of the fragment it embeds, so the object is read twice. Writing mirrors this: the type
 * name first, then the embedded fragment's fields into the same JSON object.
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

object CTACardFragmentImpl_ResponseAdapter {
  object CTACardFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment> {
    /**
     * The position of each name is the branch number in fromJson, from 0 for __typename to 6 for
     * style.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "body", "cta", "heading", "icon", "metadata", "style")

    /**
     * Only __typename is required; the other six fields stay null when their key is missing or
     * holds a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment {
      var ___typename: String? = null
      var _body: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Body? = null
      var _cta: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Cta? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Heading? = null
      var _icon: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Icon? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Metadata? = null
      var _style: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Style? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _body = CTACardFragmentImpl_ResponseAdapter.Body.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _cta = CTACardFragmentImpl_ResponseAdapter.Cta.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _heading = CTACardFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _icon = CTACardFragmentImpl_ResponseAdapter.Icon.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _metadata = CTACardFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _style = CTACardFragmentImpl_ResponseAdapter.Style.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when __typename never appeared, so a card without a type name is
      // rejected, while the six nested values are passed through as read.
      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        body = _body,
        cta = _cta,
        heading = _heading,
        icon = _icon,
        metadata = _metadata,
        style = _style
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, null values included, so the output holds the
     * same keys fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("body")
      CTACardFragmentImpl_ResponseAdapter.Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)

      writer.name("cta")
      CTACardFragmentImpl_ResponseAdapter.Cta.obj().nullable().toJson(writer, customScalarAdapters, value.cta)

      writer.name("heading")
      CTACardFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("icon")
      CTACardFragmentImpl_ResponseAdapter.Icon.obj().nullable().toJson(writer, customScalarAdapters, value.icon)

      writer.name("metadata")
      CTACardFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("style")
      CTACardFragmentImpl_ResponseAdapter.Style.obj().nullable().toJson(writer, customScalarAdapters, value.style)

    }
  }

  /**
   * Pairs the type name of the body object with the text module fragment read from that same
   * object.
   */
  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Body {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // selectName gives 0 only for __typename, so the loop stops at the first other result; if
      // the key repeats, the last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A nested object without __typename throws IllegalStateException here, before the embedded
      // fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }


      // The scan above has moved past the object's fields, so the reader is put back at the start
      // of this object; without it the fragment adapter would find none of its fields.
      reader.rewind()
      // Called without obj(), because the object was already opened by the obj() wrapper of the
      // caller and stays open until that wrapper closes it.
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Body(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same open object,
     * mirroring the two reads in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Cta has no type name of its own; it only holds two optional nested objects, each read by an
   * adapter that uses the scan-then-rewind steps.
   */
  object Cta : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("action", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Cta {
      var _action: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Action? = null
      var _label: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Label? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null action leaves Cta.action null; a present one must carry __typename.
          0 -> _action = CTACardFragmentImpl_ResponseAdapter.Action.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = CTACardFragmentImpl_ResponseAdapter.Label.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Cta(
        action = _action,
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Cta) {
      writer.name("action")
      CTACardFragmentImpl_ResponseAdapter.Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("label")
      CTACardFragmentImpl_ResponseAdapter.Label.obj().nullable().toJson(writer, customScalarAdapters, value.label)

    }
  }

  /**
   * Action embeds TourViewActionFragment, unlike Body, Label and Heading, which embed the text
   * module fragment.
   */
  object Action : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Action {
      var ___typename: String? = null
      var _tourViewActionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment? = null

      // Same first pass as in Body: only __typename is kept, and the loop ends at the first other
      // result of selectName.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds so TourViewActionFragment's adapter reads the action object from its start.
      reader.rewind()
      _tourViewActionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Action(
        __typename = ___typename,
        tourViewActionFragment = _tourViewActionFragment!!
      )
    }

    /**
     * __typename comes first, then the action fragment's fields, inside the object the obj()
     * wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.toJson(writer, customScalarAdapters, value.tourViewActionFragment)

    }
  }

  /**
   * Label of the call to action: a type name plus the text module fragment, handled exactly as in
   * Body.
   */
  object Label : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Label {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds so the text module adapter reads the label object from its start.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Label(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Card heading: a type name plus the text module fragment, handled exactly as in Body.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Heading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds so the text module adapter reads the heading object from its start.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Icon embeds the module photo fragment, read after the type name check and a rewind.
   */
  object Icon : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Icon {
      var ___typename: String? = null
      var _tourViewModulePhotoFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // An icon object without __typename throws here, even though the card's icon field itself is
      // optional.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds so the photo fragment adapter reads the icon object from its start.
      reader.rewind()
      _tourViewModulePhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Icon(
        __typename = ___typename,
        tourViewModulePhotoFragment = _tourViewModulePhotoFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Icon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFragment)

    }
  }

  /**
   * Metadata embeds the module metadata events fragment, read after the type name check and a
   * rewind.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds so the metadata events adapter reads the metadata object from its start.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  /**
   * Style embeds the module style fragment, read after the type name check and a rewind.
   */
  object Style : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Style> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Style {
      var ___typename: String? = null
      var _tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinds so the style fragment adapter reads the style object from its start.
      reader.rewind()
      _tourViewModuleStyleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Style(
        __typename = ___typename,
        tourViewModuleStyleFragment = _tourViewModuleStyleFragment!!
      )
    }

    /**
     * Writes __typename, then the style fragment's fields into the same open object, matching what
     * fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment.Style) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.toJson(writer, customScalarAdapters, value.tourViewModuleStyleFragment)

    }
  }
}
