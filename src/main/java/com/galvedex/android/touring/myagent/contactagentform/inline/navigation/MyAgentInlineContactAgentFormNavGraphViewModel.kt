/*
 * Remembers whether the inline contact form's confirmation has been shown for a given agent and
 * relationship level. It does this by storing one key string built from the form data and
 * comparing later keys against it.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.lifecycle.ViewModel
import com.galvedex.android.touring.models.ZgTourFormData
import java.util.UUID

class MyAgentInlineContactAgentFormNavGraphViewModel : ViewModel() {
    private var confirmationCache: String = ""
    var agentNameForConfirmation: String? = null

    fun isConfirmationShown(formData: ZgTourFormData): Boolean {
        return getConfirmationKey(formData) == confirmationCache
    }

    fun setConfirmationShown(formData: ZgTourFormData) {
        // Only the latest key is kept, so marking another form replaces the earlier one.
        confirmationCache = getConfirmationKey(formData)
    }

    // Without an agent id a random one is used, so such a key never matches the cache.
    private fun getConfirmationKey(formData: ZgTourFormData): String {
        return with(formData.tourContactFormRenderData) {
            val agentIdentifier = myAgentData?.encodedZuid ?: UUID.randomUUID().toString()
            val relationshipIdentifier = myAgentRelationshipLevel ?: ""
            "$agentIdentifier$relationshipIdentifier"
        }
    }
}
