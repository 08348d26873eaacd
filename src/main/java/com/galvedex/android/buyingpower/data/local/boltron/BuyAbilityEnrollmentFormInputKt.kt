/*
 * Maps the local enrollment form input onto the Apollo GraphQL input type, wrapping each value
 * with Optional.presentIfNotNull so that null values are sent as absent fields.
 */
@file:JvmName("BuyAbilityEnrollmentFormInputKt")

package com.galvedex.android.buyingpower.data.local.boltron

import com.apollographql.apollo.api.Optional
import com.galvedex.android.buyingpower.extensions.toApolloBuyAbilityEnrollmentMode
import com.galvedex.android.buyingpower.extensions.toApolloBuyingPowerCurrencyInputList
import com.galvedex.android.buyingpower.extensions.toApolloBuyingPowerSingleChoiceInputList
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormInput as ApolloBuyAbilityEnrollmentFormInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentVersion as ApolloBuyAbilityEnrollmentVersion
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs as ApolloBuyingPowerInputs

/**
 * guid and enrollmentMode become Absent when they are null. The ApolloBuyingPowerInputs wrapper is
 * always constructed, so it is always Present, even when the local buyingPowerInputs is null. Each
 * inner list is Present or Absent depending on what its conversion returns.
 */
fun BuyAbilityEnrollmentFormInput.toApolloBuyAbilityEnrollmentFormInput(): ApolloBuyAbilityEnrollmentFormInput {
    return ApolloBuyAbilityEnrollmentFormInput(
        guid = Optional.presentIfNotNull(guid),
        buyingPowerInputs = Optional.presentIfNotNull(
            ApolloBuyingPowerInputs(
                currencyInputs = Optional.presentIfNotNull(buyingPowerInputs?.currencyInputs.toApolloBuyingPowerCurrencyInputList()),
                singleChoiceInputs = Optional.presentIfNotNull(buyingPowerInputs?.singleChoiceInputs.toApolloBuyingPowerSingleChoiceInputList()),
            )
        ),
        // Always requests v1.0, independent of the local supportedVersion
        supportedVersion = Optional.presentIfNotNull(ApolloBuyAbilityEnrollmentVersion.v1_0),
        enrollmentMode = Optional.presentIfNotNull(enrollmentMode?.toApolloBuyAbilityEnrollmentMode()),
    )
}
