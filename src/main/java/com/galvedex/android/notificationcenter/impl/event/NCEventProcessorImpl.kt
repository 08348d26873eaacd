/*
 * Supplies the four dependencies through its constructor and inherits all event handling from the
 * interface defaults. Anvil's ContributesBinding binds it as the NCEventProcessor for AppScope.
 */
package com.galvedex.android.notificationcenter.impl.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCEnrollmentsRepository
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.saved.search.data.SavedSearchRepository
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NCEventProcessorImpl @Inject constructor(
    override val settingsRepository: NCSettingsRepository,
    override val savedSearchesRepository: SavedSearchRepository,
    override val enrollmentRepository: NCEnrollmentsRepository,
    override val stringProvider: StringProvider,
) : NCEventProcessor {
    companion object
}
