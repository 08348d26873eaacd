/*
 * Implements Dagger's Factory for LoggedOutViewStateBuilderImpl by wrapping a StringProvider
 * provider and building a new instance on request.
 */
package com.galvedex.android.updatestab.updates

import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

class LoggedOutViewStateBuilderImpl_Factory(
    private val stringProvider: Provider<StringProvider>,
) : Factory<LoggedOutViewStateBuilderImpl> {

    /**
     * Every call resolves the provider again and constructs a new instance. Nothing is cached
     * here.
     */
    override fun get(): LoggedOutViewStateBuilderImpl = newInstance(stringProvider.get())

    companion object {
        // Wraps the provider without resolving it, so no StringProvider is obtained until get is
        // called.
        @JvmStatic
        fun create(stringProvider: Provider<StringProvider>): LoggedOutViewStateBuilderImpl_Factory =
            LoggedOutViewStateBuilderImpl_Factory(stringProvider)

        // Calls the constructor directly with an already resolved StringProvider.
        @JvmStatic
        fun newInstance(stringProvider: StringProvider): LoggedOutViewStateBuilderImpl =
            LoggedOutViewStateBuilderImpl(stringProvider)
    }
}
