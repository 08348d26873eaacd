/*
 * Builds a labeled search field with an optional side button, a suggestions area and an error line
 * by inflating a data-bound layout and adding its root as the only child. The constructor fails if
 * the layout has no search view, takes the label from android:text and styles the inner text
 * field. Later calls show or hide the button, switch an error state that tints the field's
 * underline, and enable or disable the search view together with its inner text view.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class SearchViewWithButton extends LinearLayout {

    protected SearchView mSearchView;
    protected FrameLayout mSuggestedSearchesLayout;
    protected ListView mSuggestedSearchesList;
    protected Button mButton;
    protected TextView mLabel;
    private final TextView mErrorLabel;

    /**
     * Called from the constructor, so an override runs before a subclass's own fields are set, and
     * its layout must supply the same view ids.
     */
    protected int getLayoutId() {
        return R.layout.search_view_with_suggestions;
    }

    public SearchViewWithButton(final Context context) {
        this(context, null);
    }

    public SearchViewWithButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and then added, so the root takes the layout params given
        // here.
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        final View root = dataBinding.getRoot();
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only android:text is requested, so index 0 holds the label text.
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        // The id is used only in the exception message; "Unknown" covers creation without
        // attributes.
        final String id = (attrs != null) ? attrs.getIdAttribute() : "Unknown";
        mSearchView = root.findViewById(R.id.search_view);
        if (mSearchView == null) {
            throw new RuntimeException("spinner is not defined in the given layout. Id=" + id);
        }

        // These views are looked up without a check, and the methods using them assume they exist.
        mSuggestedSearchesLayout = root.findViewById(R.id.suggested_searches_layout);
        mSuggestedSearchesList = root.findViewById(R.id.search_suggestions_list);
        mButton = root.findViewById(R.id.search_view_button);

        mLabel = root.findViewById(R.id.search_view_label);
        if (a.getText(0) != null) {
            setLabelText(a.getText(0).toString());
        }
        a.recycle();
        mErrorLabel = root.findViewById(R.id.search_view_error);

        // The keyboard's action key shows Done, and the flag allows moving focus to the next
        // field.
        mSearchView.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT |
                EditorInfo.IME_ACTION_DONE);

        // search_src_text is the SearchView's inner text field; the type check guards against
        // another view under that id.
        final View searchPlate = mSearchView.findViewById(R.id.search_src_text);
        if (searchPlate != null && searchPlate instanceof SearchView.SearchAutoComplete) {
            final SearchView.SearchAutoComplete searchEditText = (SearchView.SearchAutoComplete) searchPlate;
            searchEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.grey_C0C0C0));
        }
    }

    public SearchView getSearchView() {
        return mSearchView;
    }

    public ListView getSuggestedSearchesList() { return mSuggestedSearchesList; }

    public FrameLayout getSuggestedSearchesLayout() { return mSuggestedSearchesLayout; }

    public void setButtonDrawable(final Drawable drawable) {
        mButton.setBackground(drawable);
    }

    public void setButtonClickListener(final View.OnClickListener listener) {
        mButton.setOnClickListener(listener);
    }

    public void setButtonVisible(final View.OnClickListener listener) {
        mButton.setVisibility(VISIBLE);
        setButtonClickListener(listener);
    }

    public void setButtonInvisible() {
        mButton.setVisibility(GONE);
    }

    public void setLabelText(final String text) {
        mLabel.setText(text);
    }

    public void setErrorEnabled(final boolean enable, final String errorMessage) {
        // Showing an error hides the button; clearing it leaves the button hidden and the error
        // line invisible but still taking space.
        if(enable) {
            mErrorLabel.setVisibility(VISIBLE);
            setSearchViewLineColor(R.color.orange_FD8501);
            mButton.setVisibility(GONE);
            mErrorLabel.setText(errorMessage);
        } else {
            mErrorLabel.setVisibility(View.INVISIBLE);
            setSearchViewLineColor(R.color.black);
        }
    }

    /**
     * colorId is a color resource id resolved here; SRC_ATOP tints only the plate background's
     * drawn pixels.
     */
    private void setSearchViewLineColor(final int colorId) {
        if (mSearchView != null) {
            final View view = mSearchView.findViewById(R.id.search_plate);
            if (view != null && view.getBackground() != null) {
                mSearchView.findViewById(R.id.search_plate)
                    .getBackground().setColorFilter( ContextCompat.getColor(getContext(), colorId), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void setSearchViewEnabled(final boolean isEnabled) {
        // Apply the state to the inner text field as well as to the SearchView itself.
        final View searchText = mSearchView.findViewById(R.id.search_src_text);
        if (searchText != null) {
            searchText.setEnabled(isEnabled);
            searchText.setFocusable(isEnabled);
            searchText.setFocusableInTouchMode(isEnabled);
        }
        // Focus is cleared before disabling so it isn't left on a field that can no longer take
        // it.
        mSearchView.clearFocus();
        mSearchView.setEnabled(isEnabled);
        mSearchView.setFocusable(isEnabled);
        mSearchView.setFocusableInTouchMode(isEnabled);
    }
}
