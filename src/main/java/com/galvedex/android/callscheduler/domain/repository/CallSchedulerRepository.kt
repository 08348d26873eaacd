package com.galvedex.android.callscheduler.domain.repository

import com.galvedex.android.callscheduler.data.local.CallSchedulerMutationData
import com.galvedex.android.callscheduler.data.local.CallSchedulerQueryData
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState

/**
 * Loads the call scheduler's screens and books the call, each as the state the flow shows next.
 */
interface CallSchedulerRepository {
    suspend fun fetch(queryData: CallSchedulerQueryData): Result<CallSchedulerState>

    suspend fun save(mutationData: CallSchedulerMutationData): Result<CallSchedulerState>
}
