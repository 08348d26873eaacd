/*
 * Converts the unenrolled BuyAbility module between JSON and BuyAbilityUnEnrolledFragment: a
 * __typename plus an inline-fragment branch whose fields sit in the same JSON object. The outer
 * adapter reads __typename, rewinds to the start of the object and hands that same object to
 * OnBuyAbilityUnenrolled. That adapter reads the texts and passes ctaButton to CtaButton, whose
 * status goes through BuyAbilityEnrollmentStatus_ResponseAdapter. Writing follows the same path.
 * Each adapter collects keys in arrival order and checks the required ones only after the object
 * ends.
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

object BuyAbilityUnEnrolledFragmentImpl_ResponseAdapter {
  object BuyAbilityUnEnrolledFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment> {
    /**
     * Only __typename is listed, so the branch's keys are not taken on this first pass and are
     * left for the read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of this object, so OnBuyAbilityUnenrolled sees
      // every key again, including those passed over above. Without it, the second read would
      // start at the end of the object and find none of its required keys.
      reader.rewind()
      val _onBuyAbilityUnenrolled = OnBuyAbilityUnenrolled.fromJson(reader, customScalarAdapters)

      // A missing __typename is only reported here, after the branch has been read, so a missing
      // branch key surfaces as an error first.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onBuyAbilityUnenrolled = _onBuyAbilityUnenrolled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the branch's keys go into the same object as
      // __typename. This matches how fromJson reads them back from one object after the rewind.
      OnBuyAbilityUnenrolled.toJson(writer, customScalarAdapters, value.onBuyAbilityUnenrolled)
    }
  }

  object OnBuyAbilityUnenrolled : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.OnBuyAbilityUnenrolled> {
    /**
     * Index order drives the when below: 0 title, 1 header, 2 zhlAttributionText, 3 bodyText, 4
     * legalText, 5 ctaButton.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "header", "zhlAttributionText", "bodyText", "legalText", "ctaButton")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.OnBuyAbilityUnenrolled {
      var _title: String? = null
      var _header: String? = null
      var _zhlAttributionText: String? = null
      var _bodyText: String? = null
      var _legalText: String? = null
      var _ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zhlAttributionText = StringAdapter.fromJson(reader, customScalarAdapters)
          // bodyText is the only optional key here. A JSON null and an absent key both leave it
          // null, and it is passed through without missingField.
          3 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _legalText = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps CtaButton so that the nested JSON object is opened and closed around its
          // field reads.
          5 -> _ctaButton = CtaButton.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments are evaluated in the order written, so an object lacking both title and
      // legalText reports title.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.OnBuyAbilityUnenrolled(
        title = _title ?: missingField(reader, "title"),
        header = _header ?: missingField(reader, "header"),
        zhlAttributionText = _zhlAttributionText ?: missingField(reader, "zhlAttributionText"),
        bodyText = _bodyText,
        legalText = _legalText ?: missingField(reader, "legalText"),
        ctaButton = _ctaButton ?: missingField(reader, "ctaButton")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.OnBuyAbilityUnenrolled) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("zhlAttributionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.zhlAttributionText)
      writer.name("bodyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
      writer.name("legalText")
      StringAdapter.toJson(writer, customScalarAdapters, value.legalText)
      writer.name("ctaButton")
      // The same obj() wrapper writes the braces around the nested button object, since
      // CtaButton.toJson writes only its two keys.
      CtaButton.obj().toJson(writer, customScalarAdapters, value.ctaButton)
    }
  }

  object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton> {
    /**
     * 0 is ctaCopyText and 1 is enrollmentStatus, matching the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "enrollmentStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton {
      var _ctaCopyText: String? = null
      var _enrollmentStatus: BuyAbilityEnrollmentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaCopyText = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by BuyAbilityEnrollmentStatus_ResponseAdapter; how it treats
          // names it does not know is up to that adapter.
          1 -> _enrollmentStatus = BuyAbilityEnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required, so a button without enrollmentStatus fails here instead of taking
      // a default.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton(
        ctaCopyText = _ctaCopyText ?: missingField(reader, "ctaCopyText"),
        enrollmentStatus = _enrollmentStatus ?: missingField(reader, "enrollmentStatus")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment.CtaButton) {
      writer.name("ctaCopyText")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)
      writer.name("enrollmentStatus")
      BuyAbilityEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.enrollmentStatus)
    }
  }
}
