/*
 * Converts PushPermissionPromptFeature.Config to and from a JSON object with three required
 * fields: two Long delays and a list of RetryAttempt. Reading walks the object's names once, maps
 * each name to an index through a prebuilt Options table, skips names it does not know, and after
 * endObject requires all three fields to have been seen. Writing emits the three fields in a fixed
 * order. List elements are read and written by whatever RetryAttempt adapter the given Moshi
 * supplies.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag.PushPermissionPromptFeature.Config
import com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag.PushPermissionPromptFeature.RetryAttempt

public class PushPermissionPromptFeature_ConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Config>() {
  /**
   * The position of each name here is the index matched in fromJson's when. Reordering this list
   * means changing those branches to match.
   */
  private val options: Options = Options.of("initialDelaySeconds", "retryCheckDelaySeconds",
      "retryAttempts")

  /**
   * A single Long adapter serves both initialDelaySeconds and retryCheckDelaySeconds.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "initialDelaySeconds")

  /**
   * Asking for the parameterized List<RetryAttempt> type makes Moshi use its collection adapter,
   * which delegates each element to the RetryAttempt adapter.
   */
  private val listOfRetryAttemptAdapter: JsonAdapter<List<RetryAttempt>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RetryAttempt::class.java),
      emptySet(), "retryAttempts")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PushPermissionPromptFeature.Config").append(')') }

  public override fun fromJson(reader: JsonReader): Config {
    // Null here means the field has not been seen yet. A repeated name overwrites the earlier
    // value, so the last occurrence wins.
    var initialDelaySeconds: Long? = null
    var retryCheckDelaySeconds: Long? = null
    var retryAttempts: List<RetryAttempt>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unmatched name without consuming it, which is why the -1
      // branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull instead of being treated as
        // absent.
        0 -> initialDelaySeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialDelaySeconds",
            "initialDelaySeconds", reader)
        1 -> retryCheckDelaySeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retryCheckDelaySeconds",
            "retryCheckDelaySeconds", reader)
        2 -> retryAttempts = listOfRetryAttemptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retryAttempts",
            "retryAttempts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty. For example,
    // {"initialDelaySeconds":5,"retryCheckDelaySeconds":10} fails on retryAttempts, while
    // "retryAttempts":[] is accepted.
    return Config(
        initialDelaySeconds = initialDelaySeconds ?: throw Util.missingProperty("initialDelaySeconds", "initialDelaySeconds", reader),
        retryCheckDelaySeconds = retryCheckDelaySeconds ?: throw Util.missingProperty("retryCheckDelaySeconds", "retryCheckDelaySeconds", reader),
        retryAttempts = retryAttempts ?: throw Util.missingProperty("retryAttempts", "retryAttempts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Config?) {
    // A null Config cannot be written by this adapter itself. Callers need a nullSafe() wrapper to
    // emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains all three keys, in the same order as the Options table.
    writer.beginObject()
    writer.name("initialDelaySeconds")
    longAdapter.toJson(writer, value.initialDelaySeconds)
    writer.name("retryCheckDelaySeconds")
    longAdapter.toJson(writer, value.retryCheckDelaySeconds)
    writer.name("retryAttempts")
    listOfRetryAttemptAdapter.toJson(writer, value.retryAttempts)
    writer.endObject()
  }
}
