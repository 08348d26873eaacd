/*
 * Sets the deep-link use case and viewer navigation on a NativeImxViewerActivity. The class keeps
 * one Provider per dependency, and the static inject functions assign each activity property
 * directly.
 */
package com.galvedex.android.imx.launcher

import com.galvedex.android.imx.ImxViewerNavigation
import dagger.MembersInjector
import javax.inject.Provider

public class NativeImxViewerActivity_MembersInjector(
  private val imxDeepLinkUseCase: Provider<ImxDeepLinkUseCase>,
  private val imxViewerNavigation: Provider<ImxViewerNavigation>,
) : MembersInjector<NativeImxViewerActivity> {
  /**
   * Calls get() on each provider at injection time, so the activity receives whatever instance
   * each provider yields then; the deep-link use case is set first.
   */
  override fun injectMembers(instance: NativeImxViewerActivity) {
    injectImxDeepLinkUseCase(instance, imxDeepLinkUseCase.get())
    injectImxViewerNavigation(instance, imxViewerNavigation.get())
  }

  public companion object {
    @JvmStatic
    public fun create(imxDeepLinkUseCase: Provider<ImxDeepLinkUseCase>,
        imxViewerNavigation: Provider<ImxViewerNavigation>):
        MembersInjector<NativeImxViewerActivity> =
        NativeImxViewerActivity_MembersInjector(imxDeepLinkUseCase, imxViewerNavigation)

    @JvmStatic
    public fun injectImxDeepLinkUseCase(instance: NativeImxViewerActivity,
        imxDeepLinkUseCase: ImxDeepLinkUseCase) {
      instance.imxDeepLinkUseCase = imxDeepLinkUseCase
    }

    @JvmStatic
    public fun injectImxViewerNavigation(instance: NativeImxViewerActivity,
        imxViewerNavigation: ImxViewerNavigation) {
      instance.imxViewerNavigation = imxViewerNavigation
    }
  }
}
