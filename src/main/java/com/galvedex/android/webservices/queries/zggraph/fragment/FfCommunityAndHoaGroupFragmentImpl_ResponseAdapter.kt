/*
 * Maps JSON to FfCommunityAndHoaGroupFragment and back through three nested adapters. The top
 * adapter handles the single resoFacts key, ResoFacts reads its thirteen fields, and FeesAndDue
 * reads each element of the feesAndDues array. Every field at every level is optional, so no
 * fromJson here calls missingField, and an absent key and a JSON null both end up as null. Each
 * toJson writes every key in RESPONSE_NAMES order, nulls included. The surrounding braces come
 * from the wrapper, as obj() provides them for ResoFacts and FeesAndDue.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes FfCommunityAndHoaGroupFragment on Property: resoFacts with the community and
 * HOA facts and its feesAndDues entries.
 */
public object FfCommunityAndHoaGroupFragmentImpl_ResponseAdapter {
  public object FfCommunityAndHoaGroupFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "resoFacts"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment {
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the resoFacts object, and nullable() turns a JSON null
          // into a null resoFacts before ResoFacts.fromJson is ever called.
          0 -> resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment(
        resoFacts = resoFacts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment,
    ) {
      writer.name("resoFacts")
      // The key is written even when resoFacts is null, so the output always contains resoFacts,
      // possibly with a null value.
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  public object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts> {
    /**
     * Each name's position is its branch number in fromJson, from communityFeatures at 0 to
     * elevationUnits at 12. Inserting or reordering a name shifts every later branch, so this list
     * and the when branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "communityFeatures",
      "securityFeatures",
      "isSeniorCommunity",
      "subdivisionName",
      "hasAssociation",
      "associationAmenities",
      "associationFeeIncludes",
      "feesAndDues",
      "additionalFeeInfo",
      "cityRegion",
      "municipality",
      "elevation",
      "elevationUnits"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts {
      // Every local starts null, so a key missing from the response leaves its field null. A key
      // that appears twice keeps its last value.
      var communityFeatures: List<String>? = null
      var securityFeatures: List<String>? = null
      var isSeniorCommunity: Boolean? = null
      var subdivisionName: String? = null
      var hasAssociation: Boolean? = null
      var associationAmenities: List<String>? = null
      var associationFeeIncludes: List<String>? = null
      var feesAndDues: List<com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue>? = null
      var additionalFeeInfo: String? = null
      var cityRegion: String? = null
      var municipality: String? = null
      var elevation: Int? = null
      var elevationUnits: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null but its strings may not, because StringAdapter is not
          // wrapped in nullable() inside list(). An array such as ["a", null] is therefore not
          // read as a list with a null entry. The same holds for securityFeatures,
          // associationAmenities and associationFeeIncludes.
          0 -> communityFeatures = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> securityFeatures = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> isSeniorCommunity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> subdivisionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasAssociation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> associationAmenities = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> associationFeeIncludes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // feesAndDues is a nullable array of FeesAndDue objects. Each element goes through
          // obj(), so FeesAndDue.fromJson sees its keys without the braces, and the elements
          // themselves are not nullable.
          7 -> feesAndDues = FeesAndDue.obj().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> additionalFeeInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> cityRegion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> municipality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // elevation is an Int and elevationUnits is a separate string, so no unit conversion
          // happens here. A value of 1200 is stored as 1200 whatever the units say.
          11 -> elevation = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> elevationUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The object is built from whatever was read before the loop ended, with no check that any
      // field was present. An empty JSON object yields a ResoFacts with all thirteen fields null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts(
        communityFeatures = communityFeatures,
        securityFeatures = securityFeatures,
        isSeniorCommunity = isSeniorCommunity,
        subdivisionName = subdivisionName,
        hasAssociation = hasAssociation,
        associationAmenities = associationAmenities,
        associationFeeIncludes = associationFeeIncludes,
        feesAndDues = feesAndDues,
        additionalFeeInfo = additionalFeeInfo,
        cityRegion = cityRegion,
        municipality = municipality,
        elevation = elevation,
        elevationUnits = elevationUnits
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.ResoFacts,
    ) {
      // All thirteen keys are written on every call, in RESPONSE_NAMES order with nulls included.
      // They go through the same adapter chains that fromJson uses, so reading the output back
      // places each value in the same field.
      writer.name("communityFeatures")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.communityFeatures)
      writer.name("securityFeatures")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.securityFeatures)
      writer.name("isSeniorCommunity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorCommunity)
      writer.name("subdivisionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdivisionName)
      writer.name("hasAssociation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAssociation)
      writer.name("associationAmenities")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.associationAmenities)
      writer.name("associationFeeIncludes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.associationFeeIncludes)
      writer.name("feesAndDues")
      // A null feesAndDues is written as null; otherwise it is written as an array with one braced
      // object per element.
      FeesAndDue.obj().list().nullable().toJson(writer, customScalarAdapters, value.feesAndDues)
      writer.name("additionalFeeInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalFeeInfo)
      writer.name("cityRegion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityRegion)
      writer.name("municipality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.municipality)
      writer.name("elevation")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.elevation)
      writer.name("elevationUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elevationUnits)
    }
  }

  public object FeesAndDue : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "fee",
      "name",
      "phone"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue {
      // All four fields are optional strings. fee is kept as text, so whatever amount format the
      // response uses passes through unparsed.
      var type: String? = null
      var fee: String? = null
      var name: String? = null
      var phone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty fee entry object gives a FeesAndDue with all four fields null rather than an
      // error.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue(
        type = type,
        fee = fee,
        name = name,
        phone = phone
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfCommunityAndHoaGroupFragment.FeesAndDue,
    ) {
      // All four keys are always written, with null values included, into the object that obj()
      // opened.
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("fee")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fee)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
