/*
 * Reads and increments a persisted session count held in a ValueStore<Int>, logging each read and
 * write. Counting is capped: incrementSessionCount reads, adds one, and writes only while the
 * result stays below SESSION_COUNT_CAP.
 */
package com.galvedex.android.session.counter.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.session.counter.data.SessionCounterRepository
import com.galvedex.android.store.ValueStore
import com.galvedex.android.util.Logger
import javax.inject.Inject

private const val SESSION_COUNT_CAP = 21

@ContributesBinding(scope = AppScope::class)
class SessionCounterRepositoryImpl @Inject constructor(
    private val sessionCounterValueStore: ValueStore<Int>,
    private val logger: Logger
) : SessionCounterRepository {

    override suspend fun getSessionCount(): Int {
        return sessionCounterValueStore.get().also {
            logger.debug("Session count: $it")
        }
    }

    override suspend fun incrementSessionCount() {
        // Example: a stored 19 becomes 20 and is saved; a stored 20 becomes 21, reaches the cap
        // and returns unsaved, so this method never stores more than 20.
        val count = sessionCounterValueStore.get() + 1

        // stop counting once SESSION_COUNT_CAP is reached
        if (count >= SESSION_COUNT_CAP) {
            return
        }

        logger.debug("Session count updated: $count")
        sessionCounterValueStore.set(count)
    }
}
