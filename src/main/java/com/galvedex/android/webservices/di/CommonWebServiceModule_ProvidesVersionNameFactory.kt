/*
 * Supplies the app version name by taking the Application from its Provider on each get and
 * passing it to the module's providesVersionName.
 */
package com.galvedex.android.webservices.di

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds a Provider rather than the Application itself, so the Application is not looked up until
 * get runs.
 */
public class CommonWebServiceModule_ProvidesVersionNameFactory(
  private val module: CommonWebServiceModule,
  private val application: Provider<Application>,
) : Factory<String> {
  public override fun `get`(): String = providesVersionName(module, application.get())

  public companion object {
    @JvmStatic
    public fun create(module: CommonWebServiceModule, application: Provider<Application>):
        CommonWebServiceModule_ProvidesVersionNameFactory =
        CommonWebServiceModule_ProvidesVersionNameFactory(module, application)

    // A null version name from the module raises an exception with the given message instead of
    // being passed on.
    @JvmStatic
    public fun providesVersionName(module: CommonWebServiceModule, application: Application):
        String = Preconditions.checkNotNull(module.providesVersionName(application),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
