package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws a collection of SelectableTextViews and allows a range of neighbouring items to be
 * selected. Item 0 stands for no selection. A click on an item starts a new range at it, unless a
 * single item is selected: then the click makes the range from that item to the clicked one.
 */
public class MultiSelectableListLayout extends SelectableListLayout {

    /**
     * Told when the selected range changes.
     */
    public interface MultiSelectedItemChangedListener {
        /**
         * @param isUserInitiated true when a click changed the range, false when it was set in
         *                        code.
         */
        void onSelectedItemRangeChanged(int newStartIndex, int newEndIndex, boolean isUserInitiated);
    }

    private int mStartIndex = 0;
    private int mEndIndex = 0;
    private MultiSelectedItemChangedListener mListener;

    public MultiSelectableListLayout(Context context) {
        super(context);
    }

    public MultiSelectableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSelectableListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(MultiSelectedItemChangedListener listener) {
        mListener = listener;
    }

    /**
     * Selects the items from start to end in code; out-of-range indexes are clamped to the list.
     */
    public void setSelectedRange(int start, int end) {
        updateRange(start, end, false);
    }

    @Override
    protected void handleClickEvent(SelectableTextView view, boolean source) {
        int index = view.getPosition();
        if (index <= 0) {
            updateRange(0, 0, source);
        } else if (mStartIndex == 0 || mStartIndex != mEndIndex) {
            updateRange(index, index, source);
        } else {
            updateRange(Math.min(mStartIndex, index), Math.max(mStartIndex, index), source);
        }
    }

    private void updateRange(int start, int end, boolean source) {
        int last = Math.max(mNumElement - 1, 0);
        mStartIndex = Math.max(0, Math.min(start, last));
        mEndIndex = Math.max(mStartIndex, Math.min(end, last));
        for (SelectableTextView textView : mTextViews) {
            int pos = textView.getPosition();
            textView.setSelected(mStartIndex == 0 ? pos == 0 : pos >= mStartIndex && pos <= mEndIndex);
        }
        if (mListener != null) {
            mListener.onSelectedItemRangeChanged(mStartIndex, mEndIndex, source);
        }
    }
}
