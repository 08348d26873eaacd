package com.galvedex.android.imx.experimentation

/** The panorama destination experiment's variants. */
enum class DestinationMode {
    Control,
}
