package com.galvedex.android.mortgage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.PagerTitleStrip;

import com.galvedex.android.mortgage.R;

/**
 * A PagerTitleStrip that applies a fixed text appearance to its child TextViews.
 */
public class CustomPagerTitleStrip extends PagerTitleStrip {
    public CustomPagerTitleStrip(Context context) {
        this(context, null);
    }

    /**
     * Runs after the superclass has laid out its children, so the style is reapplied on every
     * layout pass and replaces any text appearance set earlier. Children that are not TextViews
     * are left unchanged.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        //for each child of this ViewGroup; if child is a text view; apply the title text appearance
        for (int i = 0; i < this.getChildCount(); i++) {
            if (this.getChildAt(i) instanceof TextView) {
                TextViewCompat.setTextAppearance((TextView) this.getChildAt(i), R.style.BoldFont_TextSize13_DarkPermanent);
            }
        }
    }

    public CustomPagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
