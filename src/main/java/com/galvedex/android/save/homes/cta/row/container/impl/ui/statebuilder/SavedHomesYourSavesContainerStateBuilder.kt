/*
 * Turns a saved-homes count and two flags into one of three your-saves header states, using
 * stringProvider for the count text and the invite button label.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.statebuilder

import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.save.homes.cta.row.container.impl.R
import com.galvedex.android.save.homes.cta.row.container.state.SavedHomesYourSavesContainerState

import javax.inject.Inject

class SavedHomesYourSavesContainerStateBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {

    fun build(
        totalHomes: Int,
        isCollectionView: Boolean,
        isUserEligibleForMultiplayerInvite: Boolean
    ): SavedHomesYourSavesContainerState {
        // Order matters: collection view is checked before invite eligibility, so an eligible user
        // in collection view still gets MultiplayerYourSavesState, which carries no count text.
        return when {
            isCollectionView -> SavedHomesYourSavesContainerState.MultiplayerYourSavesState
            isUserEligibleForMultiplayerInvite -> SavedHomesYourSavesContainerState.PrivateYourSavesStateTreatment(
                totalHomesSaved = getTotalHomesSavedText(totalHomes),
                ctaButtonText = stringProvider.getString(R.string.invite_a_partner)
            )
            else -> SavedHomesYourSavesContainerState.PrivateYourSavesStateControl(
                getTotalHomesSavedText(totalHomes)
            )
        }
    }

    /**
     * Uses the singular string only for exactly 1; 0, 2 or a negative count all use the plural
     * resource, e.g. 3 formats total_saved_homes_value with "3".
     */
    private fun getTotalHomesSavedText(totalHomes: Int) =
        if (totalHomes == 1) {
            stringProvider.getString(R.string.total_saved_homes_single_value, totalHomes.toString())
        } else {
            stringProvider.getString(R.string.total_saved_homes_value, totalHomes.toString())
        }
}
