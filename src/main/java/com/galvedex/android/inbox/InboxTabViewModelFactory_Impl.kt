/*
 * Adapts a delegate factory to InboxTabViewModelFactory, passing the runtime deeplink and entry
 * point through, so each create call returns whatever view model the delegate builds for them.
 */
package com.galvedex.android.inbox

import com.galvedex.android.inbox.telemetry.InboxTabTelemetry.Event
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class InboxTabViewModelFactory_Impl(private val delegateFactory: InboxTabViewModel_Factory) :
    InboxTabViewModelFactory {
    override fun create(deeplink: String?, entryPoint: Event.EntryPointEvent.EntryPoint): InboxTabViewModel = 
        delegateFactory.get(deeplink, entryPoint)

    companion object {
        // Wraps one adapter instance in a provider, so every injection receives that same factory
        // object.
        @JvmStatic
        fun createFactoryProvider(delegateFactory: InboxTabViewModel_Factory): Provider<InboxTabViewModelFactory> {
          return InstanceFactory.create(InboxTabViewModelFactory_Impl(delegateFactory))
        }
    }
}
