package com.galvedex.android.imx.repo

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.ImxDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The viewer's data, as its data source loads it.
 */
class ImxRepository @Inject constructor(
    private val imxDataSource: ImxDataSource,
) {
    fun getImxData(): Flow<ImxData> = imxDataSource.getImxData()
}
