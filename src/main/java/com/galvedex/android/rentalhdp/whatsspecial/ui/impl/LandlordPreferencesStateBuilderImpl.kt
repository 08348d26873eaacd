/*
 * Turns a LandlordPreferencesDomain into the display strings and flags of a
 * LandlordPreferencesState, resolving text through the Application's string resources. build is
 * the only entry point. It hands each section (income, credit score, cat, dog and other pets,
 * deposit and rent) to a private helper. Each helper falls back to an empty-value string, a
 * generic text or null when its input is missing or marked not applicable. The dog-size
 * descriptions are resolved once at construction and reused by every build call.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesStateBuilder
import java.util.Locale
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LandlordPreferencesStateBuilderImpl @Inject constructor(
    private val application: Application,
) : LandlordPreferencesStateBuilder {
    companion object {
        /**
         * Checked after lowercasing, so "N/A" and "Not Applicable" also count as not applicable.
         */
        private val emptyOrNaValues = setOf("not applicable", "n/a")
    }

    /**
     * Keys are lowercase, and generateDogPolicyString lowercases the incoming size before the
     * lookup, so "Large" also matches; any other size gets no description.
     */
    private val dogSizes: Map<String, String> =
        mapOf(
            "small" to application.getString(R.string.small_dog_description),
            "medium" to application.getString(R.string.medium_dog_description),
            "large" to application.getString(R.string.large_dog_description),
        )

    // A count of digits starting with a non-zero digit, optionally followed by symbols such as "+"
    private val validCountStringRegex = "[1-9]\\d*[^a-zA-Z\\d\\s:]*".toRegex()

    override fun build(domain: LandlordPreferencesDomain): LandlordPreferencesState {
        val incomeToRent =
            if (domain.incomeToRent != null && !domain.incomeToRent.isNotApplicable()) {
                application.getString(R.string.income_to_rent, domain.incomeToRent)
            } else {
                application.getString(R.string.empty_value)
            }
        val incomeRequirementNegotiable = isNegotiable(domain.incomeToRentMandatory)
        val creditScoreRequirement = buildCreditScoreText(domain.creditScore)
        val creditScoreRequirementNegotiable = isNegotiable(domain.creditScoreMandatory)
        val petsAllowedText = getPetsAllowedText(domain.areCatsAllowed, domain.areDogsAllowed, domain.otherPets)
        // Pets count as negotiable as soon as any one of the dog count, cat count or other-pets
        // requirements is not mandatory.
        val petsPoliciesNegotiable = isNegotiable(domain.dogCountMandatory, domain.catCountMandatory, domain.otherPetsMandatory)
        val otherPetPolicy = domain.otherPets?.let { application.getString(R.string.pet_policy_other_pets, it) }
        val petDeposit =
            domain.petDeposit?.let {
                // A dollar sign is added only when it is missing, so "50" and "$50" both reach the
                // formatter as "$50"; in the template, "$$it" is a literal dollar sign followed by
                // the value.
                application.getString(R.string.pet_policy_pet_deposit, if (!it.startsWith('$')) "$$it" else it)
            }
        val petRent =
            domain.petRent?.let {
                application.getString(R.string.pet_policy_pet_rent, if (!it.startsWith('$')) "$$it" else it)
            }
        val catPolicy = generateCatPolicyString(domain.catCount, domain.areCatsAllowed)
        val dogPolicy = generateDogPolicyString(domain.dogCount, domain.dogSize, domain.areDogsAllowed)
        // True only when cats or dogs are explicitly allowed; an other-pets value alone does not
        // set it, and null counts as not allowed.
        val hasSpecificdogPolicy = (domain.areCatsAllowed == true) || (domain.areDogsAllowed == true)

        return LandlordPreferencesState(
            incomeToRent = incomeToRent,
            isIncomeToRentNegotiable = incomeRequirementNegotiable,
            creditScore = creditScoreRequirement,
            isCreditScoreNegotiable = creditScoreRequirementNegotiable,
            areAnyPetsAllowed = petsAllowedText,
            arePetsNegotiable = petsPoliciesNegotiable,
            catPolicy = catPolicy,
            dogPolicy = dogPolicy,
            otherPets = otherPetPolicy,
            petDeposit = petDeposit,
            petRent = petRent,
            canExpandModule = hasSpecificdogPolicy,
        )
    }

    /**
     * A null or not-applicable value gives the empty-value string. An all-digit value such as
     * "650" is formatted through credit_score_plus. Anything else, such as "650-700", is shown
     * exactly as given.
     */
    private fun buildCreditScoreText(creditScore: String?): String {
        if (creditScore == null || creditScore.isNotApplicable()) {
            return application.getString(R.string.empty_value)
        }
        return if (creditScore.isAllNumeric()) {
            application.getString(R.string.credit_score_plus, creditScore)
        } else {
            creditScore
        }
    }

    private fun generateCatPolicyString(
        catCount: String?,
        areCatsAllowed: Boolean?,
    ): String? {
        // A null flag yields null, so no cat line is shown. False gives the not-allowed text. True
        // shows the count only when it matches validCountStringRegex, as "2" or "2+" do; otherwise
        // it shows the generic allowed text.
        return when (areCatsAllowed) {
            true -> {
                if (catCount?.matches(validCountStringRegex) == true) {
                    application.getString(R.string.pet_policy_cats_count, catCount)
                } else {
                    application.getString(R.string.pet_policy_cats_allowed)
                }
            }
            false -> {
                application.getString(R.string.pet_policy_cats_not_allowed)
            }
            null -> {
                null
            }
        }
    }

    private fun generateDogPolicyString(
        dogCount: String?,
        dogSize: String?,
        areDogsAllowed: Boolean?,
    ): String? {
        val dogSizeDescription = dogSize?.lowercase()?.let { dogSizes[it] }

        return when (areDogsAllowed) {
            true -> {
                generateDogsAllowedString(dogCount, dogSizeDescription)
            }
            false -> {
                application.getString(R.string.pet_policy_dogs_not_allowed)
            }
            null -> {
                null
            }
        }
    }

    private fun generateDogsAllowedString(
        dogCount: String?,
        dogSizeDescription: String?,
    ): String {
        // The branch order matters. A size without a count shows only the capitalised description.
        // A valid count is joined with the size, giving for example "2 small dog description", or
        // is wrapped in pet_policy_number_of_dogs when there is no size. A count that is present
        // but invalid falls back to the generic allowed text even when a size is known.
        return when {
            (dogCount == null && dogSizeDescription != null) -> {
                application.getString(
                    R.string.pet_policy_dogs_count,
                    dogSizeDescription.replaceFirstChar { it.uppercase() },
                )
            }
            dogCount?.matches(validCountStringRegex) == true -> {
                if (dogSizeDescription != null) {
                    application.getString(R.string.pet_policy_dogs_count, "$dogCount $dogSizeDescription")
                } else {
                    application.getString(
                        R.string.pet_policy_dogs_count,
                        application.getString(R.string.pet_policy_number_of_dogs, dogCount),
                    )
                }
            }
            else -> {
                application.getString(R.string.pet_policy_dogs_allowed)
            }
        }
    }

    private fun String.isNotApplicable(): Boolean = lowercase() in emptyOrNaValues

    private fun getPetsAllowedText(
        areCatsAllowed: Boolean?,
        areDogsAllowed: Boolean?,
        otherPetsAllowed: String?,
    ): String {
        // The empty-value string appears only when all three inputs are null. "Yes" appears when
        // cats or dogs are explicitly allowed or the other-pets text is non-blank. Every other
        // case shows "No", including false flags combined with null or blank other pets.
        return when {
            areCatsAllowed == null && areDogsAllowed == null && otherPetsAllowed == null -> {
                application.getString(R.string.empty_value)
            }
            areCatsAllowed == true || areDogsAllowed == true || otherPetsAllowed?.isNotBlank() == true -> {
                application.getString(R.string.yes)
            }
            else -> {
                application.getString(R.string.no)
            }
        }
    }

    private fun String.isAllNumeric(): Boolean = all { it.isDigit() }

    // Negotiable as soon as any of the requirements is not mandatory
    private fun isNegotiable(vararg booleans: Boolean): Boolean = booleans.any { it == false }
}
