package com.galvedex.android.paidbuilderhdp.ui.cache

import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The last contact form state the paid builder page built. The page puts it here when it builds
 * its modules; the contact form screen opened from the page reads it back, and the page's CTA
 * analytics read its form variant.
 */
@Singleton
class BuilderContactFormStateCache @Inject constructor() {
    @Volatile
    private var state: PaidBuilderContactFormState? = null

    fun put(state: PaidBuilderContactFormState) {
        this.state = state
    }

    fun get(): PaidBuilderContactFormState? = state
}
