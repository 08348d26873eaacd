/*
 * Wraps a LabeledSpinner together with an image button that can be shown or hidden. The
 * constructor inflates the layout from getLayoutId and sets the spinner label from the
 * LabeledSpinner styleable. Callers then use setupSpinner to install an adapter and
 * setupSpinnerListener to tie the button to the selection. Any item past the first shows the
 * button, and the first item hides it.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

public class LabeledSpinnerWithButton extends LinearLayout
{
    protected View mLayout;
    protected LabeledSpinner mLabeledSpinner;

    protected ImageButton mButton;

    public LabeledSpinnerWithButton(Context context)
    {
        this(context, null);
    }

    public LabeledSpinnerWithButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = DataBindingUtil.inflate(inflater, getLayoutId(), null, false).getRoot();
        addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Reuses the LabeledSpinner styleable, so the same label attribute works on this view.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSpinner);

        mLayout = layout;

        if (attrs != null)
        {
            attrs.getIdAttribute();
        }

        mLabeledSpinner = (LabeledSpinner) layout.findViewById(R.id.labeled_spinner);

        mButton = (ImageButton) layout.findViewById(R.id.labeled_spinner_button);
        Spinner spinner = (Spinner) layout.findViewById(R.id.extra_spinner);

        String labelText = a.getString(R.styleable.LabeledSpinner_label);
        // A missing label attribute yields null, which is passed through as is.
        mLabeledSpinner.setLabelText(labelText);

        a.recycle();
    }

    public LabeledSpinner getSpinner()
    {
        return mLabeledSpinner;
    }
    /**
     * Sets the standard dropdown item layout on the adapter before attaching it to the inner
     * spinner.
     */
    public void setupSpinner(ArrayAdapter<String> spinnerArrayAdapter)
    {
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mLabeledSpinner.getSpinner().setAdapter(spinnerArrayAdapter);
    }

    /**
     * Replaces any item-selected listener already on the inner spinner. Position 0 acts as a
     * no-choice entry: selecting position 2 shows the button, and going back to 0 hides it.
     */
    public void setupSpinnerListener(){
        mLabeledSpinner.getSpinner().setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0){
                    setButtonVisible();
                } else {
                    setButtonInvisible();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setButtonVisible() {
        mButton.setVisibility(View.VISIBLE);
        invalidate();
    }

    public void setButtonInvisible() {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
        mButton.setVisibility(View.GONE);
        invalidate();
    }

    public void setClickListenerOnButton(View.OnClickListener clickListener) {
        mButton.setOnClickListener(clickListener);
    }

    public void setLabeledText(String labeledSpinnerText) {
        if (mLabeledSpinner != null)
            mLabeledSpinner.setLabelText(labeledSpinnerText);
    }

    /**
     * Called from the constructor. Subclasses may override it with a layout that keeps the same
     * ids.
     */
    protected int getLayoutId()
    {
        return R.layout.labeled_spinner_with_button;
    }
}
