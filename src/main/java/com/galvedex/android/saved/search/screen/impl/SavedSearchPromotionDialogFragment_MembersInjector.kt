/*
 * Fills the three injected fields of SavedSearchPromotionDialogFragment from Dagger Providers. The
 * constructor or create stores the providers; injectMembers then calls get() on each and passes
 * the result to that field's static setter. Tangle_SavedSearchPromotionDialogFragmentInjector
 * delegates to injectMembers, so the providers are resolved on every injection request.
 */
package com.galvedex.android.saved.search.screen.impl

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

public class SavedSearchPromotionDialogFragment_MembersInjector constructor(
    notificationManager: Provider<NotificationManagerInterface>,
    zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
    savedSearchManager: Provider<SaveSearchManagerInterface>,
) : MembersInjector<SavedSearchPromotionDialogFragment> {
  private val notificationManager: Provider<NotificationManagerInterface>

  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>

  private val savedSearchManager: Provider<SaveSearchManagerInterface>

  /**
   * The parameters shadow the same-named properties, so each assignment needs this.
   */
  init {
    this.notificationManager = notificationManager
    this.zillowAnalyticsInterface = zillowAnalyticsInterface
    this.savedSearchManager = savedSearchManager
  }

  override fun injectMembers(instance: SavedSearchPromotionDialogFragment) {
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's binding.
    injectNotificationManager(instance, notificationManager.get())
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterface.get())
    injectSavedSearchManager(instance, savedSearchManager.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      notificationManager: Provider<NotificationManagerInterface>,
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      savedSearchManager: Provider<SaveSearchManagerInterface>,
    ): MembersInjector<SavedSearchPromotionDialogFragment> =
        SavedSearchPromotionDialogFragment_MembersInjector(notificationManager,
        zillowAnalyticsInterface, savedSearchManager)

    /**
     * These setters write the public lateinit fields directly, one field per call.
     */
    @JvmStatic
    public fun injectNotificationManager(instance: SavedSearchPromotionDialogFragment,
        notificationManager: NotificationManagerInterface) {
      instance.notificationManager = notificationManager
    }

    @JvmStatic
    public fun injectZillowAnalyticsInterface(instance: SavedSearchPromotionDialogFragment,
        zillowAnalyticsInterface: ZillowAnalyticsInterface) {
      instance.zillowAnalyticsInterface = zillowAnalyticsInterface
    }

    @JvmStatic
    public fun injectSavedSearchManager(instance: SavedSearchPromotionDialogFragment,
        savedSearchManager: SaveSearchManagerInterface) {
      instance.savedSearchManager = savedSearchManager
    }
  }
}
