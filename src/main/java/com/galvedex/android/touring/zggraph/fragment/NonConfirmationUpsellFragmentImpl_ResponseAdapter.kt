/*
 * Converts the NonConfirmationUpsellFragment tree between Apollo JSON and Kotlin, with one adapter
 * object per nested data class. Each fromJson loops selectName over its RESPONSE_NAMES, parks
 * values in nullable locals, then builds the class, throwing through missingField for any required
 * field that never arrived. Child objects go through obj(), arrays through list(), and the single
 * optional financeLogo through nullable(). The four adapters for types that wrap a shared fragment
 * read __typename, rewind the reader and let the fragment's adapter parse the same object again.
 * Each toJson writes the listed fields back in RESPONSE_NAMES order.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
 * Namespace only; its adapters keep no mutable state and nest by calling one another.
 */
public object NonConfirmationUpsellFragmentImpl_ResponseAdapter {
  public object NonConfirmationUpsellFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment> {
    /**
     * The position of each name is its branch number in fromJson, so reordering or inserting names
     * here must be mirrored in the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "contactAgent", "pageTransitionText", "financing", "clickstreamMetadata")

    /**
     * Expects the reader to be inside the page's JSON object already, since it never calls
     * beginObject; nested objects below it are opened by the obj() wrappers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment {
      var _title: String? = null
      var _contactAgent: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ContactAgent? = null
      var _pageTransitionText: String? = null
      var _financing: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Financing? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata1? = null

      while (true) {
        // Fields are matched by name, so JSON order is irrelevant; if a name appears twice, the
        // later value overwrites the earlier, and any selectName result without a branch ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactAgent = ContactAgent.obj().fromJson(reader, customScalarAdapters)
          2 -> _pageTransitionText = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _financing = Financing.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the ClickstreamMetadata1 adapter's rewind
          // can read it a second time; children without a fragment use plain obj().
          4 -> _clickstreamMetadata = ClickstreamMetadata1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in order, so the first absent required field decides the error:
      // for input holding only title and contactAgent, missingField throws naming
      // pageTransitionText.
      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment(
        title = _title ?: missingField(reader, "title"),
        contactAgent = _contactAgent ?: missingField(reader, "contactAgent"),
        pageTransitionText = _pageTransitionText ?: missingField(reader, "pageTransitionText"),
        financing = _financing ?: missingField(reader, "financing"),
        clickstreamMetadata = _clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    /**
     * Every field is written unconditionally, so a parsed page serialises back with all five names
     * present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("contactAgent")
      ContactAgent.obj().toJson(writer, customScalarAdapters, value.contactAgent)
      writer.name("pageTransitionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTransitionText)
      writer.name("financing")
      Financing.obj().toJson(writer, customScalarAdapters, value.financing)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata1.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Reads the agent contact block; headingIcon goes through the SubmitFlowIcon adapter rather than
   * StringAdapter, so the string is turned into that type there.
   */
  public object ContactAgent :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ContactAgent> {
    public val RESPONSE_NAMES: List<String> = listOf("heading", "headingIcon", "subheading", "phoneNumberIndices", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ContactAgent {
      var _heading: String? = null
      var _headingIcon: SubmitFlowIcon? = null
      var _subheading: String? = null
      var _phoneNumberIndices: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PhoneNumberIndices? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headingIcon = SubmitFlowIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subheading = StringAdapter.fromJson(reader, customScalarAdapters)
          // phoneNumberIndices arrives as a nested object rather than two flat numbers, hence the
          // obj() wrapper.
          3 -> _phoneNumberIndices = PhoneNumberIndices.obj().fromJson(reader, customScalarAdapters)
          // Buffered for the same rewind as the page-level clickstreamMetadata, but decoded into
          // the separate ClickstreamMetadata type.
          4 -> _clickstreamMetadata = ClickstreamMetadata.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ContactAgent(
        heading = _heading ?: missingField(reader, "heading"),
        headingIcon = _headingIcon ?: missingField(reader, "headingIcon"),
        subheading = _subheading ?: missingField(reader, "subheading"),
        phoneNumberIndices = _phoneNumberIndices ?: missingField(reader, "phoneNumberIndices"),
        clickstreamMetadata = _clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ContactAgent,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("headingIcon")
      SubmitFlowIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.headingIcon)
      writer.name("subheading")
      StringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("phoneNumberIndices")
      PhoneNumberIndices.obj().toJson(writer, customScalarAdapters, value.phoneNumberIndices)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  public object PhoneNumberIndices :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PhoneNumberIndices> {
    /**
     * Both names are required; there is no optional field in this adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startIndex", "length")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PhoneNumberIndices {
      var _startIndex: Int? = null
      var _length: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"startIndex": 6, "length": 12} yields PhoneNumberIndices(6, 12), while an
      // object lacking length makes missingField throw naming length.
      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PhoneNumberIndices(
        startIndex = _startIndex ?: missingField(reader, "startIndex"),
        length = _length ?: missingField(reader, "length")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PhoneNumberIndices,
    ) {
      writer.name("startIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.startIndex)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
    }
  }

  /**
   * First pass of a two-pass read for the contact block's clickstream metadata: only __typename is
   * taken here, and every other field is left to the shared fragment adapter.
   */
  public object ClickstreamMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when no __typename was seen, unlike the missingField
      // path used for ordinary fields, so every ClickstreamMetadata built here carries one.
      check(__typename != null) {
        "__typename was not found"
      }

      // rewind moves the reader back to the start of the current object, which is why the caller
      // wraps this adapter in obj(true); without it the fragment adapter would begin after the
      // fields already consumed.
      reader.rewind()
      // The fragment adapter reads the whole object again from its start, __typename included.
      val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call: the fragment's fields are written straight into the
      // same JSON object beside __typename, mirroring how fromJson read both from one object.
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }

  /**
   * Reads the financing offer; financeLogo is the only field here allowed to be absent or null.
   */
  public object Financing :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Financing> {
    public val RESPONSE_NAMES: List<String> = listOf("financeLogo", "affordabilityTitle", "affordabilitySteps", "finePrint", "primaryCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Financing {
      var _financeLogo: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.FinanceLogo? = null
      var _affordabilityTitle: String? = null
      var _affordabilitySteps: List<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.AffordabilityStep>? = null
      var _finePrint: String? = null
      var _primaryCTA: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PrimaryCTA? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and the constructor below has no
          // missingField fallback for it, so a null and an absent financeLogo both end up as null.
          0 -> _financeLogo = FinanceLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _affordabilityTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array with each element through obj(); an empty array gives an
          // empty list, which passes the check below because ?: only reacts to null.
          2 -> _affordabilitySteps = AffordabilityStep.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _finePrint = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because PrimaryCTA rewinds to hand the same object to SubmitFlowCTAFragment's
          // adapter.
          4 -> _primaryCTA = PrimaryCTA.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Financing(
        financeLogo = _financeLogo,
        affordabilityTitle = _affordabilityTitle ?: missingField(reader, "affordabilityTitle"),
        affordabilitySteps = _affordabilitySteps ?: missingField(reader, "affordabilitySteps"),
        finePrint = _finePrint ?: missingField(reader, "finePrint"),
        primaryCTA = _primaryCTA ?: missingField(reader, "primaryCTA")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Financing,
    ) {
      writer.name("financeLogo")
      // With a null financeLogo, nullable() writes a JSON null under the name instead of leaving
      // the name out.
      FinanceLogo.obj().nullable().toJson(writer, customScalarAdapters, value.financeLogo)
      writer.name("affordabilityTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.affordabilityTitle)
      writer.name("affordabilitySteps")
      // Writes a JSON array, one object per step, in list order.
      AffordabilityStep.obj().list().toJson(writer, customScalarAdapters, value.affordabilitySteps)
      writer.name("finePrint")
      StringAdapter.toJson(writer, customScalarAdapters, value.finePrint)
      writer.name("primaryCTA")
      PrimaryCTA.obj(true).toJson(writer, customScalarAdapters, value.primaryCTA)
    }
  }

  /**
   * Reads the logo's format list; format is required even though the logo itself is optional, so a
   * logo object present without format throws.
   */
  public object FinanceLogo :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.FinanceLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.FinanceLogo {
      var _format: List<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Format>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered on its own, so the Format adapter's rewind stays inside
          // that element: for two formats, each one is read twice before the next is touched.
          0 -> _format = Format.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.FinanceLogo(
        format = _format ?: missingField(reader, "format")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.FinanceLogo,
    ) {
      writer.name("format")
      Format.obj(true).list().toJson(writer, customScalarAdapters, value.format)
    }
  }

  /**
   * Same two-pass scheme as ClickstreamMetadata, handing each element to the
   * SubmitFlowImageFormatFragment adapter after reading __typename.
   */
  public object Format :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Format> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Format {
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

      // The rewind only reaches back to the start of this list element, because obj(true) in
      // FinanceLogo buffered each element separately.
      reader.rewind()
      val _submitFlowImageFormatFragment = SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Format(
        __typename = __typename,
        submitFlowImageFormatFragment = _submitFlowImageFormatFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.Format,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image-format fragment's fields follow __typename inside the same element object.
      SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.toJson(writer, customScalarAdapters, value.submitFlowImageFormatFragment)
    }
  }

  /**
   * Both stepIcon and stepInformation are required; a step missing either throws, and the
   * exception passes up through list() and obj(), so the whole Financing read fails.
   */
  public object AffordabilityStep :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.AffordabilityStep> {
    public val RESPONSE_NAMES: List<String> = listOf("stepIcon", "stepInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.AffordabilityStep {
      var _stepIcon: SubmitFlowIcon? = null
      var _stepInformation: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The icon is decoded by the SubmitFlowIcon adapter, the same one used for headingIcon.
          0 -> _stepIcon = SubmitFlowIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stepInformation = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.AffordabilityStep(
        stepIcon = _stepIcon ?: missingField(reader, "stepIcon"),
        stepInformation = _stepInformation ?: missingField(reader, "stepInformation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.AffordabilityStep,
    ) {
      writer.name("stepIcon")
      SubmitFlowIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.stepIcon)
      writer.name("stepInformation")
      StringAdapter.toJson(writer, customScalarAdapters, value.stepInformation)
    }
  }

  /**
   * Two-pass reader whose second pass goes to SubmitFlowCTAFragment's adapter; it relies on its
   * caller buffering the object, as Financing does with obj(true).
   */
  public object PrimaryCTA :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PrimaryCTA> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PrimaryCTA {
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

      // Rewinds so that the CTA fragment adapter sees the full object, __typename included.
      reader.rewind()
      val _submitFlowCTAFragment = SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PrimaryCTA(
        __typename = __typename,
        submitFlowCTAFragment = _submitFlowCTAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.PrimaryCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The CTA fragment's fields follow __typename in the same object, with no key of their own.
      SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.toJson(writer, customScalarAdapters, value.submitFlowCTAFragment)
    }
  }

  /**
   * Same logic as ClickstreamMetadata but produces the page-level ClickstreamMetadata1 type; a
   * change to one adapter does not reach the other.
   */
  public object ClickstreamMetadata1 :
      Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata1 {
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

      // The page-level clickstreamMetadata was wrapped in obj(true), so this rewind returns to the
      // start of that nested object and not to the page.
      reader.rewind()
      val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata1(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ClickstreamMetadata1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields flat into this object after __typename, the inverse of the
      // two-pass read above.
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }
}
