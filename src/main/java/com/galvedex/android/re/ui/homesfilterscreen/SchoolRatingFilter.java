package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;

/**
 * The filter screen's minimum school rating row: a label over a bar from the lowest to the highest
 * rating. The bar starts at the filter's minimum rating, and every change of the bar, by the user
 * or through setRatingBarProgress, becomes the filter's minimum rating.
 */
public class SchoolRatingFilter extends LinearLayout {
    private final SeekBar mRatingBar;

    public SchoolRatingFilter(Context context, final HomeSearchFilter filter) {
        super(context);
        setOrientation(VERTICAL);

        TextView label = new TextView(context);
        label.setText(R.string.home_filter_great_schools_rating);
        label.setTextAppearance(context, R.style.MediumFont_TextSize13_Dark);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mRatingBar = new SeekBar(context);
        // The bar runs from 0; its lowest position stands for the lowest rating.
        mRatingBar.setMax(HomeSearchFilter.MAX_SCHOOL_RATING - HomeSearchFilter.MIN_SCHOOL_RATING);
        mRatingBar.setProgress(filter.getMinSchoolRating() - HomeSearchFilter.MIN_SCHOOL_RATING);
        mRatingBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                filter.setMinSchoolRating(progress + HomeSearchFilter.MIN_SCHOOL_RATING);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(mRatingBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Moves the bar to the given rating, which the filter then takes as its minimum rating.
     */
    public void setRatingBarProgress(int rating) {
        mRatingBar.setProgress(rating - HomeSearchFilter.MIN_SCHOOL_RATING);
    }
}
