/*
 * Checks the repository against a real Room database held in memory. Each test instance builds its
 * own database, wraps that database's DAO in the repository, and closes the database after the
 * test. The test reads a key that was never stored, stores three entities where two share a zpid,
 * and then reads both keys back.
 */
package com.galvedex.android.miso.questionnaire.data.local.impl

import androidx.room.Room
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A started questionnaire is kept per zpid, and storing it again replaces the earlier answers. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireLocalRepositoryImplTest {

    /**
     * allowMainThreadQueries lets the repository's plain, non-suspending calls run on the test
     * thread, where Room would otherwise refuse to run queries.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuestionnaireDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    private val repository = QuestionnaireLocalRepositoryImpl(database.questionnaireDao())

    @After
    fun close() = database.close()

    @Test
    fun storedQuestionnaireIsReadBackByZpidAndReplacedWhenStoredAgain() {
        // An empty database gives null for an unknown zpid rather than throwing.
        assertNull(repository.getQuestionnaireEntity("42"))

        repository.storeQuestionnaireEntity(QuestionnaireEntity("42", "1.1.0", "1 Main St", "98101", "{}", "uuid-1"))
        repository.storeQuestionnaireEntity(QuestionnaireEntity("7", "1.1.0", "2 Side St", "98102", "{}", "uuid-2"))
        repository.storeQuestionnaireEntity(QuestionnaireEntity("42", "1.1.0", "1 Main St", "98101", "{\"a\":1}", "uuid-3"))

        // Comparing whole entities checks every field, so the stored uuid and answers must both
        // come from the latest store.
        assertEquals(QuestionnaireEntity("42", "1.1.0", "1 Main St", "98101", "{\"a\":1}", "uuid-3"), repository.getQuestionnaireEntity("42"))
        assertEquals("2 Side St", repository.getQuestionnaireEntity("7")?.address)
    }
}
