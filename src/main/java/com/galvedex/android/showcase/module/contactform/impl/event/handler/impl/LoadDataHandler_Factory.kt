/*
 * Builds LoadDataHandler objects for Dagger's Factory interface from ten dependency providers. The
 * class keeps one Provider per dependency. Each get call resolves nine of them, then passes those
 * values together with the still-unresolved SavedStateHandle provider to newInstance, which calls
 * the LoadDataHandler constructor. The companion's create only wraps the providers in a new
 * factory, so nothing is resolved or built until get runs. Each get call yields a new
 * LoadDataHandler; whether the dependencies inside it are shared depends on the providers
 * supplied.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.showcase.module.contactform.impl.analytics.ShowcaseContactFormAnalyticsTracker
import com.galvedex.android.showcase.module.contactform.impl.experimentation.AgentContactFormUiTreatmentUseCase
import com.galvedex.android.showcase.module.contactform.impl.state.builder.AgentHeaderStateBuilder
import com.galvedex.android.showcase.module.contactform.impl.state.builder.InitialInputStateBuilder
import com.galvedex.android.showcase.module.contactform.impl.submission.FormSubmissionDataUseCase
import com.galvedex.android.showcase.module.contactform.impl.telemetry.ContactFormTelemetry
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.callano.android.touring.ZgTourConnectivityManager

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Every argument here, in get, in create and in newInstance is passed by position in the same
 * order. Because each dependency has a distinct type, a reorder made in only one place fails to
 * compile rather than wiring the wrong object.
 */
public class LoadDataHandler_Factory(
    private val savedStateHandleProvider: Provider<SavedStateHandle>,
    private val connectivityManager: Provider<ZgTourConnectivityManager>,
    private val zillowApolloClient: Provider<ZillowApolloClient>,
    private val formSubmissionDataUseCase: Provider<FormSubmissionDataUseCase>,
    private val agentHeaderStateBuilder: Provider<AgentHeaderStateBuilder>,
    private val initialInputStateBuilder: Provider<InitialInputStateBuilder>,
    private val contactFormTelemetry: Provider<ContactFormTelemetry>,
    private val contentValidationUseCase: Provider<ContentValidationUseCase>,
    private val analyticsTracker: Provider<ShowcaseContactFormAnalyticsTracker>,
    private val contactFormUiTreatmentUseCase: Provider<AgentContactFormUiTreatmentUseCase>,
) : Factory<LoadDataHandler> {
  // The saved state handle is passed on as a provider, not resolved here.
  public override fun `get`(): LoadDataHandler = newInstance(savedStateHandleProvider,
      connectivityManager.get(), zillowApolloClient.get(), formSubmissionDataUseCase.get(),
      agentHeaderStateBuilder.get(), initialInputStateBuilder.get(), contactFormTelemetry.get(),
      contentValidationUseCase.get(), analyticsTracker.get(), contactFormUiTreatmentUseCase.get())

  public companion object {
    // Calls none of the providers and builds no handler, so setting up the factory triggers no
    // dependency creation; that waits for each get call.
    @JvmStatic
    public fun create(savedStateHandleProvider: Provider<SavedStateHandle>,
        connectivityManager: Provider<ZgTourConnectivityManager>,
        zillowApolloClient: Provider<ZillowApolloClient>,
        formSubmissionDataUseCase: Provider<FormSubmissionDataUseCase>,
        agentHeaderStateBuilder: Provider<AgentHeaderStateBuilder>,
        initialInputStateBuilder: Provider<InitialInputStateBuilder>,
        contactFormTelemetry: Provider<ContactFormTelemetry>,
        contentValidationUseCase: Provider<ContentValidationUseCase>,
        analyticsTracker: Provider<ShowcaseContactFormAnalyticsTracker>,
        contactFormUiTreatmentUseCase: Provider<AgentContactFormUiTreatmentUseCase>):
        LoadDataHandler_Factory = LoadDataHandler_Factory(savedStateHandleProvider,
        connectivityManager, zillowApolloClient, formSubmissionDataUseCase, agentHeaderStateBuilder,
        initialInputStateBuilder, contactFormTelemetry, contentValidationUseCase,
        analyticsTracker, contactFormUiTreatmentUseCase)

    // Takes already resolved dependencies, except SavedStateHandle, which stays a Provider for
    // LoadDataHandler to read when it needs it. Because get delegates here, handler construction
    // happens in this one place.
    @JvmStatic
    public fun newInstance(savedStateHandleProvider: Provider<SavedStateHandle>,
        connectivityManager: ZgTourConnectivityManager,
        zillowApolloClient: ZillowApolloClient, formSubmissionDataUseCase: FormSubmissionDataUseCase,
        agentHeaderStateBuilder: AgentHeaderStateBuilder,
        initialInputStateBuilder: InitialInputStateBuilder,
        contactFormTelemetry: ContactFormTelemetry,
        contentValidationUseCase: ContentValidationUseCase,
        analyticsTracker: ShowcaseContactFormAnalyticsTracker,
        contactFormUiTreatmentUseCase: AgentContactFormUiTreatmentUseCase): LoadDataHandler =
        LoadDataHandler(savedStateHandleProvider, connectivityManager, zillowApolloClient,
        formSubmissionDataUseCase, agentHeaderStateBuilder, initialInputStateBuilder,
        contactFormTelemetry, contentValidationUseCase, analyticsTracker,
        contactFormUiTreatmentUseCase)
  }
}
