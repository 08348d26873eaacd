/*
 * Carries out navigation states that ask to open a URL outside the app. The command is multibound
 * into the app-scoped set of navigation commands. Each command gets the current state and returns
 * true only when it handled that state. Neither nav controller is used here.
 */
package com.galvedex.android.hdp.webview.ui.impl.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.webview.ui.usecase.WebUrlNavigationUseCase
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import javax.inject.Inject

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class,
)
class LaunchExternalUrlHdpNavigationCommand @Inject constructor(
    private val webUrlNavigationUseCase: WebUrlNavigationUseCase,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // The as? cast gives null for any other state, so the result is false; a LaunchExternalUrl
        // state passes its url to the use case and the result is true.
        return (navigationState as? LaunchExternalUrl)?.let {
            webUrlNavigationUseCase.launchExternalWebUrl(it.url)
            true
        } ?: false
    }
}
