package com.galvedex.android.miso.questionnaire.data.local.pub

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database table for caching Android Native questionnaires
 */
@Entity
public data class QuestionnaireEntity(
  @PrimaryKey
  public val zpid: String,
  @ColumnInfo("schema_version")
  public val schemaVersion: String,
  @ColumnInfo("address")
  public val address: String,
  @ColumnInfo("zip_code")
  public val zipCode: String,
  @ColumnInfo("stored_answers")
  public val storedAnswers: String,
  @ColumnInfo("uuid")
  public val uuid: String
)
