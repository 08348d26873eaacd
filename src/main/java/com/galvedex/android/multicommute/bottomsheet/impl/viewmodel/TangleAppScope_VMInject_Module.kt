/*
 * Adds the Class objects of LocationSummaryViewModel, LocationFormViewModel and
 * AnnouncementViewModel to a Set<Class<out ViewModel>> multibinding in TangleAppScope. Each
 * @IntoSet method contributes one entry.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_LocationSummaryViewModelKey(): Class<out ViewModel> = LocationSummaryViewModel::class.java

    @Provides
    @IntoSet
    fun provide_LocationFormViewModelKey(): Class<out ViewModel> = LocationFormViewModel::class.java

    @Provides
    @IntoSet
    fun provide_AnnouncementViewModelKey(): Class<out ViewModel> = AnnouncementViewModel::class.java
}
