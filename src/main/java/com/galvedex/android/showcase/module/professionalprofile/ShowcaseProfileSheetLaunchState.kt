package com.galvedex.android.showcase.module.professionalprofile

/**
 * Sealed interface representing all possible launch states for the professional profile sheet.
 * Each launch state type encapsulates only the fields relevant to that scenario.
 */
sealed interface ShowcaseProfileSheetLaunchState {
    val showContactButton: Boolean

    /**
     * Agent showcase with simulated profile data.
     * Use when displaying a demo profile without real data.
     */
    data class AgentDemoShowcase(
        val demoName: String,
        override val showContactButton: Boolean,
    ) : ShowcaseProfileSheetLaunchState

    /**
     * Agent showcase identified by zpid.
     */
    data class AgentShowcase(
        val zpid: Int?,
        override val showContactButton: Boolean,
    ) : ShowcaseProfileSheetLaunchState

    data class BuilderShowcase(
        val zpid: Int?,
        override val showContactButton: Boolean,
    ) : ShowcaseProfileSheetLaunchState

    companion object {
        /**
         * Precedence is builder flag first, then a non-null demo name, then agent by zpid. The
         * demo variant drops zpid entirely.
         */
        operator fun invoke(
            zpid: Int?,
            showcaseDemoName: String?,
            showContactButton: Boolean = false,
            isBuilderShowcase: Boolean = false,
        ): ShowcaseProfileSheetLaunchState =
            when {
                // A builder showcase wins even when showcaseDemoName is also set.
                isBuilderShowcase -> {
                    BuilderShowcase(
                        zpid = zpid,
                        showContactButton = showContactButton,
                    )
                }

                // The null check smart-casts the name to String. An empty name still selects the
                // demo variant.
                showcaseDemoName != null -> {
                    AgentDemoShowcase(
                        demoName = showcaseDemoName,
                        showContactButton = showContactButton,
                    )
                }

                else -> {
                    AgentShowcase(
                        zpid = zpid,
                        showContactButton = showContactButton,
                    )
                }
            }
    }
}
