/*
 * Implements DocumentDraftDao on the drafts, draft_fields, documents and pages tables. Inserts
 * replace rows by primary key, deleteDrafts removes drafts by document id, and loadDraftsByIds
 * builds each document together with its pages and drafts. Every read follows one pattern: build
 * an IN (?,?,…) statement with one placeholder per key, bind the keys in order from index 1, step
 * through the rows, and close the statement in finally. The loader works in stages: documents
 * first, then pages and drafts keyed by the document ids it found, then draft fields keyed by the
 * draft ids. Each stage is grouped in memory by its parent id. Field types are stored by enum
 * name, and dates pass through DocumentDatabaseConverters.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.createSingle
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithFields
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import io.reactivex.rxjava3.core.Single
import java.util.Date
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
internal class DocumentDraftDao_Impl(
  __db: RoomDatabase,
) : DocumentDraftDao() {
  /**
   * Supplies the connection and transaction for every statement in this Dao.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance, shared by the field insert adapter and by the readers for signed dates
   * and page expiry dates.
   */
  private val __documentDatabaseConverters: DocumentDatabaseConverters = DocumentDatabaseConverters()

  /**
   * Both insert adapters are built once in init and reused. Each pairs an INSERT OR REPLACE
   * statement with a bind that fills it from one entity.
   */
  private val __insertAdapterOfDocumentDraftEntity: EntityInsertAdapter<DocumentDraftEntity>

  private val __insertAdapterOfDocumentDraftFieldEntity: EntityInsertAdapter<DocumentDraftFieldEntity>
  init {
    this.__db = __db
    // OR REPLACE means that inserting a draft whose id already exists overwrites that row instead
    // of failing with a constraint error.
    this.__insertAdapterOfDocumentDraftEntity = object : EntityInsertAdapter<DocumentDraftEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `drafts` (`id`,`revision_number`,`document_id`) VALUES (?,?,?)"

      // Indices start at 1 and follow the column order in createQuery. revisionNumber is widened
      // to Long because SQLite integers are bound as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: DocumentDraftEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.revisionNumber.toLong())
        statement.bindText(3, entity.documentId)
      }
    }
    // Replacement happens on the (id, draft_id) key. The same field id in drafts d1 and d2 gives
    // two rows, while inserting it again in d1 overwrites the first.
    this.__insertAdapterOfDocumentDraftFieldEntity = object : EntityInsertAdapter<DocumentDraftFieldEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `draft_fields` (`id`,`draft_id`,`x`,`y`,`height`,`width`,`page_number`,`field_type`,`value`,`font_size`,`text_font`,`text_style`,`text_color`,`vertical_align`,`horizontal_align`,`is_transparent`,`is_read_only`,`is_required`,`signature_id`,`signature_signer_name`,`signature_signer_initials`,`signature_user_id`,`signature_signed_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Floats are bound as doubles into REAL columns and read back with toFloat. Float to double
      // is exact, so a value such as 0.1f comes back unchanged.
      protected override fun bind(statement: SQLiteStatement, entity: DocumentDraftFieldEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindDouble(3, entity.x.toDouble())
        statement.bindDouble(4, entity.y.toDouble())
        statement.bindDouble(5, entity.height.toDouble())
        statement.bindDouble(6, entity.width.toDouble())
        statement.bindLong(7, entity.pageNumber.toLong())
        // The enum is stored by its name. A renamed or removed FieldType constant makes
        // FieldType.valueOf in the reader throw for rows written earlier.
        statement.bindText(8, __FieldType_enumToString(entity.fieldType))
        // Each nullable column binds NULL explicitly when its property is null. Otherwise a reused
        // statement could keep a value bound for an earlier entity.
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
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
        statement.bindLong(16, if (entity.isTransparent) 1L else 0L)
        statement.bindLong(17, if (entity.isReadOnly) 1L else 0L)
        statement.bindLong(18, if (entity.isRequired) 1L else 0L)
        // The embedded signature is flattened into columns 19 to 23. A null signature binds NULL
        // to all five, and the reader turns that back into a null signature.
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
          // fromDate stores the date as epoch milliseconds, so a date 1000 ms after the epoch
          // binds 1000. A null date binds NULL.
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
  }

  /**
   * Runs the superclass's default body inside performBlocking as a write transaction. The writes
   * made by that body either all commit together, or roll back if any of them throws.
   */
  public override fun insertDocumentDraftsWithFields(vararg documentDraftsWithFields: DocumentDraftWithFields): Unit =
      performBlocking(__db, false, true) { _ ->
    super@DocumentDraftDao_Impl.insertDocumentDraftsWithFields(*documentDraftsWithFields)
  }

  /**
   * One placeholder per requested id. The INNER JOIN keeps only documents that have at least one
   * row in drafts.
   */
  public override fun loadDraftsByIds(documentIds: Array<out String>): Single<List<DocumentDraftWithPagesAndFields>> {
    val _sql: String = __inQuery("""
        SELECT documents.* 
        FROM documents 
        INNER JOIN drafts ON (drafts.document_id = documents.id) 
        WHERE documents.id IN (""", documentIds.size, """)
    """)
    // createSingle runs the block when the Single is subscribed, inside a read-only transaction.
    // All four staged queries therefore see the same state of the tables.
    return createSingle(__db, true, true) { _connection ->
      val _documents: List<DocumentEntity> = __queryByIds(_connection, _sql, documentIds, ::__readDocuments)
      // Later stages are keyed by the ids actually found, not by documentIds. An id with no
      // document, or with no draft, adds nothing further.
      val _documentIds: List<String> = _documents.map { it.id }
      // groupBy keeps query order within each group. A document with no pages gets an empty list
      // through orEmpty below.
      val _pages: Map<String, List<DocumentPageEntity>> = __fetchDocumentPageEntity(_connection, _documentIds).groupBy { it.documentId }
      val _drafts: List<DocumentDraftEntity> = __fetchDocumentDraftEntity(_connection, _documentIds)
      // Draft fields are fetched by draft id and grouped the same way. If drafts d1 and d2 belong
      // to document A, A's result lists d1 and d2 each with its own fields, and a draft without
      // fields gets an empty list.
      val _fields: Map<String, List<DocumentDraftFieldEntity>> = __fetchDocumentDraftFieldEntity(_connection, _drafts.map { it.id }).groupBy { it.draftId }
      // Builds one result per document row. Drafts are matched by filtering the full draft list on
      // documentId, so only drafts of that document appear under it.
      _documents.map { _document ->
        DocumentDraftWithPagesAndFields(
            documentEntity = _document,
            pageEntities = _pages[_document.id].orEmpty(),
            draftsWithFields = _drafts.filter { it.documentId == _document.id }
                .map { DocumentDraftWithFields(it, _fields[it.id].orEmpty()) },
        )
      }
    }
  }

  /**
   * Each plain insert runs in its own write transaction. All the entities in one call are stored
   * together, or none are if a bind or insert throws.
   */
  public override fun insertDrafts(vararg drafts: DocumentDraftEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDocumentDraftEntity.insert(_connection, drafts)
  }

  public override fun insertDraftFields(vararg fields: DocumentDraftFieldEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDocumentDraftFieldEntity.insert(_connection, fields)
  }

  /**
   * Writes only the drafts table, with one bound placeholder per document id and in the same
   * order.
   */
  public override fun deleteDrafts(vararg documentIds: String) {
    val _sql: String = __inQuery("DELETE FROM drafts WHERE document_id IN (", documentIds.size, ")")
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in documentIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE, since the statement returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** The rows of `drafts` whose `document_id` is one of [keys]. */
  private fun __fetchDocumentDraftEntity(_connection: SQLiteConnection, keys: Collection<String>): List<DocumentDraftEntity> {
    // An empty key set returns at once without preparing a statement, because no row could match.
    if (keys.isEmpty()) return emptyList()
    return __queryByIds(_connection, __inQuery("SELECT * FROM `drafts` WHERE `document_id` IN (", keys.size, ")"),
        keys.toTypedArray()) { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfRevisionNumber: Int = getColumnIndexOrThrow(_stmt, "revision_number")
      val _columnIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "document_id")
      val _result: MutableList<DocumentDraftEntity> = mutableListOf()
      while (_stmt.step()) {
        // revision_number comes back as Long and is narrowed to Int, the type it was widened from
        // on insert.
        _result.add(DocumentDraftEntity(_stmt.getText(_columnIndexOfId), _stmt.getLong(_columnIndexOfRevisionNumber).toInt(),
            _stmt.getText(_columnIndexOfDocumentId)))
      }
      _result
    }
  }

  /** The rows of `draft_fields` whose `draft_id` is one of [keys]. */
  private fun __fetchDocumentDraftFieldEntity(_connection: SQLiteConnection, keys: Collection<String>): List<DocumentDraftFieldEntity> {
    // Same early return as the other fetchers when there are no draft ids.
    if (keys.isEmpty()) return emptyList()
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM `draft_fields` WHERE `draft_id` IN (")
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    // The statement is closed in the finally below, whether binding, reading or building an entity
    // throws.
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      var _argIndex: Int = 1
      for (_item: String in keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Column indices are looked up by name once, before the loop. getColumnIndexOrThrow fails if
      // SELECT * lacks a column, for example when the table was built from an older schema.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draft_id")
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
      val _result: MutableList<DocumentDraftFieldEntity> = mutableListOf()
      while (_stmt.step()) {
        // A signature exists only if at least one of its five columns is non-NULL. All NULL, as
        // written for a null signature, gives null. A row with only a signer name gives a
        // signature whose other four properties are null.
        val _tmpSignature: FieldSignatureEmbedded? = if (_stmt.isNull(_columnIndexOfSignatureId) && _stmt.isNull(_columnIndexOfSignatureSignerName) && _stmt.isNull(_columnIndexOfSignatureSignerInitials) && _stmt.isNull(_columnIndexOfSignatureUserId) && _stmt.isNull(_columnIndexOfSignatureSignedDate)) null else FieldSignatureEmbedded(
            id = if (_stmt.isNull(_columnIndexOfSignatureId)) null else _stmt.getText(_columnIndexOfSignatureId),
            signerName = if (_stmt.isNull(_columnIndexOfSignatureSignerName)) null else _stmt.getText(_columnIndexOfSignatureSignerName),
            signerInitials = if (_stmt.isNull(_columnIndexOfSignatureSignerInitials)) null else _stmt.getText(_columnIndexOfSignatureSignerInitials),
            userId = if (_stmt.isNull(_columnIndexOfSignatureUserId)) null else _stmt.getText(_columnIndexOfSignatureUserId),
            signedDate = if (_stmt.isNull(_columnIndexOfSignatureSignedDate)) null else __documentDatabaseConverters.toDate(_stmt.getLong(_columnIndexOfSignatureSignedDate)),
        )
        // Required columns are read without isNull checks, because the schema makes them NOT NULL.
        // Flags are true for any non-zero value, and field_type goes through FieldType.valueOf,
        // which throws for a name that matches no constant.
        _result.add(
            DocumentDraftFieldEntity(
                id = _stmt.getText(_columnIndexOfId),
                draftId = _stmt.getText(_columnIndexOfDraftId),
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
      // Returning from inside try still runs finally, so the statement is always closed.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /** The rows of `pages` whose `document_id` is one of [keys]. */
  private fun __fetchDocumentPageEntity(_connection: SQLiteConnection, keys: Collection<String>): List<DocumentPageEntity> {
    // Returns an empty list at once when there are no document ids; otherwise it binds them in
    // order and hands the statement to __readPages.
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
      return __readPages(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every remaining row of a pages query. expiration_date is NOT NULL in the schema. If it
   * were NULL, checkNotNull would stop the read with IllegalStateException rather than build a
   * page without a date.
   */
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
      // toDate(null) gives null, which the checkNotNull below rejects.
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
    // id and name are both NOT NULL, so they are read with getText and no isNull checks.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _result: MutableList<DocumentEntity> = mutableListOf()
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
    // Binding starts at 1 and follows the array order, so the ids line up with the placeholders
    // that __inQuery produced. Closing in finally releases the statement even if read throws.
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
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(prefix)
    // appendPlaceholders writes count question marks separated by commas; a count of 3 gives
    // ?,?,?.
    appendPlaceholders(_stringBuilder, count)
    _stringBuilder.append(suffix)
    return _stringBuilder.toString()
  }

  /**
   * name and valueOf are inverses for every current constant. The round trip breaks only for
   * stored names that no longer exist in FieldType.
   */
  private fun __FieldType_enumToString(_value: FieldType): String = _value.name

  private fun __FieldType_stringToEnum(_value: String): FieldType = FieldType.valueOf(_value)

  public companion object {
    /** No converter is provided by the app: the database makes its own. */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
