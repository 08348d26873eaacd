package com.galvedex.android.ui.font;

/**
 * The type of the {@code font} variable that the data-binding layouts declare. The bindings only hold
 * and hand back the value; no binding expression reads a member of it.
 */
public class ZFontStyle {
}
