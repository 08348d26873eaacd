/*
 * Declares how lead-intake form data is loaded and saved, with each call giving back either a form
 * stage id paired with a coordinator or a failure.
 */
package com.galvedex.android.leadintake.domain

import com.galvedex.android.leadintake.domain.mutation.ZhlLeadIntakeMutationData
import com.galvedex.android.leadintake.domain.query.ZhlLeadIntakeQueryData
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import kotlin.Pair
import kotlin.Result

interface ZhlLeadIntakeRepository {
    suspend fun fetch(queryData: ZhlLeadIntakeQueryData): Result<Pair<ZhlFormStageId, Coordinator>>
    suspend fun save(mutationData: ZhlLeadIntakeMutationData): Result<Pair<ZhlFormStageId, Coordinator>>
}
