package com.galvedex.android.touring.experimentation.variants

/**
 * The inline tour experiment's variant: ON shows the inline submit-flow tour module on the listing
 * page; OFF keeps the current module.
 */
enum class ElevatingAlanInlineTourVariant(val value: String) {
    OFF("off"),
    ON("on"),
    ;

    companion object {
        /**
         * The variant the flag's value names, ignoring case; any other value is OFF.
         */
        fun from(value: String?): ElevatingAlanInlineTourVariant =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: OFF
    }
}
