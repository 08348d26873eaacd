/*
 * Converts the ConfirmationStepFragment model to and from JSON, with one adapter object for each
 * nested selection. ConfirmationStepFragment.fromJson is the entry point: it reads title, icon and
 * confirmationTitle, then descends into confirmationText and its text attributes, the optional
 * tour itinerary (details with photos, and tours with tags and photos), the optional agent card
 * with phoneCTA and messageCTA, and the clickstream metadata. Some objects call reader.rewind to
 * read a fragment or inline fragment from the same JSON object, and their parent here always wraps
 * them with obj(true), the buffered form that rewind needs. Required fields are checked after each
 * object's key loop finishes, while optional ones stay null.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagAppearance_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTextFontWeightAttributeValue_ResponseAdapter

public object ConfirmationStepFragmentImpl_ResponseAdapter {
  /**
   * Holds the inline-fragment fields of a text attribute whose typename is
   * TourViewModuleTextFontWeightAttribute. TextAttribute calls it only after a rewind, so it reads
   * the same object that TextAttribute has already scanned for __typename.
   */
  public object OnTourViewModuleTextFontWeightAttribute : Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute> {
    /**
     * __typename is not in this list, so selectName skips it here. TextAttribute has already
     * captured it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fontWeight", "tokenEndIndex", "tokenStartIndex")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute {
      var fontWeight: TourViewModuleTextFontWeightAttributeValue? = null
      var tokenEndIndex: Int? = null
      var tokenStartIndex: Int? = null

      // Keys are accepted in whatever order the server sends them. Each branch index is a position
      // in RESPONSE_NAMES; for example, tokenStartIndex maps to 2 even if it arrives first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fontWeight goes through the enum's own response adapter, which produces a
          // TourViewModuleTextFontWeightAttributeValue from the JSON value.
          0 -> fontWeight =
              TourViewModuleTextFontWeightAttributeValue_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A payload with fontWeight and tokenStartIndex 0 but no
      // tokenEndIndex reaches missingField and throws instead of building a half-filled attribute.
      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute(
        fontWeight = fontWeight ?: missingField(reader, "fontWeight"),
        tokenEndIndex = tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = tokenStartIndex ?: missingField(reader, "tokenStartIndex")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute,
    ) {
      // Keys are written in RESPONSE_NAMES order with no __typename, because TextAttribute.toJson
      // has already written that into the same object.
      writer.name("fontWeight")
      TourViewModuleTextFontWeightAttributeValue_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.fontWeight)
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
    }
  }

  /**
   * Decodes one entry of textAttributes as a polymorphic object. Only __typename is read directly;
   * the font-weight fields are added when that typename matches.
   */
  public object TextAttribute : Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TextAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TextAttribute {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copying into a val lets the check below smart-cast it to String for the rest of the
      // method.
      val typename = __typename
      // A text attribute without __typename cannot be matched against the fragment's type, so
      // decoding fails with an IllegalStateException.
      check(typename != null) {
        "__typename was not found"
      }

      // Only read the fragment fields when the typename matches the fragment's type
      val onTourViewModuleTextFontWeightAttribute: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute? = if (possibleTypes("TourViewModuleTextFontWeightAttribute").evaluate(customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of this attribute object, so the font-weight adapter sees every
        // key. For example, typename TourViewModuleTextFontWeightAttribute yields a filled
        // attribute, while typename Foo keeps only __typename and a null inline fragment.
        reader.rewind()
        ConfirmationStepFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontWeightAttribute.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TextAttribute(
        __typename = typename,
        onTourViewModuleTextFontWeightAttribute = onTourViewModuleTextFontWeightAttribute
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TextAttribute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline-fragment fields are written only for attributes that had them when read, so a
      // decode-then-encode round trip keeps the same keys.
      if (value.onTourViewModuleTextFontWeightAttribute != null) {
        ConfirmationStepFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontWeightAttribute.toJson(writer,
            customScalarAdapters, value.onTourViewModuleTextFontWeightAttribute)
      }
    }
  }

  /**
   * Root adapter of the fragment and the caller of every nested adapter below. It reads no
   * __typename of its own and never rewinds.
   */
  public object ConfirmationStepFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment> {
    /**
     * The when branches below index into this list, so reordering it means renumbering those
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "confirmationIcon", "confirmationTitle", "confirmationText", "tourItinerary", "agentCard", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment {
      var _title: String? = null
      var _confirmationIcon: SubmitFlowIcon? = null
      var _confirmationTitle: String? = null
      var _confirmationText: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ConfirmationText? = null
      var _tourItinerary: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourItinerary? = null
      var _agentCard: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.AgentCard? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ClickstreamMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _confirmationIcon = SubmitFlowIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _confirmationTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // confirmationText is non-null and wrapped only with obj(). The buffering that its
          // attributes need is applied one level down, on each TextAttribute.
          3 -> _confirmationText = ConfirmationText.obj().fromJson(reader, customScalarAdapters)
          // tourItinerary and agentCard may be JSON null or absent. In either case they stay null
          // and no error is raised.
          4 -> _tourItinerary = TourItinerary.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _agentCard = AgentCard.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) is required here because ClickstreamMetadata.fromJson rewinds to read its
          // fragment.
          6 -> _clickstreamMetadata = ClickstreamMetadata.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked only after the whole object has been consumed, in argument
      // order. If both title and confirmationIcon are missing, the error names title.
      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment(
        title = _title ?: missingField(reader, "title"),
        confirmationIcon = _confirmationIcon ?: missingField(reader, "confirmationIcon"),
        confirmationTitle = _confirmationTitle ?: missingField(reader, "confirmationTitle"),
        confirmationText = _confirmationText ?: missingField(reader, "confirmationText"),
        tourItinerary = _tourItinerary,
        agentCard = _agentCard,
        clickstreamMetadata = _clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment,
    ) {
      // Every key is written, including optional keys whose value is null, in the same order as
      // RESPONSE_NAMES.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("confirmationIcon")
      SubmitFlowIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.confirmationIcon)
      writer.name("confirmationTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.confirmationTitle)
      writer.name("confirmationText")
      ConfirmationText.obj().toJson(writer, customScalarAdapters, value.confirmationText)
      writer.name("tourItinerary")
      TourItinerary.obj().nullable().toJson(writer, customScalarAdapters, value.tourItinerary)
      writer.name("agentCard")
      AgentCard.obj().nullable().toJson(writer, customScalarAdapters, value.agentCard)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Pairs the confirmation text with an optional list of typed text attributes that refer to it.
   */
  public object ConfirmationText :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ConfirmationText> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "textAttributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ConfirmationText {
      var _text: String? = null
      var _textAttributes: List<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TextAttribute>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null but its elements may not: a JSON null inside the array goes
          // straight to the TextAttribute object adapter and fails. Each element is buffered so
          // that TextAttribute can rewind.
          1 -> _textAttributes = TextAttribute.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text is required and textAttributes is optional. An absent list stays null rather than
      // becoming empty.
      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ConfirmationText(
        text = _text ?: missingField(reader, "text"),
        textAttributes = _textAttributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ConfirmationText,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("textAttributes")
      TextAttribute.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.textAttributes)
    }
  }

  /**
   * Wraps the itinerary card under a heading. Both become required once the itinerary object
   * itself is present.
   */
  public object TourItinerary :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourItinerary> {
    public val RESPONSE_NAMES: List<String> = listOf("heading", "tourViewTourItineraryCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourItinerary {
      var _heading: String? = null
      var _tourViewTourItineraryCard: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourViewTourItineraryCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = StringAdapter.fromJson(reader, customScalarAdapters)
          // This field is not nullable: a JSON null for tourViewTourItineraryCard fails inside the
          // object adapter before missingField is reached.
          1 -> _tourViewTourItineraryCard = TourViewTourItineraryCard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourItinerary(
        heading = _heading ?: missingField(reader, "heading"),
        tourViewTourItineraryCard = _tourViewTourItineraryCard ?: missingField(reader, "tourViewTourItineraryCard")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourItinerary,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("tourViewTourItineraryCard")
      TourViewTourItineraryCard.obj().toJson(writer, customScalarAdapters, value.tourViewTourItineraryCard)
    }
  }

  /**
   * Holds the details block and the list of tours. Both parts are optional.
   */
  public object TourViewTourItineraryCard :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourViewTourItineraryCard> {
    public val RESPONSE_NAMES: List<String> = listOf("details", "tours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourViewTourItineraryCard {
      var _details: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Details? = null
      var _tours: List<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tour>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          // tours is a nullable list of non-null Tour objects. An empty array decodes to an empty
          // list, not to null.
          1 -> _tours = Tour.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourViewTourItineraryCard(
        details = _details,
        tours = _tours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.TourViewTourItineraryCard,
    ) {
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
      writer.name("tours")
      Tour.obj().list().nullable().toJson(writer, customScalarAdapters, value.tours)
    }
  }

  /**
   * Every part of the details block is optional, so a details object with no listed keys decodes
   * to all nulls instead of failing.
   */
  public object Details :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Details> {
    public val RESPONSE_NAMES: List<String> = listOf("eyebrow", "heading", "subheading", "location", "propertyPhotoStack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Details {
      var _eyebrow: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Eyebrow? = null
      var _heading: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading? = null
      var _subheading: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading? = null
      var _location: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Location? = null
      var _propertyPhotoStack: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhotoStack? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Eyebrow, Heading, Subheading and Location share one shape, an object with a required
          // text. Each still has its own adapter because each builds a distinct model class.
          0 -> _eyebrow = Eyebrow.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _heading = Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _subheading = Subheading.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _propertyPhotoStack = PropertyPhotoStack.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Details(
        eyebrow = _eyebrow,
        heading = _heading,
        subheading = _subheading,
        location = _location,
        propertyPhotoStack = _propertyPhotoStack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Details,
    ) {
      writer.name("eyebrow")
      Eyebrow.obj().nullable().toJson(writer, customScalarAdapters, value.eyebrow)
      writer.name("heading")
      Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("subheading")
      Subheading.obj().nullable().toJson(writer, customScalarAdapters, value.subheading)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("propertyPhotoStack")
      PropertyPhotoStack.obj().nullable().toJson(writer, customScalarAdapters, value.propertyPhotoStack)
    }
  }

  /**
   * Reads the single required text key. Any other key in the object is skipped by selectName.
   */
  public object Eyebrow :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Eyebrow> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Eyebrow {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A present eyebrow object without text throws, even though the eyebrow itself is optional
      // in Details.
      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Eyebrow(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Eyebrow,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Heading of the details block. Tour uses Heading1 instead, which has the same shape but builds
   * a different model class.
   */
  public object Heading :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Subheading of the details block. Tour uses Subheading1 for its own subheading.
   */
  public object Subheading :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Location line of the details block, with only a required text.
   */
  public object Location :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Location {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Location(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Location,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Heading of a single Tour. It decodes the same way as Heading but builds
   * ConfirmationStepFragment.Heading1.
   */
  public object Heading1 :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading1> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading1 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading1(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading1,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Subheading of a single Tour. It decodes the same way as Subheading but builds
   * ConfirmationStepFragment.Subheading1.
   */
  public object Subheading1 :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading1> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading1 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading1(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading1,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Inline-fragment fields of a tag's content. It is reached only through Content.fromJson after a
   * rewind, so it re-reads the content object that Content has already scanned.
   */
  public object OnTourViewModuleText :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleText> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleText {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleText(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.OnTourViewModuleText,
    ) {
      // No __typename is written here. Content.toJson writes it into the same object before
      // calling this.
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Photo stack of the details block. The photos list is optional, but each photo inside it must
   * be a non-null object.
   */
  public object PropertyPhotoStack :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhotoStack> {
    public val RESPONSE_NAMES: List<String> = listOf("photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhotoStack {
      var _photos: List<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photos = Photo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhotoStack(
        photos = _photos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhotoStack,
    ) {
      writer.name("photos")
      Photo.obj().list().nullable().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  /**
   * One photo of the stack, holding the list of its formats.
   */
  public object Photo :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("formats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo {
      var _formats: List<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // formats is required and non-null: an absent key leads to missingField below, while a
          // JSON null fails in the list adapter.
          0 -> _formats = Format.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A photo entry with no formats key throws here, and that failure stops the decode of the
      // whole stack.
      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo(
        formats = _formats ?: missingField(reader, "formats")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo,
    ) {
      writer.name("formats")
      Format.obj().list().toJson(writer, customScalarAdapters, value.formats)
    }
  }

  /**
   * A single format of a stack photo, holding only its required url.
   */
  public object Format :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * One tour on the itinerary card. Its heading, subheading, tag and photo are each optional.
   */
  public object Tour :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tour> {
    public val RESPONSE_NAMES: List<String> = listOf("heading", "subheading", "tag", "propertyPhoto")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tour {
      var _heading: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Heading1? = null
      var _subheading: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Subheading1? = null
      var _tag: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tag? = null
      var _propertyPhoto: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhoto? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Heading1 and Subheading1 are used here instead of Heading and Subheading, so a tour's
          // text builds its own model types.
          0 -> _heading = Heading1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _subheading = Subheading1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _propertyPhoto = PropertyPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tour(
        heading = _heading,
        subheading = _subheading,
        tag = _tag,
        propertyPhoto = _propertyPhoto
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tour,
    ) {
      writer.name("heading")
      Heading1.obj().nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("subheading")
      Subheading1.obj().nullable().toJson(writer, customScalarAdapters, value.subheading)
      writer.name("tag")
      Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("propertyPhoto")
      PropertyPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.propertyPhoto)
    }
  }

  /**
   * Photo of a single tour, holding a required list of Format1 entries. It has the same shape as
   * Photo with Format.
   */
  public object PropertyPhoto :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhoto> {
    public val RESPONSE_NAMES: List<String> = listOf("formats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhoto {
      var _formats: List<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Format1 needs no rewind, so the plain obj() wrapper is enough.
          0 -> _formats = Format1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhoto(
        formats = _formats ?: missingField(reader, "formats")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PropertyPhoto,
    ) {
      writer.name("formats")
      Format1.obj().list().toJson(writer, customScalarAdapters, value.formats)
    }
  }

  /**
   * A single format of a tour photo, with a required url.
   */
  public object Format1 :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format1 {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format1(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format1,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Tag shown on a tour, with optional content and an optional appearance enum.
   */
  public object Tag :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("content", "appearance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tag {
      var _content: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Content? = null
      var _appearance: TourViewModuleTagAppearance? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Content is buffered because its fromJson rewinds to read the text fields.
          0 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // appearance may be null or absent. When present, the enum adapter converts it to a
          // TourViewModuleTagAppearance.
          1 -> _appearance = TourViewModuleTagAppearance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tag(
        content = _content,
        appearance = _appearance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Tag,
    ) {
      writer.name("content")
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("appearance")
      TourViewModuleTagAppearance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)
    }
  }

  /**
   * Polymorphic tag content: __typename is read first, then the text fields are read from the same
   * object.
   */
  public object Content :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Content {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Content without __typename fails with an IllegalStateException before any text is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The text fields are read after every rewind, whatever the typename. A content object
      // without a text key therefore throws through missingField in OnTourViewModuleText.
      reader.rewind()
      val _onTourViewModuleText = OnTourViewModuleText.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Content(
        __typename = __typename,
        onTourViewModuleText = _onTourViewModuleText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The text is written after __typename, into the same content object, mirroring the read
      // path.
      OnTourViewModuleText.toJson(writer, customScalarAdapters, value.onTourViewModuleText)
    }
  }

  /**
   * Agent card: only agent is required. heading, phoneCTA and messageCTA are optional.
   */
  public object AgentCard :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.AgentCard> {
    public val RESPONSE_NAMES: List<String> = listOf("heading", "agent", "phoneCTA", "messageCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.AgentCard {
      var _heading: String? = null
      var _agent: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Agent? = null
      var _phoneCTA: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PhoneCTA? = null
      var _messageCTA: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.MessageCTA? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // heading uses NullableStringAdapter, so a JSON null is accepted and kept as null rather
          // than failing.
          0 -> _heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // agent is a non-null object. A JSON null here fails in the object adapter, and an
          // absent key fails at missingField below.
          1 -> _agent = Agent.obj().fromJson(reader, customScalarAdapters)
          // phoneCTA and messageCTA are buffered with obj(true) because their fromJson rewinds to
          // read SubmitFlowCTAFragment.
          2 -> _phoneCTA = PhoneCTA.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _messageCTA = MessageCTA.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.AgentCard(
        heading = _heading,
        agent = _agent ?: missingField(reader, "agent"),
        phoneCTA = _phoneCTA,
        messageCTA = _messageCTA
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.AgentCard,
    ) {
      writer.name("heading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("agent")
      Agent.obj().toJson(writer, customScalarAdapters, value.agent)
      writer.name("phoneCTA")
      PhoneCTA.obj(true).nullable().toJson(writer, customScalarAdapters, value.phoneCTA)
      writer.name("messageCTA")
      MessageCTA.obj(true).nullable().toJson(writer, customScalarAdapters, value.messageCTA)
    }
  }

  /**
   * Agent details: agentName is required, while phoneNumber, businessName, photo and
   * agentProfileUrl are optional.
   */
  public object Agent :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Agent> {
    public val RESPONSE_NAMES: List<String> = listOf("agentName", "phoneNumber", "businessName", "photo", "agentProfileUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Agent {
      var _agentName: String? = null
      var _phoneNumber: String? = null
      var _businessName: String? = null
      var _photo: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo1? = null
      var _agentProfileUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept a JSON null for agentName, whereas the
          // NullableStringAdapter fields below keep null as null.
          0 -> _agentName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // photo is optional. When present, it is read by Photo1, whose format list is required.
          3 -> _photo = Photo1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _agentProfileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Agent(
        agentName = _agentName ?: missingField(reader, "agentName"),
        phoneNumber = _phoneNumber,
        businessName = _businessName,
        photo = _photo,
        agentProfileUrl = _agentProfileUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Agent,
    ) {
      writer.name("agentName")
      StringAdapter.toJson(writer, customScalarAdapters, value.agentName)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("businessName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
      writer.name("photo")
      Photo1.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("agentProfileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentProfileUrl)
    }
  }

  /**
   * Agent photo, holding a required list of Format2 entries under the key format (singular),
   * unlike formats in Photo and PropertyPhoto.
   */
  public object Photo1 :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo1> {
    public val RESPONSE_NAMES: List<String> = listOf("format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo1 {
      var _format: List<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each Format2 is buffered because Format2.fromJson rewinds to read
          // SubmitFlowImageFormatFragment.
          0 -> _format = Format2.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo1(
        format = _format ?: missingField(reader, "format")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Photo1,
    ) {
      writer.name("format")
      Format2.obj(true).list().toJson(writer, customScalarAdapters, value.format)
    }
  }

  /**
   * One agent photo format: __typename plus SubmitFlowImageFormatFragment, read from the same
   * object.
   */
  public object Format2 :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format2 {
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

      // The rewind happens unconditionally, so the image format fragment is read for every
      // Format2, whatever its typename.
      reader.rewind()
      val _submitFlowImageFormatFragment = SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format2(
        __typename = __typename,
        submitFlowImageFormatFragment = _submitFlowImageFormatFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.Format2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.toJson(writer, customScalarAdapters, value.submitFlowImageFormatFragment)
    }
  }

  /**
   * The phoneCTA object: __typename plus SubmitFlowCTAFragment, read from the same object after a
   * rewind.
   */
  public object PhoneCTA :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PhoneCTA> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PhoneCTA {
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

      // Without this rewind, the fragment adapter would start past every key this loop scanned and
      // would miss the fragment's fields.
      reader.rewind()
      val _submitFlowCTAFragment = SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PhoneCTA(
        __typename = __typename,
        submitFlowCTAFragment = _submitFlowCTAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.PhoneCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.toJson(writer, customScalarAdapters, value.submitFlowCTAFragment)
    }
  }

  /**
   * Decodes the messageCTA key the same way PhoneCTA does, but builds its own model class.
   */
  public object MessageCTA :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.MessageCTA> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.MessageCTA {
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

      reader.rewind()
      val _submitFlowCTAFragment = SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.MessageCTA(
        __typename = __typename,
        submitFlowCTAFragment = _submitFlowCTAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.MessageCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.toJson(writer, customScalarAdapters, value.submitFlowCTAFragment)
    }
  }

  /**
   * Required metadata of the confirmation step: __typename plus
   * SubmitFlowComponentClickstreamMetadataFragment, read from the same object.
   */
  public object ClickstreamMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ClickstreamMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ClickstreamMetadata {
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

      // Goes back to the start of the metadata object so the fragment adapter can read the keys
      // this loop skipped.
      reader.rewind()
      val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ClickstreamMetadata(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment.ClickstreamMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, so the encoded JSON has the
      // flat shape that fromJson reads back.
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }
}
