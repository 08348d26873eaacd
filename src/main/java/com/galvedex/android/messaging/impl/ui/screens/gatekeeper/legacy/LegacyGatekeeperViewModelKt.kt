/*
 * Provides the composable that obtains LegacyGatekeeperViewModel through the activity's injector,
 * bound to the given logic.
 */
@file:JvmName("LegacyGatekeeperViewModelKt")

package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector

/**
 * Returns null when no activity is in composition; viewModel() runs the factory only on first
 * creation, so different logic passed on a later call is ignored while the stored ViewModel
 * survives.
 */
@Composable
internal fun injectLegacyGatekeeperViewModel(logic: LegacyGatekeeperLogic) = LocalActivity.current?.let { activity ->
    viewModel<LegacyGatekeeperViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = Injector.injector(
                activity,
                LegacyGatekeeperInjector::class.java
            )
                .legacyGatekeeperViewModelFactory.create(logic) as T
        }
    )
}
