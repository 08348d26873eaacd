package com.galvedex.android.zmv.di

import android.app.Application
import com.squareup.anvil.annotations.ContributesTo
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Calls application.get() immediately, once for each container built.
     */
    public fun provide_ZmvComponentContainer(application: Provider<Application>): ZmvComponentContainer =
        ZmvComponentContainer(application.get())
  }
}
