package com.galvedex.android.rachelapplication.lib.data.model.enums

/** What started a save of a section's answers: the Next button, the toolbar, or an auto save. */
enum class SaveTriggerSource {
    NEXT_BUTTON,
    TOOLBAR,
    AUTO_SAVE,
}
