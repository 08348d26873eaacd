/*
 * Converts PropertyConditionStateActionDto to and from a JSON object with the keys "actionName"
 * and "isPrimaryAction", using Moshi. fromJson tracks which of the two keys it saw. When either is
 * missing, it builds the object through Kotlin's defaults constructor, found by reflection and
 * cached, so the missing property takes its declared default. toJson writes both properties and
 * rejects a null object.
 */
package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class PropertyConditionStateActionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyConditionStateActionDto>() {
  /**
   * Index 0 is "actionName" and index 1 is "isPrimaryAction". These indices match both the when
   * branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionName", "isPrimaryAction")

  private val nullablePropertyConditionsActionAdapter: JsonAdapter<PropertyConditionsAction?> =
      moshi.adapter(PropertyConditionsAction::class.java, emptySet(), "actionName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPrimaryAction")

  @Volatile
  private var constructorRef: Constructor<PropertyConditionStateActionDto>? = null

  public override fun fromJson(reader: JsonReader): PropertyConditionStateActionDto {
    var actionName: PropertyConditionsAction? = null
    var isPrimaryAction: Boolean? = null
    // All bits start set. Reading key i clears bit i, even when its value is JSON null, so an
    // explicit null is kept rather than replaced by a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // ActionName
          actionName = nullablePropertyConditionsActionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // IsPrimaryAction
          isPrimaryAction = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields were present, so no defaults are needed.
    return if (mask0 == 0xfffffffc.toInt()) {
      // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read. If only
      // "actionName" appears, mask0 is 0xFFFFFFFE instead, which selects the reflective path
      // below.
      PropertyConditionStateActionDto(
        actionName = actionName,
        isPrimaryAction = isPrimaryAction
      )
    } else {
      // The lookup signature is the two property types, then an Int mask and Moshi's marker class.
      // It matches the constructor Kotlin generates for default parameter values. The lookup fails
      // if no such constructor exists.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<PropertyConditionStateActionDto> =
          this.constructorRef ?:
              PropertyConditionStateActionDto::class.java.getDeclaredConstructor(PropertyConditionsAction::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Each parameter whose bit is still set takes its default and ignores the null passed here.
      // The final null fills the marker argument.
      localConstructor.newInstance(
          actionName,
          isPrimaryAction,
          mask0,
          null
      )
    }
  }

  /**
   * Writes both names in options order. A null property is passed to its delegate adapter, so the
   * writer's serializeNulls setting decides whether it is emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: PropertyConditionStateActionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionName")
    nullablePropertyConditionsActionAdapter.toJson(writer, value_.actionName)
    writer.name("isPrimaryAction")
    nullableBooleanAdapter.toJson(writer, value_.isPrimaryAction)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 31 for the class name,
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("PropertyConditionStateActionDto")
      append(')')
   }
}
