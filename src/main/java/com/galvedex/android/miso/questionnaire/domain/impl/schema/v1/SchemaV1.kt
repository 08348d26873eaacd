package com.galvedex.android.miso.questionnaire.domain.impl.schema.v1

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.AnswerType
import com.galvedex.android.miso.questionnaire.breakdown.pub.CheckboxData
import com.galvedex.android.miso.questionnaire.breakdown.pub.FooterButtonConfigurations
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionConfig
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageTermsAndConditions
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.breakdown.pub.TextInputType
import com.galvedex.android.miso.questionnaire.breakdown.pub.ValidationRule
import com.galvedex.android.miso.questionnaire.domain.impl.schema.IneligibilityHelper
import com.galvedex.android.miso.questionnaire.domain.impl.schema.terminalPage
import com.galvedex.android.miso.questionnaire.domain.impl.schema.prefetch.QuestionnaireImagePrefetcher
import com.galvedex.android.miso.questionnaire.domain.impl.schema.prefetch.SchemaV1ImageURLProvider
import com.galvedex.android.miso.questionnaire.domain.pub.AnswerHelper
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.miso.questionnaire.experimentation.NativeQuestionnaireContactInfoVariant
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

import java.util.Calendar

/**
 * Builds the pages of the native questionnaire. Each page creates the page that follows it
 * from the answers given so far.
 */
class SchemaV1(
    private val webHost: WebHost,
    private val eligibilityHelper: IneligibilityHelper,
    private val imagePrefetcher: QuestionnaireImagePrefetcher,
    private val imageURLProvider: SchemaV1ImageURLProvider,
    private val loginManager: LoginManagerInterface,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val answerHelper: AnswerHelper,
    private val featureManager: MisoQuestionnaireFeatureManager,
    private val configurationStore: QuestionnaireConfigurationStore
) {
    /**
     * Entry point of the flow. The image prefetch is started before the first page is built, so it
     * runs ahead of the home-quality pages that show those images.
     */
    suspend operator fun get(): QuestionnairePage {
        imagePrefetcher.prefetchImages()

        return movingPartners()
    }

    /**
     * Builds every page in flow order without any answers. No branch is taken, so the terminal,
     * login, abad and selling-options pages are left out. Both contact pages use their default OFF
     * variant. This does not prefetch images, but each call still reads the image URL provider,
     * the feature manager and the configuration store.
     */
    suspend fun getAllPages(): List<QuestionnairePage> {
        return listOf(
            movingPartners(),
            movingTimeline(),
            homeFactsBedsBaths(),
            homeFactsExterior(),
            homeFactsBasement(),
            homeQualityExterior(),
            homeQualityLivingRoom(),
            homeQualityBathroom(),
            homeQualityKitchen(),
            featuresCountertops(),
            featuresEntryCommunities(),
            featuresFlags(),
            contactEmail(),
            contactName(),
            contactPhone()
        )
    }

    /**
     * First page. Its weight of 0.125 equals 2/16. Each later page adds 1/16, up to 16/16 = 1.0 on
     * the phone page. If a page is added or removed, the weights of every page after it must shift
     * to match.
     */
    private suspend fun movingPartners() = QuestionnairePage(
        type = PageType.MovingPartners,
        title = R.string.miso_native_header_title_moving_details,
        titleBarWeight = 0.125f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionTitle = R.string.schema_question_id_moving_partners,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                title = R.string.miso_questionnaire_get_started_before,
                subheader = R.string.miso_questionnaire_get_started_required,
                displayedResponses = R.array.miso_questionnaire_get_started_status_display,
                registeredAnswers = R.array.miso_questionnaire_get_started_status_response
            )
        ),
        nextPage = {
            val t = it

            if (eligibilityHelper.isMovingPartnersIneligible(t)) {
                // The analytics event is sent before the terminal page is built. It is sent again
                // each time this branch runs, for example when the user answers again after going
                // back.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.TerminationPageDisplay)
                // An ineligible answer ends the flow here. None of the later questions are shown.
                terminalPage(
                    isEligible = false,
                    terminationPageSource = PageNavigationUseCase.TerminationPageSource.MOVING_PARTNERS
                )
            } else {
                // Eligible answers go on to the timeline page, which is the same page getAllPages
                // lists second.
                movingTimeline()
            }
        }
    )

    /**
     * A single required radio question. Its displayed and registered answers come from the same
     * array, so the stored answer is the shown text.
     */
    private suspend fun movingTimeline(): QuestionnairePage = QuestionnairePage(
        type = PageType.MovingTimeline,
        title = R.string.miso_native_header_title_moving_details,
        titleBarWeight = 3.0f / 16.0f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionTitle = R.string.schema_question_id_moving_timeline,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                title = R.string.miso_questionnaire_how_soon_title,
                displayedResponses = R.array.miso_questionnaire_how_soon_options,
                registeredAnswers = R.array.miso_questionnaire_how_soon_options
            )
        ),
        nextPage = { homeFactsBedsBaths() }
    )

    /**
     * The year-built upper bound is read from the device calendar each time this page is built. If
     * the current year is Y, it accepts 1700 through Y. Square footage and the bed, bath and floor
     * counts accept 0 up to Int.MAX_VALUE, so zero is a valid answer. The home-type answer stored
     * here is what the secured-entry question on the next page checks.
     */
    private suspend fun homeFactsBedsBaths(): QuestionnairePage = QuestionnairePage(
        type = PageType.HomeFactsBedsBaths,
        title = R.string.miso_native_header_title_home_details,
        titleBarWeight = 4.0f / 16.0f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.TitleItem(stringResource = R.string.miso_questionnaire_home_details_enter),

            QuestionnaireItem.DescriptionItem(
                stringResource = R.string.miso_questionnaire_home_details_subtitle,
                dimensionResource = dimen.spacing_x_small
            ),

            QuestionnaireItem.SubheaderItem(
                resource = R.string.miso_questionnaire_home_details_subheader
            ),

            QuestionnaireItem.DropdownItem(
                questionTitle = R.string.schema_question_id_home_type,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                displayedResponses = R.array.miso_questionnaire_home_type,
                registeredAnswers = R.array.miso_questionnaire_home_type_response
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionTitle = R.string.schema_question_id_square_footage,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_enter_sq_ft,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                disclaimer = R.string.miso_questionnaire_home_details_disclaimer,
                placeholder = R.string.miso_questionnaire_home_details_sq_ft,
                inputType = TextInputType.Number
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionTitle = R.string.schema_question_id_year_built,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_enter_valid_year,
                        lowerBound = 1700,
                        upperBound = Calendar.getInstance().get(Calendar.YEAR)
                    )
                ),
                answerType = AnswerType.String,
                placeholder = R.string.miso_questionnaire_home_details_year,
                inputType = TextInputType.Number,
                imeAction = ImeAction.Done
            ),

            QuestionnaireItem.QuantityItem(
                questionTitle = R.string.schema_question_id_bedrooms,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_select_answer,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                itemTitle = R.string.miso_questionnaire_home_details_bedroom
            ),

            QuestionnaireItem.QuantityItem(
                questionTitle = R.string.schema_question_id_bathrooms_full,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_select_answer,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                itemTitle = R.string.miso_questionnaire_home_details_bedroom_full,
                tooltipText = R.string.miso_questionnaire_home_details_bedroom_full_tip_text
            ),

            QuestionnaireItem.QuantityItem(
                questionTitle = R.string.schema_question_id_bathrooms_three_quarters,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_select_answer,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                itemTitle = R.string.miso_questionnaire_home_details_bedroom_three_quarters,
                tooltipText = R.string.miso_questionnaire_home_details_bedroom_three_quarters_tip_text
            ),

            QuestionnaireItem.QuantityItem(
                questionTitle = R.string.schema_question_id_bathrooms_half,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_select_answer,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                itemTitle = R.string.miso_questionnaire_home_details_bedroom_half,
                tooltipText = R.string.miso_questionnaire_home_details_bedroom_half_tip_text
            ),

            QuestionnaireItem.QuantityItem(
                questionTitle = R.string.schema_question_id_floors,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_select_answer,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                itemTitle = R.string.miso_questionnaire_home_details_bedroom_floors
            )
        ),
        nextPage = { homeFactsExterior() }
    )

    /**
     * The secured-entry question is tied to the home-type answer from the previous page, listing
     * the apartment and condo responses. If the home-type response strings change, those two
     * entries must change with them or the question will no longer follow the answer.
     */
    private suspend fun homeFactsExterior(): QuestionnairePage = QuestionnairePage(
        type = PageType.HomeFactsExterior,
        title = R.string.miso_native_header_title_home_details,
        titleBarWeight = 5.0f / 16.0f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.TitleItem(
                stringResource = R.string.miso_questionnaire_ammenities_pool
            ),

            QuestionnaireItem.DropdownItem(
                questionTitle = R.string.schema_question_id_pool,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                displayedResponses = R.array.miso_questionnaire_pool_dropdown,
                registeredAnswers = R.array.miso_questionnaire_pool_dropdown
            ),

            QuestionnaireItem.TitleItem(
                stringResource = R.string.miso_questionnaire_ammenities_covered_parking
            ),

            QuestionnaireItem.QuantityItem(
                questionTitle = R.string.schema_question_id_garage,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_select_answer,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                itemTitle = R.string.miso_questionnaire_ammenities_garage,
                spaceAbove = dimen.spacing_medium
            ),

            QuestionnaireItem.QuantityItem(
                questionTitle = R.string.schema_question_id_carport,
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_select_answer,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                itemTitle = R.string.miso_questionnaire_ammenities_carport
            ),

            QuestionnaireItem.RadioQuestionItem(
                questionTitle = R.string.schema_question_id_secured_entry,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.Boolean,
                title = R.string.miso_questionnaire_ammenities_entry,
                displayedResponses = R.array.miso_questionnaire_yes_no,
                registeredAnswers = R.array.miso_questionnaire_yes_no,
                hiddenIfAnswerNotAny = HiddenQuestionConfig(
                    questionTitle = R.string.schema_question_id_home_type,
                    sourceQuestionAnswers = listOf(
                        R.string.miso_questionnaire_home_type_response_apartment,
                        R.string.miso_questionnaire_home_type_response_condo
                    ),
                    sourceQuestionType = AnswerType.String
                )
            )
        ),
        nextPage = { homeFactsBasement() }
    )

    /**
     * Three levels of dependent questions. The footage-known question depends on the basement
     * answer being yes. Both footage fields depend on the footage-known answer being yes. Removing
     * or renaming the middle question id leaves the two footage fields pointing at an answer that
     * never exists.
     */
    private suspend fun homeFactsBasement(): QuestionnairePage = QuestionnairePage(
        type = PageType.HomeFactsBasement,
        title = R.string.miso_native_header_title_home_details,
        titleBarWeight = 6.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionTitle = R.string.schema_question_id_basement_yn,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.Boolean,
                title = R.string.miso_questionnaire_basement_exist,
                displayedResponses = R.array.miso_questionnaire_yes_no,
                registeredAnswers = R.array.miso_questionnaire_yes_no
            ),

            QuestionnaireItem.RadioQuestionItem(
                questionTitle = R.string.schema_question_id_basement_sqft_known,
                hiddenIfAnswerNotAny = HiddenQuestionConfig(
                    questionTitle = R.string.schema_question_id_basement_yn,
                    sourceQuestionAnswers = listOf(R.string.miso_yes),
                    sourceQuestionType = AnswerType.Boolean
                ),
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.Boolean,
                title = R.string.miso_questionnaire_basement_ft_knowledge,
                displayedResponses = R.array.miso_questionnaire_yes_no,
                registeredAnswers = R.array.miso_questionnaire_yes_no
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionTitle = R.string.schema_question_id_finished_square_footage,
                hiddenIfAnswerNotAny = HiddenQuestionConfig(
                    questionTitle = R.string.schema_question_id_basement_sqft_known,
                    sourceQuestionAnswers = listOf(R.string.miso_yes),
                    sourceQuestionType = AnswerType.Boolean
                ),
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_enter_sq_ft,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.String,
                subheader = R.string.miso_questionnaire_basement_ft_amount,
                lottieResource = R.string.miso_questionnaire_basement_estimate,
                placeholder = R.string.miso_questionnaire_basement_ft_finished,
                inputType = TextInputType.Number
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionTitle = R.string.schema_question_id_unfinished_square_footage,
                hiddenIfAnswerNotAny = HiddenQuestionConfig(
                    questionTitle = R.string.schema_question_id_basement_sqft_known,
                    sourceQuestionAnswers = listOf(R.string.miso_yes),
                    sourceQuestionType = AnswerType.Boolean
                ),
                rules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessageStringId = R.string.miso_questionnaire_error_enter_sq_ft,
                        lowerBound = 0,
                        upperBound = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.String,
                placeholder = R.string.miso_questionnaire_basement_ft_unfinished,
                inputType = TextInputType.Number,
                imeAction = ImeAction.Done
            )
        ),
        nextPage = { homeQualityExterior() }
    )

    /**
     * The four home-quality pages share the same subtitle and response arrays and differ only in
     * titles and image URLs. The responses array and each titles array must have the same order
     * and length, or a picture will be paired with the wrong stored answer.
     */
    private suspend fun homeQualityExterior(): QuestionnairePage = QuestionnairePage(
        type = PageType.HomeQualityExterior,
        title = R.string.miso_native_header_title_home_quality,
        titleBarWeight = 7.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.ImageRadioQuestionItem(
                questionTitle = R.string.schema_question_id_home_quality_exterior,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                listHeader = R.string.miso_home_quality_exterior_title,
                titles = R.array.miso_questionnaire_home_quality_exterior_titles,
                descriptions = R.array.miso_questionnaire_home_quality_subtitles,
                responses = R.array.miso_questionnaire_home_quality_responses,
                images = imageURLProvider.getHomeQualityExteriorUrls()
            )
        ),
        nextPage = { homeQualityLivingRoom() }
    )

    /**
     * Same layout as the exterior quality page. Only the titles and the image URLs from the
     * provider change.
     */
    private suspend fun homeQualityLivingRoom(): QuestionnairePage = QuestionnairePage(
        type = PageType.HomeQualityLivingRoom,
        title = R.string.miso_native_header_title_home_quality,
        titleBarWeight = 8.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.ImageRadioQuestionItem(
                questionTitle = R.string.schema_question_id_home_quality_living_room,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                listHeader = R.string.miso_home_quality_living_room_title,
                titles = R.array.miso_questionnaire_home_quality_living_room_titles,
                descriptions = R.array.miso_questionnaire_home_quality_subtitles,
                responses = R.array.miso_questionnaire_home_quality_responses,
                images = imageURLProvider.getHomeQualityLivingRoomUrls()
            )
        ),
        nextPage = { homeQualityBathroom() }
    )

    /**
     * Same layout as the exterior quality page. Only the titles and the image URLs from the
     * provider change.
     */
    private suspend fun homeQualityBathroom(): QuestionnairePage = QuestionnairePage(
        type = PageType.HomeQualityBathroom,
        title = R.string.miso_native_header_title_home_quality,
        titleBarWeight = 9.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.ImageRadioQuestionItem(
                questionTitle = R.string.schema_question_id_home_quality_bathroom,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                listHeader = R.string.miso_home_quality_bathroom_title,
                titles = R.array.miso_questionnaire_home_quality_bathroom_titles,
                descriptions = R.array.miso_questionnaire_home_quality_subtitles,
                responses = R.array.miso_questionnaire_home_quality_responses,
                images = imageURLProvider.getHomeQualityBathroomUrls()
            )
        ),
        nextPage = { homeQualityKitchen() }
    )

    /**
     * Same layout as the exterior quality page. Only the titles and the image URLs from the
     * provider change.
     */
    private suspend fun homeQualityKitchen(): QuestionnairePage = QuestionnairePage(
        type = PageType.HomeQualityKitchen,
        title = R.string.miso_native_header_title_home_quality,
        titleBarWeight = 10.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.ImageRadioQuestionItem(
                questionTitle = R.string.schema_question_id_home_quality_kitchen,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                listHeader = R.string.miso_home_quality_kitchen_title,
                titles = R.array.miso_questionnaire_home_quality_kitchen_titles,
                descriptions = R.array.miso_questionnaire_home_quality_subtitles,
                responses = R.array.miso_questionnaire_home_quality_responses,
                images = imageURLProvider.getHomeQualityKitchenUrls()
            )
        ),
        nextPage = { featuresCountertops() }
    )

    /**
     * A single required radio question. The shown text is stored as the answer, because both
     * arguments use the same array.
     */
    private suspend fun featuresCountertops(): QuestionnairePage = QuestionnairePage(
        type = PageType.FeaturesCountertops,
        title = R.string.miso_native_header_title_additional_info,
        titleBarWeight = 11.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionTitle = R.string.schema_question_id_kitchen_countertop_type,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                title = R.string.miso_questionnaire_counter_title,
                displayedResponses = R.array.miso_questionnaire_counter_types,
                registeredAnswers = R.array.miso_questionnaire_counter_types
            )
        ),
        nextPage = { featuresEntryCommunities() }
    )

    /**
     * Both community questions use the HOA answer being yes as their source. The community-feature
     * checkbox group has no validation rules, so it can be left empty. The guard question is
     * required.
     */
    private suspend fun featuresEntryCommunities(): QuestionnairePage = QuestionnairePage(
        type = PageType.FeaturesEntryCommunities,
        title = R.string.miso_native_header_title_additional_info,
        titleBarWeight = 12.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionTitle = R.string.schema_question_id_is_hoa,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.Boolean,
                title = R.string.miso_questionnaire_hoa_exists,
                displayedResponses = R.array.miso_questionnaire_yes_no,
                registeredAnswers = R.array.miso_questionnaire_yes_no
            ),

            QuestionnaireItem.CheckboxGroupItem(
                questionTitle = R.string.schema_question_id_community_features,
                hiddenIfAnswerNotAny = HiddenQuestionConfig(
                    questionTitle = R.string.schema_question_id_is_hoa,
                    sourceQuestionAnswers = listOf(R.string.miso_yes),
                    sourceQuestionType = AnswerType.Boolean
                ),
                listHeader = R.string.miso_questionnaire_hoa_applies,
                checkboxes = listOf(
                    CheckboxData(iconResource = R.string.miso_questionnaire_age_community),
                    CheckboxData(iconResource = R.string.miso_questionnaire_gate_community)
                ),
                answerType = AnswerType.String
            ),

            QuestionnaireItem.RadioQuestionItem(
                questionTitle = R.string.schema_question_id_has_guard_at_entrance,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                hiddenIfAnswerNotAny = HiddenQuestionConfig(
                    questionTitle = R.string.schema_question_id_is_hoa,
                    sourceQuestionAnswers = listOf(R.string.miso_yes),
                    sourceQuestionType = AnswerType.Boolean
                ),
                answerType = AnswerType.Boolean,
                title = R.string.miso_questionnaire_hoa_guard,
                displayedResponses = R.array.miso_questionnaire_yes_no,
                registeredAnswers = R.array.miso_questionnaire_yes_no
            )
        ),
        nextPage = { featuresFlags() }
    )

    /**
     * This page's footer carries the upsert-answers event, so answers given so far are pushed from
     * here, before any contact page. The none option is flagged exclusive and also listed in
     * exclusions. Keep the two in step if that option changes.
     */
    private suspend fun featuresFlags(): QuestionnairePage = QuestionnairePage(
        type = PageType.FeaturesFlags,
        title = R.string.miso_native_header_title_additional_info,
        titleBarWeight = 13.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true,
            onUpsertAnswersClicked = QuestionnaireViewEvent.OnUpsertAnswersClicked
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.TitleItem(
                R.string.miso_questionnaire_home_apply
            ),

            QuestionnaireItem.DescriptionItem(
                stringResource = R.string.miso_questionnaire_home_select_all_label,
                dimensionResource = dimen.spacing_x_small
            ),

            QuestionnaireItem.CheckboxGroupItem(
                questionTitle = R.string.schema_question_id_additional_features,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_select_answer)
                ),
                exclusions = listOf(R.string.miso_questionnaire_home_select_all_none),
                checkboxes = listOf(
                    CheckboxData(iconResource = R.string.miso_questionnaire_home_select_all_solar),
                    CheckboxData(
                        iconResource = R.string.miso_questionnaire_home_select_all_foundation,
                        title = R.string.miso_questionnaire_home_select_all_foundation,
                        subheader = R.string.miso_questionnaire_home_select_all_foundation_tooltip
                    ),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_fire),
                    CheckboxData(
                        iconResource = R.string.miso_questionnaire_home_select_all_septic,
                        title = R.string.miso_questionnaire_home_select_all_septic,
                        subheader = R.string.miso_questionnaire_home_select_all_sceptic_tooltip
                    ),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_asbestos),
                    CheckboxData(
                        iconResource = R.string.miso_questionnaire_home_select_all_horse,
                        title = R.string.miso_questionnaire_home_select_all_horse,
                        subheader = R.string.miso_questionnaire_home_select_all_horse_tooltip
                    ),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_mobile),
                    CheckboxData(
                        iconResource = R.string.miso_questionnaire_home_select_all_unique,
                        title = R.string.miso_questionnaire_home_select_all_unique,
                        subheader = R.string.miso_questionnaire_home_select_all_unique_tooltip
                    ),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_bmr_ownership),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_rent_controlled),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_underground_fuel),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_cesspool),
                    CheckboxData(
                        iconResource = R.string.miso_questionnaire_home_select_all_none,
                        exclusive = true
                    )
                ),
                answerType = AnswerType.String
            )
        ),
        nextPage = { existingSellers ->
            if (loginManager.isUserLoggedIn() && answerHelper.getEmailAddress(existingSellers).isNotBlank()) {
                // User has already given us an email so we no longer need to ask
                contactName()
            } else {
                // The experiment treatment is read each time this branch runs, not once per flow.
                // Only the email page reached this way gets a non-default variant.
                val contactInfoVariant = featureManager.getContactInfoExperimentTreatment()
                contactEmail(variant = contactInfoVariant)
            }
        }
    )

    // Renders email address screen.
    // If user is logged in, by this step they should have already filled in their email address.
    private suspend fun contactEmail(
        variant: NativeQuestionnaireContactInfoVariant = NativeQuestionnaireContactInfoVariant.OFF
    ): QuestionnairePage {
        // Both strings switch together, so the title and description always come from the same
        // set.
        val (titleId, descriptionId) = if (showQxnImprovements()) {
            R.string.miso_questionnaire_contact_email_title_improvement to
                R.string.miso_questionnaire_contact_email_description_improvement
        } else {
            R.string.miso_questionnaire_contact_email_title to
                R.string.miso_questionnaire_contact_email_description
        }

        // The weight is 14/16. When the email page is skipped, the bar jumps from 13/16 on the
        // flags page to 15/16 on the name page.
        return QuestionnairePage(
            type = PageType.ContactEmail,
            title = R.string.miso_native_header_title_contact_info,
            titleBarWeight = 14.0f / 16f,
            footerConfig = FooterButtonConfigurations(
                showProgressBar = true
            ),
            questionnaireItems = listOf(
                QuestionnaireItem.EmailContactInfo(
                    questionTitle = R.string.schema_question_id_email,
                    rules = listOf(
                        ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_enter_email),
                        ValidationRule.IsEmailAddress(errorMessageStringId = R.string.miso_questionnaire_error_enter_valid_email)
                    ),
                    title = titleId,
                    description = descriptionId,
                    subheader = R.string.miso_questionnaire_contact_email_subheader,
                    textInputConfig = QuestionnaireItem.TextInputQuestionItem(
                        questionTitle = R.string.schema_question_id_email,
                        answerType = AnswerType.String,
                        inputType = TextInputType.Email,
                        capitalization = KeyboardCapitalization.None,
                        imeAction = ImeAction.Done
                    ),
                    pageTermsAndConditions = PageTermsAndConditions(
                        upperText = R.string.miso_questionnaire_contact_email_footer,
                        underlinedText = R.string.miso_questionnaire_contact_email_footer_substring,
                        termsAndConditionsUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.getUri())
                    ),
                    variant = variant
                )
            ),
            nextPage = { contactName() }
        )
    }

    /**
     * Reached either after the email page or directly from the flags page when a logged-in user
     * already has a non-blank email.
     */
    private suspend fun contactName(): QuestionnairePage = QuestionnairePage(
        type = PageType.ContactName,
        title = R.string.miso_native_header_title_contact_info,
        titleBarWeight = 15.0f / 16f,
        footerConfig = FooterButtonConfigurations(
            showProgressBar = true
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.TitleItem(
                stringResource = R.string.miso_questionnaire_contact_name_title
            ),

            QuestionnaireItem.SubheaderItem(
                resource = R.string.miso_questionnaire_contact_name_first_subheader
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionTitle = R.string.schema_question_id_first_name,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_enter_first_name)
                ),
                answerType = AnswerType.String,
                capitalization = KeyboardCapitalization.Words
            ),

            QuestionnaireItem.SpacerItem,

            QuestionnaireItem.SubheaderItem(
                resource = R.string.miso_questionnaire_contact_name_last_subheader
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionTitle = R.string.schema_question_id_last_name,
                rules = listOf(
                    ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_enter_last_name)
                ),
                answerType = AnswerType.String,
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Done
            )
        ),
        nextPage = {
            val contactInfoVariant = featureManager.getContactInfoExperimentTreatment()
            contactPhone(contactInfoVariant)
        }
    )

    // Renders phone number screen. Title and description depend on whether the improvements are enabled.
    private suspend fun contactPhone(
        variant: NativeQuestionnaireContactInfoVariant = NativeQuestionnaireContactInfoVariant.OFF
    ): QuestionnairePage {
        // Same switch as on the email page, applied to the phone title and description.
        val (titleId, descriptionId) = if (showQxnImprovements()) {
            R.string.miso_questionnaire_contact_phone_number_title_improvement to
                R.string.miso_questionnaire_contact_phone_number_description_improvement
        } else {
            R.string.miso_questionnaire_contact_phone_number_title to
                R.string.miso_questionnaire_contact_phone_number_description
        }

        // Last question page, with a weight of 16/16 = 1.0. Its footer carries the contact-info
        // upsert event instead of the general answers event used on the flags page.
        return QuestionnairePage(
            type = PageType.ContactPhone,
            title = R.string.miso_native_header_title_contact_info,
            titleBarWeight = 16.0f / 16f,
            footerConfig = FooterButtonConfigurations(
                showProgressBar = true,
                onUpsertAnswersClicked = QuestionnaireViewEvent.OnUpsertContactInfoClicked
            ),
            questionnaireItems = listOf(
                QuestionnaireItem.PhoneContactInfo(
                    questionTitle = R.string.schema_question_id_phone,
                    rules = listOf(
                        ValidationRule.IsNotEmpty(errorMessageStringId = R.string.miso_questionnaire_error_enter_phone_number),
                        ValidationRule.IsPhoneNumber(errorMessageStringId = R.string.miso_questionnaire_error_enter_valid_phone_number)
                    ),
                    null,
                    title = titleId,
                    description = descriptionId,
                    subheader = R.string.miso_questionnaire_contact_phone_number_subheader,
                    answerType = AnswerType.String,
                    textInputConfig = QuestionnaireItem.TextInputQuestionItem(
                        questionTitle = R.string.schema_question_id_phone,
                        answerType = AnswerType.String,
                        inputType = TextInputType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    pageTermsAndConditions = PageTermsAndConditions(
                        upperText = R.string.miso_questionnaire_contact_phone_number_footer,
                        underlinedText = R.string.miso_questionnaire_contact_phone_number_footer_terms_substring,
                        termsAndConditionsUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.getUri())
                    ),
                    variant = variant
                )
            ),
            nextPage = {
                if (loginManager.isUserLoggedIn()) {
                    // Logged-in users skip the login page and go straight to abad.
                    abad()
                } else {
                    // Takes user through sign up and log in flows.
                    login()
                }
            }
        )
    }

    /**
     * Both vals are evaluated before the check, so the configuration store is read even when the
     * experiment is off. Improvements need both the experiment and a tParam that exactly matches
     * one of the listed values. Any other tParam, including one that differs only in case, gets
     * the default strings.
     */
    private suspend fun showQxnImprovements(): Boolean {
        // These values are compared by exact string equality against the stored tParam.
        val approvedTParams = listOf("marketing-showcase-qx", "showcase-lp_marketing-showcase-qx")
        val enabledForExperiment = featureManager.isQxnImprovementsEnabled()
        val enabledForLead =
            approvedTParams.contains(configurationStore.get().tParam)
        return enabledForExperiment && enabledForLead
    }

    /**
     * Not suspend and takes no answers. The back arrow and progress bar are hidden, and the page
     * shows only a loading item. It always leads to abad.
     */
    private fun login() = QuestionnairePage(
        type = PageType.Login,
        footerConfig = FooterButtonConfigurations(
            showBackArrow = false,
            showProgressBar = false
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.LoadingItem(
                stringResource = R.string.miso_questionnaire_login_loading
            )
        ),
        nextPage = { abad() }
    )

    /**
     * Shared by both paths after the phone page. It shows the same loading string as the login
     * page and always leads to the selling-options page.
     */
    private fun abad() = QuestionnairePage(
        type = PageType.Abad,
        footerConfig = FooterButtonConfigurations(
            showBackArrow = false,
            showProgressBar = false
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.LoadingItem(
                stringResource = R.string.miso_questionnaire_login_loading
            )
        ),
        nextPage = { createSellingOptions() }
    )

    /**
     * Final loading page. The back arrow and progress bar are hidden, and it shows its own loading
     * string.
     */
    private fun createSellingOptions() = QuestionnairePage(
        type = PageType.CreatingSellingOptions,
        footerConfig = FooterButtonConfigurations(
            showBackArrow = false,
            showProgressBar = false
        ),
        questionnaireItems = listOf(
            QuestionnaireItem.LoadingItem(
                stringResource = R.string.miso_questionnaire_abad_loading
            )
        ),
        // Last page of the flow; no page follows it.
        nextPage = { null }
    )

    private companion object
}
