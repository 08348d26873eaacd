/*
 * Turns a HousingConnectorDomain into a HousingConnectorState for display. build copies the
 * additional text unchanged and delegates to generateScreeningCriteriaList. That method formats
 * each present criterion through a string resource read from the injected Application.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import android.app.Application

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class HousingConnectorStateBuilderImpl @Inject constructor(
    private val application: Application
) : HousingConnectorStateBuilder {
    override fun build(domain: HousingConnectorDomain): HousingConnectorState {
        return HousingConnectorState(
            screeningCriteriaList = generateScreeningCriteriaList(domain),
            additionalText = domain.additional
        )
    }

    /**
     * Criteria are added in a fixed order: eviction, credit score, income-to-rent, past debt, then
     * rental history, and null fields are skipped. For example, if only creditScore = "650" is
     * set, the result is a one-item list built from housing_connector_credit_score with "650" as
     * its format argument.
     */
    private fun generateScreeningCriteriaList(domain: HousingConnectorDomain): List<String>? {
        val list = buildList {
            domain.evictionHistory?.let {
                add(application.getString(R.string.housing_connector_evictions, it))
            }
            domain.creditScore?.let {
                add(application.getString(R.string.housing_connector_credit_score, it))
            }
            domain.incomeToRent?.let {
                add(application.getString(R.string.housing_connector_income_to_rent, it))
            }
            domain.pastDebt?.let {
                add(application.getString(R.string.housing_connector_past_housing_debt, it))
            }
            domain.rentalHistory?.let {
                add(application.getString(R.string.housing_connector_rental_history, it))
            }
        }

        // An empty list becomes null, so the state holds null rather than an empty list when no
        // criterion is set.
        return if (list.isEmpty()) null else list
    }
}
