/*
 * Turns a BuyAbility hub JSON object into BuyAbilityHubFragment and back, choosing what to read
 * from its __typename. BuyAbilityHubFragment reads __typename first. For each type condition that
 * matches, it rewinds the reader and lets either OnBuyAbilityEnrolledHub or the unenrolled
 * fragment adapter read the same object again; a part whose condition fails stays null.
 * OnBuyAbilityEnrolledHub uses CtaButton and AffordabilityDetails for its nested objects and the
 * type package's enum adapters for its enum values. Writing reverses this, emitting __typename and
 * then the fields of whichever parts are non-null into one object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.DisplayType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DisplayType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityAffordabilityStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityAffordabilityStatus_ResponseAdapter

object BuyAbilityHubFragmentImpl_ResponseAdapter {
  object BuyAbilityHubFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment> {
    /**
     * Only __typename is looked for here; every other key is left to the typed reads that follow
     * the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment {
      var ___typename: String? = null

      // The loop ends once selectName reports no further "__typename" key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename neither type condition can be evaluated, so the read fails here with an
      // IllegalStateException carrying this message. It does not return a hub with both parts
      // null.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onBuyAbilityEnrolledHub: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.OnBuyAbilityEnrolledHub? = null
      // possibleTypes holds only "BuyAbilityEnrolledHub", so this test passes when ___typename
      // equals that name. The other arguments carry variable and deferred-fragment state into
      // evaluate. Example: a __typename of "BuyAbilityEnrolledHub" fills this part and leaves the
      // unenrolled part null.
      if (possibleTypes("BuyAbilityEnrolledHub").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above may already have consumed keys, so the reader must rewind for the
        // enrolled-hub adapter to start at the object's first key. This works only because the
        // caller passes a rewindable, buffered reader.
        reader.rewind()
        _onBuyAbilityEnrolledHub = OnBuyAbilityEnrolledHub.fromJson(reader, customScalarAdapters)
      }

      var _buyAbilityUnEnrolledFragment: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment? = null
      // This is a second, independent check. A __typename of "BuyAbilityUnenrolled" fills this
      // part instead. Any other name, say "SomeOtherHub", leaves both parts null without an error.
      if (possibleTypes("BuyAbilityUnenrolled").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buyAbilityUnEnrolledFragment = BuyAbilityUnEnrolledFragmentImpl_ResponseAdapter.BuyAbilityUnEnrolledFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onBuyAbilityEnrolledHub = _onBuyAbilityEnrolledHub,
        buyAbilityUnEnrolledFragment = _buyAbilityUnEnrolledFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each part is written only when it is non-null, and without a name of its own, so its
      // fields sit beside __typename exactly where fromJson reads them.
      if (value.onBuyAbilityEnrolledHub != null) {
        OnBuyAbilityEnrolledHub.toJson(writer, customScalarAdapters, value.onBuyAbilityEnrolledHub)
      }
      if (value.buyAbilityUnEnrolledFragment != null) {
        BuyAbilityUnEnrolledFragmentImpl_ResponseAdapter.BuyAbilityUnEnrolledFragment.toJson(writer, customScalarAdapters, value.buyAbilityUnEnrolledFragment)
      }
    }
  }

  object OnBuyAbilityEnrolledHub : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.OnBuyAbilityEnrolledHub> {
    /**
     * Nine names with indexes 0 to 8, in the order the branches below expect.
     */
    private val RESPONSE_NAMES: List<String> = listOf("header", "zhlAttributionText", "hubLabel", "bodyText", "legalText", "ctaButton", "title", "affordabilityDetails", "priceDelta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.OnBuyAbilityEnrolledHub {
      var _header: String? = null
      var _zhlAttributionText: String? = null
      var _hubLabel: String? = null
      var _bodyText: String? = null
      var _legalText: String? = null
      var _ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.CtaButton? = null
      var _title: String? = null
      var _affordabilityDetails: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.AffordabilityDetails? = null
      var _priceDelta: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zhlAttributionText = StringAdapter.fromJson(reader, customScalarAdapters)
          // hubLabel, bodyText, affordabilityDetails and priceDelta are the only optional fields.
          // They use nullable adapters and have no missingField guard, so an absent key leaves
          // them null.
          2 -> _hubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _legalText = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() is used without nullable() here: ctaButton must be a JSON object, which
          // CtaButton reads between its braces.
          5 -> _ctaButton = CtaButton.obj().fromJson(reader, customScalarAdapters)
          6 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here gives a null AffordabilityDetails instead of a nested read.
          7 -> _affordabilityDetails = AffordabilityDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _priceDelta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // header, zhlAttributionText, legalText, ctaButton and title are required. The checks run in
      // this order, and the first absent one triggers missingField, which throws.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.OnBuyAbilityEnrolledHub(
        header = _header ?: missingField(reader, "header"),
        zhlAttributionText = _zhlAttributionText ?: missingField(reader, "zhlAttributionText"),
        hubLabel = _hubLabel,
        bodyText = _bodyText,
        legalText = _legalText ?: missingField(reader, "legalText"),
        ctaButton = _ctaButton ?: missingField(reader, "ctaButton"),
        title = _title ?: missingField(reader, "title"),
        affordabilityDetails = _affordabilityDetails,
        priceDelta = _priceDelta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.OnBuyAbilityEnrolledHub) {
      // Every key is written, optional ones as JSON null, in the same order as RESPONSE_NAMES.
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("zhlAttributionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.zhlAttributionText)
      writer.name("hubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hubLabel)
      writer.name("bodyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
      writer.name("legalText")
      StringAdapter.toJson(writer, customScalarAdapters, value.legalText)
      writer.name("ctaButton")
      CtaButton.obj().toJson(writer, customScalarAdapters, value.ctaButton)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("affordabilityDetails")
      AffordabilityDetails.obj().nullable().toJson(writer, customScalarAdapters, value.affordabilityDetails)
      writer.name("priceDelta")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceDelta)
    }
  }

  object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.CtaButton> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "enrollmentStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.CtaButton {
      var _ctaCopyText: String? = null
      var _enrollmentStatus: BuyAbilityEnrollmentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaCopyText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum conversion is delegated to the enum adapter from the type package; both keys are
          // required below.
          1 -> _enrollmentStatus = BuyAbilityEnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.CtaButton(
        ctaCopyText = _ctaCopyText ?: missingField(reader, "ctaCopyText"),
        enrollmentStatus = _enrollmentStatus ?: missingField(reader, "enrollmentStatus")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.CtaButton) {
      writer.name("ctaCopyText")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)
      writer.name("enrollmentStatus")
      BuyAbilityEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.enrollmentStatus)
    }
  }

  object AffordabilityDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.AffordabilityDetails> {
    /**
     * Three names mapped to indexes 0, 1 and 2: displayType and status are enums, and label is a
     * string.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayType", "label", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.AffordabilityDetails {
      var _displayType: DisplayType? = null
      var _label: String? = null
      var _status: BuyAbilityAffordabilityStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayType = DisplayType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = BuyAbilityAffordabilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with only "label" and "status" throws on the displayType check, which
      // runs first.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.AffordabilityDetails(
        displayType = _displayType ?: missingField(reader, "displayType"),
        label = _label ?: missingField(reader, "label"),
        status = _status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes displayType, label and status in that order, through the same adapters used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment.AffordabilityDetails) {
      writer.name("displayType")
      DisplayType_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayType)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("status")
      BuyAbilityAffordabilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
