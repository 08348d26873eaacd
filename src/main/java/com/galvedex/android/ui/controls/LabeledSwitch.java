/*
 * Row that pairs a SwitchCompat with a label and an optional icon, more-info icon and summary,
 * configured from SwitchSetting attributes. Clicks anywhere on the row are forwarded to the
 * switch, so the row and the switch toggle the same state. The checked-change listener is also
 * kept in a field, which lets setCheckedWithoutNotifyingListener detach it, change the state and
 * reattach it. mMoreInfoIcon stays null until an icon drawable comes from XML or from
 * setMoreInfoIcon.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.galvedex.android.ui.controls.databinding.LabeledSwitchBinding;
import com.galvedex.android.util.ZLog;

/**
 * A LabeledSwitch is a container that displays a Switch as well as a label.
 */
public class LabeledSwitch extends LinearLayout
{
    protected SwitchCompat mCheckBox;
    protected ImageView mMoreInfoIcon;
    protected TextView mLabelText;
    protected View mLayout;

    /**
     * Copy of the listener given to setOnCheckedChangeListener, used to restore it after a silent
     * change.
     */
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangedListener;

    protected int getLayoutId()
    {
        return R.layout.labeled_switch;
    }

    public LabeledSwitch(Context context)
    {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The binding inflates without a parent, and the root is then added full width with
        // wrapped height.
        View layout = LabeledSwitchBinding.inflate(inflater).getRoot();
        addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mLayout = layout;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchSetting);

        // Used only to name the view in the exception below, and stays "Unknown" when there are no
        // attributes.
        String idString = "Unknown";
        if (attrs != null)
        {
            idString = attrs.getIdAttribute();
        }

        mCheckBox = (SwitchCompat) layout.findViewById(R.id.labeled_switch_switch);
        // Fails at construction when the layout lacks the switch, because the other methods
        // dereference mCheckBox.
        if (mCheckBox == null)
        {
            throw new RuntimeException("Checkbox is not defined in the given layout. Id=" + idString);
        }

        // Each optional view is made visible only when its attribute is present.
        Drawable iconDrawable = a.getDrawable(R.styleable.SwitchSetting_switchSettingIcon);
        if (iconDrawable != null)
        {
            ImageView iconImageView = (ImageView) layout.findViewById(R.id.labeled_checkbox_icon);
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setImageDrawable(iconDrawable);
        }

        mLabelText = (TextView) layout.findViewById(R.id.labeled_checkbox_label);
        String text = a.getString(R.styleable.SwitchSetting_switchText);
        mLabelText.setText(text);

        // Read as an integer with a default of 14. setTextSize with one argument interprets the
        // number as scaled pixels.
        int textSize = a.getInt(R.styleable.SwitchSetting_switchTextSize, 14);
        mLabelText.setTextSize(textSize);

        Drawable moreInfoIconDrawable = a.getDrawable(R.styleable.SwitchSetting_switchMoreInfoIcon);
        if (moreInfoIconDrawable != null)
        {
            // mMoreInfoIcon is assigned only here and in setMoreInfoIcon.
            mMoreInfoIcon = (ImageView) layout.findViewById(R.id.labeled_checkbox_moreinfoicon);
            mMoreInfoIcon.setVisibility(View.VISIBLE);
            mMoreInfoIcon.setImageDrawable(moreInfoIconDrawable);
        }

        String summary = a.getString(R.styleable.SwitchSetting_switchSummary);
        if (summary != null)
        {
            TextView summaryTextView = (TextView) layout.findViewById(R.id.labeled_checkbox_summary);
            summaryTextView.setText(summary);
            summaryTextView.setVisibility(View.VISIBLE);
        }

        boolean checked = a.getBoolean(R.styleable.SwitchSetting_switchChecked, false);
        // Runs before any checked-change listener is attached, so no listener sees the initial
        // state.
        setChecked(checked);

        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Forward clicks on the whole row to the switch
                LabeledSwitch.this.mCheckBox.setPressed(true);
                // The pressed state around performClick gives visual feedback, and performClick
                // toggles the switch and notifies its listener.
                LabeledSwitch.this.mCheckBox.performClick();
                LabeledSwitch.this.mCheckBox.setPressed(false);
            }
        });

        a.recycle();
    }

    public void setLabelText(String labelText) {
        mLabelText.setText(labelText);
        mLabelText.setVisibility(View.VISIBLE);
    }

    /**
     * Passing null hides an icon that was shown earlier. If no icon was ever set, nothing happens.
     */
    public void setMoreInfoIcon(Drawable moreInfoIconDrawable) {
        if (moreInfoIconDrawable != null)
        {
            mMoreInfoIcon = (ImageView) mLayout.findViewById(R.id.labeled_checkbox_moreinfoicon);
            mMoreInfoIcon.setVisibility(View.VISIBLE);
            mMoreInfoIcon.setImageDrawable(moreInfoIconDrawable);
        } else if (mMoreInfoIcon != null) {
            mMoreInfoIcon.setVisibility(View.GONE);
        }
    }

    public boolean isChecked()
    {
        return mCheckBox.isChecked();
    }

    public void setChecked(boolean checked)
    {
        mCheckBox.setChecked(checked);
    }

    /**
     * Dims the switch to half opacity when disabled. It also disables the row itself, so that row
     * taps no longer reach the switch.
     */
    public void setCheckboxEnabled(boolean isEnabled)
    {
        mCheckBox.setEnabled(isEnabled);
        if (!isEnabled)
            mCheckBox.setAlpha(.5f);
        else
            mCheckBox.setAlpha(1.f);
        setEnabled(isEnabled);
    }

    /**
     * Toggle the switch without invoking the onCheckedChangeListener.
     */
    public void setCheckedWithoutNotifyingListener(boolean checked)
    {
        // Detaches the listener, changes the state, then reattaches the listener stored by
        // setOnCheckedChangeListener.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(checked);
        mCheckBox.setOnCheckedChangeListener(mOnCheckedChangedListener);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener l)
    {
        mOnCheckedChangedListener = l;
        mCheckBox.setOnCheckedChangeListener(l);
    }

    /**
     * While no more-info icon has been set, mMoreInfoIcon is null, so the exception is caught and
     * only an error is logged.
     */
    public void setMoreInfoIconListener(View.OnClickListener l)
    {
        try
        {
            mMoreInfoIcon.setOnClickListener(l);
        }
        catch (Exception e)
        {
            ZLog.error("zillow:checkboxMoreInfoIcon was not set.");
        }
    }
}
