/*
 * Implements the attachment DAO over a RoomDatabase by holding one insert adapter that writes an
 * Attachment as a full row. The adapter supplies an upsert statement with seventeen placeholders
 * and binds each entity field to its slot, turning nulls into SQL NULL and booleans into integers.
 */
package com.galvedex.satellite.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AttachmentDao_Impl(
  __db: RoomDatabase,
) : AttachmentDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * INSERT OR REPLACE means a row whose docId, messageId and conversationId all match an existing
   * row replaces that row instead of failing on the primary key.
   */
  private val __insertAdapterOfAttachment: EntityInsertAdapter<Attachment> =
      object : EntityInsertAdapter<Attachment>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `attachment` (`conversationId`,`messageId`,`docId`,`attachmentAddedMs`,`attachmentExpirationMs`,`attachmentMetadataStatus`,`downloadUrl`,`downloadUrlExpirationMs`,`fileName`,`fileSizeBytes`,`fileType`,`isAttachmentExpired`,`previewUrl`,`previewUrlExpirationMs`,`sortOrder`,`zDocId`,`isAttachmentDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder indices are 1-based and must follow the column list in the query in the same
        // order, so adding or moving a field in Attachment needs the same change in both places.
        protected override fun bind(statement: SQLiteStatement, entity: Attachment) {
          statement.bindText(1, entity.conversationId)
          statement.bindText(2, entity.messageId)
          statement.bindText(3, entity.docId)
          // Nullable fields bind SQL NULL only when the value is actually null. The entity
          // defaults are 0 or empty text, so a default-built Attachment never stores NULL here.
          val _tmpAttachmentAddedMs: Long? = entity.attachmentAddedMs
          if (_tmpAttachmentAddedMs == null) {
            statement.bindNull(4)
          } else {
            statement.bindLong(4, _tmpAttachmentAddedMs)
          }
          val _tmpAttachmentExpirationMs: Long? = entity.attachmentExpirationMs
          if (_tmpAttachmentExpirationMs == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpAttachmentExpirationMs)
          }
          statement.bindText(6, entity.attachmentMetadataStatus)
          val _tmpDownloadUrl: String? = entity.downloadUrl
          if (_tmpDownloadUrl == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpDownloadUrl)
          }
          statement.bindLong(8, entity.downloadUrlExpirationMs)
          val _tmpFileName: String? = entity.fileName
          if (_tmpFileName == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpFileName)
          }
          statement.bindLong(10, entity.fileSizeBytes)
          val _tmpFileType: String? = entity.fileType
          if (_tmpFileType == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpFileType)
          }
          // Booleans are stored as integers, true as 1 and false as 0, because SQLite has no
          // boolean column type.
          val _tmp: Int = if (entity.isAttachmentExpired) 1 else 0
          statement.bindLong(12, _tmp.toLong())
          val _tmpPreviewUrl: String? = entity.previewUrl
          if (_tmpPreviewUrl == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpPreviewUrl)
          }
          val _tmpPreviewUrlExpirationMs: Long? = entity.previewUrlExpirationMs
          if (_tmpPreviewUrlExpirationMs == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpPreviewUrlExpirationMs)
          }
          // sortOrder is widened to Long because the statement binds integer values only as 64-bit
          // numbers.
          statement.bindLong(15, entity.sortOrder.toLong())
          val _tmpZDocId: String? = entity.zDocId
          if (_tmpZDocId == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpZDocId)
          }
          val _tmp_1: Int = if (entity.isAttachmentDeleted) 1 else 0
          statement.bindLong(17, _tmp_1.toLong())
        }
      }

  public companion object {
    /**
     * The list is empty because every Attachment field maps to a built-in SQLite type without a
     * TypeConverter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
