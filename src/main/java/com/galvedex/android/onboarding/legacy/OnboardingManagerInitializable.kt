/*
 * Contributed by Anvil into the app scope's EagerlyInitialized multibinding, this class exists
 * only to call OnboardingManager.init with the injected application and manager dependencies. The
 * call sits in the init block, so it runs each time the dependency graph constructs an instance,
 * and no other method needs to be called.
 */
package com.galvedex.android.onboarding.legacy

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@Deprecated(
    "Loading the OnboardingManager on app launch is not needed as much as we don't actually" +
        "trigger it till the entry points"
)
class OnboardingManagerInitializable
@Inject constructor(
    application: Application,
    savedSearchManager: SaveSearchManagerInterface,
    autocompleteV3Api: AutocompleteV3Api,
    homeUpdateManagerInterface: HomeUpdateManagerInterface,
    searchFilterManager: SearchFilterManagerInterface,
) : EagerlyInitialized {
    init {
        // The argument order differs from the constructor's, with the home-update manager passed
        // before the saved-search manager, so check positions when editing either list.
        OnboardingManager.init(
            application,
            homeUpdateManagerInterface,
            savedSearchManager,
            autocompleteV3Api,
            searchFilterManager
        )
    }
}
