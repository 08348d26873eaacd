/*
 * Converts the MortgagePersonalizedPaymentInputScreenFragment selection between JSON and its
 * Kotlin data class. The outer adapter reads four nullable strings directly. It reads four
 * nullable objects (creditRangeSection, dowpaymentSection, privacyPolicyLink, cta) through the
 * wrapper adapters declared below. Each wrapper reads __typename, requires it, rewinds the object
 * buffered by obj(true), and hands it to that field's spread fragment adapter, storing both
 * results together. Writing follows RESPONSE_NAMES order and the same delegation, so a change to
 * one field has to be made in the list, the reader branch and the writer alike.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MortgagePersonalizedPaymentInputScreenFragmentImpl_ResponseAdapter {
  public object MortgagePersonalizedPaymentInputScreenFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment> {
    /**
     * The index of each name is its branch number in fromJson, from 0 for creditRangeSection
     * through 7 for cta; matching is by exact name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("creditRangeSection", "dowpaymentSection", "footerPersonalization", "loginAndSaveActionButtonCopy", "privacyPolicyLink", "privacyPolicyText", "saveActionButtonCopy", "cta")

    /**
     * Every field starts null and is set only when its key appears, so a response carrying only
     * cta yields a fragment with seven null fields and a Cta. A repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment {
      var _creditRangeSection: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection? = null
      var _dowpaymentSection: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection? = null
      var _footerPersonalization: String? = null
      var _loginAndSaveActionButtonCopy: String? = null
      var _privacyPolicyLink: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink? = null
      var _privacyPolicyText: String? = null
      var _saveActionButtonCopy: String? = null
      var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so CreditRangeSection.fromJson can rewind it; nullable()
          // returns null for a JSON null without calling the wrapper.
          0 -> _creditRangeSection = CreditRangeSection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _dowpaymentSection = DowpaymentSection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Plain string fields go straight through NullableStringAdapter, so a JSON null and a
          // missing key both end up as null.
          2 -> _footerPersonalization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loginAndSaveActionButtonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // privacyPolicyLink goes through its wrapper, which reads __typename and then delegates
          // the object to MortgageLinkFragment.
          4 -> _privacyPolicyLink = PrivacyPolicyLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _privacyPolicyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _saveActionButtonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _cta = Cta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments keep each local tied to its property whatever the constructor's parameter
      // order.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment(
        creditRangeSection = _creditRangeSection,
        dowpaymentSection = _dowpaymentSection,
        footerPersonalization = _footerPersonalization,
        loginAndSaveActionButtonCopy = _loginAndSaveActionButtonCopy,
        privacyPolicyLink = _privacyPolicyLink,
        privacyPolicyText = _privacyPolicyText,
        saveActionButtonCopy = _saveActionButtonCopy,
        cta = _cta,
      )
    }

    /**
     * Always writes all eight names, emitting JSON null for null fields, so the output has every
     * key even when the parsed input lacked some.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment,
    ) {
      writer.name("creditRangeSection")
      // obj wraps the wrapper's output in an object; nullable writes null and skips
      // CreditRangeSection.toJson when the field is null.
      CreditRangeSection.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.creditRangeSection)
      writer.name("dowpaymentSection")
      DowpaymentSection.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.dowpaymentSection)
      writer.name("footerPersonalization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.footerPersonalization)
      writer.name("loginAndSaveActionButtonCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.loginAndSaveActionButtonCopy)
      writer.name("privacyPolicyLink")
      PrivacyPolicyLink.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.privacyPolicyLink)
      writer.name("privacyPolicyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.privacyPolicyText)
      writer.name("saveActionButtonCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.saveActionButtonCopy)
      writer.name("cta")
      Cta.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.cta)
    }
  }

  /**
   * Wrapper for creditRangeSection that keeps the type name next to the parsed
   * MortgageCreditRangeSectionFragment.
   */
  public object CreditRangeSection : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A creditRangeSection object without __typename makes this check throw
      // IllegalStateException, which ends the parse of the whole screen fragment.
      check(___typename != null) { "__typename was not found" }

      // Goes back to the start of the buffered object, because the loop above has moved through it
      // and the section fragment must see every field.
      reader.rewind()
      val _mortgageCreditRangeSectionFragment = MortgageCreditRangeSectionFragmentImpl_ResponseAdapter.MortgageCreditRangeSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection(
        __typename = ___typename,
        mortgageCreditRangeSectionFragment = _mortgageCreditRangeSectionFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // These fields follow __typename inside the same object that obj opened in the parent.
      MortgageCreditRangeSectionFragmentImpl_ResponseAdapter.MortgageCreditRangeSectionFragment.toJson(writer, customScalarAdapters, `value`.mortgageCreditRangeSectionFragment)
    }
  }

  public object DowpaymentSection : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A dowpaymentSection object with no __typename fails the parse here with
      // IllegalStateException.
      check(___typename != null) { "__typename was not found" }

      // The down payment fragment needs the object from its first field, hence the rewind. The
      // rewind works because the parent passed the object through obj(true).
      reader.rewind()
      val _mortgageDownPaymentSectionFragment = MortgageDownPaymentSectionFragmentImpl_ResponseAdapter.MortgageDownPaymentSectionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection(
        __typename = ___typename,
        mortgageDownPaymentSectionFragment = _mortgageDownPaymentSectionFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Down payment fields follow __typename in the same object.
      MortgageDownPaymentSectionFragmentImpl_ResponseAdapter.MortgageDownPaymentSectionFragment.toJson(writer, customScalarAdapters, `value`.mortgageDownPaymentSectionFragment)
    }
  }

  public object PrivacyPolicyLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // privacyPolicyLink needs __typename too; without it, this check throws and the parse stops.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      // After the rewind, MortgageLinkFragment reads copy and link from the start of this same
      // object.
      val _mortgageLinkFragment = MortgageLinkFragmentImpl_ResponseAdapter.MortgageLinkFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink(
        __typename = ___typename,
        mortgageLinkFragment = _mortgageLinkFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // MortgageLinkFragment writes both copy and link, null or not, after __typename.
      MortgageLinkFragmentImpl_ResponseAdapter.MortgageLinkFragment.toJson(writer, customScalarAdapters, `value`.mortgageLinkFragment)
    }
  }

  public object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta> {
    /**
     * Only __typename is read by name here; every other field of cta is left for the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A cta object lacking __typename throws IllegalStateException here.
      check(___typename != null) { "__typename was not found" }

      // Rewinding lets MortgageCTAFragment parse the cta object from its start.
      reader.rewind()
      val _mortgageCTAFragment = MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta(
        __typename = ___typename,
        mortgageCTAFragment = _mortgageCTAFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // CTA fragment fields are appended after __typename in the same object.
      MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.toJson(writer, customScalarAdapters, `value`.mortgageCTAFragment)
    }
  }
}
