/*
 * Exposes the remote configuration stream to collectors. Repeated equal states are dropped, so a
 * collector sees a new value only when the state changes.
 */
package com.galvedex.android.virtualstaging.impl.model

import com.galvedex.android.virtualstaging.impl.state.VirtualStagingConfigState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class VirtualStagingConfigRepository @Inject constructor(
    private val virtualStagingConfigRemoteDataSource: VirtualStagingConfigRemoteDataSource,
) {
    internal fun loadConfig(): Flow<VirtualStagingConfigState> {
        // distinctUntilChanged compares states with equals. Because Loading is a data object, two
        // Loading emissions in a row reach collectors as one.
        return virtualStagingConfigRemoteDataSource.fetchData().distinctUntilChanged()
    }
}
