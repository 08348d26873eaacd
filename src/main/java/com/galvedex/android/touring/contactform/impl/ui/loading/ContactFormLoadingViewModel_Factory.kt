/*
 * Builds ContactFormLoadingViewModel from one Provider per injected dependency, plus a
 * ContactFormRepo given per call. get resolves each provider at the moment it is called and passes
 * the results with the repo to newInstance. newInstance calls the view model's constructor with
 * arguments in the same order as its parameters. create only wraps the six providers in a new
 * factory and resolves none of them.
 */
package com.galvedex.android.touring.contactform.impl.ui.loading

import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import javax.inject.Provider

/**
 * Only providers are stored, so building the factory does not create any dependency; resolution is
 * deferred until get.
 */
class ContactFormLoadingViewModel_Factory(
    private val connectivityManager: Provider<ZgTourConnectivityManager>,
    private val tourZgGraphGqlRepo: Provider<ZgTourZgGraphGqlRepo>,
    private val tourContactFormRenderDataApi: Provider<TourContactFormRenderDataApi>,
    private val tourTelemetry: Provider<ZgTourTelemetryContract>,
    private val formDataBuilder: Provider<FormDataBuilder>,
    private val webViewProvider: Provider<TourWebViewIntentProvider>,
) {
    /**
     * Every call asks each provider again and returns a new view model. Whether the dependencies
     * are shared depends on how each provider is scoped.
     */
    fun get(contactFormRepo: ContactFormRepo): ContactFormLoadingViewModel {
        return newInstance(
            contactFormRepo,
            connectivityManager.get(),
            tourZgGraphGqlRepo.get(),
            tourContactFormRenderDataApi.get(),
            tourTelemetry.get(),
            formDataBuilder.get(),
            webViewProvider.get(),
        )
    }

    companion object {
        /**
         * Static so the factory can be created from Java without a companion reference.
         */
        @JvmStatic
        fun create(
            connectivityManager: Provider<ZgTourConnectivityManager>,
            tourZgGraphGqlRepo: Provider<ZgTourZgGraphGqlRepo>,
            tourContactFormRenderDataApi: Provider<TourContactFormRenderDataApi>,
            tourTelemetry: Provider<ZgTourTelemetryContract>,
            formDataBuilder: Provider<FormDataBuilder>,
            webViewProvider: Provider<TourWebViewIntentProvider>,
        ): ContactFormLoadingViewModel_Factory {
            return ContactFormLoadingViewModel_Factory(
                connectivityManager,
                tourZgGraphGqlRepo,
                tourContactFormRenderDataApi,
                tourTelemetry,
                formDataBuilder,
                webViewProvider,
            )
        }

        /**
         * The parameter order must match the ContactFormLoadingViewModel constructor, with
         * contactFormRepo first. Reordering either side without the other would fail to compile
         * wherever the types differ.
         */
        @JvmStatic
        fun newInstance(
            contactFormRepo: ContactFormRepo,
            connectivityManager: ZgTourConnectivityManager,
            tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
            tourContactFormRenderDataApi: TourContactFormRenderDataApi,
            tourTelemetry: ZgTourTelemetryContract,
            formDataBuilder: FormDataBuilder,
            webViewProvider: TourWebViewIntentProvider,
        ): ContactFormLoadingViewModel {
            return ContactFormLoadingViewModel(
                contactFormRepo,
                connectivityManager,
                tourZgGraphGqlRepo,
                tourContactFormRenderDataApi,
                tourTelemetry,
                formDataBuilder,
                webViewProvider,
            )
        }
    }
}
