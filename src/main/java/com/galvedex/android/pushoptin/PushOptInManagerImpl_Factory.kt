/*
 * Builds PushOptInManagerImpl for Dagger. The factory holds one Provider for each constructor
 * dependency, and each get() call pulls a value from every provider in a fixed order and hands
 * them to newInstance, which calls the constructor. create only wraps the providers into a
 * factory. newInstance lets a caller that already holds the dependencies build the manager
 * directly. Nothing is cached between get() calls.
 */
package com.galvedex.android.pushoptin

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.pushoptin.domain.PushOptInTimeSinceLastPromptMediator
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Each parameter is a Provider, so dependencies are resolved when get() runs, not when the factory
 * is built.
 */
public class PushOptInManagerImpl_Factory(
    private val pushOptInTimeSinceLastPromptMediator: Provider<PushOptInTimeSinceLastPromptMediator>,
    private val clickSourceValueStore: Provider<ValueStore<String>>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val notificationPermission: Provider<PermissionCheck>,
    private val pushOptInTelemetry: Provider<PushOptInTelemetry>,
    private val dispatchers: Provider<CoroutineDispatcherProvider>
) : Factory<PushOptInManagerImpl> {
    /**
     * Every get() asks each provider again, so whether instances are shared depends on how the
     * providers are scoped. The argument order must match newInstance and the PushOptInManagerImpl
     * constructor exactly.
     */
    override fun `get`(): PushOptInManagerImpl = newInstance(
        pushOptInTimeSinceLastPromptMediator.get(),
        clickSourceValueStore.get(),
        coroutineScope.get(),
        notificationPermission.get(),
        pushOptInTelemetry.get(),
        dispatchers.get()
    )

    public companion object {
        // @JvmStatic makes create a real static method for Java callers, not one reached through
        // the Companion instance.
        @JvmStatic
        public fun create(
            pushOptInTimeSinceLastPromptMediator: Provider<PushOptInTimeSinceLastPromptMediator>,
            clickSourceValueStore: Provider<ValueStore<String>>,
            coroutineScope: Provider<CoroutineScope>,
            notificationPermission: Provider<PermissionCheck>,
            pushOptInTelemetry: Provider<PushOptInTelemetry>,
            dispatchers: Provider<CoroutineDispatcherProvider>
        ): PushOptInManagerImpl_Factory = PushOptInManagerImpl_Factory(
            pushOptInTimeSinceLastPromptMediator,
            clickSourceValueStore,
            coroutineScope,
            notificationPermission,
            pushOptInTelemetry,
            dispatchers
        )

        // Construction path without Providers. get() goes through here, so both paths build the
        // manager with the same argument order.
        @JvmStatic
        public fun newInstance(
            pushOptInTimeSinceLastPromptMediator: PushOptInTimeSinceLastPromptMediator,
            clickSourceValueStore: ValueStore<String>,
            coroutineScope: CoroutineScope,
            notificationPermission: PermissionCheck,
            pushOptInTelemetry: PushOptInTelemetry,
            dispatchers: CoroutineDispatcherProvider
        ): PushOptInManagerImpl = PushOptInManagerImpl(
            pushOptInTimeSinceLastPromptMediator,
            clickSourceValueStore,
            coroutineScope,
            notificationPermission,
            pushOptInTelemetry,
            dispatchers
        )
    }
}
