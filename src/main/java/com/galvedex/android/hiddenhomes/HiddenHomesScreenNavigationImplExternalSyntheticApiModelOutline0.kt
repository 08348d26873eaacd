/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.galvedex.android.hiddenhomes

class HiddenHomesScreenNavigationImplExternalSyntheticApiModelOutline0
