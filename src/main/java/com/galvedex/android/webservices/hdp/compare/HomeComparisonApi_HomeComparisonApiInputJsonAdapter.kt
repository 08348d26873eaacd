/*
 * Moshi adapter that turns a JSON object with "queryId" and "variables" into
 * HomeComparisonApiInput and back. Reading fills local variables and records in a bit mask whether
 * the defaulted queryId was seen. It then calls either the primary constructor or, when queryId
 * was absent, a reflected synthetic constructor that applies the Kotlin default. That constructor
 * is looked up once and cached in constructorRef, and writing emits both keys on every call.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi.HomeComparisonApiInput
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi.HomeComparisonQueryParams

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class HomeComparisonApi_HomeComparisonApiInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeComparisonApi.HomeComparisonApiInput>() {
  /**
   * Index order matches the when branches in fromJson: 0 is queryId and 1 is variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryId")

  private val homeComparisonQueryParamsAdapter: JsonAdapter<HomeComparisonQueryParams> =
      moshi.adapter(HomeComparisonQueryParams::class.java, emptySet(), "variables")

  /**
   * Set lazily on the first read that lacks queryId. Concurrent first reads may each look the
   * constructor up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<HomeComparisonApiInput>? = null

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("HomeComparisonApi.HomeComparisonApiInput").append(')')
      }

  public override fun fromJson(reader: JsonReader): HomeComparisonApiInput {
    var queryId: String? = null
    var variables: HomeComparisonQueryParams? = null
    // Starts with all bits set. Clearing bit 0 (and -2) marks queryId as read, and variables has
    // no bit because it is always required.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for queryId is rejected rather than replaced by the default.
            queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId",
                "queryId", reader)
            _mask0 = _mask0 and -2
        }
        1 -> {
            variables = homeComparisonQueryParamsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("variables", "variables", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, which means queryId was present, so the plain
    // constructor is enough.
    if (_mask0 == 0xfffffffe.toInt()) {
      return HomeComparisonApiInput(
        queryId!!,
        variables ?: throw Util.missingProperty("variables", "variables", reader)
      )
    } else {
      // Bit 0 is still set here, so the synthetic constructor ignores the null queryId passed in
      // and uses its default. A missing variables key still throws.
      val localConstructor = this.constructorRef ?:
          run {
            val
        localConstructor = HomeComparisonApiInput::class.java.getDeclaredConstructor(String::class.java,
            HomeComparisonQueryParams::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            localConstructor
          }
      return localConstructor.newInstance(
        queryId,
        variables ?: throw Util.missingProperty("variables", "variables", reader),
        _mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HomeComparisonApiInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryId")
    stringAdapter.toJson(writer, value_.queryId)
    writer.name("variables")
    homeComparisonQueryParamsAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
