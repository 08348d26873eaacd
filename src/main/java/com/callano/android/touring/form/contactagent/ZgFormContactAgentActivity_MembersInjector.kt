/*
 * Sets the activity's two injected properties from Dagger providers. injectMembers calls each
 * provider once per call, first zgTour and then contactAgentRepo. The static helpers assign one
 * property each, so a caller can set a value directly without a provider.
 */
package com.callano.android.touring.form.contactagent

import com.callano.android.touring.ZgTour
import dagger.MembersInjector
import javax.inject.Provider

@Suppress(
  names = ["KotlinInternal", "KotlinInternalInJava", "unused", "cast", "RedundantVisibilityModifier"]
)
public class ZgFormContactAgentActivity_MembersInjector(
  private val zgTourProvider: Provider<ZgTour>,
  private val contactAgentRepoProvider: Provider<ZgFormContactAgentRepo>,
) : MembersInjector<ZgFormContactAgentActivity> {
  /**
   * Every call fetches fresh values from the providers, so how often instances repeat depends on
   * how those providers are scoped.
   */
  override fun injectMembers(instance: ZgFormContactAgentActivity) {
    injectZgTour(instance, zgTourProvider.get())
    injectContactAgentRepo(instance, contactAgentRepoProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun injectZgTour(instance: ZgFormContactAgentActivity, zgTour: ZgTour) {
      instance.zgTour = zgTour
    }

    @JvmStatic
    public fun injectContactAgentRepo(instance: ZgFormContactAgentActivity,
        contactAgentRepo: ZgFormContactAgentRepo) {
      instance.contactAgentRepo = contactAgentRepo
    }
  }
}
