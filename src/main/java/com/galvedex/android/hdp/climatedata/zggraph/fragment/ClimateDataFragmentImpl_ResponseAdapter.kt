package com.galvedex.android.hdp.climatedata.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ClimateDataFragmentImpl_ResponseAdapter {
  public object ClimateDataFragment : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("climate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment {
      var _climate: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _climate = Climate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment(
        climate = _climate,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment,
    ) {
      writer.name("climate")
      Climate.obj().nullable().toJson(writer, customScalarAdapters, `value`.climate)
    }
  }

  public object Climate : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate> {
    public val RESPONSE_NAMES: List<String> = listOf("zpid", "fireSources", "floodSources", "airSources", "windSources", "heatSources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate {
      var _zpid: String? = null
      var _fireSources: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FireSources? = null
      var _floodSources: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FloodSources? = null
      var _airSources: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.AirSources? = null
      var _windSources: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.WindSources? = null
      var _heatSources: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HeatSources? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fireSources = FireSources.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _floodSources = FloodSources.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _airSources = AirSources.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _windSources = WindSources.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _heatSources = HeatSources.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate(
        zpid = _zpid,
        fireSources = _fireSources,
        floodSources = _floodSources,
        airSources = _airSources,
        windSources = _windSources,
        heatSources = _heatSources,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate,
    ) {
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.zpid)
      writer.name("fireSources")
      FireSources.obj().nullable().toJson(writer, customScalarAdapters, `value`.fireSources)
      writer.name("floodSources")
      FloodSources.obj().nullable().toJson(writer, customScalarAdapters, `value`.floodSources)
      writer.name("airSources")
      AirSources.obj().nullable().toJson(writer, customScalarAdapters, `value`.airSources)
      writer.name("windSources")
      WindSources.obj().nullable().toJson(writer, customScalarAdapters, `value`.windSources)
      writer.name("heatSources")
      HeatSources.obj().nullable().toJson(writer, customScalarAdapters, `value`.heatSources)
    }
  }

  public object FireSources : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FireSources> {
    public val RESPONSE_NAMES: List<String> = listOf("primary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FireSources {
      var _primary: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primary = Primary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FireSources(
        primary = _primary,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FireSources,
    ) {
      writer.name("primary")
      Primary.obj().nullable().toJson(writer, customScalarAdapters, `value`.primary)
    }
  }

  public object Primary : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary> {
    public val RESPONSE_NAMES: List<String> = listOf("source", "riskScore", "riskGrowth", "probability", "historicCountAll", "historicCount10Year", "insuranceRecommendation", "insuranceSeparatePolicy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary {
      var _source: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source? = null
      var _riskScore: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore? = null
      var _riskGrowth: String? = null
      var _probability: List<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability>? = null
      var _historicCountAll: Int? = null
      var _historicCount10Year: Int? = null
      var _insuranceRecommendation: String? = null
      var _insuranceSeparatePolicy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _riskScore = RiskScore.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _riskGrowth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _probability = Probability.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _historicCountAll = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _historicCount10Year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _insuranceRecommendation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _insuranceSeparatePolicy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary(
        source = _source,
        riskScore = _riskScore,
        riskGrowth = _riskGrowth,
        probability = _probability,
        historicCountAll = _historicCountAll,
        historicCount10Year = _historicCount10Year,
        insuranceRecommendation = _insuranceRecommendation,
        insuranceSeparatePolicy = _insuranceSeparatePolicy,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary,
    ) {
      writer.name("source")
      Source.obj().nullable().toJson(writer, customScalarAdapters, `value`.source)
      writer.name("riskScore")
      RiskScore.obj().nullable().toJson(writer, customScalarAdapters, `value`.riskScore)
      writer.name("riskGrowth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.riskGrowth)
      writer.name("probability")
      Probability.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.probability)
      writer.name("historicCountAll")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.historicCountAll)
      writer.name("historicCount10Year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.historicCount10Year)
      writer.name("insuranceRecommendation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.insuranceRecommendation)
      writer.name("insuranceSeparatePolicy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.insuranceSeparatePolicy)
    }
  }

  public object Source : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source(
        name = _name,
        url = _url,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.url)
    }
  }

  public object RiskScore : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "min", "max", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore {
      var _value: Int? = null
      var _min: Int? = null
      var _max: Int? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore(
        value = _value,
        min = _min,
        max = _max,
        label = _label,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore,
    ) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.value)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.max)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.label)
    }
  }

  public object Probability : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability> {
    public val RESPONSE_NAMES: List<String> = listOf("relativeYear", "probability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability {
      var _relativeYear: Int? = null
      var _probability: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relativeYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _probability = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability(
        relativeYear = _relativeYear,
        probability = _probability,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability,
    ) {
      writer.name("relativeYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.relativeYear)
      writer.name("probability")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.probability)
    }
  }

  public object FloodSources : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FloodSources> {
    public val RESPONSE_NAMES: List<String> = listOf("primary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FloodSources {
      var _primary: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primary = Primary1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FloodSources(
        primary = _primary,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.FloodSources,
    ) {
      writer.name("primary")
      Primary1.obj().nullable().toJson(writer, customScalarAdapters, `value`.primary)
    }
  }

  public object Primary1 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary1> {
    public val RESPONSE_NAMES: List<String> = listOf("source", "riskScore", "probability", "riskGrowth", "femaZone", "historicCountPropertyAll", "historicCountProperty10Year", "historicCountAll", "historicCount10Year", "insuranceRecommendation", "insuranceSeparatePolicy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary1 {
      var _source: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source1? = null
      var _riskScore: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore1? = null
      var _probability: List<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability1>? = null
      var _riskGrowth: String? = null
      var _femaZone: String? = null
      var _historicCountPropertyAll: Int? = null
      var _historicCountProperty10Year: Int? = null
      var _historicCountAll: Int? = null
      var _historicCount10Year: Int? = null
      var _insuranceRecommendation: String? = null
      var _insuranceSeparatePolicy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = Source1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _riskScore = RiskScore1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _probability = Probability1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _riskGrowth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _femaZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _historicCountPropertyAll = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _historicCountProperty10Year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _historicCountAll = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _historicCount10Year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _insuranceRecommendation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _insuranceSeparatePolicy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary1(
        source = _source,
        riskScore = _riskScore,
        probability = _probability,
        riskGrowth = _riskGrowth,
        femaZone = _femaZone,
        historicCountPropertyAll = _historicCountPropertyAll,
        historicCountProperty10Year = _historicCountProperty10Year,
        historicCountAll = _historicCountAll,
        historicCount10Year = _historicCount10Year,
        insuranceRecommendation = _insuranceRecommendation,
        insuranceSeparatePolicy = _insuranceSeparatePolicy,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary1,
    ) {
      writer.name("source")
      Source1.obj().nullable().toJson(writer, customScalarAdapters, `value`.source)
      writer.name("riskScore")
      RiskScore1.obj().nullable().toJson(writer, customScalarAdapters, `value`.riskScore)
      writer.name("probability")
      Probability1.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.probability)
      writer.name("riskGrowth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.riskGrowth)
      writer.name("femaZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.femaZone)
      writer.name("historicCountPropertyAll")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.historicCountPropertyAll)
      writer.name("historicCountProperty10Year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.historicCountProperty10Year)
      writer.name("historicCountAll")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.historicCountAll)
      writer.name("historicCount10Year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.historicCount10Year)
      writer.name("insuranceRecommendation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.insuranceRecommendation)
      writer.name("insuranceSeparatePolicy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.insuranceSeparatePolicy)
    }
  }

  public object Source1 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source1> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source1 {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source1(
        name = _name,
        url = _url,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.url)
    }
  }

  public object RiskScore1 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore1> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "min", "max", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore1 {
      var _value: Int? = null
      var _min: Int? = null
      var _max: Int? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore1(
        value = _value,
        min = _min,
        max = _max,
        label = _label,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore1,
    ) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.value)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.max)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.label)
    }
  }

  public object Probability1 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability1> {
    public val RESPONSE_NAMES: List<String> = listOf("relativeYear", "probability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability1 {
      var _relativeYear: Int? = null
      var _probability: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relativeYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _probability = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability1(
        relativeYear = _relativeYear,
        probability = _probability,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability1,
    ) {
      writer.name("relativeYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.relativeYear)
      writer.name("probability")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.probability)
    }
  }

  public object AirSources : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.AirSources> {
    public val RESPONSE_NAMES: List<String> = listOf("primary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.AirSources {
      var _primary: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primary = Primary2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.AirSources(
        primary = _primary,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.AirSources,
    ) {
      writer.name("primary")
      Primary2.obj().nullable().toJson(writer, customScalarAdapters, `value`.primary)
    }
  }

  public object Primary2 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary2> {
    public val RESPONSE_NAMES: List<String> = listOf("source", "riskScore", "riskGrowth", "badAirDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary2 {
      var _source: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source2? = null
      var _riskScore: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore2? = null
      var _riskGrowth: String? = null
      var _badAirDays: List<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.BadAirDay>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = Source2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _riskScore = RiskScore2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _riskGrowth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _badAirDays = BadAirDay.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary2(
        source = _source,
        riskScore = _riskScore,
        riskGrowth = _riskGrowth,
        badAirDays = _badAirDays,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary2,
    ) {
      writer.name("source")
      Source2.obj().nullable().toJson(writer, customScalarAdapters, `value`.source)
      writer.name("riskScore")
      RiskScore2.obj().nullable().toJson(writer, customScalarAdapters, `value`.riskScore)
      writer.name("riskGrowth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.riskGrowth)
      writer.name("badAirDays")
      BadAirDay.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.badAirDays)
    }
  }

  public object Source2 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source2> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source2 {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source2(
        name = _name,
        url = _url,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source2,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.url)
    }
  }

  public object RiskScore2 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore2> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "min", "max", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore2 {
      var _value: Int? = null
      var _min: Int? = null
      var _max: Int? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore2(
        value = _value,
        min = _min,
        max = _max,
        label = _label,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore2,
    ) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.value)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.max)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.label)
    }
  }

  public object BadAirDay : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.BadAirDay> {
    public val RESPONSE_NAMES: List<String> = listOf("relativeYear", "dayCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.BadAirDay {
      var _relativeYear: Int? = null
      var _dayCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relativeYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dayCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.BadAirDay(
        relativeYear = _relativeYear,
        dayCount = _dayCount,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.BadAirDay,
    ) {
      writer.name("relativeYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.relativeYear)
      writer.name("dayCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.dayCount)
    }
  }

  public object WindSources : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.WindSources> {
    public val RESPONSE_NAMES: List<String> = listOf("primary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.WindSources {
      var _primary: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primary = Primary3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.WindSources(
        primary = _primary,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.WindSources,
    ) {
      writer.name("primary")
      Primary3.obj().nullable().toJson(writer, customScalarAdapters, `value`.primary)
    }
  }

  public object Primary3 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary3> {
    public val RESPONSE_NAMES: List<String> = listOf("source", "riskScore", "probability", "riskGrowth", "historicCountAll", "historicCount10Year", "insuranceRecommendation", "insuranceSeparatePolicy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary3 {
      var _source: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source3? = null
      var _riskScore: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore3? = null
      var _probability: List<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability2>? = null
      var _riskGrowth: String? = null
      var _historicCountAll: Int? = null
      var _historicCount10Year: Int? = null
      var _insuranceRecommendation: String? = null
      var _insuranceSeparatePolicy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = Source3.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _riskScore = RiskScore3.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _probability = Probability2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _riskGrowth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _historicCountAll = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _historicCount10Year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _insuranceRecommendation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _insuranceSeparatePolicy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary3(
        source = _source,
        riskScore = _riskScore,
        probability = _probability,
        riskGrowth = _riskGrowth,
        historicCountAll = _historicCountAll,
        historicCount10Year = _historicCount10Year,
        insuranceRecommendation = _insuranceRecommendation,
        insuranceSeparatePolicy = _insuranceSeparatePolicy,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary3,
    ) {
      writer.name("source")
      Source3.obj().nullable().toJson(writer, customScalarAdapters, `value`.source)
      writer.name("riskScore")
      RiskScore3.obj().nullable().toJson(writer, customScalarAdapters, `value`.riskScore)
      writer.name("probability")
      Probability2.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.probability)
      writer.name("riskGrowth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.riskGrowth)
      writer.name("historicCountAll")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.historicCountAll)
      writer.name("historicCount10Year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.historicCount10Year)
      writer.name("insuranceRecommendation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.insuranceRecommendation)
      writer.name("insuranceSeparatePolicy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.insuranceSeparatePolicy)
    }
  }

  public object Source3 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source3> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source3 {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source3(
        name = _name,
        url = _url,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source3,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.url)
    }
  }

  public object RiskScore3 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore3> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "min", "max", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore3 {
      var _value: Int? = null
      var _min: Int? = null
      var _max: Int? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore3(
        value = _value,
        min = _min,
        max = _max,
        label = _label,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore3,
    ) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.value)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.max)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.label)
    }
  }

  public object Probability2 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability2> {
    public val RESPONSE_NAMES: List<String> = listOf("relativeYear", "probability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability2 {
      var _relativeYear: Int? = null
      var _probability: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relativeYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _probability = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability2(
        relativeYear = _relativeYear,
        probability = _probability,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability2,
    ) {
      writer.name("relativeYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.relativeYear)
      writer.name("probability")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.probability)
    }
  }

  public object HeatSources : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HeatSources> {
    public val RESPONSE_NAMES: List<String> = listOf("primary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HeatSources {
      var _primary: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primary = Primary4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HeatSources(
        primary = _primary,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HeatSources,
    ) {
      writer.name("primary")
      Primary4.obj().nullable().toJson(writer, customScalarAdapters, `value`.primary)
    }
  }

  public object Primary4 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary4> {
    public val RESPONSE_NAMES: List<String> = listOf("source", "riskScore", "riskGrowth", "percentile98Temp", "hotDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary4 {
      var _source: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source4? = null
      var _riskScore: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore4? = null
      var _riskGrowth: String? = null
      var _percentile98Temp: Double? = null
      var _hotDays: List<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HotDay>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = Source4.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _riskScore = RiskScore4.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _riskGrowth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _percentile98Temp = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hotDays = HotDay.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary4(
        source = _source,
        riskScore = _riskScore,
        riskGrowth = _riskGrowth,
        percentile98Temp = _percentile98Temp,
        hotDays = _hotDays,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary4,
    ) {
      writer.name("source")
      Source4.obj().nullable().toJson(writer, customScalarAdapters, `value`.source)
      writer.name("riskScore")
      RiskScore4.obj().nullable().toJson(writer, customScalarAdapters, `value`.riskScore)
      writer.name("riskGrowth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.riskGrowth)
      writer.name("percentile98Temp")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.percentile98Temp)
      writer.name("hotDays")
      HotDay.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.hotDays)
    }
  }

  public object Source4 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source4> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source4 {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source4(
        name = _name,
        url = _url,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source4,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.url)
    }
  }

  public object RiskScore4 : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore4> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "min", "max", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore4 {
      var _value: Int? = null
      var _min: Int? = null
      var _max: Int? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore4(
        value = _value,
        min = _min,
        max = _max,
        label = _label,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore4,
    ) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.value)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.max)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.label)
    }
  }

  public object HotDay : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HotDay> {
    public val RESPONSE_NAMES: List<String> = listOf("relativeYear", "dayCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HotDay {
      var _relativeYear: Int? = null
      var _dayCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relativeYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dayCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HotDay(
        relativeYear = _relativeYear,
        dayCount = _dayCount,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.HotDay,
    ) {
      writer.name("relativeYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.relativeYear)
      writer.name("dayCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.dayCount)
    }
  }
}
