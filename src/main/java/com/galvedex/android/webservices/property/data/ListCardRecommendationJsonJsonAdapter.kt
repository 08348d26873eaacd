/*
 * Maps ListCardRecommendationJson to and from a JSON object holding two arrays,
 * flexFieldRecommendations and ctaRecommendations. The list adapters come from Moshi for
 * parameterized List types, so each array element goes to whatever adapter Moshi resolves for that
 * element class. fromJson fills the two lists by key, and toJson writes them back in the same key
 * order as options. A list whose key is missing stays null rather than becoming an empty list.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
public class ListCardRecommendationJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListCardRecommendationJson>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("flexFieldRecommendations", "ctaRecommendations")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List class would lose to
   * erasure, so Moshi can pick an adapter for FlexFieldRecommendationJson elements.
   */
  private val nullableListOfFlexFieldRecommendationJsonAdapter:
      JsonAdapter<List<FlexFieldRecommendationJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FlexFieldRecommendationJson::class.java), emptySet(), "flexFieldRecommendations")

  private val nullableListOfCtaRecommendationJsonAdapter:
      JsonAdapter<List<CtaRecommendationJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CtaRecommendationJson::class.java), emptySet(), "ctaRecommendations")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ListCardRecommendationJson").append(')') }

  public override fun fromJson(reader: JsonReader): ListCardRecommendationJson {
    var flexFieldRecommendations: List<FlexFieldRecommendationJson>? = null
    var ctaRecommendations: List<CtaRecommendationJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            flexFieldRecommendations =
                nullableListOfFlexFieldRecommendationJsonAdapter.fromJson(reader)
        1 ->
            ctaRecommendations = nullableListOfCtaRecommendationJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListCardRecommendationJson(
        flexFieldRecommendations = flexFieldRecommendations,
        ctaRecommendations = ctaRecommendations
    )
  }

  /**
   * Throws for a null value rather than writing JSON null. Null lists inside a non-null value are
   * still passed to the list adapters, and whether their keys appear in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ListCardRecommendationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flexFieldRecommendations")
    nullableListOfFlexFieldRecommendationJsonAdapter.toJson(writer, value_.flexFieldRecommendations)
    writer.name("ctaRecommendations")
    nullableListOfCtaRecommendationJsonAdapter.toJson(writer, value_.ctaRecommendations)
    writer.endObject()
  }
}
