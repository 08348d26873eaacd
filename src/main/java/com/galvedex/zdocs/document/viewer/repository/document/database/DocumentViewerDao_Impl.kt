/*
 * Stores and loads documents, their revisions, pages and form fields in a Room database by binding
 * and stepping SQLite statements by hand, behind the DocumentViewerDao contract. Writes go through
 * one insert adapter (INSERT OR REPLACE) and one update adapter (UPDATE OR ABORT, matched by id,
 * plus revision_id for fields) per table, each run inside a blocking write transaction. Reads by
 * id build an IN list of placeholders with __inQuery, bind the ids in __queryByIds and map rows
 * with the __read helpers. A full document load runs in one read transaction: documents first,
 * then their pages and revisions, then those revisions' fields, joined by id in memory.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.createSingle
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.database.DocumentRevisionWithFields
import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity
import io.reactivex.rxjava3.core.Single
import java.util.Date
import kotlin.reflect.KClass

/**
 * Every override wraps its SQL in performBlocking or createSingle and passes two flags: whether
 * the work is read-only and whether it runs in a transaction. Single-statement reads skip the
 * transaction. Multi-query loads and all writes use one, so an exception inside the block rolls
 * back whatever that block wrote.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
internal class DocumentViewerDao_Impl(
  __db: RoomDatabase,
) : DocumentViewerDao() {
  /**
   * The database whose connections every query and adapter below runs on. It is assigned once in
   * init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * One instance, shared by all adapters and row readers. fromDate turns a Date into a nullable
   * Long and toDate turns a nullable Long back. They are used only for `expiration_date` and
   * `signature_signed_date`. Because this property is declared before the init block, it already
   * exists when the adapters that capture it are built.
   */
  private val __documentDatabaseConverters: DocumentDatabaseConverters = DocumentDatabaseConverters()

  /**
   * There is one insert adapter and one update adapter per table. Each holds its SQL text and a
   * bind function that fills the placeholders from one entity, in the order of the query's column
   * list.
   */
  private val __insertAdapterOfDocumentEntity: EntityInsertAdapter<DocumentEntity>
  private val __updateAdapterOfDocumentEntity: EntityDeleteOrUpdateAdapter<DocumentEntity>
  private val __insertAdapterOfDocumentRevisionEntity: EntityInsertAdapter<DocumentRevisionEntity>
  private val __updateAdapterOfDocumentRevisionEntity: EntityDeleteOrUpdateAdapter<DocumentRevisionEntity>
  private val __insertAdapterOfDocumentPageEntity: EntityInsertAdapter<DocumentPageEntity>
  private val __updateAdapterOfDocumentPageEntity: EntityDeleteOrUpdateAdapter<DocumentPageEntity>
  private val __insertAdapterOfDocumentFieldEntity: EntityInsertAdapter<DocumentFieldEntity>
  private val __updateAdapterOfDocumentFieldEntity: EntityDeleteOrUpdateAdapter<DocumentFieldEntity>
  init {
    this.__db = __db
    // OR REPLACE: inserting a document whose id already exists removes the old row and writes the
    // new one, instead of failing on the conflict.
    this.__insertAdapterOfDocumentEntity = object : EntityInsertAdapter<DocumentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `documents` (`id`,`name`) VALUES (?,?)"

      // Placeholder indexes start at 1 and follow the column list in the query text. A new column
      // must be added to both at the same position, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DocumentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }
    // OR ABORT makes a constraint violation throw. Because every update runs inside
    // performBlocking's transaction, that exception rolls back the whole batch.
    this.__updateAdapterOfDocumentEntity = object : EntityDeleteOrUpdateAdapter<DocumentEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `documents` SET `id` = ?,`name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DocumentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // The id is bound twice, once as the new value and once for the WHERE match, so the entity
        // updates the row carrying its own id. When no row matches, nothing changes and no error
        // is raised.
        statement.bindText(3, entity.id)
      }
    }
    // A revision row ties a revision number to a document through document_id. Inserting an
    // existing id replaces that row.
    this.__insertAdapterOfDocumentRevisionEntity = object : EntityInsertAdapter<DocumentRevisionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `revisions` (`id`,`document_id`,`revision`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DocumentRevisionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.documentId)
        // The Int revision is widened to Long for binding; the reader narrows it back with
        // toInt().
        statement.bindLong(3, entity.revision.toLong())
      }
    }
    this.__updateAdapterOfDocumentRevisionEntity = object : EntityDeleteOrUpdateAdapter<DocumentRevisionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `revisions` SET `id` = ?,`document_id` = ?,`revision` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DocumentRevisionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.documentId)
        statement.bindLong(3, entity.revision.toLong())
        statement.bindText(4, entity.id)
      }
    }
    // Page width, height and page_number are Ints stored through bindLong, while url is required
    // text.
    this.__insertAdapterOfDocumentPageEntity = object : EntityInsertAdapter<DocumentPageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pages` (`id`,`document_id`,`width`,`height`,`page_number`,`url`,`expiration_date`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DocumentPageEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.documentId)
        statement.bindLong(3, entity.width.toLong())
        statement.bindLong(4, entity.height.toLong())
        statement.bindLong(5, entity.pageNumber.toLong())
        statement.bindText(6, entity.url)
        // The converter's result is nullable, so NULL is bound when it gives none. __readPages
        // requires a non-null date for this column and throws on reading such a row.
        val _tmp: Long? = __documentDatabaseConverters.fromDate(entity.expiresAt)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp)
        }
      }
    }
    // Binds the same seven values in the same order as the insert adapter, then the id again at
    // index 8 for the WHERE clause.
    this.__updateAdapterOfDocumentPageEntity = object : EntityDeleteOrUpdateAdapter<DocumentPageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `pages` SET `id` = ?,`document_id` = ?,`width` = ?,`height` = ?,`page_number` = ?,`url` = ?,`expiration_date` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DocumentPageEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.documentId)
        statement.bindLong(3, entity.width.toLong())
        statement.bindLong(4, entity.height.toLong())
        statement.bindLong(5, entity.pageNumber.toLong())
        statement.bindText(6, entity.url)
        val _tmp: Long? = __documentDatabaseConverters.fromDate(entity.expiresAt)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp)
        }
        statement.bindText(8, entity.id)
      }
    }
    // Twenty-three columns, bound in column order. Floats are bound as doubles, booleans as 1 or 0
    // and field_type as the enum's name. Nullable values become NULL when absent, and the five
    // signature columns come last.
    this.__insertAdapterOfDocumentFieldEntity = object : EntityInsertAdapter<DocumentFieldEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `fields` (`id`,`revision_id`,`x`,`y`,`height`,`width`,`page_number`,`field_type`,`value`,`font_size`,`text_font`,`text_style`,`text_color`,`vertical_align`,`horizontal_align`,`is_transparent`,`is_read_only`,`is_required`,`signature_id`,`signature_signer_name`,`signature_signer_initials`,`signature_user_id`,`signature_signed_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DocumentFieldEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.revisionId)
        // Float to Double is exact, and the readers' toFloat() returns the same Float. For
        // example, 0.1f is bound as 0.10000000149011612 and reads back as 0.1f.
        statement.bindDouble(3, entity.x.toDouble())
        statement.bindDouble(4, entity.y.toDouble())
        statement.bindDouble(5, entity.height.toDouble())
        statement.bindDouble(6, entity.width.toDouble())
        statement.bindLong(7, entity.pageNumber.toLong())
        // Stores the FieldType constant's name as text; __FieldType_stringToEnum reverses it on
        // read.
        statement.bindText(8, __FieldType_enumToString(entity.fieldType))
        val _tmp9: String? = entity.value
        if (_tmp9 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp9)
        }
        val _tmp10: Float? = entity.fontSize
        if (_tmp10 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp10.toDouble())
        }
        val _tmp11: String? = entity.textFont
        if (_tmp11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp11)
        }
        val _tmp12: String? = entity.textStyle
        if (_tmp12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp12)
        }
        val _tmp13: String? = entity.textColor
        if (_tmp13 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp13)
        }
        val _tmp14: String? = entity.verticalAlign
        if (_tmp14 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp14)
        }
        val _tmp15: String? = entity.horizontalAlign
        if (_tmp15 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp15)
        }
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true.
        statement.bindLong(16, if (entity.isTransparent) 1L else 0L)
        statement.bindLong(17, if (entity.isReadOnly) 1L else 0L)
        statement.bindLong(18, if (entity.isRequired) 1L else 0L)
        // The embedded signature occupies columns 19 to 23, and a null signature writes NULL to
        // all five. A signature whose five members are all null writes the same five NULLs, so the
        // readers cannot tell the two apart and return a null signature for both.
        val _tmpSignature: FieldSignatureEmbedded? = entity.signature
        if (_tmpSignature != null) {
          val _tmp19: String? = _tmpSignature.id
          if (_tmp19 == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmp19)
          }
          val _tmp20: String? = _tmpSignature.signerName
          if (_tmp20 == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmp20)
          }
          val _tmp21: String? = _tmpSignature.signerInitials
          if (_tmp21 == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmp21)
          }
          val _tmp22: String? = _tmpSignature.userId
          if (_tmp22 == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmp22)
          }
          // signedDate goes through the same converter as page expiry dates, with NULL when the
          // converter gives none.
          val _tmp23: Long? = __documentDatabaseConverters.fromDate(_tmpSignature.signedDate)
          if (_tmp23 == null) {
            statement.bindNull(23)
          } else {
            statement.bindLong(23, _tmp23)
          }
        } else {
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
        }
      }
    }
    // Rows are matched by id and revision_id together, so a field with the same id under another
    // revision is left untouched. The 23 SET values are bound exactly as in the insert adapter,
    // and the pair is bound again at indexes 24 and 25.
    this.__updateAdapterOfDocumentFieldEntity = object : EntityDeleteOrUpdateAdapter<DocumentFieldEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `fields` SET `id` = ?,`revision_id` = ?,`x` = ?,`y` = ?,`height` = ?,`width` = ?,`page_number` = ?,`field_type` = ?,`value` = ?,`font_size` = ?,`text_font` = ?,`text_style` = ?,`text_color` = ?,`vertical_align` = ?,`horizontal_align` = ?,`is_transparent` = ?,`is_read_only` = ?,`is_required` = ?,`signature_id` = ?,`signature_signer_name` = ?,`signature_signer_initials` = ?,`signature_user_id` = ?,`signature_signed_date` = ? WHERE `id` = ? AND `revision_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DocumentFieldEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.revisionId)
        statement.bindDouble(3, entity.x.toDouble())
        statement.bindDouble(4, entity.y.toDouble())
        statement.bindDouble(5, entity.height.toDouble())
        statement.bindDouble(6, entity.width.toDouble())
        statement.bindLong(7, entity.pageNumber.toLong())
        statement.bindText(8, __FieldType_enumToString(entity.fieldType))
        val _tmp9: String? = entity.value
        if (_tmp9 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp9)
        }
        val _tmp10: Float? = entity.fontSize
        if (_tmp10 == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmp10.toDouble())
        }
        val _tmp11: String? = entity.textFont
        if (_tmp11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp11)
        }
        val _tmp12: String? = entity.textStyle
        if (_tmp12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp12)
        }
        val _tmp13: String? = entity.textColor
        if (_tmp13 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp13)
        }
        val _tmp14: String? = entity.verticalAlign
        if (_tmp14 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp14)
        }
        val _tmp15: String? = entity.horizontalAlign
        if (_tmp15 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp15)
        }
        statement.bindLong(16, if (entity.isTransparent) 1L else 0L)
        statement.bindLong(17, if (entity.isReadOnly) 1L else 0L)
        statement.bindLong(18, if (entity.isRequired) 1L else 0L)
        val _tmpSignature: FieldSignatureEmbedded? = entity.signature
        if (_tmpSignature != null) {
          val _tmp19: String? = _tmpSignature.id
          if (_tmp19 == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmp19)
          }
          val _tmp20: String? = _tmpSignature.signerName
          if (_tmp20 == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmp20)
          }
          val _tmp21: String? = _tmpSignature.signerInitials
          if (_tmp21 == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmp21)
          }
          val _tmp22: String? = _tmpSignature.userId
          if (_tmp22 == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmp22)
          }
          val _tmp23: Long? = __documentDatabaseConverters.fromDate(_tmpSignature.signedDate)
          if (_tmp23 == null) {
            statement.bindNull(23)
          } else {
            statement.bindLong(23, _tmp23)
          }
        } else {
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
        }
        // The WHERE pair comes from the entity itself, so the SET clause writes the same key
        // values back.
        statement.bindText(24, entity.id)
        statement.bindText(25, entity.revisionId)
      }
    }
  }

  /**
   * The load is read-only and runs in a transaction, so the documents, pages, revisions and fields
   * queries all see one state of the database. The SQL text is built at call time, but the queries
   * run only when the returned Single is subscribed.
   */
  public override fun loadDocumentsByIds(documentIds: Array<String>): Single<List<DocumentWithPagesAndFields>> {
    // Ids are bound as parameters, one placeholder per element; three ids give `SELECT * FROM
    // documents WHERE id IN (?,?,?)`. A duplicate id matches its row once, and ids with no row are
    // absent from the result.
    val _sql: String = __inQuery("SELECT * FROM documents WHERE id IN (", documentIds.size, ")")
    return createSingle(__db, true, true) { _connection ->
      __documentsWithPagesAndFields(_connection, _sql, documentIds)
    }
  }

  /**
   * Gives the same result as loadDocumentsByIds, but runs on the calling thread and blocks it
   * until all four queries finish.
   */
  public override fun getDocumentsByIds(documentIds: Array<String>): List<DocumentWithPagesAndFields> {
    val _sql: String = __inQuery("SELECT * FROM documents WHERE id IN (", documentIds.size, ")")
    return performBlocking(__db, true, true) { _connection ->
      __documentsWithPagesAndFields(_connection, _sql, documentIds)
    }
  }

  public override fun getFieldByIdAndRevision(fieldId: String, revisionId: String): DocumentFieldEntity? {
    val _sql: String = "SELECT * FROM fields WHERE id = ? AND revision_id = ?"
    // Read-only with no transaction, because only one statement runs. Only the first matching row
    // is read, and null is returned when step() finds none.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, fieldId)
        _stmt.bindText(2, revisionId)
        // Column positions are resolved once by name before any row is stepped. A missing column
        // throws here rather than during mapping.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRevisionId: Int = getColumnIndexOrThrow(_stmt, "revision_id")
        val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
        val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfPageNumber: Int = getColumnIndexOrThrow(_stmt, "page_number")
        val _columnIndexOfFieldType: Int = getColumnIndexOrThrow(_stmt, "field_type")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "font_size")
        val _columnIndexOfTextFont: Int = getColumnIndexOrThrow(_stmt, "text_font")
        val _columnIndexOfTextStyle: Int = getColumnIndexOrThrow(_stmt, "text_style")
        val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
        val _columnIndexOfVerticalAlign: Int = getColumnIndexOrThrow(_stmt, "vertical_align")
        val _columnIndexOfHorizontalAlign: Int = getColumnIndexOrThrow(_stmt, "horizontal_align")
        val _columnIndexOfIsTransparent: Int = getColumnIndexOrThrow(_stmt, "is_transparent")
        val _columnIndexOfIsReadOnly: Int = getColumnIndexOrThrow(_stmt, "is_read_only")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "is_required")
        val _columnIndexOfSignatureId: Int = getColumnIndexOrThrow(_stmt, "signature_id")
        val _columnIndexOfSignatureSignerName: Int = getColumnIndexOrThrow(_stmt, "signature_signer_name")
        val _columnIndexOfSignatureSignerInitials: Int = getColumnIndexOrThrow(_stmt, "signature_signer_initials")
        val _columnIndexOfSignatureUserId: Int = getColumnIndexOrThrow(_stmt, "signature_user_id")
        val _columnIndexOfSignatureSignedDate: Int = getColumnIndexOrThrow(_stmt, "signature_signed_date")
        if (_stmt.step()) {
          // The signature is null only when all five signature columns are NULL. If any one holds
          // a value, a FieldSignatureEmbedded is built with the rest as null. For example, a row
          // with only signature_signer_name set yields a signature carrying just signerName.
          val _tmpSignature: FieldSignatureEmbedded? = if (_stmt.isNull(_columnIndexOfSignatureId) && _stmt.isNull(_columnIndexOfSignatureSignerName) && _stmt.isNull(_columnIndexOfSignatureSignerInitials) && _stmt.isNull(_columnIndexOfSignatureUserId) && _stmt.isNull(_columnIndexOfSignatureSignedDate)) null else FieldSignatureEmbedded(
              id = if (_stmt.isNull(_columnIndexOfSignatureId)) null else _stmt.getText(_columnIndexOfSignatureId),
              signerName = if (_stmt.isNull(_columnIndexOfSignatureSignerName)) null else _stmt.getText(_columnIndexOfSignatureSignerName),
              signerInitials = if (_stmt.isNull(_columnIndexOfSignatureSignerInitials)) null else _stmt.getText(_columnIndexOfSignatureSignerInitials),
              userId = if (_stmt.isNull(_columnIndexOfSignatureUserId)) null else _stmt.getText(_columnIndexOfSignatureUserId),
              signedDate = if (_stmt.isNull(_columnIndexOfSignatureSignedDate)) null else __documentDatabaseConverters.toDate(_stmt.getLong(_columnIndexOfSignatureSignedDate)),
          )
          // field_type must hold the name of a FieldType constant, or the conversion throws and
          // the lookup fails.
          DocumentFieldEntity(
              id = _stmt.getText(_columnIndexOfId),
              revisionId = _stmt.getText(_columnIndexOfRevisionId),
              x = _stmt.getDouble(_columnIndexOfX).toFloat(),
              y = _stmt.getDouble(_columnIndexOfY).toFloat(),
              height = _stmt.getDouble(_columnIndexOfHeight).toFloat(),
              width = _stmt.getDouble(_columnIndexOfWidth).toFloat(),
              pageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt(),
              fieldType = __FieldType_stringToEnum(_stmt.getText(_columnIndexOfFieldType)),
              value = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue),
              fontSize = if (_stmt.isNull(_columnIndexOfFontSize)) null else _stmt.getDouble(_columnIndexOfFontSize).toFloat(),
              textFont = if (_stmt.isNull(_columnIndexOfTextFont)) null else _stmt.getText(_columnIndexOfTextFont),
              textStyle = if (_stmt.isNull(_columnIndexOfTextStyle)) null else _stmt.getText(_columnIndexOfTextStyle),
              textColor = if (_stmt.isNull(_columnIndexOfTextColor)) null else _stmt.getText(_columnIndexOfTextColor),
              verticalAlign = if (_stmt.isNull(_columnIndexOfVerticalAlign)) null else _stmt.getText(_columnIndexOfVerticalAlign),
              horizontalAlign = if (_stmt.isNull(_columnIndexOfHorizontalAlign)) null else _stmt.getText(_columnIndexOfHorizontalAlign),
              isTransparent = _stmt.getLong(_columnIndexOfIsTransparent).toInt() != 0,
              isReadOnly = _stmt.getLong(_columnIndexOfIsReadOnly).toInt() != 0,
              isRequired = _stmt.getLong(_columnIndexOfIsRequired).toInt() != 0,
              signature = _tmpSignature,
          )
        } else {
          null
        }
      } finally {
        // Closed in finally, so the statement is released whether mapping returns normally or
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * A single read of pages by their own ids, with no transaction and no related rows. Rows come
   * back in the order SQLite yields them, which need not match the order of pageIds.
   */
  public override fun getPagesByIds(pageIds: Array<String>): List<DocumentPageEntity> {
    val _sql: String = __inQuery("SELECT * FROM pages WHERE id IN (", pageIds.size, ")")
    return performBlocking(__db, true, false) { _connection ->
      __queryByIds(_connection, _sql, pageIds, ::__readPages)
    }
  }

  /**
   * Same pattern as getPagesByIds: one statement over `revisions`, mapped by __readRevisions, with
   * missing ids left out.
   */
  public override fun getRevisionsByIds(revisionIds: Array<String>): List<DocumentRevisionEntity> {
    val _sql: String = __inQuery("SELECT * FROM revisions WHERE id IN (", revisionIds.size, ")")
    return performBlocking(__db, true, false) { _connection ->
      __queryByIds(_connection, _sql, revisionIds, ::__readRevisions)
    }
  }

  public override fun updatePageImage(id: String, url: String, expiresAt: Date) {
    val _sql: String = "UPDATE pages SET url = ?, expiration_date = ? WHERE id = ?"
    // Changes only url and expiration_date of one page, inside a write transaction. If no page has
    // this id, step() completes and nothing changes.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, url)
        // Expiry goes through the converter as in the page adapters, with NULL bound when it gives
        // none.
        val _tmp: Long? = __documentDatabaseConverters.fromDate(expiresAt)
        if (_tmp == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindLong(2, _tmp)
        }
        _stmt.bindText(3, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the inherited implementation inside one write transaction, so if it throws, all writes it
   * made through this database roll back. Any of the insert or update methods below that it calls
   * join that enclosing transaction.
   */
  public override fun insertDocumentsWithPagesAndFields(vararg documentsWithPagesAndFields: DocumentWithPagesAndFields): Unit =
      performBlocking(__db, false, true) { _ ->
    super@DocumentViewerDao_Impl.insertDocumentsWithPagesAndFields(*documentsWithPagesAndFields)
  }

  /**
   * The insert adapter binds and runs its statement once per element, all in one write
   * transaction. An existing id is overwritten rather than rejected.
   */
  protected override fun insertDocuments(vararg documents: DocumentEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDocumentEntity.insert(_connection, documents)
  }

  /**
   * handleMultiple runs the update once per document. Ids without a row are skipped silently, and
   * the changed-row count is discarded.
   */
  protected override fun updateDocuments(vararg documents: DocumentEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDocumentEntity.handleMultiple(_connection, documents)
  }

  /**
   * Revisions are found later only through document_id, so a revision shows up in a document load
   * only when its document_id names a stored document.
   */
  protected override fun insertRevisions(vararg revisions: DocumentRevisionEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDocumentRevisionEntity.insert(_connection, revisions)
  }

  protected override fun updateRevisions(vararg revisions: DocumentRevisionEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDocumentRevisionEntity.handleMultiple(_connection, revisions)
  }

  /**
   * Loads group pages under the document whose id equals the page's document_id.
   */
  protected override fun insertPages(vararg pages: DocumentPageEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDocumentPageEntity.insert(_connection, pages)
  }

  protected override fun updatePages(vararg pages: DocumentPageEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDocumentPageEntity.handleMultiple(_connection, pages)
  }

  /**
   * A field appears in a document load only through its revision_id, which must name a revision of
   * a loaded document.
   */
  protected override fun insertFields(vararg fields: DocumentFieldEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDocumentFieldEntity.insert(_connection, fields)
  }

  /**
   * Each field is matched on its id together with its revisionId, so changing revisionId on the
   * entity targets a different row.
   */
  protected override fun updateFields(vararg fields: DocumentFieldEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDocumentFieldEntity.handleMultiple(_connection, fields)
  }

  /**
   * The documents [sql] selects, each with its pages and its revisions with their fields, read
   * on one connection.
   */
  private fun __documentsWithPagesAndFields(
    _connection: SQLiteConnection,
    sql: String,
    documentIds: Array<String>,
  ): List<DocumentWithPagesAndFields> {
    // Only the ids of documents actually found feed the next queries, so requested ids with no
    // document row fetch no pages or revisions.
    val _documents: List<DocumentEntity> = __queryByIds(_connection, sql, documentIds, ::__readDocuments)
    val _documentIds: List<String> = _documents.map { it.id }
    // groupBy keeps each document's pages in row order. A document with no pages has no map entry
    // and gets an empty list below through orEmpty().
    val _pages: Map<String, List<DocumentPageEntity>> = __fetchDocumentPageEntity(_connection, _documentIds).groupBy { it.documentId }
    val _revisions: List<DocumentRevisionEntity> = __fetchDocumentRevisionEntity(_connection, _documentIds)
    // Fields are fetched by revision id, so this must run after the revisions are read. Fields
    // whose revision_id matches none of those revisions are not loaded.
    val _fields: Map<String, List<DocumentFieldEntity>> = __fetchDocumentFieldEntity(_connection, _revisions.map { it.id }).groupBy { it.revisionId }
    // Suppose documents A and B have revisions r1 and r2 of A and r3 of B, with field f1 on r1 and
    // f2 on r3. A then gets r1 with [f1] and r2 with [], and B gets r3 with [f2]. The revision
    // list is scanned once per document.
    return _documents.map { _document ->
      DocumentWithPagesAndFields(
          documentEntity = _document,
          pageEntities = _pages[_document.id].orEmpty(),
          revisionsWithFields = _revisions.filter { it.documentId == _document.id }
              .map { DocumentRevisionWithFields(it, _fields[it.id].orEmpty()) },
      )
    }
  }

  /** The rows of `revisions` whose `document_id` is one of [keys]. */
  private fun __fetchDocumentRevisionEntity(_connection: SQLiteConnection, keys: Collection<String>): List<DocumentRevisionEntity> {
    // The early return skips the query entirely when no documents were found.
    if (keys.isEmpty()) return emptyList()
    return __queryByIds(_connection, __inQuery("SELECT * FROM `revisions` WHERE `document_id` IN (", keys.size, ")"),
        keys.toTypedArray(), ::__readRevisions)
  }

  /**
   * Reads every remaining row of an already-bound statement. It neither binds nor closes the
   * statement; __queryByIds does both around it.
   */
  private fun __readRevisions(_stmt: SQLiteStatement): List<DocumentRevisionEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "document_id")
    val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, "revision")
    val _result: MutableList<DocumentRevisionEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(DocumentRevisionEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfDocumentId),
          _stmt.getLong(_columnIndexOfRevision).toInt()))
    }
    return _result
  }

  /** The rows of `fields` whose `revision_id` is one of [keys]. */
  private fun __fetchDocumentFieldEntity(_connection: SQLiteConnection, keys: Collection<String>): List<DocumentFieldEntity> {
    // With no revision ids there are no fields to read, so no statement is prepared.
    if (keys.isEmpty()) return emptyList()
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM `fields` WHERE `revision_id` IN (")
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    // Keys are bound in the Collection's iteration order to placeholders 1 through keys.size.
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      var _argIndex: Int = 1
      for (_item: String in keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfRevisionId: Int = getColumnIndexOrThrow(_stmt, "revision_id")
      val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
      val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
      val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
      val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
      val _columnIndexOfPageNumber: Int = getColumnIndexOrThrow(_stmt, "page_number")
      val _columnIndexOfFieldType: Int = getColumnIndexOrThrow(_stmt, "field_type")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "font_size")
      val _columnIndexOfTextFont: Int = getColumnIndexOrThrow(_stmt, "text_font")
      val _columnIndexOfTextStyle: Int = getColumnIndexOrThrow(_stmt, "text_style")
      val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
      val _columnIndexOfVerticalAlign: Int = getColumnIndexOrThrow(_stmt, "vertical_align")
      val _columnIndexOfHorizontalAlign: Int = getColumnIndexOrThrow(_stmt, "horizontal_align")
      val _columnIndexOfIsTransparent: Int = getColumnIndexOrThrow(_stmt, "is_transparent")
      val _columnIndexOfIsReadOnly: Int = getColumnIndexOrThrow(_stmt, "is_read_only")
      val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "is_required")
      val _columnIndexOfSignatureId: Int = getColumnIndexOrThrow(_stmt, "signature_id")
      val _columnIndexOfSignatureSignerName: Int = getColumnIndexOrThrow(_stmt, "signature_signer_name")
      val _columnIndexOfSignatureSignerInitials: Int = getColumnIndexOrThrow(_stmt, "signature_signer_initials")
      val _columnIndexOfSignatureUserId: Int = getColumnIndexOrThrow(_stmt, "signature_user_id")
      val _columnIndexOfSignatureSignedDate: Int = getColumnIndexOrThrow(_stmt, "signature_signed_date")
      val _result: MutableList<DocumentFieldEntity> = mutableListOf()
      while (_stmt.step()) {
        // Same rule as in getFieldByIdAndRevision: all five signature columns NULL yields no
        // signature.
        val _tmpSignature: FieldSignatureEmbedded? = if (_stmt.isNull(_columnIndexOfSignatureId) && _stmt.isNull(_columnIndexOfSignatureSignerName) && _stmt.isNull(_columnIndexOfSignatureSignerInitials) && _stmt.isNull(_columnIndexOfSignatureUserId) && _stmt.isNull(_columnIndexOfSignatureSignedDate)) null else FieldSignatureEmbedded(
            id = if (_stmt.isNull(_columnIndexOfSignatureId)) null else _stmt.getText(_columnIndexOfSignatureId),
            signerName = if (_stmt.isNull(_columnIndexOfSignatureSignerName)) null else _stmt.getText(_columnIndexOfSignatureSignerName),
            signerInitials = if (_stmt.isNull(_columnIndexOfSignatureSignerInitials)) null else _stmt.getText(_columnIndexOfSignatureSignerInitials),
            userId = if (_stmt.isNull(_columnIndexOfSignatureUserId)) null else _stmt.getText(_columnIndexOfSignatureUserId),
            signedDate = if (_stmt.isNull(_columnIndexOfSignatureSignedDate)) null else __documentDatabaseConverters.toDate(_stmt.getLong(_columnIndexOfSignatureSignedDate)),
        )
        // One entity per row, in the order SQLite returns them. The caller groups them by
        // revisionId.
        _result.add(
            DocumentFieldEntity(
                id = _stmt.getText(_columnIndexOfId),
                revisionId = _stmt.getText(_columnIndexOfRevisionId),
                x = _stmt.getDouble(_columnIndexOfX).toFloat(),
                y = _stmt.getDouble(_columnIndexOfY).toFloat(),
                height = _stmt.getDouble(_columnIndexOfHeight).toFloat(),
                width = _stmt.getDouble(_columnIndexOfWidth).toFloat(),
                pageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt(),
                fieldType = __FieldType_stringToEnum(_stmt.getText(_columnIndexOfFieldType)),
                value = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue),
                fontSize = if (_stmt.isNull(_columnIndexOfFontSize)) null else _stmt.getDouble(_columnIndexOfFontSize).toFloat(),
                textFont = if (_stmt.isNull(_columnIndexOfTextFont)) null else _stmt.getText(_columnIndexOfTextFont),
                textStyle = if (_stmt.isNull(_columnIndexOfTextStyle)) null else _stmt.getText(_columnIndexOfTextStyle),
                textColor = if (_stmt.isNull(_columnIndexOfTextColor)) null else _stmt.getText(_columnIndexOfTextColor),
                verticalAlign = if (_stmt.isNull(_columnIndexOfVerticalAlign)) null else _stmt.getText(_columnIndexOfVerticalAlign),
                horizontalAlign = if (_stmt.isNull(_columnIndexOfHorizontalAlign)) null else _stmt.getText(_columnIndexOfHorizontalAlign),
                isTransparent = _stmt.getLong(_columnIndexOfIsTransparent).toInt() != 0,
                isReadOnly = _stmt.getLong(_columnIndexOfIsReadOnly).toInt() != 0,
                isRequired = _stmt.getLong(_columnIndexOfIsRequired).toInt() != 0,
                signature = _tmpSignature,
            )
        )
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /** The rows of `pages` whose `document_id` is one of [keys]. */
  private fun __fetchDocumentPageEntity(_connection: SQLiteConnection, keys: Collection<String>): List<DocumentPageEntity> {
    // Empty keys mean no documents were found, so there are no pages to fetch.
    if (keys.isEmpty()) return emptyList()
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM `pages` WHERE `document_id` IN (")
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      var _argIndex: Int = 1
      for (_item: String in keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // __readPages consumes every row. The statement is closed here in finally, not by the
      // reader.
      return __readPages(_stmt)
    } finally {
      _stmt.close()
    }
  }

  private fun __readPages(_stmt: SQLiteStatement): List<DocumentPageEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "document_id")
    val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
    val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
    val _columnIndexOfPageNumber: Int = getColumnIndexOrThrow(_stmt, "page_number")
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
    val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiration_date")
    val _result: MutableList<DocumentPageEntity> = mutableListOf()
    while (_stmt.step()) {
      // The converted date must be non-null. A NULL expiration_date, or a value the converter maps
      // to null, makes checkNotNull throw IllegalStateException and fails the whole read.
      val _tmpExpiresAt: Date? = __documentDatabaseConverters.toDate(if (_stmt.isNull(_columnIndexOfExpiresAt)) null else _stmt.getLong(_columnIndexOfExpiresAt))
      _result.add(DocumentPageEntity(
          id = _stmt.getText(_columnIndexOfId),
          documentId = _stmt.getText(_columnIndexOfDocumentId),
          width = _stmt.getLong(_columnIndexOfWidth).toInt(),
          height = _stmt.getLong(_columnIndexOfHeight).toInt(),
          pageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt(),
          url = _stmt.getText(_columnIndexOfUrl),
          expiresAt = checkNotNull(_tmpExpiresAt) { "Expected NON-NULL 'java.util.Date', but it was NULL." },
      ))
    }
    return _result
  }

  /** The rows of `documents` the statement selects. */
  private fun __readDocuments(_stmt: SQLiteStatement): List<DocumentEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _result: MutableList<DocumentEntity> = mutableListOf()
    // Both columns are read as non-null text, one entity per row.
    while (_stmt.step()) {
      _result.add(DocumentEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfName)))
    }
    return _result
  }

  /** Runs [sql] with the [ids] bound to its placeholders in order and reads the rows [read] reads. */
  private fun <T> __queryByIds(
    _connection: SQLiteConnection,
    sql: String,
    ids: Array<out String>,
    read: (SQLiteStatement) -> List<T>,
  ): List<T> {
    // Placeholders are numbered from 1, so the first id binds to index 1. The statement is closed
    // in finally once read returns or throws, so read must finish with it before returning.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      return read(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /** The statement's text for `prefix (?,?,…) suffix` with [count] placeholders. */
  private fun __inQuery(prefix: String, count: Int, suffix: String): String {
    // For example, prefix `SELECT * FROM pages WHERE id IN (`, count 2 and suffix `)` give `SELECT
    // * FROM pages WHERE id IN (?,?)`. A count of 0 puts nothing between prefix and suffix.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(prefix)
    appendPlaceholders(_stringBuilder, count)
    _stringBuilder.append(suffix)
    return _stringBuilder.toString()
  }

  /**
   * Writes the constant's name, so renaming a FieldType constant changes what new rows store.
   */
  private fun __FieldType_enumToString(_value: FieldType): String = _value.name

  /**
   * valueOf throws IllegalArgumentException for text that names no constant. Rows written under a
   * renamed or removed constant therefore make the whole read that meets them fail.
   */
  private fun __FieldType_stringToEnum(_value: String): FieldType = FieldType.valueOf(_value)

  public companion object {
    /** No converter is provided by the app: the database makes its own. */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
