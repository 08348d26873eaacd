package com.galvedex.android.hdp.datachip.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.re.ui.homedetailsscreen.util.toDomainType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NewConstructionTypeBuilderImpl @Inject constructor() : NewConstructionTypeBuilder {
    override fun convertToDomain(newConstructionType: NewConstructionType): HomeInfo.NewConstructionType =
        newConstructionType.toDomainType()
}
