/*
 * Contributes the AppScope binding for SavedHomesSignOutModuleType. Its composable draws
 * SavedHomesSignOutEventScreen as a lazy-list item and sizes it according to screen orientation.
 */
package com.galvedex.android.save.homes.sign.out.impl.screen

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.save.homes.sign.out.screen.SavedHomesSignOutModuleType
import com.galvedex.android.ui.base.extensions.conditional
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SavedHomesSignOutModuleTypeImpl @Inject constructor() : SavedHomesSignOutModuleType {
    init {
        ReaperInternal.logMethodEntry(-9041352024240333073L)
    }

    @Composable
    override fun LazyItemScope.GetComposable(
        modifier: Modifier
    ) {
        // conditional receives whether the current configuration is portrait, plus a block that
        // adds fillParentMaxHeight, which sizes the item to the lazy list's height. Reading
        // LocalConfiguration here ties that choice to the current configuration.
        SavedHomesSignOutEventScreen(
            modifier.conditional(
                LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                fillParentMaxHeight()
            }
        )
    }
}
