/*
 * Wires the document signer screen by hand. One component per screen lazily builds its network,
 * database and repository objects from a single access token, and exposes one ViewModelFactory
 * whose map makes the signer and adopt view models. The activity injects itself through inject,
 * and each fragment gets a small subcomponent from a Factory on this component, which hands it the
 * shared factory. Both view model providers read SavedStateHandles.current, so they work only
 * while SavedStateAwareViewModelFactory.create is running them.
 */
package com.galvedex.zdocs.document.signer.di

import android.content.Context
import androidx.lifecycle.ViewModel
import com.galvedex.zdocs.common.di.module.SchedulerModule
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.network.CachedTokenProvider
import com.galvedex.zdocs.common.network.JsonHeaderInterceptor
import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor
import com.galvedex.zdocs.common.utils.moshi.adapters.NullPatchableFactory
import com.galvedex.zdocs.common.viewmodel.SavedStateHandles
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory
import com.galvedex.zdocs.document.signer.DocumentSignerActivity
import com.galvedex.zdocs.document.signer.DocumentSignerFragment
import com.galvedex.zdocs.document.signer.DocumentSignerViewModel
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsViewModel
import com.galvedex.zdocs.document.signer.fields.FieldChangeHelper
import com.galvedex.zdocs.document.signer.fields.FieldFiller
import com.galvedex.zdocs.document.signer.fields.FieldSigner
import com.galvedex.zdocs.document.signer.fields.events.FieldTapListener
import com.galvedex.zdocs.document.signer.fields.rendering.DocumentSignerFieldRenderer
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowHelper
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowBottomBarHandler
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentAdapter
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftDataSource
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository
import com.galvedex.zdocs.document.signer.repository.draft.database.DocumentDraftDatabaseDataSource
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningDataSource
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepository
import com.galvedex.zdocs.document.signer.repository.signing.api.DocumentSignerApi
import com.galvedex.zdocs.document.signer.repository.signing.api.DocumentSigningNetworkDataSource
import com.galvedex.zdocs.document.viewer.DocumentRenderer
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterFactory
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository
import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentNetworkDataSource
import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentPageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentViewerApi
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDatabase
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDatabaseDataSource
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The document signer screen's objects, made for one screen from the access token it was opened
 * with: the view models' factory (the signer's and the adopt screen's, with their helpers and
 * repositories) and the injectors of the screen and its fragments.
 *
 * The repositories read and write the SDK's local store (the documents loaded and the drafts) and
 * the documents service the token names as its issuer (the SDK's own address when it names none),
 * with the token as the bearer of every call: documents come from the store first, then from the
 * service, which keeps them in the store; changes are saved to the service.
 */
class DocumentSignerActivityComponent internal constructor(
    private val context: Context,
    accessToken: String,
    private val themeId: Int,
    private val documentViewerListener: DocumentViewerListener?,
) {
    /**
     * The schedulers are taken once per component and shared by Retrofit, the field change helper
     * and the signer view model.
     */
    private val ioScheduler = SchedulerModule.provideIoScheduler()
    private val uiScheduler = SchedulerModule.provideUiScheduler()
    /**
     * This one token provider feeds authentication, the field signer and both view models, and its
     * issuer chooses the base URL.
     */
    private val documentAccessTokenProvider = CachedDocumentAccessTokenProvider(accessToken)
    /**
     * This is lazy, so nothing builds the network stack until an object that needs it is first
     * created. pageImageRefresher, the network data source and the signing source each create
     * their own API from this single Retrofit.
     */
    private val retrofit: Retrofit by lazy { documentsServiceRetrofit() }
    /**
     * The activity passes its application context here, so the database is not tied to the screen.
     */
    private val documentDatabase by lazy { DocumentDatabase.getInstance(context) }
    /**
     * The document store and the draft store share this one refresher.
     */
    private val pageImageRefresher by lazy { DocumentPageImageRefresher(retrofit.create(DocumentViewerApi::class.java)) }
    private val documentDatabaseDataSource by lazy {
        DocumentDatabaseDataSource(documentDatabase.documentViewerDao(), pageImageRefresher)
    }
    private val documentNetworkDataSource by lazy {
        // The network source gets the API and a one-item list holding the database source.
        DocumentNetworkDataSource(retrofit.create(DocumentViewerApi::class.java), listOf(documentDatabaseDataSource))
    }
    private val documentRepository by lazy {
        DocumentRepository(listOf<DocumentDataSource>(documentDatabaseDataSource, documentNetworkDataSource))
    }
    /**
     * Drafts have only a database source, and no network source is listed.
     */
    private val documentDraftRepository by lazy {
        DocumentDraftRepository(
            listOf<DocumentDraftDataSource>(
                DocumentDraftDatabaseDataSource(documentDatabase.documentDraftDao(), pageImageRefresher)
            )
        )
    }
    /**
     * Signing has only a network source, using the same authenticated Retrofit.
     */
    private val documentSigningRepository by lazy {
        DocumentSigningRepository(
            listOf<DocumentSigningDataSource>(DocumentSigningNetworkDataSource(retrofit.create(DocumentSignerApi::class.java)))
        )
    }

    /**
     * The factory is built eagerly, but its providers are lambdas, so the view models, and the
     * lazy objects they use, are made only when a provider is called. Each provider call makes a
     * new instance.
     */
    internal val viewModelFactory = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            DocumentSignerViewModel::class.java to Provider<ViewModel> { documentSignerViewModel() },
            AdoptSignatureOrInitialsViewModel::class.java to Provider<ViewModel> {
                // SavedStateHandles.current throws IllegalStateException outside
                // SavedStateHandles.whileCreating. This provider therefore works only when
                // SavedStateAwareViewModelFactory wraps viewModelFactory, not when
                // viewModelFactory is used on its own.
                AdoptSignatureOrInitialsViewModel(SavedStateHandles.current, documentAccessTokenProvider)
            },
        )
    )

    /**
     * The activity receives the same factory the fragments get, plus the theme id read from its
     * intent.
     */
    fun inject(activity: DocumentSignerActivity) {
        activity.viewModelFactory = viewModelFactory
        activity.themeId = themeId
    }

    /**
     * Each call returns a Factory that builds a subcomponent tied to this component and to the
     * fragment it is given.
     */
    fun documentSignerFragmentSubcomponent(): DocumentSignerFragmentSubcomponent.Factory =
        DocumentSignerFragmentSubcomponent.Factory { fragment -> DocumentSignerFragmentSubcomponent(this, fragment) }

    /**
     * The adopt subcomponent needs only this component, so its Factory takes no argument.
     */
    fun adoptSignatureOrInitialsFragmentSubcomponent(): AdoptSignatureOrInitialsFragmentSubcomponent.Factory =
        AdoptSignatureOrInitialsFragmentSubcomponent.Factory { AdoptSignatureOrInitialsFragmentSubcomponent(this) }

    /**
     * The SDK's JSON Retrofit on the token's documents service: the token as the bearer (asked
     * again once on a 401), dates as RFC 3339 text, and calls as RxJava types run on subscription.
     */
    private fun documentsServiceRetrofit(): Retrofit {
        // The shared network module supplies the base Moshi, the clients and the base Retrofit.
        // This method adds the signer's adapters, base URL and call adapter on top.
        val network = ZDocsCoreNetworkModule()
        // This adds NullPatchableFactory and a Date adapter to the base Moshi's adapters. nullSafe
        // maps a JSON null to a null Date and back instead of handing null to the RFC 3339
        // adapter.
        val moshi = network.provideBaseMoshi().newBuilder()
            .add(NullPatchableFactory)
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .build()
        // One logging client underlies both the base Retrofit and the authenticated client built
        // from it.
        val baseClient = ZDocsBaseOkHttpClientModule().provideBaseOkHttpClient(NetworkLoggingInterceptor())
        // One CachedTokenProvider feeds both the header interceptor and the authenticator, so both
        // work from the same token.
        val tokenProvider = CachedTokenProvider(documentAccessTokenProvider)
        val jsonClient = network.provideJsonOkHttpClient(
            network.provideSimpleAuthenticatedOkHttpClient(
                baseClient,
                network.provideSimpleAuthenticationHeaderInterceptor(tokenProvider),
                network.provideSimpleAuthenticator(tokenProvider),
            ),
            JsonHeaderInterceptor(),
        )
        // The resulting Retrofit is rebuilt with the token's issuer as its base URL, or with
        // BASE_URL when the issuer is null. An issuer that is not a valid http or https URL makes
        // baseUrl throw IllegalArgumentException.
        return network.providePrimaryJsonRetrofit(network.provideBaseRetrofit(baseClient, moshi, ioScheduler), jsonClient)
            .newBuilder()
            .baseUrl(documentAccessTokenProvider.issuer ?: ZDocsCoreNetworkModule.BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * Each call builds fresh field helpers, while the repositories, token provider and schedulers
     * are the component's shared instances. Because it reads SavedStateHandles.current, this too
     * must run inside whileCreating.
     */
    private fun documentSignerViewModel() = DocumentSignerViewModel(
        FieldSigner(documentAccessTokenProvider),
        FieldFiller(),
        FieldChangeHelper(documentDraftRepository, documentSigningRepository, ioScheduler, uiScheduler),
        GuidedFlowHelper(uiScheduler),
        documentDraftRepository,
        MutableDocumentAdapter(),
        documentAccessTokenProvider,
        documentRepository,
        SavedStateHandles.current,
        ioScheduler,
        uiScheduler,
        documentViewerListener,
        null,
    )
}

/** Injects a signer fragment: its field renderer (which hears the taps on the fields), guided flow bar and renderer. */
class DocumentSignerFragmentSubcomponent internal constructor(
    private val component: DocumentSignerActivityComponent,
    private val fragment: DocumentSignerFragment,
) {
    /**
     * After this runs, the fragment's field renderer, field event emitter and DocumentRenderer all
     * use one DocumentSignerFieldRenderer.
     */
    fun inject(fragment: DocumentSignerFragment) {
        // The renderer and its tap-listener factory refer to each other through this lateinit. If
        // the renderer asked the factory for a listener inside its own constructor, reading
        // fieldRenderer would throw UninitializedPropertyAccessException.
        lateinit var fieldRenderer: DocumentSignerFieldRenderer
        fieldRenderer = DocumentSignerFieldRenderer(
            fragment.requireContext(),
            FieldFeaturePainterFactory(fragment.requireContext()),
            FieldTapListener.Factory { fieldRenderer },
        )
        fragment.viewModelFactory = component.viewModelFactory
        fragment.fieldRenderer = fieldRenderer
        fragment.fieldEventEmitter = fieldRenderer
        // This handler factory takes the fragment the subcomponent was created for, while every
        // other assignment targets inject's parameter. Passing inject a different fragment would
        // split the two.
        fragment.guidedFlowBottomBarEventHandlerFactory = GuidedFlowBottomBarHandler.Factory(this.fragment)
        fragment.renderer = DocumentRenderer(fieldRenderer)
    }

    /**
     * Because this is a fun interface, a lambda can serve as the factory, as in
     * documentSignerFragmentSubcomponent.
     */
    fun interface Factory {
        fun create(fragment: DocumentSignerFragment): DocumentSignerFragmentSubcomponent
    }
}

/** Injects an adopt-signature fragment with the view models' factory. */
class AdoptSignatureOrInitialsFragmentSubcomponent internal constructor(
    private val component: DocumentSignerActivityComponent,
) {
    /**
     * Only the shared view model factory is set here. The adopt view model gets its saved state
     * through SavedStateHandles when it is created.
     */
    fun inject(fragment: AdoptSignatureOrInitialsFragment) {
        fragment.viewModelFactory = component.viewModelFactory
    }

    fun interface Factory {
        fun create(): AdoptSignatureOrInitialsFragmentSubcomponent
    }
}
