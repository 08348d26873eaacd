/*
 * Supplies the app-wide implementation of SavedHomesCollectionModuleType. ContributesBinding
 * registers this class in AppScope, so injecting the interface yields it. Its no-argument Inject
 * constructor lets Dagger build it with no dependencies. The class initializer and the companion
 * initializer both report to ReaperInternal with the same ID.
 */
package com.galvedex.android.saved.homes.collection.impl.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.saved.homes.collection.screen.SavedHomesCollectionModuleType

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class SavedHomesCollectionModuleTypeImpl @Inject constructor() : SavedHomesCollectionModuleType {
    companion object {
        init {
            ReaperInternal.logMethodEntry(-5805173387561462561L)
        }
    }

    init {
        ReaperInternal.logMethodEntry(-5805173387561462561L)
    }

    @Composable
    override fun LazyItemScope.GetComposable(modifier: Modifier) {
    }
}
