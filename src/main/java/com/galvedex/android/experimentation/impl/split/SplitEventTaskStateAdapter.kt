package com.galvedex.android.experimentation.impl.split

import io.split.android.client.SplitClient
import io.split.android.client.events.SplitEventTask
import kotlinx.coroutines.Job

/**
 * When the Split event fires, cancels the pending timeout and moves the holder to [state].
 */
internal class SplitEventTaskStateAdapter(
    private val splitClientStateHolder: SplitClientStateHolder,
    private val state: SplitClientStateHolder.State,
    private val timeoutJob: Job,
) : SplitEventTask() {

    override fun onPostExecution(client: SplitClient?) {
        timeoutJob.cancel()
        splitClientStateHolder.setState(state)
    }
}
