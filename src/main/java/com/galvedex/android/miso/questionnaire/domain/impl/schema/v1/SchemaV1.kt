/*
 * Builds the native questionnaire as a chain of QuestionnairePage objects, where each page holds
 * its items, validation rules and header progress plus a suspend next lambda that picks and builds
 * the following page. get() requests image prefetching and then returns only the first page, so
 * later pages are built one at a time when the caller invokes next. The branches are:
 * moving-partners ineligibility leads to a terminal page, a logged-in user with a known email
 * skips the email page, and the phone page routes to login() or straight to abad(). getAllPages()
 * instead builds the fifteen question pages in a fixed order without any branching. The class
 * keeps no mutable state, and every decision comes from the injected collaborators or the argument
 * passed to next.
 */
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
import javax.inject.Inject

/**
 * Builds the pages of the native questionnaire. Each page creates the page that follows it
 * from the answers given so far.
 */
class SchemaV1 @Inject constructor(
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
     * Entry point for the questionnaire flow. It starts the prefetch before any page exists, and
     * only then builds the first page. Every later page is reached through the next lambdas, not
     * from here.
     */
    suspend fun get(): QuestionnairePage {
        // Runs on every call to get(), and nothing here guards against repeats. The four
        // home-quality pages later take their image URLs from imageURLProvider, so this call is
        // made before any of those pages can be shown.
        imagePrefetcher.prefetchImages()

        // Only the opening page is built. Its next lambda builds the timeline page or the terminal
        // page on demand, so no page after this one exists until the caller asks for it.
        return movingPartners()
    }

    /**
     * Builds each question page by calling its builder directly instead of following next. Because
     * of that, no branch runs: the terminal, login, abad and creating-options pages never appear,
     * contactEmail and contactPhone get their default OFF variant, no analytics event fires and no
     * prefetch is requested. Hidden items stay in their pages, because visibility is decided by
     * HiddenQuestionConfig and not here.
     */
    suspend fun getAllPages(): List<QuestionnairePage> {
        // The order matches headerProgress, which runs from 2/16 on the first page (0.125) up to
        // 16/16 on the phone page. Adding a page means updating this list and the fractions on its
        // neighbours.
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
     * A single required radio question. IsNotEmpty blocks moving on until an option is picked, and
     * the stored value comes from the response array, not the display array. The header progress
     * of 0.125 equals 2/16 in the sixteenths scale used by the later pages.
     */
    private suspend fun movingPartners() = QuestionnairePage(
        pageType = PageType.MovingPartners,
        headerResId = R.string.miso_native_header_title_moving_details,
        headerProgress = 0.125f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionIdResId = R.string.schema_question_id_moving_partners,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_questionnaire_get_started_before,
                descriptionResId = R.string.miso_questionnaire_get_started_required,
                options = R.array.miso_questionnaire_get_started_status_display,
                responseValues = R.array.miso_questionnaire_get_started_status_response
            )
        ),
        next = {
            val t = it

            if (eligibilityHelper.isMovingPartnersIneligible(t)) {
                // The event is sent inside next, so it fires each time next is called with an
                // answer the helper rejects, before the terminal page is even built. Calling next
                // twice logs the display twice.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.TerminationPageDisplay)
                // The terminal page is built with its bottom bar hidden and tagged with the
                // MOVING_PARTNERS source, so the navigation use case receives which page ended the
                // flow.
                terminalPage(
                    displayBottomBar = false,
                    terminationPageSource = PageNavigationUseCase.TerminationPageSource.MOVING_PARTNERS
                )
            } else {
                // Eligible answers continue the normal chain. This is the only branch point before
                // the features-flags page.
                movingTimeline()
            }
        }
    )

    /**
     * The same array feeds both options and responseValues, so the stored answer is exactly the
     * displayed label. Changing the wording of an option therefore also changes the value that is
     * saved.
     */
    private suspend fun movingTimeline(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.MovingTimeline,
        headerResId = R.string.miso_native_header_title_moving_details,
        headerProgress = 3.0f / 16.0f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionIdResId = R.string.schema_question_id_moving_timeline,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_questionnaire_how_soon_title,
                options = R.array.miso_questionnaire_how_soon_options,
                responseValues = R.array.miso_questionnaire_how_soon_options
            )
        ),
        next = { homeFactsBedsBaths() }
    )

    /**
     * The year-built upper bound is read from Calendar when this builder runs, not when the answer
     * is checked. For example, a page built during year Y accepts 1700 through Y, even if it is
     * validated after the year changes. Square footage is stored as Int while year built is stored
     * as String, though both are validated as numbers. The quantity items allow 0 up to
     * Int.MAX_VALUE, so in practice they only reject negatives. The home-type answer chosen here
     * is the parent of the secured-entry question on the next page.
     */
    private suspend fun homeFactsBedsBaths(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.HomeFactsBedsBaths,
        headerResId = R.string.miso_native_header_title_home_details,
        headerProgress = 4.0f / 16.0f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.TitleItem(textResId = R.string.miso_questionnaire_home_details_enter),

            QuestionnaireItem.DescriptionItem(
                textResId = R.string.miso_questionnaire_home_details_subtitle,
                topPadding = dimen.spacing_x_small
            ),

            QuestionnaireItem.SubheaderItem(
                textResId = R.string.miso_questionnaire_home_details_subheader
            ),

            QuestionnaireItem.DropdownItem(
                questionIdResId = R.string.schema_question_id_home_type,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                items = R.array.miso_questionnaire_home_type,
                responseValues = R.array.miso_questionnaire_home_type_response
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionIdResId = R.string.schema_question_id_square_footage,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                tipTextResId = R.string.miso_questionnaire_home_details_disclaimer,
                titleResId = R.string.miso_questionnaire_home_details_sq_ft,
                inputType = TextInputType.Number
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionIdResId = R.string.schema_question_id_year_built,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_enter_valid_year,
                        min = 1700,
                        max = Calendar.getInstance().get(Calendar.YEAR)
                    )
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_questionnaire_home_details_year,
                inputType = TextInputType.Number,
                imeAction = ImeAction.Done
            ),

            QuestionnaireItem.QuantityItem(
                questionIdResId = R.string.schema_question_id_bedrooms,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_select_answer,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                nameResId = R.string.miso_questionnaire_home_details_bedroom
            ),

            QuestionnaireItem.QuantityItem(
                questionIdResId = R.string.schema_question_id_bathrooms_full,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_select_answer,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                nameResId = R.string.miso_questionnaire_home_details_bedroom_full,
                tipTextResId = R.string.miso_questionnaire_home_details_bedroom_full_tip_text
            ),

            QuestionnaireItem.QuantityItem(
                questionIdResId = R.string.schema_question_id_bathrooms_three_quarters,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_select_answer,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                nameResId = R.string.miso_questionnaire_home_details_bedroom_three_quarters,
                tipTextResId = R.string.miso_questionnaire_home_details_bedroom_three_quarters_tip_text
            ),

            QuestionnaireItem.QuantityItem(
                questionIdResId = R.string.schema_question_id_bathrooms_half,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_select_answer,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                nameResId = R.string.miso_questionnaire_home_details_bedroom_half,
                tipTextResId = R.string.miso_questionnaire_home_details_bedroom_half_tip_text
            ),

            QuestionnaireItem.QuantityItem(
                questionIdResId = R.string.schema_question_id_floors,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_select_answer,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                nameResId = R.string.miso_questionnaire_home_details_bedroom_floors
            )
        ),
        next = { homeFactsExterior() }
    )

    /**
     * Secured entry is hidden unless the home-type answer from the previous page matches the
     * apartment or condo response string. Its parent is compared as a String, while its own answer
     * is stored as a Boolean. The pool dropdown uses one array for both labels and stored values.
     * The garage and carport counts have the same non-negative range as the bedroom counts.
     */
    private suspend fun homeFactsExterior(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.HomeFactsExterior,
        headerResId = R.string.miso_native_header_title_home_details,
        headerProgress = 5.0f / 16.0f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.TitleItem(
                textResId = R.string.miso_questionnaire_ammenities_pool
            ),

            QuestionnaireItem.DropdownItem(
                questionIdResId = R.string.schema_question_id_pool,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                items = R.array.miso_questionnaire_pool_dropdown,
                responseValues = R.array.miso_questionnaire_pool_dropdown
            ),

            QuestionnaireItem.TitleItem(
                textResId = R.string.miso_questionnaire_ammenities_covered_parking
            ),

            QuestionnaireItem.QuantityItem(
                questionIdResId = R.string.schema_question_id_garage,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_select_answer,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                nameResId = R.string.miso_questionnaire_ammenities_garage,
                topPadding = dimen.spacing_medium
            ),

            QuestionnaireItem.QuantityItem(
                questionIdResId = R.string.schema_question_id_carport,
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_select_answer,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.Int,
                nameResId = R.string.miso_questionnaire_ammenities_carport
            ),

            QuestionnaireItem.RadioQuestionItem(
                questionIdResId = R.string.schema_question_id_secured_entry,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.Boolean,
                titleResId = R.string.miso_questionnaire_ammenities_entry,
                options = R.array.miso_questionnaire_yes_no,
                responseValues = R.array.miso_questionnaire_yes_no,
                hiddenQuestionConfig = HiddenQuestionConfig(
                    parentIdResId = R.string.schema_question_id_home_type,
                    requiredParentAnswerResIds = listOf(
                        R.string.miso_questionnaire_home_type_response_apartment,
                        R.string.miso_questionnaire_home_type_response_condo
                    ),
                    parentAnswerType = AnswerType.String
                )
            )
        ),
        next = { homeFactsBasement() }
    )

    /**
     * Visibility here is two-level. The known-square-footage question depends on the basement
     * answer being yes, and both footage inputs depend on the known-square-footage answer, not
     * directly on the basement answer. Only the last input sets ImeAction.Done, so the keyboard
     * offers its done action there. The footage values are validated as numbers from 0 upward but
     * stored as String.
     */
    private suspend fun homeFactsBasement(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.HomeFactsBasement,
        headerResId = R.string.miso_native_header_title_home_details,
        headerProgress = 6.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionIdResId = R.string.schema_question_id_basement_yn,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.Boolean,
                titleResId = R.string.miso_questionnaire_basement_exist,
                options = R.array.miso_questionnaire_yes_no,
                responseValues = R.array.miso_questionnaire_yes_no
            ),

            QuestionnaireItem.RadioQuestionItem(
                questionIdResId = R.string.schema_question_id_basement_sqft_known,
                hiddenQuestionConfig = HiddenQuestionConfig(
                    parentIdResId = R.string.schema_question_id_basement_yn,
                    requiredParentAnswerResIds = listOf(R.string.miso_yes),
                    parentAnswerType = AnswerType.Boolean
                ),
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.Boolean,
                titleResId = R.string.miso_questionnaire_basement_ft_knowledge,
                options = R.array.miso_questionnaire_yes_no,
                responseValues = R.array.miso_questionnaire_yes_no
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionIdResId = R.string.schema_question_id_finished_square_footage,
                hiddenQuestionConfig = HiddenQuestionConfig(
                    parentIdResId = R.string.schema_question_id_basement_sqft_known,
                    requiredParentAnswerResIds = listOf(R.string.miso_yes),
                    parentAnswerType = AnswerType.Boolean
                ),
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.String,
                subheaderResId = R.string.miso_questionnaire_basement_ft_amount,
                descriptionResId = R.string.miso_questionnaire_basement_estimate,
                titleResId = R.string.miso_questionnaire_basement_ft_finished,
                inputType = TextInputType.Number
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionIdResId = R.string.schema_question_id_unfinished_square_footage,
                hiddenQuestionConfig = HiddenQuestionConfig(
                    parentIdResId = R.string.schema_question_id_basement_sqft_known,
                    requiredParentAnswerResIds = listOf(R.string.miso_yes),
                    parentAnswerType = AnswerType.Boolean
                ),
                validationRules = listOf(
                    ValidationRule.IsANumberWithinRange(
                        errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                        min = 0,
                        max = Int.MAX_VALUE
                    )
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_questionnaire_basement_ft_unfinished,
                inputType = TextInputType.Number,
                imeAction = ImeAction.Done
            )
        ),
        next = { homeQualityExterior() }
    )

    /**
     * First of four image-choice pages that share the same subtitles and response arrays. They
     * differ only in question id, title array and URL list, so an answer at the same position
     * means the same rating on every page. The URL list comes from imageURLProvider each time the
     * page is built.
     */
    private suspend fun homeQualityExterior(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.HomeQualityExterior,
        headerResId = R.string.miso_native_header_title_home_quality,
        headerProgress = 7.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.ImageRadioQuestionItem(
                questionIdResId = R.string.schema_question_id_home_quality_exterior,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_home_quality_exterior_title,
                titles = R.array.miso_questionnaire_home_quality_exterior_titles,
                subtitles = R.array.miso_questionnaire_home_quality_subtitles,
                responseValues = R.array.miso_questionnaire_home_quality_responses,
                imageURLs = imageURLProvider.homeQualityExteriorUrls
            )
        ),
        next = { homeQualityLivingRoom() }
    )

    /**
     * Same structure as the exterior page, at progress 8/16. Swapping in a different subtitle or
     * response array here would make its ratings incomparable with the other three pages.
     */
    private suspend fun homeQualityLivingRoom(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.HomeQualityLivingRoom,
        headerResId = R.string.miso_native_header_title_home_quality,
        headerProgress = 8.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.ImageRadioQuestionItem(
                questionIdResId = R.string.schema_question_id_home_quality_living_room,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_home_quality_living_room_title,
                titles = R.array.miso_questionnaire_home_quality_living_room_titles,
                subtitles = R.array.miso_questionnaire_home_quality_subtitles,
                responseValues = R.array.miso_questionnaire_home_quality_responses,
                imageURLs = imageURLProvider.homeQualityLivingRoomUrls
            )
        ),
        next = { homeQualityBathroom() }
    )

    /**
     * Bathroom image choice at 9/16. It uses homeQualityBathroomUrls, so the URL count should line
     * up with the entries in its titles array.
     */
    private suspend fun homeQualityBathroom(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.HomeQualityBathroom,
        headerResId = R.string.miso_native_header_title_home_quality,
        headerProgress = 9.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.ImageRadioQuestionItem(
                questionIdResId = R.string.schema_question_id_home_quality_bathroom,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_home_quality_bathroom_title,
                titles = R.array.miso_questionnaire_home_quality_bathroom_titles,
                subtitles = R.array.miso_questionnaire_home_quality_subtitles,
                responseValues = R.array.miso_questionnaire_home_quality_responses,
                imageURLs = imageURLProvider.homeQualityBathroomUrls
            )
        ),
        next = { homeQualityKitchen() }
    )

    /**
     * The last image-choice page, at 10/16. Its next lambda leaves the image pages and goes to the
     * countertop question.
     */
    private suspend fun homeQualityKitchen(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.HomeQualityKitchen,
        headerResId = R.string.miso_native_header_title_home_quality,
        headerProgress = 10.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.ImageRadioQuestionItem(
                questionIdResId = R.string.schema_question_id_home_quality_kitchen,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_home_quality_kitchen_title,
                titles = R.array.miso_questionnaire_home_quality_kitchen_titles,
                subtitles = R.array.miso_questionnaire_home_quality_subtitles,
                responseValues = R.array.miso_questionnaire_home_quality_responses,
                imageURLs = imageURLProvider.homeQualityKitchenUrls
            )
        ),
        next = { featuresCountertops() }
    )

    /**
     * Countertop type is a required radio question whose labels double as its stored values,
     * because one array feeds both options and responseValues.
     */
    private suspend fun featuresCountertops(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.FeaturesCountertops,
        headerResId = R.string.miso_native_header_title_additional_info,
        headerProgress = 11.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionIdResId = R.string.schema_question_id_kitchen_countertop_type,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.String,
                titleResId = R.string.miso_questionnaire_counter_title,
                options = R.array.miso_questionnaire_counter_types,
                responseValues = R.array.miso_questionnaire_counter_types
            )
        ),
        next = { featuresEntryCommunities() }
    )

    /**
     * A yes to the HOA question reveals both the community checkbox group and the guard question.
     * No validation rules are passed for the checkbox group, while the guard question requires an
     * answer, so only the guard question blocks moving on once it is visible. Both hidden items
     * compare their parent as a Boolean against the yes string.
     */
    private suspend fun featuresEntryCommunities(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.FeaturesEntryCommunities,
        headerResId = R.string.miso_native_header_title_additional_info,
        headerProgress = 12.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.RadioQuestionItem(
                questionIdResId = R.string.schema_question_id_is_hoa,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                answerType = AnswerType.Boolean,
                titleResId = R.string.miso_questionnaire_hoa_exists,
                options = R.array.miso_questionnaire_yes_no,
                responseValues = R.array.miso_questionnaire_yes_no
            ),

            QuestionnaireItem.CheckboxGroupItem(
                questionIdResId = R.string.schema_question_id_community_features,
                hiddenQuestionConfig = HiddenQuestionConfig(
                    parentIdResId = R.string.schema_question_id_is_hoa,
                    requiredParentAnswerResIds = listOf(R.string.miso_yes),
                    parentAnswerType = AnswerType.Boolean
                ),
                titleResId = R.string.miso_questionnaire_hoa_applies,
                options = listOf(
                    CheckboxData(textResId = R.string.miso_questionnaire_age_community),
                    CheckboxData(textResId = R.string.miso_questionnaire_gate_community)
                ),
                answerType = AnswerType.String
            ),

            QuestionnaireItem.RadioQuestionItem(
                questionIdResId = R.string.schema_question_id_has_guard_at_entrance,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                hiddenQuestionConfig = HiddenQuestionConfig(
                    parentIdResId = R.string.schema_question_id_is_hoa,
                    requiredParentAnswerResIds = listOf(R.string.miso_yes),
                    parentAnswerType = AnswerType.Boolean
                ),
                answerType = AnswerType.Boolean,
                titleResId = R.string.miso_questionnaire_hoa_guard,
                options = R.array.miso_questionnaire_yes_no,
                responseValues = R.array.miso_questionnaire_yes_no
            )
        ),
        next = { featuresFlags() }
    )

    /**
     * This page's footer carries the upsert-answers event, so answers given so far are pushed from
     * here, before any contact page. The none option is flagged as a solo answer and also listed in
     * soloAnswers. Keep the two in step if that option changes.
     */
    private suspend fun featuresFlags(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.FeaturesFlags,
        headerResId = R.string.miso_native_header_title_additional_info,
        headerProgress = 13.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(
            nextButtonViewEvent = QuestionnaireViewEvent.OnUpsertAnswersClicked
        ),
        items = listOf(
            QuestionnaireItem.TitleItem(
                R.string.miso_questionnaire_home_apply
            ),

            QuestionnaireItem.DescriptionItem(
                textResId = R.string.miso_questionnaire_home_select_all_label,
                topPadding = dimen.spacing_x_small
            ),

            QuestionnaireItem.CheckboxGroupItem(
                questionIdResId = R.string.schema_question_id_additional_features,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_select_answer)
                ),
                soloAnswers = listOf(R.string.miso_questionnaire_home_select_all_none),
                options = listOf(
                    CheckboxData(textResId = R.string.miso_questionnaire_home_select_all_solar),
                    CheckboxData(
                        textResId = R.string.miso_questionnaire_home_select_all_foundation,
                        tooltipTitleResId = R.string.miso_questionnaire_home_select_all_foundation,
                        tooltipDescriptionResId = R.string.miso_questionnaire_home_select_all_foundation_tooltip
                    ),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_fire),
                    CheckboxData(
                        textResId = R.string.miso_questionnaire_home_select_all_septic,
                        tooltipTitleResId = R.string.miso_questionnaire_home_select_all_septic,
                        tooltipDescriptionResId = R.string.miso_questionnaire_home_select_all_sceptic_tooltip
                    ),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_asbestos),
                    CheckboxData(
                        textResId = R.string.miso_questionnaire_home_select_all_horse,
                        tooltipTitleResId = R.string.miso_questionnaire_home_select_all_horse,
                        tooltipDescriptionResId = R.string.miso_questionnaire_home_select_all_horse_tooltip
                    ),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_mobile),
                    CheckboxData(
                        textResId = R.string.miso_questionnaire_home_select_all_unique,
                        tooltipTitleResId = R.string.miso_questionnaire_home_select_all_unique,
                        tooltipDescriptionResId = R.string.miso_questionnaire_home_select_all_unique_tooltip
                    ),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_bmr_ownership),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_rent_controlled),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_underground_fuel),
                    CheckboxData(R.string.miso_questionnaire_home_select_all_cesspool),
                    CheckboxData(
                        textResId = R.string.miso_questionnaire_home_select_all_none,
                        isSoloAnswer = true
                    )
                ),
                answerType = AnswerType.String
            )
        ),
        next = { existingSellers ->
            if (loginManager.isUserLoggedIn && answerHelper.getEmailAddress(existingSellers).isNotBlank()) {
                // User has already given us an email so we no longer need to ask
                contactName()
            } else {
                // The experiment treatment is only fetched on this branch. A logged-in user who
                // already has an email never reaches this call, so their contact pages use the
                // variant read later in contactName's next.
                val contactInfoVariant = featureManager.getContactInfoExperimentTreatment()
                // The variant is passed through to the EmailContactInfo item. getAllPages() builds
                // this page without it, so there it is OFF.
                contactEmail(variant = contactInfoVariant)
            }
        }
    )

    // Renders email address screen.
    // If user is logged in, by this step they should have already filled in their email address.
    private suspend fun contactEmail(
        variant: NativeQuestionnaireContactInfoVariant = NativeQuestionnaireContactInfoVariant.OFF
    ): QuestionnairePage {
        // The improvement copy is shown only when both checks in showQxnImprovements pass.
        // Otherwise the default title and description pair is used. Both values are string
        // resource ids, taken apart from a Pair.
        val (titleId, descriptionId) = if (showQxnImprovements()) {
            // The improved title and description ids are kept together as a pair, so they are
            // always switched on or off as a set.
            R.string.miso_questionnaire_contact_email_title_improvement to
                R.string.miso_questionnaire_contact_email_description_improvement
        } else {
            // The fallback pair is used whenever the experiment is off or the configuration's
            // tParam is not on the approved list.
            R.string.miso_questionnaire_contact_email_title to
                R.string.miso_questionnaire_contact_email_description
        }

        // The email item validates in list order, checking first that the field is not empty and
        // then that it is an email address, each rule with its own error text. The nested text
        // input reuses the same question id, so whatever is typed is recorded under the email id.
        // The terms footer links to a terms-of-use URL built from the web host's URI, and the
        // privacy-portal parts are left null. At 14/16, this page is followed by contactName
        // regardless of what is answered.
        return QuestionnairePage(
            pageType = PageType.ContactEmail,
            headerResId = R.string.miso_native_header_title_contact_info,
            headerProgress = 14.0f / 16f,
            footerButtonConfigurations = FooterButtonConfigurations(),
            items = listOf(
                QuestionnaireItem.EmailContactInfo(
                    questionIdResId = R.string.schema_question_id_email,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_enter_email),
                        ValidationRule.IsEmailAddress(errorMessage = R.string.miso_questionnaire_error_enter_valid_email)
                    ),
                    titleResId = titleId,
                    descriptionResId = descriptionId,
                    subheaderResId = R.string.miso_questionnaire_contact_email_subheader,
                    textInputQuestionItem = QuestionnaireItem.TextInputQuestionItem(
                        questionIdResId = R.string.schema_question_id_email,
                        answerType = AnswerType.String,
                        inputType = TextInputType.Email,
                        keyboardCapitalization = KeyboardCapitalization.None,
                        imeAction = ImeAction.Done
                    ),
                    terms = PageTermsAndConditions(
                        footerTextRes = R.string.miso_questionnaire_contact_email_footer,
                        footerTermsSubstringTextRes = R.string.miso_questionnaire_contact_email_footer_substring,
                        footerPrivacyPortalSubstringTextRes = null,
                        termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.getUri()),
                        privacyPortalUrl = null
                    ),
                    contactInfoVariant = variant
                )
            ),
            next = { contactName() }
        )
    }

    /**
     * Two required name inputs, each capitalising words, separated by a spacer. Only the last-name
     * field sets ImeAction.Done. The next lambda reads the experiment treatment fresh each time it
     * runs, so the phone page's variant does not depend on how the email page was reached.
     */
    private suspend fun contactName(): QuestionnairePage = QuestionnairePage(
        pageType = PageType.ContactName,
        headerResId = R.string.miso_native_header_title_contact_info,
        headerProgress = 15.0f / 16f,
        footerButtonConfigurations = FooterButtonConfigurations(),
        items = listOf(
            QuestionnaireItem.TitleItem(
                textResId = R.string.miso_questionnaire_contact_name_title
            ),

            QuestionnaireItem.SubheaderItem(
                textResId = R.string.miso_questionnaire_contact_name_first_subheader
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionIdResId = R.string.schema_question_id_first_name,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_enter_first_name)
                ),
                answerType = AnswerType.String,
                keyboardCapitalization = KeyboardCapitalization.Words
            ),

            QuestionnaireItem.SpacerItem,

            QuestionnaireItem.SubheaderItem(
                textResId = R.string.miso_questionnaire_contact_name_last_subheader
            ),

            QuestionnaireItem.TextInputQuestionItem(
                questionIdResId = R.string.schema_question_id_last_name,
                validationRules = listOf(
                    ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_enter_last_name)
                ),
                answerType = AnswerType.String,
                keyboardCapitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Done
            )
        ),
        next = {
            val contactInfoVariant = featureManager.getContactInfoExperimentTreatment()
            contactPhone(contactInfoVariant)
        }
    )

    // Renders phone number screen. Title and description depend on whether the improvements are enabled.
    private suspend fun contactPhone(
        variant: NativeQuestionnaireContactInfoVariant = NativeQuestionnaireContactInfoVariant.OFF
    ): QuestionnairePage {
        // Uses the same two-part gate as the email page, so both contact pages switch their copy
        // together as long as the flag and tParam do not change between the two builds.
        val (titleId, descriptionId) = if (showQxnImprovements()) {
            // The improved phone title and description ids form one pair, so the two cannot be
            // mixed with the default copy.
            R.string.miso_questionnaire_contact_phone_number_title_improvement to
                R.string.miso_questionnaire_contact_phone_number_description_improvement
        } else {
            // The default copy, used whenever showQxnImprovements returns false.
            R.string.miso_questionnaire_contact_phone_number_title to
                R.string.miso_questionnaire_contact_phone_number_description
        }

        // The final question page, with progress 16/16 = 1.0. Its footer's next button carries
        // OnUpsertContactInfoClicked, the second upsert event after the features-flags page. Phone
        // validation runs the not-empty rule first and then the phone-number format rule, and the
        // nested input shares the phone question id. The next step depends only on login state,
        // read at the moment next is called.
        return QuestionnairePage(
            pageType = PageType.ContactPhone,
            headerResId = R.string.miso_native_header_title_contact_info,
            headerProgress = 16.0f / 16f,
            footerButtonConfigurations = FooterButtonConfigurations(
                nextButtonViewEvent = QuestionnaireViewEvent.OnUpsertContactInfoClicked
            ),
            items = listOf(
                QuestionnaireItem.PhoneContactInfo(
                    questionIdResId = R.string.schema_question_id_phone,
                    validationRules = listOf(
                        ValidationRule.IsNotEmpty(errorMessage = R.string.miso_questionnaire_error_enter_phone_number),
                        ValidationRule.IsPhoneNumber(errorMessage = R.string.miso_questionnaire_error_enter_valid_phone_number)
                    ),
                    null,
                    titleResId = titleId,
                    descriptionResId = descriptionId,
                    subheaderResId = R.string.miso_questionnaire_contact_phone_number_subheader,
                    answerType = AnswerType.String,
                    textInputQuestionItem = QuestionnaireItem.TextInputQuestionItem(
                        questionIdResId = R.string.schema_question_id_phone,
                        answerType = AnswerType.String,
                        inputType = TextInputType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    terms = PageTermsAndConditions(
                        footerTextRes = R.string.miso_questionnaire_contact_phone_number_footer,
                        footerTermsSubstringTextRes = R.string.miso_questionnaire_contact_phone_number_footer_terms_substring,
                        footerPrivacyPortalSubstringTextRes = null,
                        termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.getUri()),
                        privacyPortalUrl = null
                    ),
                    contactInfoVariant = variant
                )
            ),
            next = {
                if (loginManager.isUserLoggedIn) {
                    // Logged-in users skip the login page entirely, so from here only abad and
                    // then the creating-options page follow.
                    abad()
                } else {
                    // Takes user through sign up and log in flows.
                    login()
                }
            }
        )
    }

    /**
     * Returns true only when the experiment flag is on and the configuration's tParam exactly
     * equals one of the two approved values. For example, with the flag on but any other tParam,
     * it returns false and the default copy is used. It runs once for each email-page build and
     * once for each phone-page build.
     */
    private suspend fun showQxnImprovements(): Boolean {
        // Matching is by plain string equality through List.contains, so a value that differs in
        // case or has extra characters does not match.
        val approvedTParams = listOf("marketing-showcase-qx", "showcase-lp_marketing-showcase-qx")
        // Read on every call, with no caching here. A treatment change between the email and phone
        // pages is therefore reflected on the phone page.
        val enabledForExperiment = featureManager.isQxnImprovementsEnabled()
        // The configuration store is read even when the experiment flag is already false, because
        // both values are computed into locals before they are combined.
        val enabledForLead =
            approvedTParams.contains(configurationStore.get().tParam)
        // Both conditions must hold. Neither the experiment alone nor an approved tParam alone
        // enables the improved copy.
        return enabledForExperiment && enabledForLead
    }

    /**
     * A non-interactive step with both footer buttons hidden and only a loading item. The user
     * cannot page back or forward from here, so the next call has to come from the caller. Unlike
     * the question builders, this function is not suspend.
     */
    private fun login() = QuestionnairePage(
        pageType = PageType.Login,
        footerButtonConfigurations = FooterButtonConfigurations(
            showPreviousButton = false,
            showNextButton = false
        ),
        items = listOf(
            QuestionnaireItem.LoadingItem(
                textResId = R.string.miso_questionnaire_login_loading
            )
        ),
        next = { abad() }
    )

    /**
     * A loading step reached either after login or directly from the phone page for logged-in
     * users. It hides both buttons, shows the same login loading text as the login page, and
     * always hands off to the creating-options page.
     */
    private fun abad() = QuestionnairePage(
        pageType = PageType.Abad,
        footerButtonConfigurations = FooterButtonConfigurations(
            showPreviousButton = false,
            showNextButton = false
        ),
        items = listOf(
            QuestionnaireItem.LoadingItem(
                textResId = R.string.miso_questionnaire_login_loading
            )
        ),
        next = { createSellingOptions() }
    )

    /**
     * Shows a different loading text from the two pages before it. Its next lambda returning null
     * is how a caller can tell the chain has ended.
     */
    private fun createSellingOptions() = QuestionnairePage(
        pageType = PageType.CreatingSellingOptions,
        footerButtonConfigurations = FooterButtonConfigurations(
            showPreviousButton = false,
            showNextButton = false
        ),
        items = listOf(
            QuestionnaireItem.LoadingItem(
                textResId = R.string.miso_questionnaire_abad_loading
            )
        ),
        // Last page of the flow; no page follows it.
        next = { null }
    )

    private companion object
}
