/*
 * Setting row that shows a label, a description and an image button, with the label and
 * description filled from XML attributes in the constructor. One click listener serves both the
 * button and the value container, so a tap on either fires the same action. Description text is
 * set as given, with no truncation or colour change.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

public class LabeledSettingWithEditableLabel extends LinearLayout
{
    protected TextView mLabel;
    protected TextView mDescription;
    protected ImageView mButton;

    /**
     * Tappable area around the value that shares its click listener with mButton.
     */
    protected View mValueContainer;

    public LabeledSettingWithEditableLabel(Context context)
    {
        this(context, null);
    }

    public LabeledSettingWithEditableLabel(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, then added full width with wrapped height.
        View layout = DataBindingUtil.inflate(inflater, R.layout.labeled_setting_with_editable_labels, null, false).getRoot();
        addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mValueContainer = layout.findViewById(R.id.homesfilter_setting_value_container);
        mLabel = (TextView) layout.findViewById(R.id.homesfilter_setting_label);
        mDescription = (TextView) layout.findViewById(R.id.homesfilter_setting_description);
        mButton = (ImageView) layout.findViewById(R.id.homesfilter_setting_button);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSettingWithEditableLabels);

        // A missing attribute leaves the layout's own text in place.
        String labeledSettingText = a.getString(R.styleable.LabeledSettingWithEditableLabels_editableLabeledSettingText);
        if (labeledSettingText != null)
        {
            mLabel.setText(labeledSettingText);
        }

        String labeledSettingDescription = a.getString(R.styleable.LabeledSettingWithEditableLabels_editableLabeledSettingDescription);
        if (labeledSettingDescription != null)
        {
            mDescription.setText(labeledSettingDescription);
        }

        a.recycle();
    }

    public void setDescription(String description)
    {
        mDescription.setText(description);
    }

    /**
     * Sets the same listener on both views, so either tap triggers it, and passing null clears
     * both.
     */
    public void setButtonOnClickListener(View.OnClickListener listener)
    {
        mButton.setOnClickListener(listener);
        mValueContainer.setOnClickListener(listener);
    }

    public String getDescription()
    {
        return mDescription.getText().toString();
    }

}
