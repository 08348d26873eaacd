/*
 * Starts a coroutine in the given scope that loads the group 2 and group 3 update flags into the
 * two Compose states, passing all the work to LoadGroupUpdateFlags.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

class LaunchGroupUpdateFlags(
    private val scope: CoroutineScope,
    private val viewModel: NavigationManagerViewModel,
    private val group2Enabled: MutableState<Boolean>,
    private val group3Enabled: MutableState<Boolean>
) {
    /**
     * Returns at once without waiting for the load, so the states keep their old values until the
     * coroutine finishes writing them.
     */
    fun launch() {
        // Failures while loading the flags are ignored
        scope.launch(buildCoroutineException { }) {
            LoadGroupUpdateFlags(viewModel, group2Enabled, group3Enabled).load()
        }
    }
}
