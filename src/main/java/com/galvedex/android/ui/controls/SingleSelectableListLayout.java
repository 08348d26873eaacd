package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 *
 * Draws a collection of SelectableTextViews and allows a single item to be selected.
 *
 */
public class SingleSelectableListLayout extends SelectableListLayout {

    /**
     * -1 means no item has been selected yet.
     */
    private int mSelectedItemIndex = -1;

    /**
     * Interface for the callback when the selected data item is changed in SingleSelectedListLayout.
     */
    public interface SelectedItemChangedListener {
        /**
         *
         * @param selectedIndex new selected index.
         * @param source How the selected data item was changed. If source is true this means that
         *               the data item was selected due to a click event on the text view representing
         *               that data item. If source is false, this means that the change was done internally.
         */
        public void onSelectedItemChanged(int selectedIndex, boolean source);
    }

    private SelectedItemChangedListener mListener;

    public SingleSelectableListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SingleSelectableListLayout(Context context) {
        super(context);
    }

    public SingleSelectableListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Programmatically set the selected element.
     *
     * @param selectedIndex The index of the element to be selected
     */
    public void setSelectedItem(int selectedIndex) {
        // An index past the end selects the last item. A negative index, or an empty list, clears
        // the selection.
        if (selectedIndex >= mNumElement) {
            selectedIndex = mNumElement-1;
        }
        if (selectedIndex < 0) {
            if (mSelectedItemIndex != -1) {
                mTextViews.get(mSelectedItemIndex).setSelected(false);
                mSelectedItemIndex = -1;
            }
            return;
        }
        // Passing false tells the listener the change was made in code, not by a click.
        handleClickEvent(mTextViews.get(selectedIndex), false);
    }

    @Override
    protected void handleClickEvent(SelectableTextView view, boolean source) {
        int index = view.getPosition();
        // return if clicking the already selected item
        if (index == mSelectedItemIndex) {
            // Re-selecting the current item changes nothing and sends no callback.
            return;
        }
        // disable the current selected item
        if (mSelectedItemIndex != -1) {
            SelectableTextView oldView = mTextViews.get(mSelectedItemIndex);
            oldView.setSelected(false);
        }
        // enable the newly selected item
        view.setSelected(true);
        // The stored position is later used as an index into mTextViews, so each view's position
        // must match its place in that list.
        mSelectedItemIndex = view.getPosition();
        if (mListener != null) {
            mListener.onSelectedItemChanged(mSelectedItemIndex, source);
        }
    }

    public void setListener(SelectedItemChangedListener mListener) {
        this.mListener = mListener;
    }
}
