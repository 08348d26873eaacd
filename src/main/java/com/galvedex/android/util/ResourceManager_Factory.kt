/*
 * Supplies ResourceManager instances to Dagger. get reads both providers on every call and passes
 * the values to newInstance, while create only wraps the providers. Nothing is cached here, so
 * each get builds a new ResourceManager.
 */
package com.galvedex.android.util

import android.app.Application
import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class ResourceManager_Factory(
    private val application: Provider<Application>,
    private val sharedPreferences: Provider<SharedPreferences>,
) : Factory<ResourceManager> {
    override fun get(): ResourceManager {
        return newInstance(
            application.get(),
            sharedPreferences.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            application: Provider<Application>,
            sharedPreferences: Provider<SharedPreferences>,
        ): ResourceManager_Factory {
            return ResourceManager_Factory(application, sharedPreferences)
        }

        @JvmStatic
        fun newInstance(application: Application, sharedPreferences: SharedPreferences): ResourceManager {
            return ResourceManager(application, sharedPreferences)
        }
    }
}
