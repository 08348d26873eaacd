/*
 * Dagger object module in the app scope whose @Provides methods build converters by calling their
 * constructors directly. The property fragment converter is built first from its four inputs. Both
 * result converters then take it together with the module data converter, so V0 and V1 query
 * results are turned into module data by the same pieces, and only the V1 converter also receives
 * the login manager. The non-confirmation, finance upsell and questionnaire converters are exposed
 * only under GtaCoreGqlDataConverter types keyed by fragment and module data, so callers must ask
 * for those exact types. No method here carries a scope annotation, so Dagger calls each one again
 * for every injection.
 */
package com.galvedex.android.touring.submitflow.repo

import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowOverlayConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.agentqq.nonconfirmation.converters.NonConfirmationFragmentConverter
import com.galvedex.android.touring.financeupsell.repo.converters.FinanceUpsellFragmentConverter
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.questionnaire.converters.QuestionnaireFragmentConverter
import com.galvedex.android.touring.questionnaire.converters.QuestionnaireIconConverter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowPropertyFragmentConverter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultV0Converter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultV1Converter
import com.galvedex.android.touring.submitflow.repo.telemetry.SubmitFlowRepoTelemetry
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * Hands SubmitFlowRepoImpl the converters of the submit flow query results and of the component
 * fragments, which have no injected constructors.
 */
@Module
@ContributesTo(AppScope::class)
object SubmitFlowRepoModule {

    /**
     * Builds the property fragment converter from the contact form render data API, the
     * ZuidProvider, the web host and the repo telemetry. Both result converters below depend on
     * it.
     */
    @Provides
    fun provideSubmitFlowPropertyFragmentConverter(
        tourCfrdApi: TourContactFormRenderDataApi,
        zuidProvider: ZuidProvider,
        webHost: WebHost,
        telemetry: SubmitFlowRepoTelemetry,
    ): SubmitFlowPropertyFragmentConverter =
        SubmitFlowPropertyFragmentConverter(tourCfrdApi, zuidProvider, webHost, telemetry)

    /**
     * The V0 result converter gets the same module data and property converters as V1, but no
     * login manager.
     */
    @Provides
    fun provideSubmitFlowResultV0Converter(
        moduleDataConverter: SubmitFlowModuleDataConverter,
        propertyFragmentConverter: SubmitFlowPropertyFragmentConverter,
    ): SubmitFlowResultV0Converter =
        SubmitFlowResultV0Converter(moduleDataConverter, propertyFragmentConverter)

    /**
     * This is the only converter in this module that is given the LoginManagerInterface.
     */
    @Provides
    fun provideSubmitFlowResultV1Converter(
        moduleDataConverter: SubmitFlowModuleDataConverter,
        propertyFragmentConverter: SubmitFlowPropertyFragmentConverter,
        loginManager: LoginManagerInterface,
    ): SubmitFlowResultV1Converter =
        SubmitFlowResultV1Converter(moduleDataConverter, propertyFragmentConverter, loginManager)

    /**
     * Arguments are positional, and their order differs between converters. Here it is icon,
     * photo, CTA, then clickstream. A change to a constructor's parameters must be mirrored in the
     * call below.
     */
    @Provides
    fun provideNonConfirmationConverter(
        iconConverter: SubmitFlowIconConverter,
        photoConverter: SubmitFlowPhotoConverter,
        ctaConverter: SubmitFlowCtaConverter,
        clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
    ): GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData> =
        NonConfirmationFragmentConverter(iconConverter, photoConverter, ctaConverter, clickstreamDataConverter)

    /**
     * Unlike the non-confirmation converter above, the finance upsell converter takes the
     * clickstream converter first, then photo, icon and CTA.
     */
    @Provides
    fun provideFinanceUpsellConverter(
        clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
        photoConverter: SubmitFlowPhotoConverter,
        iconConverter: SubmitFlowIconConverter,
        ctaConverter: SubmitFlowCtaConverter,
    ): GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData> =
        FinanceUpsellFragmentConverter(clickstreamDataConverter, photoConverter, iconConverter, ctaConverter)

    /**
     * The availability converter keeps no state, so each user gets its own.
     */
    @Provides
    fun provideTourAvailabilityDataConverter(): TourAvailabilityDataConverter = TourAvailabilityDataConverter()

    /**
     * The questionnaire converter takes its own QuestionnaireIconConverter rather than
     * SubmitFlowIconConverter. It also takes the overlay converter, whose convert maps a
     * SubmitFlowOverlayFragment to overlay data.
     */
    @Provides
    fun provideQuestionnaireConverter(
        iconConverter: QuestionnaireIconConverter,
        overlayConverter: SubmitFlowOverlayConverter,
        ctaConverter: SubmitFlowCtaConverter,
        clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
    ): GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData> =
        QuestionnaireFragmentConverter(iconConverter, overlayConverter, ctaConverter, clickstreamDataConverter)
}
