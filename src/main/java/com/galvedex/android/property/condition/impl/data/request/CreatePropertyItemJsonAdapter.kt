/*
 * Converts CreatePropertyItem to and from JSON with Moshi. fromJson matches each key against the
 * options table. It reads values through per-type adapters, skips unknown keys and checks the
 * required fields only after the whole object is read. toJson writes the same three keys in a
 * fixed order. propertyComponentId and displayName are required and may not be null, while
 * propertyItemType may be absent or null.
 */
package com.galvedex.android.property.condition.impl.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePropertyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePropertyItem>() {
  /**
   * The position of each name here is the index that selectName returns, so the 0, 1 and 2
   * branches in fromJson must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("propertyComponentId",
      "displayName", "propertyItemType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "propertyComponentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "propertyItemType")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreatePropertyItem").append(')') }

  public override fun fromJson(reader: JsonReader): CreatePropertyItem {
    var propertyComponentId: Long? = null
    var displayName: String? = null
    var propertyItemType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull, which is a
        // different error from the missingProperty raised later for an absent key.
        0 -> propertyComponentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("propertyComponentId", "propertyComponentId", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
        // Both a missing key and an explicit null leave propertyItemType null, so the two cases
        // cannot be told apart after parsing.
        2 -> propertyItemType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader in step, so an extra key such as
          // "extra":1 is ignored and does not raise an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"displayName":"x"} gets through the loop, then throws missingProperty here for
    // propertyComponentId.
    return CreatePropertyItem(
        propertyComponentId = propertyComponentId ?: throw Util.missingProperty("propertyComponentId", "propertyComponentId", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        propertyItemType = propertyItemType,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreatePropertyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyComponentId")
    longAdapter.toJson(writer, value_.propertyComponentId)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    // The key is always written. Whether a null propertyItemType then appears as null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.name("propertyItemType")
    nullableStringAdapter.toJson(writer, value_.propertyItemType)
    writer.endObject()
  }
}
