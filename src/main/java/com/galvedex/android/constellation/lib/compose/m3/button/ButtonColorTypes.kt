package com.galvedex.android.constellation.lib.compose.m3.button

/**
 * Color set of a filled button: Constellation.colorT3.buttonFilledBrand, buttonFilledCaution or
 * buttonFilledBrandOnImpact.
 */
enum class FilledButtonColorType {
    Brand,
    Caution,
    BrandOnImpact,
}

/**
 * Color set of an outlined button: Constellation.colorT3.buttonOutlinedBrand, buttonOutlinedNeutral
 * or buttonOutlinedNeutralOnImpact.
 */
enum class OutlinedButtonColorType {
    Brand,
    Neutral,
    NeutralOnImpact,
}

/**
 * Color set of a bare button: Constellation.colorT3.buttonBareBrand, buttonBareBrandAlt,
 * buttonBareNeutral, buttonBareNeutralOnImpact or buttonBareNeutralFixedOnImpact.
 */
enum class BareButtonColorType {
    Brand,
    BrandAlt,
    Neutral,
    NeutralOnImpact,
    NeutralFixedOnImpact,
}
