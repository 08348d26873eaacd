/*
 * Builds ZgTourUpgradesViewModel instances for Dagger by keeping one javax.inject Provider per
 * dependency and resolving them only when asked. create wraps six providers in a new factory, and
 * each get call pulls one value from every provider and passes the six results to newInstance,
 * which calls the view model constructor. Since resolution happens in get, each view model
 * receives whatever its providers return at that moment, either a shared or a fresh instance. The
 * class and its companion both report entry to ReaperInternal with fixed ids when initialized.
 */
package com.galvedex.android.touring.contactform.impl.ui.tourupgrades

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.callano.android.touring.analyticstracker.ZgTourUpgradesAnalyticsTracker
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter

import dagger.internal.Factory

import javax.inject.Provider

public class ZgTourUpgradesViewModel_Factory(
    contactAgentRepo: Provider<ZgFormContactAgentRepo>,
    analyticsTracker: Provider<ZgTourUpgradesAnalyticsTracker>,
    questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
    submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
    submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
    tourUpgradesTelemetry: Provider<TourUpgradesTelemetry>,
) : Factory<ZgTourUpgradesViewModel> {
  /**
   * Runs once per factory instance, before any get call.
   */
  init {
    ReaperInternal.logMethodEntry(6283242728446281113L)
  }

  /**
   * The fields only keep the constructor arguments; nothing is resolved until get.
   */
  private val contactAgentRepo: Provider<ZgFormContactAgentRepo> = contactAgentRepo

  private val analyticsTracker: Provider<ZgTourUpgradesAnalyticsTracker> = analyticsTracker

  private val questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider> =
      questionnaireIntentProvider

  private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider> = submitFlowIntentProvider

  private val submitFlowInputConverter: Provider<SubmitFlowInputConverter> = submitFlowInputConverter

  private val tourUpgradesTelemetry: Provider<TourUpgradesTelemetry> = tourUpgradesTelemetry

  /**
   * Providers are queried left to right, so a provider that throws stops construction before the
   * later ones are asked.
   */
  override fun `get`(): ZgTourUpgradesViewModel {
    return newInstance(contactAgentRepo.get(), analyticsTracker.get(), questionnaireIntentProvider.get(), submitFlowIntentProvider.get(), submitFlowInputConverter.get(), tourUpgradesTelemetry.get())
  }

  public companion object {
    /**
     * Runs once, when the companion is first loaded, and logs the instance id plus a second id.
     */
    init {
      ReaperInternal.logMethodEntry(6283242728446281113L)
      ReaperInternal.logMethodEntry(2188834926768213462L)
    }

    @JvmStatic
    public fun create(contactAgentRepo: Provider<ZgFormContactAgentRepo>,
        analyticsTracker: Provider<ZgTourUpgradesAnalyticsTracker>,
        questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
        submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
        submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
        tourUpgradesTelemetry: Provider<TourUpgradesTelemetry>): ZgTourUpgradesViewModel_Factory {
      return ZgTourUpgradesViewModel_Factory(contactAgentRepo, analyticsTracker, questionnaireIntentProvider, submitFlowIntentProvider, submitFlowInputConverter, tourUpgradesTelemetry)
    }

    /**
     * For callers that already hold resolved dependencies; argument order mirrors the view model
     * constructor.
     */
    @JvmStatic
    public fun newInstance(contactAgentRepo: ZgFormContactAgentRepo,
        analyticsTracker: ZgTourUpgradesAnalyticsTracker,
        questionnaireIntentProvider: TourQuestionnaireIntentProvider,
        submitFlowIntentProvider: SubmitFlowIntentProvider,
        submitFlowInputConverter: SubmitFlowInputConverter, tourUpgradesTelemetry:
        TourUpgradesTelemetry): ZgTourUpgradesViewModel {
      return ZgTourUpgradesViewModel(contactAgentRepo, analyticsTracker, questionnaireIntentProvider, submitFlowIntentProvider, submitFlowInputConverter, tourUpgradesTelemetry)
    }
  }
}
