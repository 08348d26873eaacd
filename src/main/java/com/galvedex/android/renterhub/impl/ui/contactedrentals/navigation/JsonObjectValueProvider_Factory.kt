/*
 * Supplies JsonObjectValueProvider instances to Dagger from a Gson provider. get() resolves the
 * provider on each call and builds a new instance. create wraps the provider, and newInstance
 * takes a resolved Gson.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

class JsonObjectValueProvider_Factory(
    private val gson: Provider<Gson>,
) : Factory<JsonObjectValueProvider> {

    override fun get(): JsonObjectValueProvider {
        return newInstance(gson.get())
    }

    companion object {
        @JvmStatic
        fun create(gson: Provider<Gson>): JsonObjectValueProvider_Factory {
            return JsonObjectValueProvider_Factory(gson)
        }

        @JvmStatic
        fun newInstance(gson: Gson): JsonObjectValueProvider {
            return JsonObjectValueProvider(gson)
        }
    }
}
