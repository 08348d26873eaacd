package com.galvedex.android.buyingpower.repository

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerDetailsViewQuery
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerIngressViewQuery
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerInputCollectionViewQuery
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerOutcomeViewQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsExperience
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerIngressSupportedExperiences
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputCollectionExperience
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeExperience
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOverrideInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput

internal fun createInputCollectionViewQuery(
    currencyInputs: List<BuyingPowerCurrencyInput>?,
    singleChoiceInputs: List<BuyingPowerSingleChoiceInput>?,
    isSimplifiedCore: Boolean,
    shouldShowAssessmentQuestions: Boolean,
    shouldGotoOutcomeScreen: Boolean,
    authenticated: Boolean,
    outcomeShown: Boolean,
): Query<GetBuyingPowerInputCollectionViewQuery.Data> {
    // Inputs are left absent only when both lists are null or empty. If either list has entries,
    // the whole object is sent.
    val buyingPowerInput: Optional<BuyingPowerInputs> =
        if (currencyInputs.isNullOrEmpty() && singleChoiceInputs.isNullOrEmpty()) {
            Optional.absent()
        } else {
            // Here a null list stays absent, but an empty list is sent as present. For example,
            // currency=[] with choice=[x] sends optionalInputs=[].
            Optional.present(
                BuyingPowerInputs(
                    optionalInputs = if (currencyInputs == null) Optional.absent() else Optional.present(currencyInputs),
                    singleChoiceInputs = if (singleChoiceInputs == null) Optional.absent() else Optional.present(singleChoiceInputs),
                )
            )
        }
    return GetBuyingPowerInputCollectionViewQuery(
        inputs = buyingPowerInput,
        experiences = Optional.present(
            getBAInputCollectionExperiences(
                isSimplifiedCore = isSimplifiedCore,
                shouldGotoOutcomeScreen = shouldGotoOutcomeScreen,
                isSignedIn = authenticated,
                isFirstTimeOutcomeShownOrHasSave = outcomeShown,
                shouldShowAssessmentQuestions = shouldShowAssessmentQuestions,
            )
        ),
    )
}

internal fun createDetailsViewQuery(
    currencyInputs: List<BuyingPowerCurrencyInput>,
    singleChoiceInputs: List<BuyingPowerSingleChoiceInput>,
    overrideInputs: List<BuyingPowerCurrencyInput>,
    isSimplifiedCore: Boolean,
    isActionableNegativeOutcomeEnabled: Boolean,
    androidExperianEnrollment: Boolean,
): Query<GetBuyingPowerDetailsViewQuery.Data> {
    // The actionable negative outcome flag takes precedence over isSimplifiedCore. The cash value
    // meter is used only when both flags are false. The credit block is added independently of
    // these.
    val experiences = buildList {
        if (isActionableNegativeOutcomeEnabled) {
            add(BuyingPowerDetailsExperience.SHOWS_ACTIONABLE_NEGATIVE_OUTCOME)
            add(BuyingPowerDetailsExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
        } else if (isSimplifiedCore) {
            add(BuyingPowerDetailsExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
        } else {
            add(BuyingPowerDetailsExperience.SHOWS_CASH_VALUE_METER)
        }
        if (androidExperianEnrollment) {
            add(BuyingPowerDetailsExperience.SHOWS_CREDIT_BLOCK)
        }
    }

    // All input groups are always sent as present, even when their lists are empty.
    return GetBuyingPowerDetailsViewQuery(
        inputs = Optional.present(
            BuyingPowerInputs(
                optionalInputs = Optional.present(currencyInputs),
                singleChoiceInputs = Optional.present(singleChoiceInputs),
            )
        ),
        overrideInputs = Optional.present(
            BuyingPowerOverrideInputs(
                optionalInputs = Optional.present(overrideInputs),
            )
        ),
        experiences = Optional.present(experiences),
    )
}

/**
 * The cast is unchecked, so D must match GetBuyingPowerOutcomeViewQuery.Data. A mismatch only
 * shows up where the response data is read as D.
 */
@Suppress("UNCHECKED_CAST")
internal fun <D : Query.Data> createOutcomeViewQuery(
    currencyInputs: List<BuyingPowerCurrencyInput>?,
    singleChoiceInputs: List<BuyingPowerSingleChoiceInput>?,
    showsFirstTimeEnrollment: Boolean?,
): Query<D> {
    // Lists are wrapped as present even when null, unlike createInputCollectionViewQuery, which
    // leaves null lists absent.
    return GetBuyingPowerOutcomeViewQuery(
        inputs = Optional.present(
            BuyingPowerInputs(
                optionalInputs = Optional.present(currencyInputs),
                singleChoiceInputs = Optional.present(singleChoiceInputs),
            )
        ),
        experiences = if (showsFirstTimeEnrollment == true) {
            Optional.present(listOf(BuyingPowerOutcomeExperience.SHOWS_FIRST_TIME_ENROLLMENT))
        } else {
            // This branch is reached for both false and null.
            Optional.absent()
        },
    ) as Query<D>
}

private fun getBAInputCollectionExperiences(
    isSimplifiedCore: Boolean,
    shouldGotoOutcomeScreen: Boolean,
    isSignedIn: Boolean,
    isFirstTimeOutcomeShownOrHasSave: Boolean,
    shouldShowAssessmentQuestions: Boolean,
): List<BuyingPowerInputCollectionExperience> {
    // This requires sign-in, a request to go to the outcome, and no prior outcome or save. It is
    // only read in the non-simplified branch.
    val shouldNavigateToOutcomeView = isSignedIn && shouldGotoOutcomeScreen && !isFirstTimeOutcomeShownOrHasSave
    // Simplified core ignores the navigation flags entirely.
    return if (isSimplifiedCore) {
        buildList {
            add(BuyingPowerInputCollectionExperience.IMPLICIT_SAVE_FOR_SIGNED_IN_USERS)
            add(BuyingPowerInputCollectionExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
            if (shouldShowAssessmentQuestions) {
                add(BuyingPowerInputCollectionExperience.SHOWS_USER_INTENT_QUESTIONS)
            }
        }
    } else {
        // This always yields exactly one experience, and signed-out users always navigate. For
        // example, signed in with goto=true: outcomeShown=false navigates, while outcomeShown=true
        // gives implicit save.
        if (isSignedIn && !shouldNavigateToOutcomeView) {
            listOf(BuyingPowerInputCollectionExperience.IMPLICIT_SAVE_FOR_SIGNED_IN_USERS)
        } else {
            listOf(BuyingPowerInputCollectionExperience.NAVIGATES_TO_OUTCOME_VIEW)
        }
    }
}

/**
 * Same unchecked cast: D must match GetBuyingPowerIngressViewQuery.Data.
 */
@Suppress("UNCHECKED_CAST")
internal fun <D : Query.Data> createIngressViewQuery(
    isSimplifiedCore: Boolean,
    assessmentQuestionsShown: Boolean,
): Query<D> {
    // The experiences here mirror the simplified list in getBAInputCollectionExperiences, but with
    // the 2.0 layout added first.
    return if (isSimplifiedCore) {
        GetBuyingPowerIngressViewQuery(
            Optional.Absent,
            experiences = Optional.presentIfNotNull(
                BuyingPowerIngressSupportedExperiences(
                    outcome = Optional.presentIfNotNull(
                        listOf(BuyingPowerDetailsExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
                    ),
                    inputCollection = buildList {
                        add(BuyingPowerInputCollectionExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
                        add(BuyingPowerInputCollectionExperience.IMPLICIT_SAVE_FOR_SIGNED_IN_USERS)
                        if (assessmentQuestionsShown) {
                            add(BuyingPowerInputCollectionExperience.SHOWS_USER_INTENT_QUESTIONS)
                        }
                    }.let { list -> Optional.presentIfNotNull(list) },
                )
            ),
        ) as Query<D>
    } else {
        // When not simplified, every argument is left at its default.
        GetBuyingPowerIngressViewQuery() as Query<D>
    }
}
