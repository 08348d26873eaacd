package com.galvedex.android.touring.myagent.usecase

import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData

/**
 * Decides whether a listing page shows the my-agent inline contact and tour forms.
 */
interface MyAgentInlineFormsUseCase {
    suspend fun isMyAgentContactFormEligible(tourContactFormRenderData: TourContactFormRenderData?): Boolean

    suspend fun isMyAgentTourFormEligible(
        tourContactFormRenderData: TourContactFormRenderData?,
        tourEligibilityData: ZgFormEligibilityData?,
    ): Boolean

    /**
     * Forgets the eligibility decided so far, so the next checks decide again.
     */
    fun invalidateCache()

    /**
     * Whether the my-agent contact form's post-submit confirmation shows in the form's place.
     */
    var shouldShowPostSubmitConfirmation: Boolean
}
