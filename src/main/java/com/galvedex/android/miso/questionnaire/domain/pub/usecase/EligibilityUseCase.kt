package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import kotlinx.coroutines.flow.Flow

/**
 * Handles determining whether or not the user has the ability
 * to proceed into the questionnaire flow and with which schema
 * version.
 */
public interface EligibilityUseCase {
    /**
     * Results arrive as a Flow, so one action can emit a loading state before its outcome.
     */
    public fun get(action: Action): Flow<Result>

    /**
     * Interface for any and all possible eligibility checks
     */
    public sealed interface Action {
        /**
         * Using zipCode check to see if user is eligible to enter MISO
         * @property zipCode the zipcode where the property is located at
         * @property fallbackUrl the url to be used when users are not deemed MISO-eligible
         */
        public data class CheckSchemaEligibility(
            val zipCode: Int,
            val fallbackUrl: String,
        ) : Action

        /**
         * Verifies if the user is eligible to enter the questionnaire given
         * the provided property information.
         */
        @Suppress("LongParameterList")
        public data class CheckPropertyEligibility(
            val address: String,
            val fallbackUrl: String,
            private val productSuite: String?,
            private val productComponents: List<String>?,
            private val buyboxType: String?,
        ) : Action
    }

    public sealed interface Result {
        public data object None : Result

        // Stage 1 - Schema eligibility
        public data object LoadingSchemaEligibility : Result
        /**
         * Both fields are private, so callers can only match on the type, though the fields still
         * count in equals and toString.
         */
        public data class SchemaEligible(private val schemaVersion: String, private val page: QuestionnairePage) : Result
        public data object NetworkError : Result
        public data class SchemaNotSupported(val fallbackUrl: String) : Result

        // Stage 2 - Property eligibility
        public data object LoadingPropertyEligibility : Result
        public data class PropertyEligible(
            val zpid: String,
            val schemaKey: String,
            val schemaVersion: String,
            val page: QuestionnairePage,
            val fallbackUrl: String,
            val productSuite: String?,
            val productComponents: List<String>?,
            val buyboxType: String?,
            val schemaQuestions: List<Question>,
        ) : Result

        /**
         * zpid is an Int here, while PropertyEligible carries it as a String.
         */
        public data class Ineligible(val zpid: Int) : Result
        /**
         * Like SchemaNotSupported, this carries fallbackUrl so the caller has somewhere to send
         * the user.
         */
        public data class OfferExists(val fallbackUrl: String) : Result

        /**
         * Unlike the other non-eligible outcomes, this carries no fallbackUrl.
         */
        public data object Error : Result
    }
}
