/*
 * Supplies the app-scoped FilterScreenNavigation binding. Nothing launches here: the returned
 * command holds a lambda that the navigation layer later calls with an activity and a result
 * launcher, and it passes every captured argument to HomesFilterActivity.launch unchanged.
 */
package com.galvedex.android.home.search.filter

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigationWithResultLauncher
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FilterScreenNavigationImpl @Inject constructor(): FilterScreenNavigation {
    override fun navigateToFilterScreenWithResult(
        filter: HomeSearchFilter,
        isForEditSavedSearch: Boolean,
        isSavingSearch: Boolean,
        isFromMap: Boolean,
        totalZpidCount: Int?,
        totalRestrictedZpidCount: Int?,
    ): NavigationCommand.ActivityWithResultCommand {
        // The id string is fixed, so every command built here shares it. In the launch call,
        // launcher comes before totalZpidCount, which is not the order of this method's
        // parameters.
        return ActivityNavigationWithResultLauncher(
            { activity, launcher ->
                HomesFilterActivity.launch(
                    activity,
                    filter,
                    isForEditSavedSearch,
                    isSavingSearch,
                    isFromMap,
                    launcher,
                    totalZpidCount,
                    totalRestrictedZpidCount
                )
            },
            "filter-screen-result-command-id"
        )
    }
}
