/*
 * Fills four fields of a SavedHomesContainerFragment, following Dagger's MembersInjector contract.
 * Each constructor argument is a Provider, and injectMembers calls get on each one per injection,
 * in a fixed order, handing the result to a matching static setter. The companion's create builds
 * an injector from the four providers, and each static inject method assigns exactly one field, so
 * a single field can also be set on its own.
 */
package com.galvedex.android.feature.savehomes.ui

import com.galvedex.android.appshell.notifications.NotificationsModel
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.save.homes.list.experimentation.SavedHomesComposeTreatmentUseCase
import com.galvedex.android.save.homes.list.screen.SavedHomesListScreen
import dagger.MembersInjector
import javax.inject.Provider

public class SavedHomesContainerFragment_MembersInjector(
    private val notificationsModel: Provider<NotificationsModel>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val savedHomesComposeTreatmentUseCase: Provider<SavedHomesComposeTreatmentUseCase>,
    private val savedHomesListScreen: Provider<SavedHomesListScreen>,
) : MembersInjector<SavedHomesContainerFragment> {
  /**
   * Each call asks every Provider again, so whether the fragment receives a shared or a new
   * instance depends on how that provider is scoped.
   */
  public override fun injectMembers(instance: SavedHomesContainerFragment) {
    injectNotificationsModel(instance, notificationsModel.get())
    injectFeatureFlagManager(instance, featureFlagManager.get())
    injectSavedHomesComposeTreatmentUseCase(instance, savedHomesComposeTreatmentUseCase.get())
    injectSavedHomesListScreen(instance, savedHomesListScreen.get())
  }

  public companion object {
    /**
     * JvmStatic makes these companion methods plain static methods for Java callers.
     */
    @JvmStatic
    public fun create(
      notificationsModel: Provider<NotificationsModel>,
      featureFlagManager: Provider<FeatureFlagManager>,
      savedHomesComposeTreatmentUseCase: Provider<SavedHomesComposeTreatmentUseCase>,
      savedHomesListScreen: Provider<SavedHomesListScreen>,
    ): MembersInjector<SavedHomesContainerFragment> =
        SavedHomesContainerFragment_MembersInjector(notificationsModel,
        featureFlagManager, savedHomesComposeTreatmentUseCase, savedHomesListScreen)

    @JvmStatic
    public fun injectNotificationsModel(instance: SavedHomesContainerFragment,
        notificationsModel: NotificationsModel) {
      // Assigns the property directly, so the fragment must expose it as a settable, non-private
      // property.
      instance.notificationsModel = notificationsModel
    }

    @JvmStatic
    public fun injectFeatureFlagManager(instance: SavedHomesContainerFragment,
        featureFlagManager: FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }

    @JvmStatic
    public fun injectSavedHomesComposeTreatmentUseCase(instance: SavedHomesContainerFragment,
        savedHomesComposeTreatmentUseCase: SavedHomesComposeTreatmentUseCase) {
      instance.savedHomesComposeTreatmentUseCase = savedHomesComposeTreatmentUseCase
    }

    @JvmStatic
    public fun injectSavedHomesListScreen(instance: SavedHomesContainerFragment,
        savedHomesListScreen: SavedHomesListScreen) {
      instance.savedHomesListScreen = savedHomesListScreen
    }
  }
}
