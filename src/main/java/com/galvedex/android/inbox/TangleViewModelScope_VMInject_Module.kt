package com.galvedex.android.inbox

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry.Event.EntryPointEvent.EntryPoint
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Registers the inbox tab's view model with Tangle. Its deep link and entry point come from the
 * arguments InboxTabFragment sets ("deeplink", and "entryPoint" by its enum name), which reach the
 * view model's saved state. The view model is built by its assisted factory, so the map entry is
 * provided directly rather than bound from the view model's own type.
 */
@Module
@ContributesTo(TangleViewModelScope::class)
public object TangleViewModelScope_VMInject_Module {
  @Provides
  @IntoMap
  @ClassKey(InboxTabViewModel::class)
  public fun provide_InboxTabViewModel(
    savedStateHandle: Provider<SavedStateHandle>,
    inboxTabViewModelFactory: Provider<InboxTabViewModelFactory>,
  ): ViewModel {
    val handle = savedStateHandle.get()
    return inboxTabViewModelFactory.get().create(
      deeplink = handle.get<String>("deeplink"),
      entryPoint = EntryPoint.valueOf(requireNotNull(handle.get<String>("entryPoint"))),
    )
  }
}
