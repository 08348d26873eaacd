/*
 * Builds SubmitFlowRepoImpl objects for Dagger's dependency graph by implementing its Factory
 * interface. The class holds one Provider for each of the repo's seven constructor dependencies.
 * On each get() call it resolves every provider and hands the values to newInstance, which calls
 * the constructor. The companion's create wraps providers into a factory, while newInstance builds
 * a repo from values that are already resolved.
 */
package com.galvedex.android.touring.submitflow.repo

import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultV0Converter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultV1Converter
import com.galvedex.android.touring.submitflow.repo.leadsubmit.SubmitFlowLeadErrorHandler
import com.galvedex.android.touring.submitflow.repo.leadsubmit.SubmitFlowLeadSubmitter
import com.galvedex.android.touring.submitflow.repo.telemetry.SubmitFlowRepoTelemetry
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Providers are stored unresolved, so nothing is fetched at construction time and each dependency
 * is resolved only when get runs.
 */
public class SubmitFlowRepoImpl_Factory(
  private val resultV0Converter: Provider<SubmitFlowResultV0Converter>,
  private val resultV1Converter: Provider<SubmitFlowResultV1Converter>,
  private val tourZgGraphGqlRepo: Provider<ZgTourZgGraphGqlRepo>,
  private val submitFlowRepoTelemetry: Provider<SubmitFlowRepoTelemetry>,
  private val leadSubmitter: Provider<SubmitFlowLeadSubmitter>,
  private val leadErrorHandler: Provider<SubmitFlowLeadErrorHandler>,
  private val connectivityManager: Provider<ZgTourConnectivityManager>,
) : Factory<SubmitFlowRepoImpl> {
  /**
   * Each call asks all seven providers for a value in constructor order, so whether repos share
   * dependencies depends entirely on how each provider is scoped.
   */
  override public fun get(): SubmitFlowRepoImpl =
      newInstance(resultV0Converter.get(), resultV1Converter.get(), tourZgGraphGqlRepo.get(),
          submitFlowRepoTelemetry.get(), leadSubmitter.get(), leadErrorHandler.get(),
          connectivityManager.get())

  public companion object {
    // Only wraps the given providers and resolves none of them.
    @JvmStatic
    public fun create(
      resultV0Converter: Provider<SubmitFlowResultV0Converter>,
      resultV1Converter: Provider<SubmitFlowResultV1Converter>,
      tourZgGraphGqlRepo: Provider<ZgTourZgGraphGqlRepo>,
      submitFlowRepoTelemetry: Provider<SubmitFlowRepoTelemetry>,
      leadSubmitter: Provider<SubmitFlowLeadSubmitter>,
      leadErrorHandler: Provider<SubmitFlowLeadErrorHandler>,
      connectivityManager: Provider<ZgTourConnectivityManager>,
    ): SubmitFlowRepoImpl_Factory = SubmitFlowRepoImpl_Factory(resultV0Converter, resultV1Converter,
        tourZgGraphGqlRepo, submitFlowRepoTelemetry, leadSubmitter, leadErrorHandler,
        connectivityManager)

    // The arguments are passed straight through, positionally in the same order, to the
    // SubmitFlowRepoImpl constructor.
    @JvmStatic
    public fun newInstance(
      resultV0Converter: SubmitFlowResultV0Converter,
      resultV1Converter: SubmitFlowResultV1Converter,
      tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
      submitFlowRepoTelemetry: SubmitFlowRepoTelemetry,
      leadSubmitter: SubmitFlowLeadSubmitter,
      leadErrorHandler: SubmitFlowLeadErrorHandler,
      connectivityManager: ZgTourConnectivityManager,
    ): SubmitFlowRepoImpl = SubmitFlowRepoImpl(resultV0Converter, resultV1Converter,
        tourZgGraphGqlRepo, submitFlowRepoTelemetry, leadSubmitter, leadErrorHandler,
        connectivityManager)
  }
}
