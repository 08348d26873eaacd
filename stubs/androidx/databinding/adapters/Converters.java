// Stand-in for androidx.databinding:databinding-adapters' Converters (not served): the color-int to Drawable conversion generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Binding conversions. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
