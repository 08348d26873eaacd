/*
 * Setting row with a label and a description, built from the layout that getLayoutId returns so a
 * subclass can swap it. The description colour shows whether it differs from a default: once
 * setDefaultDescription has been called, setDescription paints differing text in the changed
 * colour and matching text in the default colour. The truncation flag is read from XML before any
 * description is applied. Clicks on the whole row go to the listener given to
 * setButtonOnClickListener.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galvedex.android.ui.util.AccessibilityUtilKt;

/**
 * A LabeledSetting displays a simple setting with label and description.
 */
public class LabeledSetting extends LinearLayout
{
    protected TextView mLabel;
    protected TextView mDescription;

    /**
     * Read from XML with a default of true. When set, each setDescription forces a single line
     * with an end ellipsis.
     */
    protected boolean mTruncate;
    /**
     * Stays null until setDefaultDescription is called, and while null every description uses the
     * default colour.
     */
    protected String mDefaultDescription;

    // The color to use if description value is modified by the user
    protected int mPropertyChangedTextColor;

    // The default text color to use for the description
    protected int mDefaultTextColor;

    public LabeledSetting(Context context)
    {
        this(context, null);
    }

    public LabeledSetting(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // getLayoutId is called from the constructor, so an override runs before subclass fields
        // are initialised and must not depend on them.
        View layout = DataBindingUtil.inflate(inflater, getLayoutId(), null, false).getRoot();
        addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mLabel = (TextView) layout.findViewById(R.id.labeled_setting_label);
        mDescription = (TextView) layout.findViewById(R.id.labeled_setting_description);

        context.getString(R.string.homes_filter_ellipsis);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSetting);

        String labeledSettingText = a.getString(R.styleable.LabeledSetting_labeledSettingText);
        if (labeledSettingText != null)
        {
            mLabel.setText(labeledSettingText);
        }

        // Must be read before the setDescription call below, which checks it.
        mTruncate = a.getBoolean(R.styleable.LabeledSetting_labeledSettingTruncateDescription, true);

        // Both colours are loaded before the initial description because setDescription uses them.
        mDefaultTextColor = ContextCompat.getColor(context, R.color.font_black);
        mPropertyChangedTextColor = ContextCompat.getColor(context, R.color.orange_FD8501);

        String labeledSettingDescription = a.getString(R.styleable.LabeledSetting_labeledSettingDescription);
        if (labeledSettingDescription != null)
        {
            // mDefaultDescription is still null here, so the XML description always gets the
            // default colour.
            setDescription(labeledSettingDescription);
        }

        a.recycle();

        AccessibilityUtilKt.setAccessibilityActionMessage(this, getResources().getString(R.string.accessibility_edit_message));
    }

    public void setLabel(String label)
    {
        mLabel.setText(label);
    }

    public void setDefaultDescription(String defaultDescription)
    {
        mDefaultDescription = defaultDescription;
    }

    /**
     * description must not be null while a default is set, because equals is called on it. For
     * example, with default "Any", setDescription("2+") uses the changed colour and
     * setDescription("Any") uses the default colour.
     */
    public void setDescription(String description)
    {
        if (mTruncate) {
            mDescription.setSingleLine(true);
            mDescription.setEllipsize(TextUtils.TruncateAt.END);
        }

        mDescription.setText(description);

        if (mDefaultDescription != null &&
                !description.equals(mDefaultDescription))
        {
            mDescription.setTextColor(mPropertyChangedTextColor);
        }
        else
        {
            mDescription.setTextColor(mDefaultTextColor);
        }

    }

    public String getDescription()
    {
        return mDescription.getText().toString();
    }

    /**
     * The listener goes on this container itself, making the whole row the tap target.
     */
    public void setButtonOnClickListener(View.OnClickListener listener)
    {
        setOnClickListener(listener);
    }

    /**
     * Subclasses override this to supply another layout that keeps the same view ids.
     */
    protected int getLayoutId()
    {
        return R.layout.labeled_setting;
    }
}
