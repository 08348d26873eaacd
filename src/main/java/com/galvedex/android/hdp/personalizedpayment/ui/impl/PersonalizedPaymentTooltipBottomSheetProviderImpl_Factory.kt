/*
 * Dagger factory for a provider that has no dependencies. create() returns this same object, and
 * get() and newInstance() each build a new provider with the empty constructor.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.impl

import dagger.internal.Factory

public object PersonalizedPaymentTooltipBottomSheetProviderImpl_Factory : Factory<PersonalizedPaymentTooltipBottomSheetProviderImpl> {
    override public fun get(): PersonalizedPaymentTooltipBottomSheetProviderImpl = newInstance()

    @JvmStatic
    public fun create(): PersonalizedPaymentTooltipBottomSheetProviderImpl_Factory = this

    @JvmStatic
    public fun newInstance(): PersonalizedPaymentTooltipBottomSheetProviderImpl =
        PersonalizedPaymentTooltipBottomSheetProviderImpl()
}
