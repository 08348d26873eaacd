/*
 * Converts the tour itinerary list JSON to TourItineraryListFragment and back, through one adapter
 * object per nested data class. Each fromJson gathers the keys it knows into local variables, in
 * any order, then builds its class and throws through missingField when a required key never
 * arrived; nested objects and arrays go to the matching adapter through obj(), list() and
 * nullable(). Clickstream metadata is the exception: the card reads it through a buffered
 * obj(true), because its adapter reads __typename, rewinds and lets the shared clickstream
 * fragment adapter read the same object again. toJson retraces the tree in RESPONSE_NAMES order.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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

public object TourItineraryListFragmentImpl_ResponseAdapter {
  public object TourItineraryListFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment> {
    /**
     * The when branches in fromJson follow the index of each name here, and toJson writes the keys
     * in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("heading", "subheading", "tourItineraryCards")

    /**
     * Like every fromJson in this adapter, it starts with the reader already inside the object,
     * placed there by the caller or by the parent's obj() wrapper, and it neither begins nor ends
     * the object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment {
      var _heading: String? = null
      var _subheading: String? = null
      // Each local starts as null and doubles as a not-seen marker: a null after the loop means
      // the key was missing, which is why even required fields are held in nullable locals.
      var _tourItineraryCards: List<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourItineraryCard>? = null

      // selectName returns the index of the next listed key; any other value breaks the loop and
      // moves on to building the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subheading = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj().list() reads an array of card objects and opens each one before
          // TourItineraryCard.fromJson runs; an empty array gives an empty list, which passes the
          // required check below.
          2 -> _tourItineraryCards = TourItineraryCard.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that never appeared leaves its local null and missingField throws, so
      // {"heading":"A","subheading":"B"} fails on tourItineraryCards.
      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment(
        heading = _heading ?: missingField(reader, "heading"),
        subheading = _subheading ?: missingField(reader, "subheading"),
        tourItineraryCards = _tourItineraryCards ?: missingField(reader, "tourItineraryCards")
      )
    }

    /**
     * Writes into an object that is already open; nothing here begins or ends one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("subheading")
      StringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("tourItineraryCards")
      // obj().list() writes a JSON array with one object per card, opened around each
      // TourItineraryCard.toJson call.
      TourItineraryCard.obj().list().toJson(writer, customScalarAdapters, value.tourItineraryCards)
    }
  }

  /**
   * Adapter for one card object; the list adapter above calls it once per array element.
   */
  public object TourItineraryCard :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourItineraryCard> {
    /**
     * Eight keys map to indices 0..7; the branch numbers in fromJson must keep matching these
     * positions if the list changes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("dateTime", "date", "startTime", "selectionDisclaimer", "tags", "isSelected", "tourViewTourItineraryDetails", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourItineraryCard {
      var _dateTime: String? = null
      var _date: String? = null
      var _startTime: String? = null
      var _selectionDisclaimer: String? = null
      var _tags: List<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Tag>? = null
      var _isSelected: Boolean? = null
      var _tourViewTourItineraryDetails: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourViewTourItineraryDetails? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.ClickstreamMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startTime = StringAdapter.fromJson(reader, customScalarAdapters)
          // selectionDisclaimer is the only optional card field; the other seven end in
          // missingField when absent.
          3 -> _selectionDisclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags is required but may be an empty array; each element is read by the Tag adapter
          // inside obj().
          4 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          5 -> _isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the parts inside it, the details block itself has no nullable() wrapper, so
          // every card must carry one.
          6 -> _tourViewTourItineraryDetails = TourViewTourItineraryDetails.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this whole object in memory before ClickstreamMetadata.fromJson
          // runs, which gives that adapter a reader it can rewind and read twice.
          7 -> _clickstreamMetadata = ClickstreamMetadata.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For a card JSON that has every key except selectionDisclaimer, the result has
      // selectionDisclaimer = null; dropping isSelected instead throws from missingField for
      // "isSelected".
      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourItineraryCard(
        dateTime = _dateTime ?: missingField(reader, "dateTime"),
        date = _date ?: missingField(reader, "date"),
        startTime = _startTime ?: missingField(reader, "startTime"),
        selectionDisclaimer = _selectionDisclaimer,
        tags = _tags ?: missingField(reader, "tags"),
        isSelected = _isSelected ?: missingField(reader, "isSelected"),
        tourViewTourItineraryDetails = _tourViewTourItineraryDetails ?: missingField(reader, "tourViewTourItineraryDetails"),
        clickstreamMetadata = _clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourItineraryCard,
    ) {
      // Keys are written in RESPONSE_NAMES order, with selectionDisclaimer written as an explicit
      // null when unset.
      writer.name("dateTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("startTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("selectionDisclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectionDisclaimer)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("tourViewTourItineraryDetails")
      TourViewTourItineraryDetails.obj().toJson(writer, customScalarAdapters, value.tourViewTourItineraryDetails)
      writer.name("clickstreamMetadata")
      // obj(true) opens the object around ClickstreamMetadata.toJson, which writes __typename and
      // then the fragment's own keys into it.
      ClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  public object Tag :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "icon", "colorTheme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Tag {
      var _label: String? = null
      var _icon: SubmitFlowIcon? = null
      var _colorTheme: String? = null

      // Only label is required: {"label":"New"} gives Tag(label = "New", icon = null, colorTheme =
      // null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // icon goes through the icon adapter inside nullable(), so a JSON null never reaches the
          // enum conversion.
          1 -> _icon = SubmitFlowIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _colorTheme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Tag(
        label = _label ?: missingField(reader, "label"),
        icon = _icon,
        colorTheme = _colorTheme
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Tag,
    ) {
      // icon and colorTheme are written as JSON null when unset, so the output always carries all
      // three keys.
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("icon")
      SubmitFlowIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("colorTheme")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.colorTheme)
    }
  }

  /**
   * Adapter for the details block; each of its five parts is handed to a single-field adapter
   * below.
   */
  public object TourViewTourItineraryDetails :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourViewTourItineraryDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("eyebrow", "heading", "subheading", "location", "propertyPhotoStack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourViewTourItineraryDetails {
      var _eyebrow: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Eyebrow? = null
      var _heading: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Heading? = null
      var _subheading: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Subheading? = null
      var _location: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Location? = null
      var _propertyPhotoStack: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.PropertyPhotoStack? = null

      // All five parts are wrapped as obj().nullable(), so each may be absent or JSON null; {}
      // yields a details block with every part null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eyebrow = Eyebrow.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _heading = Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _subheading = Subheading.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          // The photo stack adds one more level of optional data: the stack can be null, or
          // present with a null photos list.
          4 -> _propertyPhotoStack = PropertyPhotoStack.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourViewTourItineraryDetails(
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
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.TourViewTourItineraryDetails,
    ) {
      // Null parts are written as JSON null rather than skipped, because each call goes through
      // nullable().
      writer.name("eyebrow")
      Eyebrow.obj().nullable().toJson(writer, customScalarAdapters, value.eyebrow)
      writer.name("heading")
      Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("subheading")
      Subheading.obj().nullable().toJson(writer, customScalarAdapters, value.subheading)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("propertyPhotoStack")
      // The stack's own adapter writes the photos array, whose elements go through the Photo and
      // then the Format adapters.
      PropertyPhotoStack.obj().nullable().toJson(writer, customScalarAdapters, value.propertyPhotoStack)
    }
  }

  /**
   * Eyebrow, Heading, Subheading and Location each read one required text key and throw through
   * missingField if it is absent.
   */
  public object Eyebrow :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Eyebrow> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Eyebrow {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Eyebrow(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Eyebrow,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Heading :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Heading> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Heading {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty {} is not treated as a missing heading: nullable() in the parent only catches
      // JSON null, so an empty object reaches missingField here.
      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Heading(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Heading,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Subheading :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Subheading> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Subheading {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Subheading(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Subheading,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Location :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Location {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Location(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Location,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object PropertyPhotoStack :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.PropertyPhotoStack> {
    public val RESPONSE_NAMES: List<String> = listOf("photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.PropertyPhotoStack {
      var _photos: List<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Photo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() lets the array be null, but its entries have no nullable() wrapper,
          // so a null entry is not accepted as a Photo.
          0 -> _photos = Photo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with no photos key at all also gives photos = null, since there is no
      // missingField for it.
      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.PropertyPhotoStack(
        photos = _photos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.PropertyPhotoStack,
    ) {
      writer.name("photos")
      // A null photos value is written as JSON null; otherwise each Photo becomes an object inside
      // the array.
      Photo.obj().list().nullable().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  public object Photo :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("formats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Photo {
      var _formats: List<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Format>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // formats is required, so a photo object with no formats key throws here even though the
          // stack holding it is optional.
          0 -> _formats = Format.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Photo(
        formats = _formats ?: missingField(reader, "formats")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Photo,
    ) {
      writer.name("formats")
      // formats has no nullable() wrapper at either level, matching the non-null List<Format>.
      Format.obj().list().toJson(writer, customScalarAdapters, value.formats)
    }
  }

  public object Format :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Format> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Format {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each format carries only a url; an empty formats array is still accepted and leaves the
      // photo with no formats.
      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Format(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.Format,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object ClickstreamMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.ClickstreamMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.ClickstreamMetadata {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName skips keys not in RESPONSE_NAMES, so this first pass picks out __typename
          // wherever it sits and passes over the fragment's own keys.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when the object had no __typename, before any fragment
      // parsing starts.
      check(__typename != null) {
        "__typename was not found"
      }

      // rewind() moves the buffered reader back to the start of this object, so the fragment
      // adapter sees every key from the beginning, __typename included; this depends on the
      // obj(true) wrapping used for this field.
      reader.rewind()
      // The fragment adapter reads the same object a second time, and its result is stored beside
      // __typename, not merged into it.
      val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.ClickstreamMetadata(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment.ClickstreamMetadata,
    ) {
      // No object is opened here: __typename and then the fragment's keys are written as siblings
      // into the object that the obj(true) wrapper opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }
}
