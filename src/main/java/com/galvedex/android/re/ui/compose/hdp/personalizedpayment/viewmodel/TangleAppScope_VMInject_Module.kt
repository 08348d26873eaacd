/*
 * Contributes to the TangleAppScope graph the class object of PersonalizedPaymentModuleViewModel.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    /**
     * Returns only the class object; no view model is created here.
     */
    @Provides
    @IntoSet
    fun provide_PersonalizedPaymentModuleViewModelKey(): Class<out ViewModel> = PersonalizedPaymentModuleViewModel::class.java
}
