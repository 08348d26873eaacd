/*
 * Converts PropertyConditionDto to and from a JSON object with 20 named keys, using Moshi. Each
 * value is read or written through a delegate adapter that Moshi builds once, when this adapter is
 * constructed. While reading, fromJson records which keys it saw in a bitmask. If every key was
 * seen, it calls the normal constructor. Otherwise it calls, by reflection, the constructor Kotlin
 * emits for default parameter values, so absent keys take the class defaults. toJson writes every
 * property in a fixed order and rejects a null object.
 */
package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("PrivatePropertyName")
@StabilityInferred(parameters = 0)
public class PropertyConditionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyConditionDto>() {
  /**
   * The capacity of 42 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 20 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(
      42
  ) {
      append("GeneratedJsonAdapter(")
      append("PropertyConditionDto")
      append(')')
   }

  /**
   * Each key's position in this list is the index that selectName returns in fromJson, and also
   * the bit it clears in mask0. Reordering, inserting or removing a key without renumbering the
   * when branches and the bit shifts maps values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("propertyConditionId", "listingAlias", "propertyConditionTemplateId", "userActionExpected", "name", "journeyId", "createdDate", "updatedDate", "accessedDate", "sharedDate", "completedDate", "isArchived", "summaryActions", "status", "associations", "signingParticipants", "fieldsData", "nextSteps", "latestActivity", "phase")

  /**
   * This one Long? adapter serves all 8 Long properties. Likewise, the String? and Boolean?
   * adapters below are each shared by every property of that type.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "propertyConditionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "listingAlias")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "userActionExpected")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can pick the element adapter for
   * each list instead of reading untyped maps.
   */
  private val nullableListOfPropertyConditionStateActionDtoAdapter:
      JsonAdapter<List<PropertyConditionStateActionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PropertyConditionStateActionDto::class.java), emptySet(), "summaryActions")

  private val nullableListOfPropertyConditionAssociationDtoAdapter:
      JsonAdapter<List<PropertyConditionAssociationDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PropertyConditionAssociationDto::class.java), emptySet(), "associations")

  private val nullableListOfPropertyConditionUserDtoAdapter:
      JsonAdapter<List<PropertyConditionUserDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PropertyConditionUserDto::class.java), emptySet(), "signingParticipants")

  private val nullableListOfPropertyConditionFieldDataDtoAdapter:
      JsonAdapter<List<PropertyConditionFieldDataDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PropertyConditionFieldDataDto::class.java), emptySet(), "fieldsData")

  private val nullableListOfPropertyConditionStepDataDtoAdapter:
      JsonAdapter<List<PropertyConditionStepDataDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PropertyConditionStepDataDto::class.java), emptySet(), "nextSteps")

  private val nullablePropertyConditionActivityDtoAdapter: JsonAdapter<PropertyConditionActivityDto?>
      = moshi.adapter(PropertyConditionActivityDto::class.java, emptySet(), "latestActivity")

  private val nullablePropertyConditionPhaseAdapter: JsonAdapter<PropertyConditionPhase?> =
      moshi.adapter(PropertyConditionPhase::class.java, emptySet(), "phase")

  @Volatile
  private var constructorRef: Constructor<PropertyConditionDto>? = null

  /**
   * Reads one JSON object, leaving each property null until its key appears. A later duplicate key
   * overwrites the earlier value. Fails if the reader is not positioned at an object or if a
   * delegate adapter rejects a value.
   */
  public override fun fromJson(reader: JsonReader): PropertyConditionDto {
    var propertyConditionId: Long? = null
    var listingAlias: String? = null
    var propertyConditionTemplateId: Long? = null
    var userActionExpected: Boolean? = null
    var name: String? = null
    var journeyId: Long? = null
    var createdDate: Long? = null
    var updatedDate: Long? = null
    var accessedDate: Long? = null
    var sharedDate: Long? = null
    var completedDate: Long? = null
    var isArchived: Boolean? = null
    var summaryActions: List<PropertyConditionStateActionDto>? = null
    var status: String? = null
    var associations: List<PropertyConditionAssociationDto>? = null
    var signingParticipants: List<PropertyConditionUserDto>? = null
    var fieldsData: List<PropertyConditionFieldDataDto>? = null
    var nextSteps: List<PropertyConditionStepDataDto>? = null
    var latestActivity: PropertyConditionActivityDto? = null
    var phase: PropertyConditionPhase? = null
    // Starts with all 32 bits set, where a set bit means "key not seen". Bit i is cleared when the
    // key at options index i is read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of the next key, or -1 when the key is not in the
      // list.
      when (reader.selectName(options)) {
        0 -> {
          // PropertyConditionId
          propertyConditionId = nullableLongAdapter.fromJson(reader)
          // A key present with an explicit JSON null still clears its bit. The property then gets
          // null rather than its default. For example, reading only "name" and "phase" clears bits
          // 4 and 19, which leaves mask0 at 0xFFF7FFEF.
          mask0 = mask0 and (1 shl 0).inv()           }
        1 -> {
          // ListingAlias
          listingAlias = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()           }
        2 -> {
          // PropertyConditionTemplateId
          propertyConditionTemplateId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()           }
        3 -> {
          // UserActionExpected
          userActionExpected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()           }
        4 -> {
          // Name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()           }
        5 -> {
          // JourneyId
          journeyId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()           }
        6 -> {
          // CreatedDate
          createdDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()           }
        7 -> {
          // UpdatedDate
          updatedDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()           }
        8 -> {
          // AccessedDate
          accessedDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()           }
        9 -> {
          // SharedDate
          sharedDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()           }
        10 -> {
          // CompletedDate
          completedDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()           }
        11 -> {
          // IsArchived
          isArchived = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()           }
        12 -> {
          // SummaryActions
          summaryActions = nullableListOfPropertyConditionStateActionDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()           }
        13 -> {
          // Status
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()           }
        14 -> {
          // Associations
          associations = nullableListOfPropertyConditionAssociationDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()           }
        15 -> {
          // SigningParticipants
          signingParticipants = nullableListOfPropertyConditionUserDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()           }
        16 -> {
          // FieldsData
          fieldsData = nullableListOfPropertyConditionFieldDataDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()           }
        17 -> {
          // NextSteps
          nextSteps = nullableListOfPropertyConditionStepDataDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()           }
        18 -> {
          // LatestActivity
          latestActivity = nullablePropertyConditionActivityDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()           }
        19 -> {
          // Phase
          phase = nullablePropertyConditionPhaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()           }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: on -1, selectName leaves the unmatched name unread, so skipName
          // consumes it and skipValue then discards its value, whether scalar, array or object.
          reader.skipValue()
        }
      }
    }
    // Fails if the object is not properly closed, so trailing content inside the object is not
    // ignored.
    reader.endObject()
    // All 20 fields were present, so no defaults are needed.
    if (mask0 == 0xfff00000.toInt()) {
      // 0xfff00000 is -1 with exactly the low 20 bits cleared. That state is reached only when all
      // 20 keys appeared, so no bit asks for a default value.
      return PropertyConditionDto(
        propertyConditionId = propertyConditionId,
        listingAlias = listingAlias,
        propertyConditionTemplateId = propertyConditionTemplateId,
        userActionExpected = userActionExpected,
        name = name,
        journeyId = journeyId,
        createdDate = createdDate,
        updatedDate = updatedDate,
        accessedDate = accessedDate,
        sharedDate = sharedDate,
        completedDate = completedDate,
        isArchived = isArchived,
        summaryActions = summaryActions,
        status = status,
        associations = associations,
        signingParticipants = signingParticipants,
        fieldsData = fieldsData,
        nextSteps = nextSteps,
        latestActivity = latestActivity,
        phase = phase,
      )
    } else {
      // The lookup signature is the 20 property types, then an Int mask and Moshi's marker class.
      // This matches the constructor Kotlin produces for a class with default parameter values.
      // The lookup fails with an exception if PropertyConditionDto has no such constructor.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<PropertyConditionDto> =
          this.constructorRef ?:
              PropertyConditionDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, String::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java,
          PropertyConditionActivityDto::class.java, PropertyConditionPhase::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup is cached so that reflection runs only on the first object that lacks a
              // key.
              this.constructorRef = it
          }
      // The constructor uses the default for each parameter whose bit is still set in mask0. It
      // ignores the value passed there, which is null for every key not read. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          propertyConditionId,
          listingAlias,
          propertyConditionTemplateId,
          userActionExpected,
          name,
          journeyId,
          createdDate,
          updatedDate,
          accessedDate,
          sharedDate,
          completedDate,
          isArchived,
          summaryActions,
          status,
          associations,
          signingParticipants,
          fieldsData,
          nextSteps,
          latestActivity,
          phase,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 20 names in options order. Null properties are handed to their delegate adapters,
   * so whether a null key appears in the output follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PropertyConditionDto?) {
    if (value_ == null) {
      // A null object is never written as JSON null here. Callers that need that must wrap the
      // adapter with nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyConditionId")
    nullableLongAdapter.toJson(writer, value_.propertyConditionId)
    writer.name("listingAlias")
    nullableStringAdapter.toJson(writer, value_.listingAlias)
    writer.name("propertyConditionTemplateId")
    nullableLongAdapter.toJson(writer, value_.propertyConditionTemplateId)
    writer.name("userActionExpected")
    nullableBooleanAdapter.toJson(writer, value_.userActionExpected)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("journeyId")
    nullableLongAdapter.toJson(writer, value_.journeyId)
    writer.name("createdDate")
    nullableLongAdapter.toJson(writer, value_.createdDate)
    writer.name("updatedDate")
    nullableLongAdapter.toJson(writer, value_.updatedDate)
    writer.name("accessedDate")
    nullableLongAdapter.toJson(writer, value_.accessedDate)
    writer.name("sharedDate")
    nullableLongAdapter.toJson(writer, value_.sharedDate)
    writer.name("completedDate")
    nullableLongAdapter.toJson(writer, value_.completedDate)
    writer.name("isArchived")
    nullableBooleanAdapter.toJson(writer, value_.isArchived)
    writer.name("summaryActions")
    nullableListOfPropertyConditionStateActionDtoAdapter.toJson(writer, value_.summaryActions)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("associations")
    nullableListOfPropertyConditionAssociationDtoAdapter.toJson(writer, value_.associations)
    writer.name("signingParticipants")
    nullableListOfPropertyConditionUserDtoAdapter.toJson(writer, value_.signingParticipants)
    writer.name("fieldsData")
    nullableListOfPropertyConditionFieldDataDtoAdapter.toJson(writer, value_.fieldsData)
    writer.name("nextSteps")
    nullableListOfPropertyConditionStepDataDtoAdapter.toJson(writer, value_.nextSteps)
    writer.name("latestActivity")
    nullablePropertyConditionActivityDtoAdapter.toJson(writer, value_.latestActivity)
    writer.name("phase")
    nullablePropertyConditionPhaseAdapter.toJson(writer, value_.phase)
    writer.endObject()
  }
}
