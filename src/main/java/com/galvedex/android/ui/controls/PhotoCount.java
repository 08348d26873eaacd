/*
 * A text view that gives itself the rounded_corner drawable as its background in each constructor.
 * It shows a current index and a total through the photos_photo_count_fmt string resource.
 */
package com.galvedex.android.ui.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.galvedex.android.ui.R;

public class PhotoCount extends AppCompatTextView {

    public PhotoCount(Context context) {
        super(context);
        init();
    }

    public PhotoCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoCount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Drawable roundedCornerDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corner, null);
        setBackgroundCompat(roundedCornerDrawable);
    }

    @SuppressLint("NewApi")
    private void setBackgroundCompat(Drawable drawable) {
        setBackground(drawable);
    }

    /**
     * Both numbers are passed in as given and formatted by the string resource; no bounds are
     * checked.
     */
    public void setCounts(int current, int count) {
        setText(getContext().getString(R.string.photos_photo_count_fmt, current, count));
    }
}
