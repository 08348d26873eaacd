/*
 * Converts ConversationalAiZhlNavAction to and from a JSON object whose "__typename", "loanID" and
 * "urlExperience" keys map to the typeName, loanId and urlExperience properties. fromJson clears
 * one mask bit per key it meets and skips unknown keys. It uses the plain constructor only when
 * all three keys appeared; otherwise it passes the mask to Kotlin's cached default-argument
 * constructor so defaults fill the missing ones. The nested object is handled by whatever adapter
 * moshi supplies for ConversationalAiUrlExperience.
 */
package com.galvedex.android.conversationalai.impl.event.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationalAiZhlNavActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConversationalAiZhlNavAction>() {
  init { ReaperInternal.logMethodEntry(709271197713234151L) } 
  
  /**
   * Key order here fixes the indices 0, 1 and 2 that selectName returns and that the when branches
   * below expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("__typename", "loanID",
      "urlExperience")
  
  /**
   * Shared by typeName and loanId, which are both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeName")
  
  private val nullableConversationalAiUrlExperienceAdapter:
      JsonAdapter<ConversationalAiUrlExperience?> = moshi.adapter(ConversationalAiUrlExperience::class.java,
      emptySet(), "urlExperience")
  
  @Volatile
  private var constructorRef:
      Constructor<ConversationalAiZhlNavAction>? = null
  
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConversationalAiZhlNavAction").append(')') }
  
  override fun fromJson(reader: JsonReader): ConversationalAiZhlNavAction {
    var typeName: String? = null
    var loanId: String? = null
    var urlExperience: ConversationalAiUrlExperience? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          loanId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          urlExperience = nullableConversationalAiUrlExperienceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all three keys are present is the mask -1 with bits 0, 1 and 2 cleared, which is
    // 0xfffffff8. Example: JSON with just "loanID" leaves 0xfffffffd, so the reflective path runs
    // and typeName and urlExperience take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConversationalAiZhlNavAction(
          typeName = typeName,
          loanId = loanId,
          urlExperience = urlExperience
      )
    }
    // The parameter types must match the properties in declared order, followed by the mask Int
    // and the marker, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<ConversationalAiZhlNavAction> =
        this.constructorRef ?:
        ConversationalAiZhlNavAction::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, ConversationalAiUrlExperience::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        typeName,
        loanId,
        urlExperience,
        mask0,
        null
    )
  }
  
  /**
   * Writes all three names every time; a null property is written as JSON null or dropped,
   * depending on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ConversationalAiZhlNavAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("__typename")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("loanID")
    nullableStringAdapter.toJson(writer, value_.loanId)
    writer.name("urlExperience")
    nullableConversationalAiUrlExperienceAdapter.toJson(writer, value_.urlExperience)
    writer.endObject()
  }

  companion object {
    init { ReaperInternal.logMethodEntry(709271197713234151L) }
  }}
