/*
 * Converts GetNotedConditionsRequestDto to and from JSON with Moshi. The DTO's single field,
 * includeAttributeConditionTypes, has a default value. fromJson records in a bit mask whether the
 * field was read. When it was read, the constructor is called directly. Otherwise the adapter
 * looks up the defaults constructor by reflection, caches it, and calls it with the mask so that
 * the default value is applied. toJson always writes the list.
 */
package com.galvedex.android.property.condition.impl.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetNotedConditionsRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetNotedConditionsRequestDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("includeAttributeConditionTypes")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "includeAttributeConditionTypes")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetNotedConditionsRequestDto").append(')') }

  /**
   * Caches the reflective constructor lookup for reuse. Being volatile, a value stored by one
   * thread is seen by others, and concurrent first calls at worst each look up and store an
   * equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetNotedConditionsRequestDto>? = null

  public override fun fromJson(reader: JsonReader): GetNotedConditionsRequestDto {
    var includeAttributeConditionTypes: List<String>? = null
    // The mask starts with every bit set, which means use the default value. Bit 0 stands for
    // includeAttributeConditionTypes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          includeAttributeConditionTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeAttributeConditionTypes", "includeAttributeConditionTypes", reader)
          // Clears bit 0 to mark the field as supplied, so the mask becomes -2, that is
          // 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"includeAttributeConditionTypes":["a"]} gives a mask of -2 and takes the direct
    // path. {} leaves the mask at -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetNotedConditionsRequestDto(
          includeAttributeConditionTypes = includeAttributeConditionTypes as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetNotedConditionsRequestDto> =
          this.constructorRef ?:
              GetNotedConditionsRequestDto::class.java.getDeclaredConstructor(MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup parameters must match the DTO's defaults constructor: the list, an int
              // mask, and the marker type.
              this.constructorRef = it
            }
      // Passes null for an unread list together with bit 0 set, so the constructor replaces the
      // null with the field's default value.
      localConstructor.newInstance(
          includeAttributeConditionTypes,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetNotedConditionsRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("includeAttributeConditionTypes")
    // A null instance was rejected above, and the list adapter writes whatever list the DTO holds,
    // which may be empty.
    listOfStringAdapter.toJson(writer, value_.includeAttributeConditionTypes)
    writer.endObject()
  }
}
