/*
 * Dagger module in the app scope that binds each concrete fragment converter to the
 * GtaCoreGqlDataConverter type keyed by its fragment type and module data type. For example, code
 * asking for a converter from RequestTourFragment to RequestTourModuleData gets
 * RequestTourFragmentConverter. Every binding is a plain @Binds, so each converter here must be
 * buildable by Dagger through its own injected constructor.
 */
package com.galvedex.android.touring.submitflow.repo

import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.contactform.converters.ContactFormFragmentConverter
import com.galvedex.android.touring.submitflow.confirmationstep.converters.ConfirmationStepFragmentConverter
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import com.galvedex.android.touring.timemanagement.converters.RequestTourFragmentConverter
import com.galvedex.android.touring.timemanagement.converters.RequestTourV2FragmentConverter
import com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands SubmitFlowModuleDataConverterImpl the converter of each submit flow component fragment.
 */
@Module
@ContributesTo(AppScope::class)
interface SubmitFlowModuleDataConvertersModule {
    /**
     * The bound type pairs the source fragment with the module data it becomes, and that pair is
     * the key Dagger resolves.
     */
    @Binds
    fun bindRequestTourConverter(
        converter: RequestTourFragmentConverter
    ): GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>

    /**
     * Version 2 of the request tour has its own fragment and module data types. Its key therefore
     * differs from the one above, and the two bindings do not clash.
     */
    @Binds
    fun bindRequestTourV2Converter(
        converter: RequestTourV2FragmentConverter
    ): GtaCoreGqlDataConverter<RequestTourV2Fragment, RequestTourV2ModuleData>

    /**
     * Binds the converter that turns a ConfirmationStepFragment into ConfirmationStepModuleData.
     */
    @Binds
    fun bindConfirmationStepConverter(
        converter: ConfirmationStepFragmentConverter
    ): GtaCoreGqlDataConverter<ConfirmationStepFragment, ConfirmationStepModuleData>

    /**
     * The contact form data comes from PropertyLeadSubmitFormFragment, so this key pairs that
     * fragment with ContactFormModuleData.
     */
    @Binds
    fun bindContactFormConverter(
        converter: ContactFormFragmentConverter
    ): GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData>
}
