package com.galvedex.zdocs.document.viewer.repository.document.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity

/**
 * The SDK's local store: the documents the viewer has loaded (their pages, revisions and fields)
 * and the signer's drafts. Raise the version with any schema change to its entities.
 */
@Database(
    version = 1,
    entities = [
        DocumentEntity::class,
        DocumentPageEntity::class,
        DocumentRevisionEntity::class,
        DocumentFieldEntity::class,
        DocumentDraftEntity::class,
        DocumentDraftFieldEntity::class,
    ],
)
@TypeConverters(DocumentDatabaseConverters::class)
internal abstract class DocumentDatabase : RoomDatabase() {
    abstract fun documentViewerDao(): DocumentViewerDao

    abstract fun documentDraftDao(): DocumentDraftDao

    companion object {
        private const val NAME = "zdocs-documents"

        @Volatile
        private var instance: DocumentDatabase? = null

        /** One database per process, in the application's files. */
        fun getInstance(context: Context): DocumentDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, DocumentDatabase::class.java, NAME)
                    .build()
                    .also { instance = it }
            }
    }
}
