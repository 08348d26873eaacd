package com.callano.android.touring.form.contactagent

import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData

/**
 * Each property must be assigned before its first read; reading an unset one throws
 * UninitializedPropertyAccessException.
 */
class ZgFormContactAgentRepo {
    lateinit var contactAgentFormData: ZgFormContactAgentFormData
    lateinit var contactFormData: ZgFormContactFormData
    lateinit var postLeadData: ZgTourFormStandardPostLeadData
    lateinit var tourUpgradeLeadData: ZgFormLeadSubmissionData
}
