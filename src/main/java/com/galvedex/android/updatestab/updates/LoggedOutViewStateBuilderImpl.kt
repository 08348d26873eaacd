/*
 * Builds the logged-out view state for the updates tab: a toolbar with a localized title and an
 * account-settings entry that shows or hides according to the caller's flag. The Anvil binding
 * supplies this class wherever LoggedOutViewStateBuilder is injected in AppScope.
 */
package com.galvedex.android.updatestab.updates

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.updatestab.LoggedOutViewStateBuilder
import com.galvedex.android.updatestab.UpdatesTabToolbarState
import com.galvedex.android.updatestab.UpdatesTabViewState
import com.galvedex.android.updatestab.pub.R
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LoggedOutViewStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : LoggedOutViewStateBuilder {

    /**
     * Each call returns a new state, resolving the title string at that moment and passing the
     * flag straight through to showAccountSettings.
     */
    override fun buildState(isAccountPageDiscoverabilityEnabled: Boolean): UpdatesTabViewState.LoggedOut =
        UpdatesTabViewState.LoggedOut(
            UpdatesTabToolbarState(
                title = stringProvider.getString(R.string.master_updates),
                showAccountSettings = isAccountPageDiscoverabilityEnabled,
            ),
        )
}
