/*
 * Builds SavedHomesModulesListStateBuilder instances for Dagger. The class holds one Provider per
 * constructor dependency, and get() pulls a value from each and hands them to newInstance, which
 * calls the constructor. The static create and newInstance in the companion let callers build
 * either the factory itself or a builder directly from dependencies they already have. Argument
 * order is the same in every method and must match the builder's constructor, since all eight
 * values are passed by position.
 */
package com.galvedex.android.save.homes.list.stateBuilder

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.save.homes.card.SavedHomeCardModuleType
import com.galvedex.android.save.homes.cta.row.container.SavedRowContainerHomesSavedHomeModuleType
import com.galvedex.android.save.homes.empty.state.screen.SavedHomesEmptyStateModuleType
import com.galvedex.android.save.homes.list.repository.SavedHomesRepository
import com.galvedex.android.save.homes.sign.out.screen.SavedHomesSignOutModuleType
import com.galvedex.android.saved.homes.collection.screen.SavedHomesCollectionModuleType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each field is a javax.inject Provider rather than a value, so dependencies are resolved only
 * when get() runs, not when the factory is made.
 */
@StabilityInferred(parameters = 0)
public class SavedHomesModulesListStateBuilder_Factory(
  private val loginManager: Provider<LoginManagerInterface>,
  private val savedHomesRepository: Provider<SavedHomesRepository>,
  private val savedRowContainerModuleType: Provider<SavedRowContainerHomesSavedHomeModuleType>,
  private val signOutModuleType: Provider<SavedHomesSignOutModuleType>,
  private val savedHomesCollectionModuleType: Provider<SavedHomesCollectionModuleType>,
  private val savedHomesEmptyStateModuleType: Provider<SavedHomesEmptyStateModuleType>,
  private val savedHomeCardModuleType: Provider<SavedHomeCardModuleType>,
  private val homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
) : Factory<SavedHomesModulesListStateBuilder> {
  /**
   * Every call asks all eight providers for a value and builds a new
   * SavedHomesModulesListStateBuilder; whether those dependency values are shared between calls
   * depends on what each Provider returns.
   */
  override fun `get`(): SavedHomesModulesListStateBuilder =
      newInstance(loginManager.get(), savedHomesRepository.get(), savedRowContainerModuleType.get(),
      signOutModuleType.get(), savedHomesCollectionModuleType.get(),
      savedHomesEmptyStateModuleType.get(), savedHomeCardModuleType.get(),
      homeTrackerSaveHomesInterface.get())

  public companion object {
    // Only wraps the given providers in a new factory; nothing is resolved until get() is called
    // on the result.
    @JvmStatic
    public fun create(
      loginManager: Provider<LoginManagerInterface>,
      savedHomesRepository: Provider<SavedHomesRepository>,
      savedRowContainerModuleType: Provider<SavedRowContainerHomesSavedHomeModuleType>,
      signOutModuleType: Provider<SavedHomesSignOutModuleType>,
      savedHomesCollectionModuleType: Provider<SavedHomesCollectionModuleType>,
      savedHomesEmptyStateModuleType: Provider<SavedHomesEmptyStateModuleType>,
      savedHomeCardModuleType: Provider<SavedHomeCardModuleType>,
      homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
    ): SavedHomesModulesListStateBuilder_Factory = SavedHomesModulesListStateBuilder_Factory(
        loginManager, savedHomesRepository, savedRowContainerModuleType, signOutModuleType,
        savedHomesCollectionModuleType, savedHomesEmptyStateModuleType, savedHomeCardModuleType,
        homeTrackerSaveHomesInterface)

    // Builds the builder straight from resolved dependencies, with no Provider involved; get()
    // routes through here so construction lives in one place.
    @JvmStatic
    public fun newInstance(
      loginManager: LoginManagerInterface,
      savedHomesRepository: SavedHomesRepository,
      savedRowContainerModuleType: SavedRowContainerHomesSavedHomeModuleType,
      signOutModuleType: SavedHomesSignOutModuleType,
      savedHomesCollectionModuleType: SavedHomesCollectionModuleType,
      savedHomesEmptyStateModuleType: SavedHomesEmptyStateModuleType,
      savedHomeCardModuleType: SavedHomeCardModuleType,
      homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
    ): SavedHomesModulesListStateBuilder = SavedHomesModulesListStateBuilder(loginManager,
        savedHomesRepository, savedRowContainerModuleType, signOutModuleType,
        savedHomesCollectionModuleType, savedHomesEmptyStateModuleType, savedHomeCardModuleType,
        homeTrackerSaveHomesInterface)
  }
}
