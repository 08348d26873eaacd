package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the entries of a string array (android:entries, or {@link #mArrayId} set by a subclass
 * before {@link #init}) as a row of {@link SelectableTextView}s of equal width. What a click
 * selects is up to the subclass, through {@link #handleClickEvent}.
 */
public abstract class SelectableListLayout extends LinearLayout {

    /**
     * A click on one of the list's items.
     */
    public interface OnItemClickListener extends View.OnClickListener {
    }

    /** The string array the items show; 0 for none. */
    protected int mArrayId;
    /** The layout each item is inflated from; its root is a SelectableTextView. */
    protected int mSelectableListLayoutItem = R.layout.selectable_list_layout_item;
    protected CharSequence[] mTextArr;
    protected int mNumElement;
    protected List<SelectableTextView> mTextViews = new ArrayList<>();

    public SelectableListLayout(Context context) {
        this(context, null);
    }

    public SelectableListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Reads the entries and builds one item per entry. Subclasses set {@link #mArrayId} first to
     * use an array of their own.
     */
    protected void init(Context context, @Nullable AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        if (mArrayId == 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.entries });
            mArrayId = a.getResourceId(0, 0);
            a.recycle();
        }
        mTextArr = mArrayId != 0 ? getResources().getTextArray(mArrayId) : new CharSequence[0];
        mNumElement = mTextArr.length;
        if (mTextViews == null) {
            mTextViews = new ArrayList<>();
        }
        mTextViews.clear();
        removeAllViews();
        OnItemClickListener listener = view -> handleClickEvent((SelectableTextView) view, true);
        for (int pos = 0; pos < mNumElement; pos++) {
            View item = createItemLayout(context, mTextArr[pos], pos, pos == mNumElement - 1, listener);
            addView(item);
        }
    }

    /**
     * Builds the item at pos from {@link #mSelectableListLayoutItem}, sharing the row's width
     * equally with the others, and keeps it in {@link #mTextViews}.
     */
    protected View createItemLayout(Context context, @Nullable CharSequence text, int pos,
                                    boolean isLastElement, @Nullable OnItemClickListener l) {
        SelectableTextView item = (SelectableTextView) LayoutInflater.from(context)
                .inflate(mSelectableListLayoutItem, this, false);
        item.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        item.setPosition(pos);
        item.setText(text != null ? text : "");
        item.setOnClickListener(l);
        mTextViews.add(item);
        return item;
    }

    public int getNumElements() {
        return mNumElement;
    }

    /**
     * @param source true when the user clicked the item, false when the change is made in code.
     */
    protected abstract void handleClickEvent(SelectableTextView view, boolean source);
}
