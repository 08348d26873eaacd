/*
 * An auto-complete text field with a clear icon at its right end. Lifting a finger over the icon's
 * area calls an optional clear listener and then empties the text. Every TextWatcher added through
 * this view is also kept in a list, so the whole set can be detached and reattached at once. The
 * suggestion threshold is held in its own field, which allows zero.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

public class ClearableAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public interface OnClearListener {
        void onClear();
    }

    /**
     * Read by enoughToFilter and getThreshold. The field is public, so a direct write skips the
     * negative check in setThreshold.
     */
    public int mThreshold = 2;

    private OnClearListener mOnClearListener;

    private List<TextWatcher> mTextWatchers;

    public ClearableAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final Drawable clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.places_ic_clear);
        // The icon sits as the right compound drawable, and its intrinsic width sets the width of
        // the tap zone tested below.
        setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only finger lifts are handled. Every path returns false, so the normal touch
                // handling, such as cursor placement and focus, still runs.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // Example: with width 500, right padding 16 and icon width 48, a lift at any x
                // above 436 clears the field. The listener runs before the text is emptied.
                if (event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
                    if (mOnClearListener != null) {
                        mOnClearListener.onClear();
                    }
                    setText("");
                }
                return false;
            }
        });
    }

    public void setOnClearListener(OnClearListener listener) {
        this.mOnClearListener = listener;
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The list is created on first use. It mirrors what was registered so
        // setTextWatchersEnabled can toggle the watchers later.
        if (mTextWatchers == null) {
            mTextWatchers = new ArrayList<>();
        }
        mTextWatchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mTextWatchers != null) {
            mTextWatchers.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    /**
     * Goes through super so the tracked list stays as it is. Each call with true adds every
     * watcher to the base view again, so calls need to alternate false then true.
     */
    public void setTextWatchersEnabled(boolean enabled) {

        if (mTextWatchers == null || mTextWatchers.size() < 1) {
            return;
        }

        for (TextWatcher watcher : mTextWatchers) {
            if (enabled) {
                super.addTextChangedListener(watcher);
            } else {
                super.removeTextChangedListener(watcher);
            }
        }
    }

    @Override
    public void setThreshold(int threshold) {
        // Negative values are rejected. Zero is allowed, which lets filtering start on empty text.
        if (threshold < 0) {
            throw new IllegalArgumentException("");
        }

        mThreshold = threshold;
    }

    @Override
    public int getThreshold() {
        return mThreshold;
    }

    @Override
    public boolean enoughToFilter() {
        ZLog.info("Enough to filter: len=" + getText().length() + " threshold=" + mThreshold);
        return getText().length() >= mThreshold;
    }
}
