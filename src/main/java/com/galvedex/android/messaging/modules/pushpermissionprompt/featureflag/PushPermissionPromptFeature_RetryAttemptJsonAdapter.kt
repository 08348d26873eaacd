/*
 * Converts PushPermissionPromptFeature.RetryAttempt to and from a JSON object with two required
 * fields, daysThreshold as a Long and opensThreshold as an Int. fromJson matches names against an
 * Options table, ignores unknown keys, rejects explicit nulls, and throws if either field is
 * absent at the end of the object. toJson writes both fields in a fixed order and refuses a null
 * value.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag.PushPermissionPromptFeature.RetryAttempt

public class PushPermissionPromptFeature_RetryAttemptJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetryAttempt>() {
  /**
   * Index 0 is daysThreshold and index 1 is opensThreshold, matching the when branches in
   * fromJson.
   */
  private val options: Options = Options.of("daysThreshold", "opensThreshold")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "daysThreshold")

  /**
   * Moshi's Int adapter rejects numbers outside Int range. For example, 3000000000 fails as
   * opensThreshold but parses as daysThreshold.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "opensThreshold")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PushPermissionPromptFeature.RetryAttempt").append(')') }

  public override fun fromJson(reader: JsonReader): RetryAttempt {
    // Both locals start null to mark fields not yet seen. A duplicate key overwrites the earlier
    // value.
    var daysThreshold: Long? = null
    var opensThreshold: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws unexpectedNull immediately rather than falling
        // through to the missing-field check.
        0 -> daysThreshold = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daysThreshold",
            "daysThreshold", reader)
        1 -> opensThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opensThreshold",
            "opensThreshold", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"daysThreshold":7} throws missingProperty for opensThreshold.
    // {"daysThreshold":7,"opensThreshold":3,"x":1} succeeds, with x skipped.
    return RetryAttempt(
        daysThreshold = daysThreshold ?: throw Util.missingProperty("daysThreshold", "daysThreshold", reader),
        opensThreshold = opensThreshold ?: throw Util.missingProperty("opensThreshold", "opensThreshold", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RetryAttempt?) {
    // A nullable RetryAttempt has to go through nullSafe() to be written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Produces {"daysThreshold":…,"opensThreshold":…} with both keys always present.
    writer.beginObject()
    writer.name("daysThreshold")
    longAdapter.toJson(writer, value.daysThreshold)
    writer.name("opensThreshold")
    intAdapter.toJson(writer, value.opensThreshold)
    writer.endObject()
  }
}
