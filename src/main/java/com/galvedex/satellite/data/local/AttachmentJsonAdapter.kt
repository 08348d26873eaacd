/*
 * Converts Attachment objects to and from JSON objects with Moshi, using the seventeen key names
 * in options. fromJson reads keys in any order through per-type delegate adapters and records
 * which defaulted properties arrived in a bitmask. When every defaulted property was seen, it
 * calls the primary constructor. Otherwise it calls a defaults constructor, found by reflection
 * and cached in constructorRef, that takes the mask. toJson writes every property back under the
 * same names in a fixed order.
 */
package com.galvedex.satellite.data.local

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class AttachmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Attachment>() {
  /**
   * The index of each name here is the value selectName returns and the case number in fromJson,
   * so inserting or reordering names shifts every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "messageId",
      "docId", "attachmentAddedMs", "attachmentExpirationMs", "attachmentMetadataStatus",
      "downloadUrl", "downloadUrlExpirationMs", "fileName", "fileSizeBytes", "fileType",
      "isAttachmentExpired", "previewUrl", "previewUrlExpirationMs", "sortOrder", "zDocId",
      "isAttachmentDeleted")

  /**
   * A JSON null read through this adapter comes back as null, and fromJson turns that into an
   * unexpectedNull error for each non-null String property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationId")

  /**
   * Used for the optional Long properties, so a JSON null is kept as null rather than rejected.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "attachmentAddedMs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "downloadUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "downloadUrlExpirationMs")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAttachmentExpired")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sortOrder")

  @Volatile
  private var constructorRef: Constructor<Attachment>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')')
  }

  override fun fromJson(reader: JsonReader): Attachment {
      // All 32 bits start set. Each branch for a property that has a default clears that
      // property's bit, so after the loop a set bit means the key never appeared.
      var result: Int = -1
      var conversationId: String? = null
      var messageId: String? = null
      var docId: String? = null
      var attachmentAddedMs: Long? = null
      var attachmentExpirationMs: Long? = null
      var attachmentMetadataStatus: String? = null
      var downloadUrl: String? = null
      var downloadUrlExpirationMs: Long? = 0L
      var fileName: String? = null
      var fileSizeBytes: Long? = 0L
      var fileType: String? = null
      var isAttachmentExpired: Boolean? = false
      var previewUrl: String? = null
      var previewUrlExpirationMs: Long? = null
      var sortOrder: Int? = 0
      var zDocId: String? = null
      var isAttachmentDeleted: Boolean? = false
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName gives the key's index in options, or -1 for a key not listed. A repeated
          // key overwrites the earlier value, and clearing the same bit twice changes nothing.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  conversationId = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("conversationId", "conversationId", reader)
                  // Bits follow parameter positions: conversationId is bit 0, messageId bit 1,
                  // attachmentAddedMs bit 3 and so on up to isAttachmentDeleted at bit 16.
                  result = result and 0xfffffffe.toInt()
              }
              1 -> {
                  messageId = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("messageId", "messageId", reader)
                  result = result and 0xfffffffd.toInt()
              }
              2 -> {
                  // docId has no default, so it clears no bit, and bit 2 stays set. A docId key
                  // that is never seen is caught after the loop with missingProperty.
                  docId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docId",
                      "docId", reader)
              }
              3 -> {
                  attachmentAddedMs = nullableLongAdapter.fromJson(reader)
                  result = result and 0xfffffff7.toInt()
              }
              4 -> {
                  attachmentExpirationMs = nullableLongAdapter.fromJson(reader)
                  result = result and 0xffffffef.toInt()
              }
              5 -> {
                  attachmentMetadataStatus = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("attachmentMetadataStatus", "attachmentMetadataStatus",
                      reader)
                  result = result and 0xffffffdf.toInt()
              }
              6 -> {
                  downloadUrl = nullableStringAdapter.fromJson(reader)
                  result = result and 0xffffffbf.toInt()
              }
              7 -> {
                  downloadUrlExpirationMs = longAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("downloadUrlExpirationMs", "downloadUrlExpirationMs",
                      reader)
                  result = result and 0xffffff7f.toInt()
              }
              8 -> {
                  fileName = nullableStringAdapter.fromJson(reader)
                  result = result and 0xfffffeff.toInt()
              }
              9 -> {
                  fileSizeBytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSizeBytes",
                      "fileSizeBytes", reader)
                  result = result and 0xfffffdff.toInt()
              }
              10 -> {
                  fileType = nullableStringAdapter.fromJson(reader)
                  result = result and 0xfffffbff.toInt()
              }
              11 -> {
                  isAttachmentExpired = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("isAttachmentExpired", "isAttachmentExpired", reader)
                  result = result and 0xfffff7ff.toInt()
              }
              12 -> {
                  previewUrl = nullableStringAdapter.fromJson(reader)
                  result = result and 0xffffefff.toInt()
              }
              13 -> {
                  previewUrlExpirationMs = nullableLongAdapter.fromJson(reader)
                  result = result and 0xffffdfff.toInt()
              }
              14 -> {
                  sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
                      "sortOrder", reader)
                  result = result and 0xffffbfff.toInt()
              }
              15 -> {
                  zDocId = nullableStringAdapter.fromJson(reader)
                  result = result and 0xffff7fff.toInt()
              }
              16 -> {
                  isAttachmentDeleted = booleanAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("isAttachmentDeleted", "isAttachmentDeleted", reader)
                  result = result and 0xfffeffff.toInt()
              }
          }
      }
      reader.endObject()
      // 0xfffe0004 has only bit 2 (docId) and bits 17 to 31 set, meaning bits 0, 1 and 3 to 16
      // were all cleared. For example, if only sortOrder is missing, bit 14 stays set and this
      // test fails.
      if (result == 0xfffe0004.toInt()) {
          // All parameters with default values are present; docId has none and must be read
          if (docId == null) {
              throw Util.missingProperty("docId", "docId", reader)
          }
          // The !! operators here cannot fail, because each bit is cleared only after its branch
          // stored a non-null value or threw.
          return Attachment(
              conversationId = conversationId!!,
              messageId = messageId!!,
              docId = docId,
              attachmentAddedMs = attachmentAddedMs,
              attachmentExpirationMs = attachmentExpirationMs,
              attachmentMetadataStatus = attachmentMetadataStatus!!,
              downloadUrl = downloadUrl,
              downloadUrlExpirationMs = downloadUrlExpirationMs!!,
              fileName = fileName,
              fileSizeBytes = fileSizeBytes!!,
              fileType = fileType,
              isAttachmentExpired = isAttachmentExpired!!,
              previewUrl = previewUrl,
              previewUrlExpirationMs = previewUrlExpirationMs,
              sortOrder = sortOrder!!,
              zDocId = zDocId,
              isAttachmentDeleted = isAttachmentDeleted!!
          )
      }
      // Some defaults are needed: call the synthetic defaults constructor with the presence mask
      val constructorRef = this.constructorRef ?:
          Attachment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The looked-up parameter types must match the defaults constructor exactly: the
          // seventeen property types in order, one Int mask, then the marker. Otherwise
          // getDeclaredConstructor throws NoSuchMethodException.
          this.constructorRef = it
      }
      // Checking here as well means a missing docId throws missingProperty on both paths, before
      // any constructor runs.
      if (docId == null) {
          throw Util.missingProperty("docId", "docId", reader)
      }
      // Arguments follow the parameter order of the lookup, and result is passed as the mask. Each
      // set bit for a defaulted parameter makes the constructor use its declared default, so an
      // object without sortOrder gets the default sortOrder. null fills the marker slot.
      return constructorRef.newInstance(
          conversationId,
          messageId,
          docId,
          attachmentAddedMs,
          attachmentExpirationMs,
          attachmentMetadataStatus,
          downloadUrl,
          downloadUrlExpirationMs,
          fileName,
          fileSizeBytes,
          fileType,
          isAttachmentExpired,
          previewUrl,
          previewUrlExpirationMs,
          sortOrder,
          zDocId,
          isAttachmentDeleted,
          result,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: Attachment?) {
      // This adapter itself never writes JSON null for the whole object, so callers that may hold
      // a null Attachment need the nullSafe() wrapper.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every property is written in the same order as options. Null optional properties go
      // through the nullable adapters, so whether their keys appear depends on the writer's
      // serializeNulls setting.
      writer.beginObject()
      writer.name("conversationId")
      stringAdapter.toJson(writer, value_.conversationId)
      writer.name("messageId")
      stringAdapter.toJson(writer, value_.messageId)
      writer.name("docId")
      stringAdapter.toJson(writer, value_.docId)
      writer.name("attachmentAddedMs")
      nullableLongAdapter.toJson(writer, value_.attachmentAddedMs)
      writer.name("attachmentExpirationMs")
      nullableLongAdapter.toJson(writer, value_.attachmentExpirationMs)
      writer.name("attachmentMetadataStatus")
      stringAdapter.toJson(writer, value_.attachmentMetadataStatus)
      writer.name("downloadUrl")
      nullableStringAdapter.toJson(writer, value_.downloadUrl)
      writer.name("downloadUrlExpirationMs")
      longAdapter.toJson(writer, value_.downloadUrlExpirationMs)
      writer.name("fileName")
      nullableStringAdapter.toJson(writer, value_.fileName)
      writer.name("fileSizeBytes")
      longAdapter.toJson(writer, value_.fileSizeBytes)
      writer.name("fileType")
      nullableStringAdapter.toJson(writer, value_.fileType)
      writer.name("isAttachmentExpired")
      booleanAdapter.toJson(writer, value_.isAttachmentExpired)
      writer.name("previewUrl")
      nullableStringAdapter.toJson(writer, value_.previewUrl)
      writer.name("previewUrlExpirationMs")
      nullableLongAdapter.toJson(writer, value_.previewUrlExpirationMs)
      writer.name("sortOrder")
      intAdapter.toJson(writer, value_.sortOrder)
      writer.name("zDocId")
      nullableStringAdapter.toJson(writer, value_.zDocId)
      writer.name("isAttachmentDeleted")
      booleanAdapter.toJson(writer, value_.isAttachmentDeleted)
      writer.endObject()
  }
}
