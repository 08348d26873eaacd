/*
 * Defines a fixed seller questionnaire as a chain of pages, each built on demand by a private
 * factory that returns an immutable QuestionnairePage. Every page carries a nextPage lambda that
 * builds its successor, so navigation runs by calling the current page's lambda with the collected
 * answers rather than by indexing into a list. Only two points branch: the first page can divert
 * to a terminal page based on eligibility, and login state decides whether the email and login
 * pages appear. The path ends at a page whose nextPage yields null. The get entry point prefetches
 * images before handing back the first page.
 */
package com.galvedex.android.miso.questionnaire.impl.schema.v1

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.schema.IneligibilityHelper
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.schema.prefetch.QuestionnaireImagePrefetcher
import com.galvedex.android.miso.questionnaire.impl.schema.prefetch.SchemaV1ImageURLProvider
import com.galvedex.android.miso.questionnaire.impl.schema.terminalPage
import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.views.AnswerType
import com.galvedex.android.miso.questionnaire.impl.views.CheckboxData
import com.galvedex.android.miso.questionnaire.impl.views.FooterButtonConfigurations
import com.galvedex.android.miso.questionnaire.impl.views.HiddenQuestionConfig
import com.galvedex.android.miso.questionnaire.impl.views.PageTermsAndConditions
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.TextInputType
import com.galvedex.android.miso.questionnaire.impl.views.ValidationRule
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Calendar

/**
 * Pages hold no shared mutable state; each factory call builds a fresh page, and the injected
 * collaborators are read only when a page or its nextPage lambda runs. The web host supplies the
 * terms-of-use URL, the eligibility helper and analytics mapper drive the first page's early exit,
 * the URL provider feeds the four image pages, and the login manager picks branches after the
 * feature-flags and phone pages.
 */
class SchemaV1
(
    private val webHost: WebHost,
    private val eligibilityHelper: IneligibilityHelper,
    private val imagePrefetcher: QuestionnaireImagePrefetcher,
    private val imageURLProvider: SchemaV1ImageURLProvider,
    private val loginManager: LoginManagerInterface,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) {
    private companion object

    // Entry point for a new run: the returned page is the root of the chain, and every later page
    // is reached only through successive nextPage calls.
    suspend fun get(): QuestionnairePage {
        // Awaited before the first page is built, so prefetchImages has returned before the caller
        // receives the page; the image pages themselves are only built several steps later.
        imagePrefetcher.prefetchImages()
        return movingPartners()
    }

    // Builds every question page eagerly, in the order a logged-out user meets them, without
    // calling the prefetcher. The terminal page and the login, abad and createSellingOptions pages
    // are left out, so this list covers only pages that ask something, not every page nextPage can
    // reach.
    suspend fun getAllPages(): List<QuestionnairePage> {
        // Each call here builds a new instance, separate from any instance reached through
        // nextPage. A page added to the chain also needs an entry here for this list to stay
        // complete.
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

    // First page of the chain and the only one whose successor depends on the answer given on it.
    // Its completionPercentage of 0.125 is 2/16; each following question page adds 1/16 (0.0625),
    // ending at 1.0 on the phone page.
    private fun movingPartners(): QuestionnairePage {
        // The single radio question has a separate helpText alongside its label, and its display
        // labels and stored responses come from two different arrays, so the saved value can
        // differ from the text shown.
        return QuestionnairePage(
            pageType = PageType.MovingPartners,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_moving_details,
            completionPercentage = 0.125f,
            items = listOf(
                QuestionnaireItem.RadioQuestionItem(
                    id = R.string.schema_question_id_moving_partners,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    questionLabel = R.string.miso_questionnaire_get_started_before,
                    helpText = R.string.miso_questionnaire_get_started_required,
                    responseLabels = R.array.miso_questionnaire_get_started_status_display,
                    responses = R.array.miso_questionnaire_get_started_status_response
                )
            ),
            nextPage = { answers ->
                when {
                    // The answers collected so far are passed to the eligibility helper; the first
                    // matching branch wins, so an ineligible answer never reaches movingTimeline.
                    eligibilityHelper.isMovingPartnersIneligible(answers) -> {
                        // Logged at the moment nextPage is evaluated, before the terminal page
                        // exists, so each evaluation of this branch logs one
                        // TerminationPageDisplay event.
                        analyticsMapper.handleAnalyticsEvent(
                            QuestionnaireAnalyticEvents.TerminationPageDisplay
                        )
                        // terminalPage comes from the schema package; the source value records
                        // that the exit came from this page, and the result takes the place of the
                        // rest of the chain.
                        terminalPage(false, PageNavigationUseCase.TerminationPageSource.MOVING_PARTNERS)
                    }
                    else -> movingTimeline()
                }
            }
        )
    }

    // Completion 0.1875 is 3/16. The same array serves as both labels and responses, so the stored
    // answer is the displayed option text.
    private fun movingTimeline(): QuestionnairePage {
        // The nextPage lambda names its answers parameter but ignores it; the successor is always
        // homeFactsBedsBaths.
        return QuestionnairePage(
            pageType = PageType.MovingTimeline,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_moving_details,
            completionPercentage = 0.1875f,
            items = listOf(
                QuestionnaireItem.RadioQuestionItem(
                    id = R.string.schema_question_id_moving_timeline,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    questionLabel = R.string.miso_questionnaire_how_soon_title,
                    responseLabels = R.array.miso_questionnaire_how_soon_options,
                    responses = R.array.miso_questionnaire_how_soon_options
                )
            ),
            nextPage = { answers -> homeFactsBedsBaths() }
        )
    }

    // Completion 0.25 is 4/16. This page holds the most questions: a home-type dropdown, square
    // footage, year built and five counters, all required by their validation rules.
    private fun homeFactsBedsBaths(): QuestionnairePage {
        // The home-type dropdown's stored responses array is what the secured-entry question on
        // homeFactsExterior checks through its HiddenQuestionConfig, so changing those response
        // strings affects that later page.
        return QuestionnairePage(
            pageType = PageType.HomeFactsBedsBaths,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_home_details,
            completionPercentage = 0.25f,
            items = listOf(
                QuestionnaireItem.TitleItem(R.string.miso_questionnaire_home_details_enter),
                QuestionnaireItem.DescriptionItem(
                    R.string.miso_questionnaire_home_details_subtitle,
                    com.galvedex.android.constellation.lib.R.dimen.spacing_x_small
                ),
                QuestionnaireItem.SubheaderItem(R.string.miso_questionnaire_home_details_subheader),
                QuestionnaireItem.DropdownItem(
                    id = R.string.schema_question_id_home_type,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    options = R.array.miso_questionnaire_home_type,
                    responses = R.array.miso_questionnaire_home_type_response,
                ),
                QuestionnaireItem.TextInputQuestionItem(
                    id = R.string.schema_question_id_square_footage,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.Int,
                    disclaimerLabel = R.string.miso_questionnaire_home_details_disclaimer,
                    textFieldLabel = R.string.miso_questionnaire_home_details_sq_ft,
                    inputType = TextInputType.Number,
                ),
                QuestionnaireItem.TextInputQuestionItem(
                    id = R.string.schema_question_id_year_built,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_enter_valid_year,
                            min = 1700,
                            max = Calendar.getInstance().get(Calendar.YEAR)
                        )
                    ),
                    answerType = AnswerType.String,
                    imeAction = ImeAction.Done,
                    textFieldLabel = R.string.miso_questionnaire_home_details_year,
                    inputType = TextInputType.Number,
                ),
                QuestionnaireItem.QuantityItem(
                    id = R.string.schema_question_id_bedrooms,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_select_answer,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.Int,
                    questionLabel = R.string.miso_questionnaire_home_details_bedroom
                ),
                QuestionnaireItem.QuantityItem(
                    id = R.string.schema_question_id_bathrooms_full,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_select_answer,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.Int,
                    questionLabel = R.string.miso_questionnaire_home_details_bedroom_full,
                    tipLabel = R.string.miso_questionnaire_home_details_bedroom_full_tip_text
                ),
                QuestionnaireItem.QuantityItem(
                    id = R.string.schema_question_id_bathrooms_three_quarters,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_select_answer,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.Int,
                    questionLabel = R.string.miso_questionnaire_home_details_bedroom_three_quarters,
                    tipLabel = R.string.miso_questionnaire_home_details_bedroom_three_quarters_tip_text
                ),
                QuestionnaireItem.QuantityItem(
                    id = R.string.schema_question_id_bathrooms_half,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_select_answer,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.Int,
                    questionLabel = R.string.miso_questionnaire_home_details_bedroom_half,
                    tipLabel = R.string.miso_questionnaire_home_details_bedroom_half_tip_text
                ),
                QuestionnaireItem.QuantityItem(
                    id = R.string.schema_question_id_floors,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_select_answer,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.Int,
                    questionLabel = R.string.miso_questionnaire_home_details_bedroom_floors
                )
            ),
            nextPage = {
                homeFactsExterior()
            }
        )
    }

    // Completion 0.3125 is 5/16. Title items sit between questions to group the pool dropdown and
    // the two parking counters.
    private fun homeFactsExterior(): QuestionnairePage {
        // Garage and carport accept any count from 0 to Int.MAX_VALUE. The garage counter alone
        // sets an extra medium vertical spacing through verticalSpacingDimension.
        return QuestionnairePage(
            pageType = PageType.HomeFactsExterior,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_home_details,
            completionPercentage = 0.3125f,
            items = listOf(
                QuestionnaireItem.TitleItem(R.string.miso_questionnaire_ammenities_pool),
                QuestionnaireItem.DropdownItem(
                    id = R.string.schema_question_id_pool,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    options = R.array.miso_questionnaire_pool_dropdown,
                    responses = R.array.miso_questionnaire_pool_dropdown,
                ),
                QuestionnaireItem.TitleItem(R.string.miso_questionnaire_ammenities_covered_parking),
                QuestionnaireItem.QuantityItem(
                    id = R.string.schema_question_id_garage,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_select_answer,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.Int,
                    questionLabel = R.string.miso_questionnaire_ammenities_garage,
                    verticalSpacingDimension = com.galvedex.android.constellation.lib.R.dimen.spacing_medium
                ),
                QuestionnaireItem.QuantityItem(
                    id = R.string.schema_question_id_carport,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_select_answer,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.Int,
                    questionLabel = R.string.miso_questionnaire_ammenities_carport
                ),
                QuestionnaireItem.RadioQuestionItem(
                    id = R.string.schema_question_id_secured_entry,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.Boolean,
                    questionLabel = R.string.miso_questionnaire_ammenities_entry,
                    responseLabels = R.array.miso_questionnaire_yes_no,
                    responses = R.array.miso_questionnaire_yes_no,
                    hiddenQuestionConfig = HiddenQuestionConfig(
                        id = R.string.schema_question_id_home_type,
                        viewWhenValue = listOf(
                            R.string.miso_questionnaire_home_type_response_apartment,
                            R.string.miso_questionnaire_home_type_response_condo
                        ),
                        answerType = AnswerType.String
                    )
                ),
            ),
            nextPage = {
                homeFactsBasement()
            }
        )
    }

    // Completion 0.375 is 6/16. The page forms a two-level condition: the square-footage-known
    // question depends on the basement answer being yes, and both footage fields depend on that
    // question being yes, so all three hinge on the first radio.
    private fun homeFactsBasement(): QuestionnairePage {
        // The finished and unfinished footage fields are numeric text inputs validated from 0 to
        // Int.MAX_VALUE yet stored with AnswerType.String, whereas the square-footage field on
        // homeFactsBedsBaths is stored as AnswerType.Int. Only the unfinished field sets
        // ImeAction.Done, since it is the last text input on the page.
        return QuestionnairePage(
            pageType = PageType.HomeFactsBasement,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_home_details,
            completionPercentage = 0.375f,
            items = listOf(
                QuestionnaireItem.RadioQuestionItem(
                    id = R.string.schema_question_id_basement_yn,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.Boolean,
                    questionLabel = R.string.miso_questionnaire_basement_exist,
                    responseLabels = R.array.miso_questionnaire_yes_no,
                    responses = R.array.miso_questionnaire_yes_no,
                ),
                QuestionnaireItem.RadioQuestionItem(
                    id = R.string.schema_question_id_basement_sqft_known,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.Boolean,
                    questionLabel = R.string.miso_questionnaire_basement_ft_knowledge,
                    responseLabels = R.array.miso_questionnaire_yes_no,
                    responses = R.array.miso_questionnaire_yes_no,
                    hiddenQuestionConfig = HiddenQuestionConfig(
                        id = R.string.schema_question_id_basement_yn,
                        viewWhenValue = listOf(
                            R.string.miso_yes
                        ),
                        answerType = AnswerType.Boolean
                    )
                ),
                QuestionnaireItem.TextInputQuestionItem(
                    id = R.string.schema_question_id_finished_square_footage,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.String,
                    questionLabel = R.string.miso_questionnaire_basement_ft_amount,
                    helpText = R.string.miso_questionnaire_basement_estimate,
                    textFieldLabel = R.string.miso_questionnaire_basement_ft_finished,
                    inputType = TextInputType.Number,
                    hiddenQuestionConfig = HiddenQuestionConfig(
                        id = R.string.schema_question_id_basement_sqft_known,
                        viewWhenValue = listOf(
                            R.string.miso_yes
                        ),
                        answerType = AnswerType.Boolean
                    )
                ),
                QuestionnaireItem.TextInputQuestionItem(
                    id = R.string.schema_question_id_unfinished_square_footage,
                    validationRules = listOf(
                        ValidationRule.IsANumberWithinRange(
                            errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                            min = 0,
                            max = Int.MAX_VALUE
                        )
                    ),
                    answerType = AnswerType.String,
                    imeAction = ImeAction.Done,
                    textFieldLabel = R.string.miso_questionnaire_basement_ft_unfinished,
                    inputType = TextInputType.Number,
                    hiddenQuestionConfig = HiddenQuestionConfig(
                        id = R.string.schema_question_id_basement_sqft_known,
                        viewWhenValue = listOf(
                            R.string.miso_yes
                        ),
                        answerType = AnswerType.Boolean
                    )
                )
            ),
            nextPage = {
                homeQualityExterior()
            }
        )
    }

    // Completion 0.4375 is 7/16. First of four image-choice pages that share the same subtitle and
    // response arrays; only the question label, response titles and image URLs change from page to
    // page.
    private fun homeQualityExterior(): QuestionnairePage {
        // The image URLs are read from the provider when this factory runs, so the page holds
        // whatever list the provider returned at that moment.
        return QuestionnairePage(
            pageType = PageType.HomeQualityExterior,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_home_quality,
            completionPercentage = 0.4375f,
            items = listOf(
                QuestionnaireItem.ImageRadioQuestionItem(
                    id = R.string.schema_question_id_home_quality_exterior,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    questionLabel = R.string.miso_home_quality_exterior_title,
                    responseLabels = R.array.miso_questionnaire_home_quality_exterior_titles,
                    responsePrimaryDescriptions = R.array.miso_questionnaire_home_quality_subtitles,
                    responses = R.array.miso_questionnaire_home_quality_responses,
                    imageURLs = imageURLProvider.homeQualityExteriorUrls
                )
            ),
            nextPage = {
                homeQualityLivingRoom()
            }
        )
    }

    // Completion 0.5 is 8/16. Same structure as the exterior page, with the living-room label,
    // titles and images; answers use the shared quality responses array.
    private fun homeQualityLivingRoom(): QuestionnairePage {
        // Stored values come from the shared responses array, so answers on the four quality pages
        // can be compared directly; only the shown titles differ.
        return QuestionnairePage(
            pageType = PageType.HomeQualityLivingRoom,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_home_quality,
            completionPercentage = 0.5f,
            items = listOf(
                QuestionnaireItem.ImageRadioQuestionItem(
                    id = R.string.schema_question_id_home_quality_living_room,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    questionLabel = R.string.miso_home_quality_living_room_title,
                    responseLabels = R.array.miso_questionnaire_home_quality_living_room_titles,
                    responsePrimaryDescriptions = R.array.miso_questionnaire_home_quality_subtitles,
                    responses = R.array.miso_questionnaire_home_quality_responses,
                    imageURLs = imageURLProvider.homeQualityLivingRoomUrls
                )
            ),
            nextPage = {
                homeQualityBathroom()
            }
        )
    }

    // Completion 0.5625 is 9/16. Same image-choice layout, with the bathroom label, titles and
    // URLs from the provider.
    private fun homeQualityBathroom(): QuestionnairePage {
        // Like the other quality pages, one required image radio question with the IsNotEmpty rule
        // and a String answer type.
        return QuestionnairePage(
            pageType = PageType.HomeQualityBathroom,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_home_quality,
            completionPercentage = 0.5625f,
            items = listOf(
                QuestionnaireItem.ImageRadioQuestionItem(
                    id = R.string.schema_question_id_home_quality_bathroom,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    questionLabel = R.string.miso_home_quality_bathroom_title,
                    responseLabels = R.array.miso_questionnaire_home_quality_bathroom_titles,
                    responsePrimaryDescriptions = R.array.miso_questionnaire_home_quality_subtitles,
                    responses = R.array.miso_questionnaire_home_quality_responses,
                    imageURLs = imageURLProvider.homeQualityBathroomUrls
                )
            ),
            nextPage = {
                homeQualityKitchen()
            }
        )
    }

    // Completion 0.625 is 10/16. Last of the four image-choice pages; its successor begins the
    // additional-information section.
    private fun homeQualityKitchen(): QuestionnairePage {
        // Kitchen titles and URLs are specific to this page, while subtitles and responses come
        // from the arrays shared with the other three quality pages.
        return QuestionnairePage(
            pageType = PageType.HomeQualityKitchen,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_home_quality,
            completionPercentage = 0.625f,
            items = listOf(
                QuestionnaireItem.ImageRadioQuestionItem(
                    id = R.string.schema_question_id_home_quality_kitchen,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    questionLabel = R.string.miso_home_quality_kitchen_title,
                    responseLabels = R.array.miso_questionnaire_home_quality_kitchen_titles,
                    responsePrimaryDescriptions = R.array.miso_questionnaire_home_quality_subtitles,
                    responses = R.array.miso_questionnaire_home_quality_responses,
                    imageURLs = imageURLProvider.homeQualityKitchenUrls
                )
            ),
            nextPage = {
                featuresCountertops()
            }
        )
    }

    // Completion 0.6875 is 11/16. One required radio question whose options array doubles as its
    // stored responses.
    private fun featuresCountertops(): QuestionnairePage {
        // Unlike movingPartners, this page shows no helpText; its heading switches to the
        // additional-information title, which the next two pages share.
        return QuestionnairePage(
            pageType = PageType.FeaturesCountertops,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_additional_info,
            completionPercentage = 0.6875f,
            items = listOf(
                QuestionnaireItem.RadioQuestionItem(
                    id = R.string.schema_question_id_kitchen_countertop_type,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String,
                    questionLabel = R.string.miso_questionnaire_counter_title,
                    responseLabels = R.array.miso_questionnaire_counter_types,
                    responses = R.array.miso_questionnaire_counter_types
                )
            ),
            nextPage = {
                featuresEntryCommunities()
            }
        )
    }

    // Completion 0.75 is 12/16. The HOA radio answer controls two follow-ups: the
    // community-features checkboxes and the guard question appear only when it is yes.
    private fun featuresEntryCommunities(): QuestionnairePage {
        // The community-features checkbox group has no validation rules, so it may be left with no
        // boxes ticked when shown, while the guard question, once visible, is required by
        // IsNotEmpty.
        return QuestionnairePage(
            pageType = PageType.FeaturesEntryCommunities,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_additional_info,
            completionPercentage = 0.75f,
            items = listOf(
                QuestionnaireItem.RadioQuestionItem(
                    id = R.string.schema_question_id_is_hoa,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.Boolean,
                    questionLabel = R.string.miso_questionnaire_hoa_exists,
                    responseLabels = R.array.miso_questionnaire_yes_no,
                    responses = R.array.miso_questionnaire_yes_no
                ),
                QuestionnaireItem.CheckboxGroupItem(
                    id = R.string.schema_question_id_community_features,
                    secondaryHeaderText = R.string.miso_questionnaire_hoa_applies,
                    checkboxes = listOf(
                        CheckboxData(R.string.miso_questionnaire_age_community),
                        CheckboxData(R.string.miso_questionnaire_gate_community),
                    ),
                    hiddenQuestionConfig = HiddenQuestionConfig(
                        id = R.string.schema_question_id_is_hoa,
                        viewWhenValue = listOf(
                            R.string.miso_yes
                        ),
                        answerType = AnswerType.Boolean
                    ),
                    answerType = AnswerType.String,
                ),
                QuestionnaireItem.RadioQuestionItem(
                    id = R.string.schema_question_id_has_guard_at_entrance,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.Boolean,
                    questionLabel = R.string.miso_questionnaire_hoa_guard,
                    responseLabels = R.array.miso_questionnaire_yes_no,
                    responses = R.array.miso_questionnaire_yes_no,
                    hiddenQuestionConfig = HiddenQuestionConfig(
                        id = R.string.schema_question_id_is_hoa,
                        viewWhenValue = listOf(
                            R.string.miso_yes
                        ),
                        answerType = AnswerType.Boolean
                    )
                )
            ),
            nextPage = {
                featuresFlags()
            }
        )
    }

    // Completion 0.8125 is 13/16. The primary footer button on this page emits
    // OnUpsertAnswersClicked instead of the default event, so the answers gathered up to here are
    // upserted at this step, before contact details are collected.
    private fun featuresFlags(): QuestionnairePage {
        // The checkbox group requires at least one selection through IsNotEmpty, and the None
        // option is listed in exclusiveOptionID, so None is handled apart from the twelve feature
        // checkboxes above it.
        return QuestionnairePage(
            pageType = PageType.FeaturesFlags,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true,
                primaryButtonEvent = QuestionnaireViewEvent.OnUpsertAnswersClicked
            ),
            headingLabel = R.string.miso_native_header_title_additional_info,
            completionPercentage = 0.8125f,
            items = listOf(
                QuestionnaireItem.TitleItem(R.string.miso_questionnaire_home_apply),
                QuestionnaireItem.DescriptionItem(
                    R.string.miso_questionnaire_home_select_all_label,
                    com.galvedex.android.constellation.lib.R.dimen.spacing_x_small
                ),
                QuestionnaireItem.CheckboxGroupItem(
                    id = R.string.schema_question_id_additional_features,
                    checkboxes = listOf(
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_solar
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_foundation,
                            R.string.miso_questionnaire_home_select_all_foundation,
                            R.string.miso_questionnaire_home_select_all_foundation_tooltip
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_fire
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_septic,
                            R.string.miso_questionnaire_home_select_all_septic,
                            R.string.miso_questionnaire_home_select_all_sceptic_tooltip
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_asbestos
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_horse,
                            R.string.miso_questionnaire_home_select_all_horse,
                            R.string.miso_questionnaire_home_select_all_horse_tooltip
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_mobile
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_unique,
                            R.string.miso_questionnaire_home_select_all_unique,
                            R.string.miso_questionnaire_home_select_all_unique_tooltip
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_bmr_ownership
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_rent_controlled
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_underground_fuel
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_cesspool
                        ),
                        CheckboxData(
                            R.string.miso_questionnaire_home_select_all_none,
                            null,
                            null,
                            true
                        ), // make None the last element
                    ),
                    exclusiveOptionID = listOf(R.string.miso_questionnaire_home_select_all_none),
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(R.string.miso_questionnaire_error_select_answer)
                    ),
                    answerType = AnswerType.String
                )
            ),
            nextPage = {
                if (loginManager.isUserLoggedIn) {
                    // Login state is read when nextPage runs, not when the page was built, so a
                    // user who signed in while on this page skips the email page and goes straight
                    // to the name page.
                    contactName()
                } else {
                    // Logged-out users give an email first, so their path runs 0.8125, 0.875,
                    // 0.9375, 1.0; logged-in users jump from 0.8125 to 0.9375.
                    contactEmail()
                }
            }
        )
    }

    // Completion 0.875 is 14/16. Shown only to logged-out users. A single composite item bundles
    // the title, description, subheader, input field and terms footer.
    private fun contactEmail(): QuestionnairePage {
        // The outer item and its inner text field carry the same email question id. Two rules,
        // each with its own message, cover an empty entry and an entry that is not an email
        // address; capitalization is off so the keyboard does not uppercase the first letter.
        return QuestionnairePage(
            pageType = PageType.ContactEmail,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_contact_info,
            items = listOf(
                QuestionnaireItem.EmailContactInfo(
                    id = R.string.schema_question_id_email,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_enter_email
                        ),
                        ValidationRule.IsEmailAddress(
                            errorMessage = R.string.miso_questionnaire_error_enter_valid_email
                        )
                    ),
                    title = R.string.miso_questionnaire_contact_email_title,
                    description =
                    R.string.miso_questionnaire_contact_email_description,
                    subHeader = R.string.miso_questionnaire_contact_email_subheader,
                    inputField =
                    QuestionnaireItem.TextInputQuestionItem(
                        id = R.string.schema_question_id_email,
                        inputType = TextInputType.Email,
                        answerType = AnswerType.String,
                        capitalizationType = KeyboardCapitalization.None,
                        imeAction = ImeAction.Done
                    ),
                    termsAndConditions =
                    PageTermsAndConditions(
                        R.string.miso_questionnaire_contact_email_footer,
                        substringButtonText =
                        R.string.miso_questionnaire_contact_email_footer_substring,
                        null,
                        termsOfUseUrl =
                        ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri)
                    )
                )
            ),
            completionPercentage = 0.875f,
            nextPage = {
                contactName()
            },
        )
    }

    // Completion 0.9375 is 15/16. Reached from both branches after featuresFlags, so it is the
    // point where the logged-in and logged-out paths meet again.
    private fun contactName(): QuestionnairePage {
        // First and last names are each required through IsNotEmpty and capitalize words; the
        // spacer and second subheader separate the two fields, and only the last-name field sets
        // ImeAction.Done.
        return QuestionnairePage(
            pageType = PageType.ContactName,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = true
            ),
            headingLabel = R.string.miso_native_header_title_contact_info,
            completionPercentage = 0.9375f,
            items = listOf(
                QuestionnaireItem.TitleItem(R.string.miso_questionnaire_contact_name_title),
                QuestionnaireItem.SubheaderItem(R.string.miso_questionnaire_contact_name_first_subheader),
                QuestionnaireItem.TextInputQuestionItem(
                    id = R.string.schema_question_id_first_name,
                    answerType = AnswerType.String,
                    capitalizationType = KeyboardCapitalization.Words,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_enter_first_name
                        )
                    )
                ),
                QuestionnaireItem.SpacerItem,
                QuestionnaireItem.SubheaderItem(
                    R.string.miso_questionnaire_contact_name_last_subheader
                ),
                QuestionnaireItem.TextInputQuestionItem(
                    id = R.string.schema_question_id_last_name,
                    answerType = AnswerType.String,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_enter_last_name
                        )
                    ),
                    capitalizationType = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Done
                )
            ),
            nextPage = {
                contactPhone()
            }
        )
    }

    // Completion 1.0 is 16/16, the last question page. Its primary button emits
    // OnUpsertContactInfoClicked, so contact details are sent at this step, separate from the
    // answers upserted on featuresFlags.
    private fun contactPhone(): QuestionnairePage {
        // As on the email page, the outer PhoneContactInfo and its inner input share one question
        // id, the terms URL is built from webHost.uri when this page is built, and two rules with
        // separate messages cover an empty entry and an invalid phone number.
        return QuestionnairePage(
            pageType = PageType.ContactPhone,
            footerButtonConfigurations =
            FooterButtonConfigurations(
                showDividerAbove = true,
                primaryButtonEvent = QuestionnaireViewEvent.OnUpsertContactInfoClicked
            ),
            headingLabel = R.string.miso_native_header_title_contact_info,
            completionPercentage = 1.0f,
            items = listOf(
                QuestionnaireItem.PhoneContactInfo(
                    id = R.string.schema_question_id_phone,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            R.string.miso_questionnaire_error_enter_phone_number
                        ),
                        ValidationRule.IsPhoneNumber(
                            R.string.miso_questionnaire_error_enter_valid_phone_number
                        )
                    ),
                    answerType = AnswerType.String,
                    phoneNumberTitle = R.string.miso_questionnaire_contact_phone_number_title,
                    phoneNumberDescription =
                    R.string.miso_questionnaire_contact_phone_number_description,
                    subHeader = R.string.miso_questionnaire_contact_phone_number_subheader,
                    inputField =
                    QuestionnaireItem.TextInputQuestionItem(
                        id = R.string.schema_question_id_phone,
                        inputType = TextInputType.Phone,
                        answerType = AnswerType.String,
                        imeAction = ImeAction.Done
                    ),
                    termsAndConditions =
                    PageTermsAndConditions(
                        R.string.miso_questionnaire_contact_phone_number_footer,
                        substringButtonText =
                        R.string.miso_questionnaire_contact_phone_number_footer_terms_substring,
                        null,
                        termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri)
                    )
                )
            ),
            nextPage = {
                if (loginManager.isUserLoggedIn) {
                    // Login state is checked again here rather than carried over from
                    // featuresFlags, so a user who signed in on any page in between skips the
                    // login page.
                    abad()
                } else {
                    // Both branches reach abad: logged-out users pass through login first, whose
                    // nextPage always returns abad.
                    login()
                }
            }
        )
    }

    // A page without questions or footer that only shows a loading message; its page type, not its
    // content, is what sets it apart, and its nextPage always returns abad.
    private fun login(): QuestionnairePage {
        // With showFooter false there is no primary button on this page, so moving past it does
        // not go through the footer.
        return QuestionnairePage(
            pageType = PageType.Login,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = false,
                showFooter = false
            ),
            items = listOf(
                QuestionnaireItem.LoadingItem(R.string.miso_questionnaire_login_loading)
            ),
            nextPage = {
                abad()
            }
        )
    }

    // Reached from both login branches. Like login it hides the footer and shows the same loading
    // message, then always leads to createSellingOptions.
    private fun abad(): QuestionnairePage {
        // No completionPercentage is passed here, or on login and createSellingOptions, so these
        // three pages take the QuestionnairePage default.
        return QuestionnairePage(
            pageType = PageType.Abad,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = false,
                showFooter = false
            ),
            items = listOf(
                QuestionnaireItem.LoadingItem(R.string.miso_questionnaire_login_loading)
            ),
            nextPage = {
                createSellingOptions()
            }
        )
    }

    // End of the chain: its nextPage always returns null, so it is the only page in this schema
    // with no successor.
    private fun createSellingOptions(): QuestionnairePage {
        // Shows a loading message of its own, distinct from the one on login and abad, and hides
        // the footer like them.
        return QuestionnairePage(
            pageType = PageType.CreatingSellingOptions,
            footerButtonConfigurations = FooterButtonConfigurations(
                showDividerAbove = false,
                showFooter = false
            ),
            items = listOf(
                QuestionnaireItem.LoadingItem(R.string.miso_questionnaire_abad_loading)
            ),
            nextPage = {
                null
            }
        )
    }
}
