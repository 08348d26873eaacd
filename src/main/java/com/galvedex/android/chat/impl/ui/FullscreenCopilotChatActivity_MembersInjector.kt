/*
 * Fills the five injectable fields of a FullscreenCopilotChatActivity from Dagger providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers then calls get() on
 * each provider in a fixed order and passes the result to the matching static inject method, which
 * assigns it to the activity's field. The static inject methods can also be called on their own to
 * set a single field. Each injectMembers call asks every provider again, so whether the activity
 * gets a shared or a fresh object depends on how that provider is bound.
 */
package com.galvedex.android.chat.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.copilot.chatclient.ui.compose.ChatScreenContentProvider
import com.galvedex.android.copilot.chatclient.ui.compose.CommonQuestionsSheetProvider
import com.galvedex.android.hdpentry.provider.HdpComposeActivityIntentProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class FullscreenCopilotChatActivity_MembersInjector : MembersInjector<FullscreenCopilotChatActivity> {
  /**
   * The providers are kept unresolved until injectMembers runs, so building this injector does not
   * create any dependency.
   */
  private val chatScreenContentProvider: Provider<ChatScreenContentProvider>

  private val exploreBottomSheetProvider: Provider<CommonQuestionsSheetProvider>

  private val loginManager: Provider<LoginManagerInterface>

  private val intentProvider: Provider<HdpComposeActivityIntentProvider>

  private val telemetry: Provider<Telemetry>

  public constructor(chatScreenContentProvider: Provider<ChatScreenContentProvider>, exploreBottomSheetProvider: Provider<CommonQuestionsSheetProvider>, loginManager: Provider<LoginManagerInterface>, intentProvider: Provider<HdpComposeActivityIntentProvider>, telemetry: Provider<Telemetry>) {
    // Logs entry with a fixed identifier before any field is stored.
    ReaperInternal.logMethodEntry(-4959941348829474618L)
    this.chatScreenContentProvider = chatScreenContentProvider
    this.exploreBottomSheetProvider = exploreBottomSheetProvider
    this.loginManager = loginManager
    this.intentProvider = intentProvider
    this.telemetry = telemetry
  }

  /**
   * Fields are assigned in declaration order. If one provider's get() throws, the fields after it
   * stay unassigned, while the earlier ones keep their new values.
   */
  override fun injectMembers(instance: FullscreenCopilotChatActivity) {
    injectChatScreenContentProvider(instance, chatScreenContentProvider.get())
    injectExploreBottomSheetProvider(instance, exploreBottomSheetProvider.get())
    injectLoginManager(instance, loginManager.get())
    injectIntentProvider(instance, intentProvider.get())
    injectTelemetry(instance, telemetry.get())
  }

  public companion object {
    init {
      ReaperInternal.logMethodEntry(-4959941348829474618L)
      ReaperInternal.logMethodEntry(-8576891336365039030L)
    }

    @JvmStatic
    public fun create(chatScreenContentProvider: Provider<ChatScreenContentProvider>,
        exploreBottomSheetProvider: Provider<CommonQuestionsSheetProvider>,
        loginManager: Provider<LoginManagerInterface>,
        intentProvider: Provider<HdpComposeActivityIntentProvider>,
        telemetry: Provider<Telemetry>): MembersInjector<FullscreenCopilotChatActivity> {
      // Each call returns a new injector that wraps the same provider objects.
      return FullscreenCopilotChatActivity_MembersInjector(chatScreenContentProvider, exploreBottomSheetProvider, loginManager, intentProvider, telemetry)
    }

    @JvmStatic
    public fun injectChatScreenContentProvider(instance: FullscreenCopilotChatActivity,
        chatScreenContentProvider: ChatScreenContentProvider) {
      // A plain assignment that overwrites any earlier value. Kotlin's non-null parameter type is
      // the only guard against null.
      instance.chatScreenContentProvider = chatScreenContentProvider
    }

    @JvmStatic
    public fun injectExploreBottomSheetProvider(instance: FullscreenCopilotChatActivity,
        exploreBottomSheetProvider: CommonQuestionsSheetProvider) {
      instance.exploreBottomSheetProvider = exploreBottomSheetProvider
    }

    @JvmStatic
    public fun injectLoginManager(instance: FullscreenCopilotChatActivity,
        loginManager: LoginManagerInterface) {
      instance.loginManager = loginManager
    }

    @JvmStatic
    public fun injectIntentProvider(instance: FullscreenCopilotChatActivity,
        intentProvider: HdpComposeActivityIntentProvider) {
      instance.intentProvider = intentProvider
    }

    @JvmStatic
    public fun injectTelemetry(instance: FullscreenCopilotChatActivity, telemetry: Telemetry) {
      instance.telemetry = telemetry
    }
  }
}
