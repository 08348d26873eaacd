package com.galvedex.android.touring.submitflow.repo

import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.converters.RequestTourFragmentConverter
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands SubmitFlowModuleDataConverterImpl the converter of each submit flow component fragment.
 */
@Module
@ContributesTo(AppScope::class)
interface SubmitFlowModuleDataConvertersModule {
    @Binds
    fun bindRequestTourConverter(
        converter: RequestTourFragmentConverter
    ): GtaCoreGqlDataConverter<RequestTourFragment, RequestTourModuleData>
}
