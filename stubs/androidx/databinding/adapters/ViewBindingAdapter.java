// Stand-in for androidx.databinding:databinding-adapters' ViewBindingAdapter (not served): the android:paddingStart and android:background adapters generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View. */
public class ViewBindingAdapter {
    /** Sets the start padding to {@code paddingStart} pixels, rounded, keeping the other paddings. */
    public static void setPaddingStart(View view, float paddingStart) {
        int pixels = pixelsToDimensionPixelSize(paddingStart);
        view.setPaddingRelative(pixels, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    private static int pixelsToDimensionPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
