package com.galvedex.android.updatestab.updates.bottomsheet

import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import javax.inject.Inject

/**
 * Builds the sheet's view state from its domain; the push toggle shows when the push-in-saved-search
 * flag is on (its cached value).
 */
class EditSavedSearchStateBuilder @Inject constructor(
    private val pushInSavedSearchFlag: PushInSavedSearchExperimentProvider,
) {
    suspend fun build(domain: EditSavedSearchDomain): EditSavedSearchViewState =
        EditSavedSearchViewState.Show(
            savedSearchData = domain.savedSearchData,
            isPushInSavedSearchFeatureFlag = pushInSavedSearchFlag.isEnabled(fromCache = true),
            shouldShowDeleteButton = domain.shouldShowDeleteButton,
        )
}
