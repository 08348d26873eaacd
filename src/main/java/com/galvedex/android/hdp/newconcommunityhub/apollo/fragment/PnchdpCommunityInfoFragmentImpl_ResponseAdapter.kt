/*
 * Converts the JSON of a community info fragment to and from Kotlin objects, using one adapter
 * object for each nested type. The top adapter reads eleven keys and passes each nested object or
 * array to the adapter for that type. Each of those is wrapped by obj(), nullable() and list(), so
 * the wrappers open and close the JSON object or array and let JSON null through. The nested
 * adapters repeat this one level down: FirstPhoto, MixedSources and Jpeg for the photo, and
 * Properties with Spec, Plan and Lot for the listings. Each fromJson gathers fields in local
 * variables and builds the value after its loop, and each toJson writes every key in a fixed
 * order.
 */
package com.galvedex.android.hdp.newconcommunityhub.apollo.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunityMarketingStatus_ResponseAdapter

/**
 * Only groups the adapters and holds no state of its own, so each member object is used directly,
 * for example FirstPhoto.obj() from inside another adapter.
 */
public object PnchdpCommunityInfoFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the whole fragment. Its fromJson starts reading names at once and never opens or
   * closes an object, so the reader must already be inside the fragment's JSON object when it is
   * called.
   */
  @StabilityInferred(parameters = 0)
  public object PnchdpCommunityInfoFragment :
      Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment> {
    /**
     * The position of each name here is the number of its branch in fromJson, because selectName
     * returns that position. Inserting or reordering a name means renumbering the when branches to
     * match. The key firstPhoto is the alias that the selections give to the images field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("firstPhoto", "style", "marketingStatus",
        "comingSoonInferred", "isPairedPlanCommunity", "videos", "name", "description", "amenities",
        "properties", "featureConfig")

    /**
     * Keys that are absent from the JSON leave their variable at null, so the result carries null
     * for them instead of failing. If a key appears twice, the later value wins, because each
     * branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment {
      var _firstPhoto: List<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FirstPhoto?>? = null
      var _style: String? = null
      var _marketingStatus: CommunityMarketingStatus? = null
      var _comingSoonInferred: Boolean? = null
      var _isPairedPlanCommunity: Boolean? = null
      var _videos: List<String?>? = null
      var _name: String? = null
      var _description: String? = null
      var _amenities: List<String?>? = null
      var _properties: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Properties? = null
      var _featureConfig: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FeatureConfig? = null
      // Runs once per matched key. Any selectName result outside 0 to 10 reaches the else branch
      // and ends the reading of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. obj() parses one photo object, nullable()
          // allows a null element, list() parses the array, and the outer nullable() allows the
          // whole field to be null, giving List<FirstPhoto?>?. For example, [null, {mixedSources:
          // null}] yields a two-element list whose first element is null.
          0 -> _firstPhoto =
              FirstPhoto.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are mapped by the generated CommunityMarketingStatus adapter. nullable()
          // only adds the JSON null case around it.
          2 -> _marketingStatus = CommunityMarketingStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _comingSoonInferred = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isPairedPlanCommunity =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // videos and amenities are arrays of plain strings, so there is no obj() in the chain.
          // NullableStringAdapter already lets each element be null.
          5 -> _videos = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // properties is a single object rather than an array, so it takes obj().nullable() with
          // no list().
          9 -> _properties = Properties.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _featureConfig = FeatureConfig.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The value is built only after the loop ends, so the JSON may send its keys in any order.
      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment(
          firstPhoto = _firstPhoto,
          style = _style,
          marketingStatus = _marketingStatus,
          comingSoonInferred = _comingSoonInferred,
          isPairedPlanCommunity = _isPairedPlanCommunity,
          videos = _videos,
          name = _name,
          description = _description,
          amenities = _amenities,
          properties = _properties,
          featureConfig = _featureConfig
        )
    }

    /**
     * Writes only name/value pairs and never calls beginObject or endObject. The caller must have
     * opened the object, which is the same contract fromJson has with its reader.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
    ) {
      // Every key is written even when its value is null, so the output always holds all eleven
      // keys. Each name call comes immediately before its value, and each value uses the same
      // wrapped adapter as the matching branch in fromJson.
      writer.name("firstPhoto")
      FirstPhoto.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.firstPhoto)
      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("marketingStatus")
      CommunityMarketingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.marketingStatus)
      writer.name("comingSoonInferred")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.comingSoonInferred)
      writer.name("isPairedPlanCommunity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPairedPlanCommunity)
      writer.name("videos")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.videos)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("amenities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.amenities)
      writer.name("properties")
      Properties.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
      writer.name("featureConfig")
      FeatureConfig.obj().nullable().toJson(writer, customScalarAdapters,
          value.featureConfig)
    }
  }

  /**
   * Reads one element of the firstPhoto array. Like every nested adapter in this file, it is only
   * reached through obj(), which opens and closes the element's object around this code.
   */
  @StabilityInferred(parameters = 0)
  public object FirstPhoto : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FirstPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("mixedSources")

    /**
     * With only one known key, an element such as {} or one holding only other keys gives
     * FirstPhoto(mixedSources = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FirstPhoto {
      var _mixedSources: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.MixedSources? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mixedSources = MixedSources.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FirstPhoto(
        mixedSources = _mixedSources
      )
    }

    /**
     * Writes mixedSources even when it is null, so each element written back keeps the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FirstPhoto) {
      writer.name("mixedSources")
      MixedSources.obj().nullable().toJson(writer, customScalarAdapters, value.mixedSources)
    }
  }

  /**
   * Holds the image sources of one photo. Its only key, jpeg, is an array of Jpeg objects, and any
   * of those objects may be null.
   */
  @StabilityInferred(parameters = 0)
  public object MixedSources : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.MixedSources> {
    private val RESPONSE_NAMES: List<String> = listOf("jpeg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.MixedSources {
      var _jpeg: List<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Jpeg?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same four-layer wrapping as firstPhoto: a nullable array of nullable Jpeg objects.
          0 -> _jpeg = Jpeg.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.MixedSources(
        jpeg = _jpeg
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.MixedSources) {
      writer.name("jpeg")
      Jpeg.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.jpeg)
    }
  }

  /**
   * Reads one image source as a url string and an integer width. For example, {url: u, width: 800}
   * gives Jpeg(url = u, width = 800).
   */
  @StabilityInferred(parameters = 0)
  public object Jpeg : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Jpeg> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Jpeg {
      var _url: String? = null
      var _width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // width goes through NullableIntAdapter, so it becomes a Kotlin Int, while the url stays
          // a plain string.
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Jpeg(
        url = _url,
        width = _width
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Jpeg) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Reads three separate listing arrays, specs, plans and lots. Each element has its own wrapper
   * type, Spec, Plan or Lot, even though all three hold just one property object.
   */
  @StabilityInferred(parameters = 0)
  public object Properties : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Properties> {
    private val RESPONSE_NAMES: List<String> = listOf("specs", "plans", "lots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Properties {
      var _specs: List<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Spec?>? = null
      var _plans: List<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Plan?>? = null
      var _lots: List<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Lot?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array is decoded independently, so a missing or null array leaves only that field
          // null while the others are still filled.
          0 -> _specs = Spec.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _plans = Plan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _lots = Lot.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Properties(
        specs = _specs,
        plans = _plans,
        lots = _lots
      )
    }

    /**
     * Writes the three arrays in the same order as RESPONSE_NAMES, each with its null case kept as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Properties) {
      writer.name("specs")
      Spec.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.specs)
      writer.name("plans")
      Plan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.plans)
      writer.name("lots")
      Lot.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lots)
    }
  }

  /**
   * Wraps the property object of one spec. That object is read by Property, which is distinct from
   * the Property1 and Property2 that Plan and Lot use.
   */
  @StabilityInferred(parameters = 0)
  public object Spec : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Spec> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Spec {
      var _property: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Spec(
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Spec) {
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Reads price as Int, livingAreaValue as Double and livingAreaUnitsShort as a string. For
   * example, {price: 450000, livingAreaValue: 1850.5, livingAreaUnitsShort: sqft} gives
   * Property(450000, 1850.5, sqft). Property1 and Property2 read the same three keys in the same
   * way but produce different Kotlin types, so a change to one of them does not carry over to the
   * others.
   */
  @StabilityInferred(parameters = 0)
  public object Property : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("price", "livingAreaValue", "livingAreaUnitsShort")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property {
      var _price: Int? = null
      var _livingAreaValue: Double? = null
      var _livingAreaUnitsShort: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // price uses the Int adapter while livingAreaValue uses the Double adapter, so only the
          // area keeps a fractional part.
          0 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property(
        price = _price,
        livingAreaValue = _livingAreaValue,
        livingAreaUnitsShort = _livingAreaUnitsShort
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property) {
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("livingAreaUnitsShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
    }
  }

  /**
   * Same shape as Spec, but its property is read by Property1, so a plan's property has a type of
   * its own.
   */
  @StabilityInferred(parameters = 0)
  public object Plan : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Plan> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Plan {
      var _property: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _property = Property1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Plan(
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Plan) {
      writer.name("property")
      Property1.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Same three keys and adapters as Property, kept as a separate type for plans.
   */
  @StabilityInferred(parameters = 0)
  public object Property1 : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property1> {
    private val RESPONSE_NAMES: List<String> = listOf("price", "livingAreaValue", "livingAreaUnitsShort")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property1 {
      var _price: Int? = null
      var _livingAreaValue: Double? = null
      var _livingAreaUnitsShort: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property1(
        price = _price,
        livingAreaValue = _livingAreaValue,
        livingAreaUnitsShort = _livingAreaUnitsShort
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property1) {
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("livingAreaUnitsShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
    }
  }

  /**
   * Same shape as Spec and Plan for lots, reading its property through Property2.
   */
  @StabilityInferred(parameters = 0)
  public object Lot : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Lot> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Lot {
      var _property: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _property = Property2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Lot(
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Lot) {
      writer.name("property")
      Property2.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Same three keys and adapters as Property, kept as a separate type for lots.
   */
  @StabilityInferred(parameters = 0)
  public object Property2 : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property2> {
    private val RESPONSE_NAMES: List<String> = listOf("price", "livingAreaValue", "livingAreaUnitsShort")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property2 {
      var _price: Int? = null
      var _livingAreaValue: Double? = null
      var _livingAreaUnitsShort: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property2(
        price = _price,
        livingAreaValue = _livingAreaValue,
        livingAreaUnitsShort = _livingAreaUnitsShort
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.Property2) {
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("livingAreaUnitsShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
    }
  }

  /**
   * Reads a single flag. When the flag is absent or null, arePAEmailLeadsEnabled stays null, which
   * the type keeps apart from false.
   */
  @StabilityInferred(parameters = 0)
  public object FeatureConfig : Adapter<com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FeatureConfig> {
    private val RESPONSE_NAMES: List<String> = listOf("arePAEmailLeadsEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FeatureConfig {
      var _arePAEmailLeadsEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _arePAEmailLeadsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FeatureConfig(
        arePAEmailLeadsEnabled = _arePAEmailLeadsEnabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment.FeatureConfig) {
      writer.name("arePAEmailLeadsEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.arePAEmailLeadsEnabled)
    }
  }
}
