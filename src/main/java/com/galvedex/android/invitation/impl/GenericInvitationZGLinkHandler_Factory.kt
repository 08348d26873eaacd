/*
 * Dagger Factory for GenericInvitationZGLinkHandler. create wraps the three providers. get
 * resolves each provider and passes the results to newInstance, which calls the handler's
 * constructor directly.
 */
package com.galvedex.android.invitation.impl

import com.galvedex.android.illuminate.navigation.InAppBrowser
import com.galvedex.android.invitation.GenericInviteLandingPageIntentProvider
import com.galvedex.android.invitation.featureflag.InvitationFeature
import dagger.internal.Factory
import javax.inject.Provider

public class GenericInvitationZGLinkHandler_Factory(
  private val genericInviteLandingPageIntentProvider:
      Provider<GenericInviteLandingPageIntentProvider>,
  private val invitationFeature: Provider<InvitationFeature>,
  private val inAppBrowser: Provider<InAppBrowser>,
) : Factory<GenericInvitationZGLinkHandler> {
  /**
   * Each call resolves all three providers again and builds a new handler; no instance is cached
   * here.
   */
  override fun `get`(): GenericInvitationZGLinkHandler = newInstance(
      genericInviteLandingPageIntentProvider.get(),
      invitationFeature.get(),
      inAppBrowser.get(),
  )

  public companion object {
    // @JvmStatic exposes create and newInstance as static methods, so Java callers reach them
    // without going through Companion.
    @JvmStatic
    public fun create(
      genericInviteLandingPageIntentProvider: Provider<GenericInviteLandingPageIntentProvider>,
      invitationFeature: Provider<InvitationFeature>,
      inAppBrowser: Provider<InAppBrowser>,
    ): GenericInvitationZGLinkHandler_Factory =
        GenericInvitationZGLinkHandler_Factory(genericInviteLandingPageIntentProvider,
        invitationFeature, inAppBrowser)

    @JvmStatic
    public fun newInstance(genericInviteLandingPageIntentProvider:
        GenericInviteLandingPageIntentProvider, invitationFeature: InvitationFeature,
        inAppBrowser: InAppBrowser): GenericInvitationZGLinkHandler =
        GenericInvitationZGLinkHandler(genericInviteLandingPageIntentProvider, invitationFeature,
        inAppBrowser)
  }
}
