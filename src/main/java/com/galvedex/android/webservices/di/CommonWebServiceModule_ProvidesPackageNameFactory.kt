/*
 * Dagger factory for the PACKAGE_NAME string: get() asks the Application provider for its value on
 * each call and passes it to the module's providesPackageName. The static helper rejects a null
 * result, and create() only wraps the module and the provider.
 */
package com.galvedex.android.webservices.di

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CommonWebServiceModule_ProvidesPackageNameFactory(
  private val module: CommonWebServiceModule,
  private val application: Provider<Application>
) : Factory<String> {
  override fun `get`(): String = providesPackageName(module, application.get())

  companion object {
    @JvmStatic
    fun create(module: CommonWebServiceModule, application: Provider<Application>):
        CommonWebServiceModule_ProvidesPackageNameFactory =
        CommonWebServiceModule_ProvidesPackageNameFactory(module, application)

    // Usable without a factory instance; checkNotNull throws with the given message if the module
    // returns null.
    @JvmStatic
    fun providesPackageName(module: CommonWebServiceModule, application: Application): String =
        Preconditions.checkNotNull(
            module.providesPackageName(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
