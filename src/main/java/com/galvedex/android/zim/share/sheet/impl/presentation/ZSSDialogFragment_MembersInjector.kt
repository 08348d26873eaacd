/*
 * Fills the three injected properties of ZSSDialogFragment from their providers: the login
 * manager, the favorite home manager and the share content creator. injectMembers resolves each
 * provider and hands the value to a static setter, one per property, in a fixed order. The setters
 * can also be called on their own to set a single property.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface

import dagger.MembersInjector

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ZSSDialogFragment_MembersInjector(
  private val loginManager: Provider<LoginManagerInterface>,
  private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
  private val shareContentCreator: Provider<ZSSShareContentCreator>,
) : MembersInjector<ZSSDialogFragment> {
  /**
   * Every call resolves all three providers again, so injecting the same fragment twice may
   * replace its managers with other instances, depending on how the providers are scoped.
   */
  public override fun injectMembers(instance: ZSSDialogFragment) {
    injectLoginManager(instance, loginManager.get())
    injectFavoriteHomeManager(instance, favoriteHomeManager.get())
    injectShareContentCreator(instance, shareContentCreator.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      loginManager: Provider<LoginManagerInterface>,
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      shareContentCreator: Provider<ZSSShareContentCreator>,
    ): MembersInjector<ZSSDialogFragment> = ZSSDialogFragment_MembersInjector(loginManager,
        favoriteHomeManager, shareContentCreator)

    /**
     * Assigns straight to the fragment's property with no null or duplicate check, so a later call
     * overwrites the earlier value; the other two setters work the same way.
     */
    @JvmStatic
    public fun injectLoginManager(instance: ZSSDialogFragment, loginManager: LoginManagerInterface) {
      instance.loginManager = loginManager
    }

    @JvmStatic
    public fun injectFavoriteHomeManager(instance: ZSSDialogFragment,
        favoriteHomeManager: FavoriteHomeManagerInterface) {
      instance.favoriteHomeManager = favoriteHomeManager
    }

    @JvmStatic
    public fun injectShareContentCreator(instance: ZSSDialogFragment,
        shareContentCreator: ZSSShareContentCreator) {
      instance.shareContentCreator = shareContentCreator
    }
  }
}
