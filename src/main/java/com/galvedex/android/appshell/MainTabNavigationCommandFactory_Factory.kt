/*
 * Dagger factory that builds MainTabNavigationCommandFactory from a provider of
 * MainTabNavigationGraph. create only wraps the provider. get resolves a graph from it on every
 * call and hands it to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.appshell

import dagger.internal.Factory
import javax.inject.Provider

class MainTabNavigationCommandFactory_Factory(
  private val mainTabNavigationGraph: Provider<MainTabNavigationGraph>,
) : Factory<MainTabNavigationCommandFactory> {

  override fun get(): MainTabNavigationCommandFactory {
    return newInstance(mainTabNavigationGraph.get())
  }

  companion object {
    @JvmStatic
    fun create(
      mainTabNavigationGraph: Provider<MainTabNavigationGraph>,
    ): MainTabNavigationCommandFactory_Factory {
      return MainTabNavigationCommandFactory_Factory(mainTabNavigationGraph)
    }

    @JvmStatic
    fun newInstance(
      mainTabNavigationGraph: MainTabNavigationGraph,
    ): MainTabNavigationCommandFactory {
      return MainTabNavigationCommandFactory(mainTabNavigationGraph)
    }
  }
}
