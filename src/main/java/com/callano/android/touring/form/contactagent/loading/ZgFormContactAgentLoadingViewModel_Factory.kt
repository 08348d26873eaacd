/*
 * Builds the loading view model for dependency injection. It holds one javax.inject Provider per
 * constructor argument. Each get pulls a value from every provider and passes them to newInstance
 * in constructor order. create wraps the providers into a factory, while newInstance calls the
 * constructor directly, so it works without providers. Arguments pair up by position, so their
 * order must follow the view model's constructor.
 */
package com.callano.android.touring.form.contactagent.loading

import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

class ZgFormContactAgentLoadingViewModel_Factory(
    private val contactAgentFormData: Provider<ZgFormContactAgentFormData>,
    private val contactAgentRepo: Provider<ZgFormContactAgentRepo>,
    private val connectivityManager: Provider<ZgTourConnectivityManager>,
    private val tourZgGraphGqlRepo: Provider<ZgTourZgGraphGqlRepo>,
    private val tourTelemetry: Provider<ZgTourTelemetryContract>,
    private val formDataBuilder: Provider<FormDataBuilder>
) : Factory<ZgFormContactAgentLoadingViewModel> {
    /**
     * Each call builds a new view model; whether its dependencies are new instances depends on how
     * each Provider is scoped.
     */
    override fun get(): ZgFormContactAgentLoadingViewModel {
        return newInstance(contactAgentFormData.get(),
                contactAgentRepo.get(),
                connectivityManager.get(),
                tourZgGraphGqlRepo.get(),
                tourTelemetry.get(),
                formDataBuilder.get())
    }

    companion object {
        @JvmStatic
        fun create(contactAgentFormData: Provider<ZgFormContactAgentFormData>,
                contactAgentRepo: Provider<ZgFormContactAgentRepo>,
                connectivityManager: Provider<ZgTourConnectivityManager>,
                tourZgGraphGqlRepo: Provider<ZgTourZgGraphGqlRepo>,
                tourTelemetry: Provider<ZgTourTelemetryContract>,
                formDataBuilder: Provider<FormDataBuilder>): ZgFormContactAgentLoadingViewModel_Factory = ZgFormContactAgentLoadingViewModel_Factory(contactAgentFormData, contactAgentRepo, connectivityManager, tourZgGraphGqlRepo, tourTelemetry, formDataBuilder)

        /**
         * The connectivity manager and GraphQL repo pass through to the constructor, which hands
         * them to the base class instead of keeping them as its own properties.
         */
        @JvmStatic
        fun newInstance(contactAgentFormData: ZgFormContactAgentFormData,
                contactAgentRepo: ZgFormContactAgentRepo,
                connectivityManager: ZgTourConnectivityManager,
                tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
                tourTelemetry: ZgTourTelemetryContract,
                formDataBuilder: FormDataBuilder): ZgFormContactAgentLoadingViewModel = ZgFormContactAgentLoadingViewModel(contactAgentFormData, contactAgentRepo, connectivityManager, tourZgGraphGqlRepo, tourTelemetry, formDataBuilder)
    }
}
