/*
 * Opens a share sheet for a listing when the state is ShowShareSheet (or the rental page's
 * ShowRentalShareSheet, a single unit), by handing the state's home info and multi-unit flag to
 * HdpShareUseCase. It is bound into the app-scoped
 * HdpNavigationCommand set and never touches either navigation controller.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowRentalShareSheet
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = HdpNavigationCommand::class
)
class ShowShareSheetHdpNavigationCommand @Inject constructor(
    private val hdpShareUseCase: HdpShareUseCase
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is ShowShareSheet -> {
            hdpShareUseCase.openShareSheet(
                navigationState.homeInfo,
                navigationState.isMultiUnit
            )

            // A ShowShareSheet state counts as handled once the use case is called, and other
            // states return false.
            true
        }

        // The rental page's toolbar share asks for this state.
        is ShowRentalShareSheet -> {
            hdpShareUseCase.openShareSheet(navigationState.homeInfo, isMultiUnit = false)
            true
        }

        else -> {
            false
        }
    }
}
