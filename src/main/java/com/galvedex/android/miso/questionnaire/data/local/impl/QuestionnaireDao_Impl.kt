/*
 * Implements QuestionnaireDao on top of the RoomDatabase passed to the constructor. insert hands
 * the entity to one reusable replace-on-conflict adapter inside a blocking write transaction, and
 * getQuestionnaireEntity runs a blocking read-only query that maps at most one row into a
 * QuestionnaireEntity. Both calls block the calling thread until the database work ends.
 */
package com.galvedex.android.miso.questionnaire.data.local.impl

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class QuestionnaireDao_Impl(
  __db: RoomDatabase,
) : QuestionnaireDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfQuestionnaireEntity: EntityInsertAdapter<QuestionnaireEntity>
  init {
    this.__db = __db
    // The adapter is built once here and reused for every insert, so its SQL string is created
    // only once.
    this.__insertAdapterOfQuestionnaireEntity = object : EntityInsertAdapter<QuestionnaireEntity>()
        {
      // INSERT OR REPLACE means an entity whose zpid already exists overwrites that row instead of
      // failing on the primary key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `QuestionnaireEntity` (`zpid`,`schema_version`,`address`,`zip_code`,`stored_answers`,`uuid`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionnaireEntity) {
        // SQLite bind indexes start at 1.
        statement.bindText(1, entity.zpid)
        statement.bindText(2, entity.schemaVersion)
        statement.bindText(3, entity.address)
        statement.bindText(4, entity.zipCode)
        statement.bindText(5, entity.storedAnswers)
        statement.bindText(6, entity.uuid)
      }
    }
  }

  /**
   * performBlocking is called as writable (isReadOnly false) and in a transaction (inTransaction
   * true), so the replace runs as one write.
   */
  public override fun insert(questionnaireEntity: QuestionnaireEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuestionnaireEntity.insert(_connection, questionnaireEntity)
  }

  public override fun getQuestionnaireEntity(zpid: String): QuestionnaireEntity? {
    val _sql: String = "SELECT * FROM QuestionnaireEntity WHERE zpid = ?"
    // Read-only with no transaction, because a single SELECT needs no grouping.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // zpid fills the only placeholder in _sql.
        _stmt.bindText(_argIndex, zpid)
        // Columns are found by name, so the order of SELECT * does not matter. A missing column
        // throws instead of reading the wrong field.
        val _columnIndexOfZpid: Int = getColumnIndexOrThrow(_stmt, "zpid")
        val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zip_code")
        val _columnIndexOfStoredAnswers: Int = getColumnIndexOrThrow(_stmt, "stored_answers")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        // Because zpid is the table's primary key, at most one row matches. A single step() is
        // therefore enough, and false means no stored questionnaire, so the result is null.
        val _result: QuestionnaireEntity?
        if (_stmt.step()) {
          val _tmpZpid: String
          _tmpZpid = _stmt.getText(_columnIndexOfZpid)
          val _tmpSchemaVersion: String
          _tmpSchemaVersion = _stmt.getText(_columnIndexOfSchemaVersion)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpZipCode: String
          _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
          val _tmpStoredAnswers: String
          _tmpStoredAnswers = _stmt.getText(_columnIndexOfStoredAnswers)
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          // The arguments are positional, so their order must match the parameter order of
          // QuestionnaireEntity's constructor.
          _result = QuestionnaireEntity(_tmpZpid,_tmpSchemaVersion,_tmpAddress,_tmpZipCode,_tmpStoredAnswers,_tmpUuid)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or getText throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because the entity holds only text columns, so no type converters are
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
