package com.galvedex.android.zhl.mortgage.impl.network.data

/**
 * One page of an institution search: the institutions found, the query they answer and how many
 * there are in all.
 */
data class InstitutionsDataResult(
    val institutions: List<InstitutionDataModel>,
    val searchQuery: String,
    val totalCount: Int,
)

data class InstitutionDataModel(
    val id: String,
    val name: String,
)
