package com.galvedex.android.newcon.tourform.ui.impl.viewmodels

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Exposes the assisted factory from the app-scoped graph so the HDP tour widget can create its view
 * model with the event handler it is given.
 */
@ContributesTo(AppScope::class)
interface TourFormHdpWidgetViewModelInjection {
    val tourFormHdpWidgetViewModelFactory: TourFormHdpWidgetViewModel.Factory
}

/**
 * The activity's tour widget view model, built through its injector the first time with
 * [eventHandler] and reused afterwards.
 */
internal fun Activity.injectTourFormHdpWidgetViewModel(
    eventHandler: (HdpUserEvent) -> Unit,
): TourFormHdpWidgetViewModel {
    val activity = this
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(activity, TourFormHdpWidgetViewModelInjection::class.java)
                .tourFormHdpWidgetViewModelFactory
                .create(eventHandler) as T
    }
    return ViewModelProvider(this as ComponentActivity, factory)[TourFormHdpWidgetViewModel::class.java]
}
