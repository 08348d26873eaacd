/*
 * Defines showcase variants; Control is the only one declared here.
 */
package com.galvedex.android.miso.impl.showcase

public interface ShowcaseVariant {
    public data object Control : ShowcaseVariant
}
