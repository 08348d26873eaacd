// Stand-in for androidx.room:room-rxjava3 (not served): the helper the generated DAOs call for a query that answers
// an RxJava Single, and the error Room reports when such a query finds nothing.
@file:JvmName("RxRoom")

package androidx.room.rxjava3

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Single

/**
 * A Single that runs [block] on the database on each subscription (in a transaction when
 * [inTransaction]) and emits its result; a null result ends it with [EmptyResultSetException].
 */
fun <T : Any> createSingle(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T?,
): Single<T> = Single.create { emitter ->
    try {
        val result = performBlocking(db, isReadOnly, inTransaction, block)
        if (result != null) {
            emitter.onSuccess(result)
        } else {
            emitter.tryOnError(EmptyResultSetException("Query returned empty result set."))
        }
    } catch (e: Throwable) {
        emitter.tryOnError(e)
    }
}

/** The query of a Single found no row. */
class EmptyResultSetException(message: String) : RuntimeException(message)
