package com.galvedex.android.imx.model

import kotlinx.coroutines.flow.Flow

/**
 * Where the viewer's data comes from: a flow that starts with Loading and ends with the loaded data
 * or an error.
 */
interface ImxDataSource {
    fun getImxData(): Flow<ImxData>
}
