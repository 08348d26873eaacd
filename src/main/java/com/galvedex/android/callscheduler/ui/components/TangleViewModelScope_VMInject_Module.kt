/*
 * Within TangleViewModelScope, binds EventBusBasedCallSchedulerDialogViewModel into the view model
 * map, keyed by its class, and provides the instance built from the event bus.
 */
package com.galvedex.android.callscheduler.ui.components

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.eventing.ZhlEventBus
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(EventBusBasedCallSchedulerDialogViewModel::class)
  public fun multibind_EventBusBasedCallSchedulerDialogViewModel(
    viewModel: EventBusBasedCallSchedulerDialogViewModel,
  ): ViewModel

  public companion object {
    /**
     * The event bus comes through a Provider and is read only when this method builds a view
     * model.
     */
    @Provides
    public fun provide_EventBusBasedCallSchedulerDialogViewModel(
      zhlEventBus: Provider<ZhlEventBus>,
    ): EventBusBasedCallSchedulerDialogViewModel = EventBusBasedCallSchedulerDialogViewModel(zhlEventBus.get())
  }
}
