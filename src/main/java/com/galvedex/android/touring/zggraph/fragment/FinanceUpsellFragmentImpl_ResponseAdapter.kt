/*
 * Converts the finance upsell response between JSON and the FinanceUpsellFragment model, with one
 * nested adapter object for each nested model type. The FinanceUpsellFragment adapter drives the
 * walk: it hands each object-valued key to the adapter of the same name through obj(), and those
 * adapters recurse down to Format, Format1, PrimaryCTA and ClickstreamMetadata. These four read
 * __typename, rewind the reader and pass the whole object to a shared fragment adapter. For that
 * reason every call site reaches them through obj(true), which buffers the object so the rewind is
 * possible. Reading throws when a required key never appears.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowIcon_ResponseAdapter

/**
 * The nested objects keep no mutable state, only their fixed name lists, so one instance can serve
 * any number of reads and writes.
 */
public object FinanceUpsellFragmentImpl_ResponseAdapter {
  public object FinanceUpsellFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment> {
    /**
     * Each name's position is the index that selectName returns and that the when below matches.
     * Adding, removing or reordering names must be mirrored in the branch numbers; for example
     * "property", at index 4, reaches branch 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "confirmationMessage", "confirmationIcon", "property", "financing", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment {
      var ___typename: String? = null
      var _title: String? = null
      var _confirmationMessage: String? = null
      var _confirmationIcon: SubmitFlowIcon? = null
      var _property: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Property? = null
      var _financing: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Financing? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.ClickstreamMetadata? = null

      // Keys may come in any order, and each listed key fills its local. Any other selectName
      // result ends the loop, such as -1 once no listed key remains. If a key repeats, its later
      // value is kept, because each branch only reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _confirmationMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _confirmationIcon = SubmitFlowIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _property = Property.obj().fromJson(reader, customScalarAdapters)
          5 -> _financing = Financing.obj().fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because the ClickstreamMetadata adapter rewinds to read the
          // object twice. Property and financing use plain obj() because their own adapters never
          // rewind.
          6 -> _clickstreamMetadata = ClickstreamMetadata.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field here is required. A local that is still null at this point means its key never
      // appeared, and missingField then throws with that key's name instead of building a partial
      // object.
      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        title = _title ?: missingField(reader, "title"),
        confirmationMessage = _confirmationMessage ?: missingField(reader, "confirmationMessage"),
        confirmationIcon = _confirmationIcon ?: missingField(reader, "confirmationIcon"),
        property = _property ?: missingField(reader, "property"),
        financing = _financing ?: missingField(reader, "financing"),
        clickstreamMetadata = _clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment,
    ) {
      // Writes the keys in RESPONSE_NAMES order with the same adapters fromJson uses, obj(true)
      // included, so the output has the shape fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("confirmationMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.confirmationMessage)
      writer.name("confirmationIcon")
      SubmitFlowIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.confirmationIcon)
      writer.name("property")
      Property.obj().toJson(writer, customScalarAdapters, value.property)
      writer.name("financing")
      Financing.obj().toJson(writer, customScalarAdapters, value.financing)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  public object Property :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Property> {
    /**
     * Unlike the parent, both keys are optional. Each accepts JSON null, and a key that never
     * appears also leaves its value null, because the constructor call below has no missingField
     * fallback.
     */
    public val RESPONSE_NAMES: List<String> = listOf("price", "propertyPhoto")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Property {
      var _price: String? = null
      var _propertyPhoto: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PropertyPhoto? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read inside out: nullable() turns a JSON null into a Kotlin null, and only a non-null
          // value goes on to obj(), which reads it as a PropertyPhoto object.
          1 -> _propertyPhoto = PropertyPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Property(
        price = _price,
        propertyPhoto = _propertyPhoto
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Property,
    ) {
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("propertyPhoto")
      // A null propertyPhoto is written as an explicit JSON null, so the key is present either
      // way.
      PropertyPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.propertyPhoto)
    }
  }

  public object PropertyPhoto :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PropertyPhoto> {
    /**
     * format is the only key and it is required. An empty JSON array still passes as an empty
     * list, while a missing key throws at missingField.
     */
    public val RESPONSE_NAMES: List<String> = listOf("format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PropertyPhoto {
      var _format: List<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered by obj(true) because the Format adapter rewinds within
          // its element.
          0 -> _format = Format.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PropertyPhoto(
        format = _format ?: missingField(reader, "format")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PropertyPhoto,
    ) {
      writer.name("format")
      Format.obj(true).list().toJson(writer, customScalarAdapters, value.format)
    }
  }

  public object Format :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format> {
    /**
     * Only __typename is listed, so the first pass picks out the type name and passes over every
     * other key of the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with IllegalStateException from check, not through
      // missingField, before any fragment parsing starts.
      check(__typename != null) {
        "__typename was not found"
      }

      // Moves back to the start of the buffered element so the fragment adapter sees all its keys,
      // including those the loop passed over. This relies on the buffered reader that obj(true)
      // supplies at the call site in PropertyPhoto.
      reader.rewind()
      // Parsed unconditionally: there is no possibleTypes check, so any __typename value leads
      // into the image format fragment.
      val _submitFlowImageFormatFragment = SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format(
        __typename = __typename,
        submitFlowImageFormatFragment = _submitFlowImageFormatFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format,
    ) {
      // The fragment's keys follow __typename inside the same JSON object, mirroring how fromJson
      // read both from one object. The surrounding braces come from the obj(true) wrapper that
      // writes each list element.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.toJson(writer, customScalarAdapters, value.submitFlowImageFormatFragment)
    }
  }

  public object Financing :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Financing> {
    /**
     * All keys are required except logo, which accepts JSON null and also stays null when the key
     * is absent.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "finePrint", "logo", "messageText", "primaryCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Financing {
      var _title: String? = null
      var _finePrint: String? = null
      var _logo: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Logo? = null
      var _messageText: String? = null
      var _primaryCTA: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PrimaryCTA? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _finePrint = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _messageText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because the PrimaryCTA adapter rewinds; logo uses plain obj() because Logo
          // reads straight through.
          4 -> _primaryCTA = PrimaryCTA.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Financing(
        title = _title ?: missingField(reader, "title"),
        finePrint = _finePrint ?: missingField(reader, "finePrint"),
        logo = _logo,
        messageText = _messageText ?: missingField(reader, "messageText"),
        primaryCTA = _primaryCTA ?: missingField(reader, "primaryCTA")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Financing,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("finePrint")
      StringAdapter.toJson(writer, customScalarAdapters, value.finePrint)
      writer.name("logo")
      // A null logo is written as an explicit JSON null.
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("messageText")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageText)
      writer.name("primaryCTA")
      PrimaryCTA.obj(true).toJson(writer, customScalarAdapters, value.primaryCTA)
    }
  }

  public object Logo :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Logo> {
    /**
     * Same shape as PropertyPhoto, but with Format1 elements. format is required and may be empty,
     * and each element is buffered for the rewind in Format1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Logo {
      var _format: List<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _format = Format1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Logo(
        format = _format ?: missingField(reader, "format")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Logo,
    ) {
      writer.name("format")
      Format1.obj(true).list().toJson(writer, customScalarAdapters, value.format)
    }
  }

  /**
   * Repeats the Format steps for the separate Format1 model under Logo: read __typename, require
   * it, rewind, then parse the whole element with the shared image format fragment adapter.
   */
  public object Format1 :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Needs the obj(true) wrapper used in Logo, which is what makes the element rewindable.
      reader.rewind()
      val _submitFlowImageFormatFragment = SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format1(
        __typename = __typename,
        submitFlowImageFormatFragment = _submitFlowImageFormatFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Format1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.toJson(writer, customScalarAdapters, value.submitFlowImageFormatFragment)
    }
  }

  public object PrimaryCTA :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PrimaryCTA> {
    /**
     * Same two-pass steps as Format, but the whole object goes to the shared CTA fragment adapter,
     * which receives it for every __typename.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PrimaryCTA {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Depends on Financing reading primaryCTA through obj(true). Switching that call to obj()
      // would leave this rewind without a buffered reader.
      reader.rewind()
      val _submitFlowCTAFragment = SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PrimaryCTA(
        __typename = __typename,
        submitFlowCTAFragment = _submitFlowCTAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.PrimaryCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.toJson(writer, customScalarAdapters, value.submitFlowCTAFragment)
    }
  }

  public object ClickstreamMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.ClickstreamMetadata> {
    /**
     * Same two-pass steps again, ending in the clickstream metadata fragment adapter from the
     * webservices fragment package. FinanceUpsellFragment reaches this adapter only through
     * obj(true).
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.ClickstreamMetadata {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Restarts the buffered object so the clickstream fragment reads it from its first key.
      reader.rewind()
      val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.ClickstreamMetadata(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.ClickstreamMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written after __typename into the same object, matching the single
      // object that fromJson read.
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }
}
