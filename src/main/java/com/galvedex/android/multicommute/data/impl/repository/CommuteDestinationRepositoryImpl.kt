package com.galvedex.android.multicommute.data.impl.repository

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.multicommute.data.CommuteDestination
import com.galvedex.android.multicommute.data.CommuteDestinationRepository
import com.galvedex.android.multicommute.data.impl.database.CommuteDestinationDao
import com.galvedex.android.multicommute.data.impl.model.toCommuteDestinationEntity
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Saved commute destinations, stored in Room.
 */
@ContributesBinding(AppScope::class)
class CommuteDestinationRepositoryImpl @Inject constructor(
    private val commuteDestinationDao: CommuteDestinationDao,
) : CommuteDestinationRepository {
    override fun getCommuteDestinations(): Flow<List<CommuteDestination>> = flow {
        commuteDestinationDao.getAll().collect(CommuteDestinationMapCollector(this))
    }

    override suspend fun addCommuteDestination(commuteDestination: CommuteDestination) {
        commuteDestinationDao.insert(commuteDestination.toCommuteDestinationEntity())
    }

    override suspend fun removeCommuteDestination(commuteDestination: CommuteDestination) {
        commuteDestinationDao.deleteById(commuteDestination.id)
    }
}
