/*
 * Supplies the professional profile sheet as a composable, wired to a view model taken from
 * whatever ViewModelStoreOwner the composition provides. While the sheet is visible,
 * BuildProfessionalProfileSheet resolves the view model with a factory matched to the owner type
 * and collects its state. It then starts a load for the given data source and hands the state and
 * callbacks to ProfessionalProfileSheet. The automatic load and the retry callback both go through
 * loadProfile, so both end in the view model's loadProfileData.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.professionalprofile.profilesheet.domain.SheetDataSource
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.viewmodel.ProfessionalProfileSheetViewModel
import com.galvedex.android.professionalprofile.profilesheet.ui.ProfessionalProfileSheetProvider
import javax.inject.Inject
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Anvil binds this class as the ProfessionalProfileSheetProvider in AppScope, so callers inject
 * the interface instead of building this class.
 */
@ContributesBinding(scope = AppScope::class)
public class ProfessionalProfileSheetProviderImpl @Inject constructor() : ProfessionalProfileSheetProvider {

    /**
     * Single entry point for loading, shared by the launch effect and the retry lambda so both do
     * identical view model work.
     */
    private fun loadProfile(model: ProfessionalProfileSheetViewModel, sheetDataSource: SheetDataSource) {
        model.loadProfileData(sheetDataSource)
    }

    @Composable
    override fun BuildProfessionalProfileSheet(
        sheetDataSource: SheetDataSource,
        isVisible: Boolean,
        modifier: Modifier,
        eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
        onDismiss: () -> Unit
    ) {
        // Returning before any composable call means a hidden sheet resolves no view model,
        // collects no state and starts no load; when isVisible turns true, the effect below enters
        // composition afresh and loads again.
        if (!isVisible) return
        val viewModel: ProfessionalProfileSheetViewModel = run {
            // error throws IllegalStateException when the composition has no owner, so this
            // composable must run where LocalViewModelStoreOwner is set.
            val owner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Branches are tried in order and the first match wins, so a NavBackStackEntry, which
            // is also a saved-state owner with a default factory, always takes the first branch.
            when {
                // A null key keeps the view model under its class's default key in this entry's
                // store, so it lives as long as the back stack entry.
                owner is NavBackStackEntry -> viewModel(
                    ProfessionalProfileSheetViewModel::class.java,
                    owner,
                    null,
                    tangle.viewmodel.compose.TangleViewModelFactory(owner),
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                )
                // The activity's intent extras are passed to the factory as default arguments,
                // with the activity's own default factory as fallback.
                owner is ComponentActivity -> viewModel(
                    ProfessionalProfileSheetViewModel::class.java,
                    owner,
                    null,
                    TangleViewModelFactory(owner, owner.intent.extras, owner.defaultViewModelProviderFactory),
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                )
                // Covers other saved-state owners; arguments come from the current fragment when
                // one is found, and are null otherwise.
                owner is SavedStateRegistryOwner && owner is HasDefaultViewModelProviderFactory ->
                    viewModel(
                        ProfessionalProfileSheetViewModel::class.java,
                        owner,
                        null,
                        TangleViewModelFactory(
                            owner,
                            currentFragmentOrNull(owner)?.arguments,
                            owner.defaultViewModelProviderFactory
                        ),
                        owner.defaultViewModelCreationExtras
                    )
                else -> {
                    // Fallback with a null factory, so the standard viewModel lookup chooses the
                    // factory instead of Tangle.
                    val parent: ViewModelStoreOwner = LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    viewModel(
                        ProfessionalProfileSheetViewModel::class.java,
                        parent,
                        null,
                        null,
                        if (parent is HasDefaultViewModelProviderFactory) {
                            parent.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                    )
                }
            }
        }
        // Collection runs only while the lifecycle is at least STARTED, and each new state
        // recomposes the sheet.
        val state by viewModel.professionalProfileSheetState.collectAsStateWithLifecycle()
        val configuration = LocalConfiguration.current

        // Keyed on sheetDataSource: the load runs when the sheet enters composition and again
        // whenever an unequal data source is passed, reusing the same view model.
        LaunchedEffect(sheetDataSource) {
            loadProfile(viewModel, sheetDataSource)
        }

        val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        if (isPortrait) {
            // remember keyed on viewModel and sheetDataSource keeps one retry lambda across
            // recompositions and replaces it only when either key changes.
            ProfessionalProfileSheet(
                modifier = modifier,
                state = state,
                eventHandler = eventHandler,
                onDismiss = onDismiss,
                onRetryLoadingProfile = remember(viewModel, sheetDataSource) {
                    { loadProfile(viewModel, sheetDataSource) }
                }
            )
        } else {
            ProfessionalProfileSheet(
                modifier = modifier,
                state = state,
                eventHandler = eventHandler,
                onDismiss = onDismiss,
                onRetryLoadingProfile = remember(viewModel, sheetDataSource) {
                    { loadProfile(viewModel, sheetDataSource) }
                }
            )
        }
    }
}
