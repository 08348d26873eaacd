/*
 * Builds a SavedHomesListViewModel whenever Dagger asks this Factory for one. The six dependencies
 * are held as Providers and passed on unresolved, so this class never calls get() on any of them.
 * The companion's provide_SavedHomesListViewModel forwards them to
 * TangleViewModelScope_VMInject_Module.Companion and rejects a null result. create() only wraps
 * the Providers in a new factory, so building the factory and creating a view model are separate
 * steps.
 */
package com.galvedex.android.save.homes.list.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.save.homes.list.screen.SavedHomesListLoadingModuleType
import com.galvedex.android.save.homes.list.stateBuilder.SavedHomesListStateBuilder
import com.galvedex.android.save.homes.list.telemetry.SavedHomeListTelemetryEventHandler
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Each Provider is stored exactly as passed, and none is resolved inside this class.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesListViewModelFactory(
    private val savedHomesListStateBuilder: Provider<SavedHomesListStateBuilder>,
    private val loginManagerInterface: Provider<LoginManagerInterface>,
    private val propertyTagManager: Provider<PropertyTagManagerInterface>,
    private val savedHomesListLoadingModuleType: Provider<SavedHomesListLoadingModuleType>,
    private val homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
    private val savedHomeListTelemetryEventHandler: Provider<SavedHomeListTelemetryEventHandler>
) : Factory<SavedHomesListViewModel> {
  /**
   * Records a method entry under a fixed id each time a factory instance is built.
   */
  init {
    ReaperInternal.logMethodEntry(-7777822949474817292L)
  }

  /**
   * Each call runs the whole companion path again and returns whatever the module returns at that
   * moment; nothing is cached here.
   */
  override fun get(): SavedHomesListViewModel = Companion.provide_SavedHomesListViewModel(savedHomesListStateBuilder,
      loginManagerInterface, propertyTagManager, savedHomesListLoadingModuleType,
      homeTrackerSaveHomesInterface, savedHomeListTelemetryEventHandler)

  companion object {
    // Runs once, when the companion is first initialized, and logs two ids, one of which matches
    // the instance init.
    init {
      ReaperInternal.logMethodEntry(-7777822949474817292L)
      ReaperInternal.logMethodEntry(-6270386326335427025L)
    }

    // Does no injection work: it only stores the Providers in a new factory.
    @JvmStatic
    fun create(savedHomesListStateBuilder: Provider<SavedHomesListStateBuilder>,
        loginManagerInterface: Provider<LoginManagerInterface>,
        propertyTagManager: Provider<PropertyTagManagerInterface>,
        savedHomesListLoadingModuleType: Provider<SavedHomesListLoadingModuleType>,
        homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
        savedHomeListTelemetryEventHandler: Provider<SavedHomeListTelemetryEventHandler>): TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesListViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesListViewModelFactory(savedHomesListStateBuilder,
        loginManagerInterface, propertyTagManager, savedHomesListLoadingModuleType,
        homeTrackerSaveHomesInterface, savedHomeListTelemetryEventHandler)

    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null, so callers of get() never receive null.
    @JvmStatic
    fun provide_SavedHomesListViewModel(savedHomesListStateBuilder: Provider<SavedHomesListStateBuilder>,
        loginManagerInterface: Provider<LoginManagerInterface>,
        propertyTagManager: Provider<PropertyTagManagerInterface>,
        savedHomesListLoadingModuleType: Provider<SavedHomesListLoadingModuleType>,
        homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
        savedHomeListTelemetryEventHandler: Provider<SavedHomeListTelemetryEventHandler>):
        SavedHomesListViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_SavedHomesListViewModel(savedHomesListStateBuilder,
        loginManagerInterface, propertyTagManager, savedHomesListLoadingModuleType,
        homeTrackerSaveHomesInterface, savedHomeListTelemetryEventHandler), "Cannot return null from a non-@Nullable @Provides method")
  }
}
