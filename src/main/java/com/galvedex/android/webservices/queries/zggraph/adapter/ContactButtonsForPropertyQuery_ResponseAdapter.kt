package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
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
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactButtonType_ResponseAdapter

object ContactButtonsForPropertyQuery_ResponseAdapter {
  /**
   * Maps response values to [ContactButtonsForPropertyQuery.Action]
   */
  @StabilityInferred(parameters = 0)
  object Action : Adapter<ContactButtonsForPropertyQuery.Action> {
    /**
     * Only __typename is read here; the fragment fields are read later by the per-type adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")


    /**
     * Expects the reader to be positioned inside the action object; the caller opens and closes it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.Action {
      var __typename: String? = null
      while (true) {
        // selectName returns the index in RESPONSE_NAMES and skips keys that are not listed. It
        // returns -1 when the object has no more keys, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name decides which fragment is filled, so an object without it fails with
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      var onLaunchContactFormAction: ContactButtonsForPropertyQuery.OnLaunchContactFormAction? = null
      var onLaunchTourFormAction: ContactButtonsForPropertyQuery.OnLaunchTourFormAction? = null
      var onDialPhoneNumberAction: ContactButtonsForPropertyQuery.OnDialPhoneNumberAction? = null
      var onLaunchExternalUrlAction: ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction? = null
      var onViewTourDetailsAction: ContactButtonsForPropertyQuery.OnViewTourDetailsAction? = null
      // Each condition matches one fixed type name, so at most one branch is filled. An unknown type
      // name leaves all five null.
      if (possibleTypes("LaunchContactFormAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop consumed every key, so rewinding to the object start lets the fragment
        // adapter read them again.
        reader.rewind()
        onLaunchContactFormAction = ContactButtonsForPropertyQuery_ResponseAdapter.OnLaunchContactFormAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LaunchTourFormAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLaunchTourFormAction = ContactButtonsForPropertyQuery_ResponseAdapter.OnLaunchTourFormAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DialPhoneNumberAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDialPhoneNumberAction = ContactButtonsForPropertyQuery_ResponseAdapter.OnDialPhoneNumberAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LaunchExternalUrlAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLaunchExternalUrlAction = ContactButtonsForPropertyQuery_ResponseAdapter.OnLaunchExternalUrlAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ViewTourDetailsAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onViewTourDetailsAction = ContactButtonsForPropertyQuery_ResponseAdapter.OnViewTourDetailsAction.fromJson(reader, customScalarAdapters)
      }
      return ContactButtonsForPropertyQuery.Action(
        __typename = __typename,
        onLaunchContactFormAction = onLaunchContactFormAction,
        onLaunchTourFormAction = onLaunchTourFormAction,
        onDialPhoneNumberAction = onDialPhoneNumberAction,
        onLaunchExternalUrlAction = onLaunchExternalUrlAction,
        onViewTourDetailsAction = onViewTourDetailsAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.Action,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters write into the same object as __typename, giving one flat object such as
      // {"__typename": "DialPhoneNumberAction", "phoneNumber": null}. Null fragments add no keys.
      if (value.onLaunchContactFormAction != null) {
        ContactButtonsForPropertyQuery_ResponseAdapter.OnLaunchContactFormAction.toJson(writer, customScalarAdapters, value.onLaunchContactFormAction)
      }
      if (value.onLaunchTourFormAction != null) {
        ContactButtonsForPropertyQuery_ResponseAdapter.OnLaunchTourFormAction.toJson(writer, customScalarAdapters, value.onLaunchTourFormAction)
      }
      if (value.onDialPhoneNumberAction != null) {
        ContactButtonsForPropertyQuery_ResponseAdapter.OnDialPhoneNumberAction.toJson(writer, customScalarAdapters, value.onDialPhoneNumberAction)
      }
      if (value.onLaunchExternalUrlAction != null) {
        ContactButtonsForPropertyQuery_ResponseAdapter.OnLaunchExternalUrlAction.toJson(writer, customScalarAdapters, value.onLaunchExternalUrlAction)
      }
      if (value.onViewTourDetailsAction != null) {
        ContactButtonsForPropertyQuery_ResponseAdapter.OnViewTourDetailsAction.toJson(writer, customScalarAdapters, value.onViewTourDetailsAction)
      }
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.BottomSheet]
   */
  @StabilityInferred(parameters = 0)
  object BottomSheet : Adapter<ContactButtonsForPropertyQuery.BottomSheet> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "text",
      "title"
    )


    /**
     * A missing key and an explicit JSON null both leave the field null. If a key appears twice, the
     * later value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.BottomSheet {
      var text: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.BottomSheet(
        text = text,
        title = title
      )
    }

    /**
     * Both keys are always written, with JSON null for null fields. A value read from an object
     * lacking "title" is therefore written back with "title": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.BottomSheet,
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<ContactButtonsForPropertyQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "property",
      "contactButtonsForProperty"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.Data {
      var property: ContactButtonsForPropertyQuery.Property? = null
      var contactButtonsForProperty: List<ContactButtonsForPropertyQuery.ContactButtonsForProperty>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object, because the Property adapter expects to
          // be positioned inside one.
          0 -> property = ContactButtonsForPropertyQuery_ResponseAdapter.Property.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          1 -> contactButtonsForProperty = ContactButtonsForPropertyQuery_ResponseAdapter.ContactButtonsForProperty.obj().list()
          .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.Data(
        property = property,
        contactButtonsForProperty = contactButtonsForProperty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.Data,
    ) {
      writer.name("property")
      ContactButtonsForPropertyQuery_ResponseAdapter.Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)

      // Written even when null, so the output always holds this key.
      writer.name("contactButtonsForProperty")
      ContactButtonsForPropertyQuery_ResponseAdapter.ContactButtonsForProperty.obj().nullable().list()
      .nullable().toJson(writer, customScalarAdapters, value.contactButtonsForProperty)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.OnDialPhoneNumberAction]
   */
  @StabilityInferred(parameters = 0)
  object OnDialPhoneNumberAction : Adapter<ContactButtonsForPropertyQuery.OnDialPhoneNumberAction> {
    private val RESPONSE_NAMES: List<String> = listOf("phoneNumber")


    /**
     * The reader is rewound to the start of the parent Action object, so __typename and other keys
     * are skipped here. A missing phoneNumber gives null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnDialPhoneNumberAction {
      var phoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.OnDialPhoneNumberAction(
        phoneNumber = phoneNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.OnDialPhoneNumberAction,
    ) {
      // Writes only its own key, inside the object where the parent has already written __typename.
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.OnLaunchContactFormAction]
   */
  @StabilityInferred(parameters = 0)
  object OnLaunchContactFormAction : Adapter<ContactButtonsForPropertyQuery.OnLaunchContactFormAction> {
    /**
     * The branch numbers in fromJson are positions in this list: 0 is cfURL and 1 is variant.
     * Reordering the list without changing the branches swaps the two values.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "cfURL",
      "variant"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnLaunchContactFormAction {
      var cfURL: String? = null
      var variant: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> variant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.OnLaunchContactFormAction(
        cfURL = cfURL,
        variant = variant
      )
    }

    /**
     * Writes no object braces, because the parent Action adapter has already opened the object. Both
     * keys are written, and null values become JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.OnLaunchContactFormAction,
    ) {
      writer.name("cfURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cfURL)

      writer.name("variant")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction]
   */
  @StabilityInferred(parameters = 0)
  object OnLaunchExternalUrlAction : Adapter<ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction> {
    private val RESPONSE_NAMES: List<String> = listOf("externalUrl")


    /**
     * Reads the same rewound object as the parent Action, so every key other than externalUrl is
     * skipped, including __typename. An absent or null externalUrl gives null, and the value is not
     * checked as a URL.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction {
      var externalUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction(
        externalUrl = externalUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction,
    ) {
      // Always written, as JSON null when absent.
      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.OnLaunchTourFormAction]
   */
  @StabilityInferred(parameters = 0)
  object OnLaunchTourFormAction : Adapter<ContactButtonsForPropertyQuery.OnLaunchTourFormAction> {
    private val RESPONSE_NAMES: List<String> = listOf("tfURL")


    /**
     * Reads the parent Action's object again from its start, keeping only tfURL and skipping all
     * other keys. If tfURL is repeated, the last value is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnLaunchTourFormAction {
      var tfURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.OnLaunchTourFormAction(
        tfURL = tfURL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.OnLaunchTourFormAction,
    ) {
      // Written even when null, so the output always contains a tfURL key.
      writer.name("tfURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tfURL)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.OnViewTourDetailsAction]
   */
  @StabilityInferred(parameters = 0)
  object OnViewTourDetailsAction : Adapter<ContactButtonsForPropertyQuery.OnViewTourDetailsAction> {
    /**
     * Indices 0 and 1 in fromJson stand for tdUrl and appointmentHash in this order, so this list
     * and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "tdUrl",
      "appointmentHash"
    )


    /**
     * Either field may be missing or null independently of the other. The reader starts at the
     * beginning of the parent Action object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.OnViewTourDetailsAction {
      var tdUrl: String? = null
      var appointmentHash: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tdUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> appointmentHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.OnViewTourDetailsAction(
        tdUrl = tdUrl,
        appointmentHash = appointmentHash
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.OnViewTourDetailsAction,
    ) {
      writer.name("tdUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tdUrl)

      writer.name("appointmentHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.Property]
   */
  @StabilityInferred(parameters = 0)
  object Property : Adapter<ContactButtonsForPropertyQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("tourEligibility")


    /**
     * Expects the reader inside the property object, which the Data adapter's obj() wrapper opens. A
     * missing or null tourEligibility gives null, and other keys are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.Property {
      var tourEligibility: ContactButtonsForPropertyQuery.TourEligibility? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tourEligibility = ContactButtonsForPropertyQuery_ResponseAdapter.TourEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.Property(
        tourEligibility = tourEligibility
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.Property,
    ) {
      writer.name("tourEligibility")
      // nullable() writes JSON null for a null tourEligibility. Otherwise obj() wraps the
      // TourEligibility adapter's keys in a nested object.
      ContactButtonsForPropertyQuery_ResponseAdapter.TourEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.tourEligibility)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.PropertyTourOptions]
   */
  @StabilityInferred(parameters = 0)
  object PropertyTourOptions : Adapter<ContactButtonsForPropertyQuery.PropertyTourOptions> {
    private val RESPONSE_NAMES: List<String> = listOf("tourType")


    /**
     * tourType is kept as a plain string, and any value sent is accepted unchanged. A missing or
     * null tourType gives null, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.PropertyTourOptions {
      var tourType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.PropertyTourOptions(
        tourType = tourType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.PropertyTourOptions,
    ) {
      // Always written, so a missing tourType is written back as "tourType": null.
      writer.name("tourType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
    }
  }

  /**
   * Maps response values to [ContactButtonsForPropertyQuery.TourEligibility]
   */
  @StabilityInferred(parameters = 0)
  object TourEligibility : Adapter<ContactButtonsForPropertyQuery.TourEligibility> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyTourOptions")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.TourEligibility {
      var propertyTourOptions: ContactButtonsForPropertyQuery.PropertyTourOptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null before obj() would open an object. For example,
          // {"propertyTourOptions": null} and {} both give propertyTourOptions = null.
          0 -> propertyTourOptions = ContactButtonsForPropertyQuery_ResponseAdapter.PropertyTourOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactButtonsForPropertyQuery.TourEligibility(
        propertyTourOptions = propertyTourOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactButtonsForPropertyQuery.TourEligibility,
    ) {
      // A null field becomes JSON null, never an empty object.
      writer.name("propertyTourOptions")
      ContactButtonsForPropertyQuery_ResponseAdapter.PropertyTourOptions.obj().nullable().toJson(writer, customScalarAdapters, value.propertyTourOptions)
    }
  }

  public object ContactButtonsForProperty : Adapter<ContactButtonsForPropertyQuery.ContactButtonsForProperty> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "appearance", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.ContactButtonsForProperty {
      var _type: ContactButtonType? = null
      var _appearance: ContactButtonsForPropertyQuery.Appearance? = null
      var _action: ContactButtonsForPropertyQuery.Action? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = ContactButtonType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _appearance = ContactButtonsForPropertyQuery_ResponseAdapter.Appearance.obj().fromJson(reader, customScalarAdapters)
          2 -> _action = ContactButtonsForPropertyQuery_ResponseAdapter.Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactButtonsForPropertyQuery.ContactButtonsForProperty(
        type = _type ?: missingField(reader, "type"),
        appearance = _appearance ?: missingField(reader, "appearance"),
        action = _action ?: missingField(reader, "action")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactButtonsForPropertyQuery.ContactButtonsForProperty) {
      writer.name("type")
      ContactButtonType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("appearance")
      ContactButtonsForPropertyQuery_ResponseAdapter.Appearance.obj().toJson(writer, customScalarAdapters, value.appearance)
      writer.name("action")
      ContactButtonsForPropertyQuery_ResponseAdapter.Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  public object Appearance : Adapter<ContactButtonsForPropertyQuery.Appearance> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "shortTitle", "nextAvailableTourTime", "bottomSheet", "formattedTourStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.Appearance {
      var _title: String? = null
      var _shortTitle: String? = null
      var _nextAvailableTourTime: String? = null
      var _bottomSheet: ContactButtonsForPropertyQuery.BottomSheet? = null
      var _formattedTourStatus: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nextAvailableTourTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bottomSheet = ContactButtonsForPropertyQuery_ResponseAdapter.BottomSheet.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _formattedTourStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactButtonsForPropertyQuery.Appearance(
        title = _title ?: missingField(reader, "title"),
        shortTitle = _shortTitle,
        nextAvailableTourTime = _nextAvailableTourTime,
        bottomSheet = _bottomSheet,
        formattedTourStatus = _formattedTourStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactButtonsForPropertyQuery.Appearance) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
      writer.name("nextAvailableTourTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextAvailableTourTime)
      writer.name("bottomSheet")
      ContactButtonsForPropertyQuery_ResponseAdapter.BottomSheet.obj().nullable().toJson(writer, customScalarAdapters, value.bottomSheet)
      writer.name("formattedTourStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedTourStatus)
    }
  }
}
