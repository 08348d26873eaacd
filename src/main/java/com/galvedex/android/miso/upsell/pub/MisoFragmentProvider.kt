/*
 * Declares an interface with no members, usable only as a type.
 */
package com.galvedex.android.miso.upsell.pub

interface MisoFragmentProvider
