/*
 * Compound control that inflates a checkbox layout through data binding, fills the inner CheckBox,
 * label, optional icon, more-info icon and summary from styled attributes, and makes a tap
 * anywhere on the control toggle the checkbox. The inner CheckBox holds the checked state, and the
 * public methods read or write it. Content descriptions are rebuilt from the label text when the
 * state changes through a click or setChecked(boolean). The listener is kept in a field so a
 * silent state change can detach it and put it back.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.util.AccessibilityUtilKt;
import com.galvedex.android.util.ZLog;

public class LabeledCheckbox extends FrameLayout {
    /**
     * Owner of the checked state. The constructor throws when the layout lacks it, so after
     * construction it is never null.
     */
    protected CheckBox mCheckBox;
    protected TextView mLabelText;
    protected ImageView mMoreInfoIcon;
    /**
     * Copy of the last listener given to setOnCheckedChangeListener, needed to reattach it after
     * setCheckedWithoutCallingListener.
     */
    protected CompoundButton.OnCheckedChangeListener mListener;

    /**
     * Subclasses can return another layout, which must contain the same checkbox id. It runs
     * inside the superclass constructor, before subclass fields are assigned, so an override must
     * not read them.
     */
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.labeled_checkbox;
    }

    public LabeledCheckbox(Context context) {
        this(context, null);
        ReaperInternal.logMethodEntry(8038089624646278965L);
    }

    public LabeledCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        ReaperInternal.logMethodEntry(8038089624646278965L);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        View view = binding.getRoot();
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledCheckbox);

        // Used only in the exception message; stays "Unknown" when the view is built in code with
        // null attrs.
        String elementId = "Unknown";
        if (attrs != null) {
            elementId = attrs.getIdAttribute();
        }

        mCheckBox = view.findViewById(R.id.labeled_checkbox_checkbox);
        if (mCheckBox == null) {
            throw new RuntimeException("Checkbox is not defined in the given layout. Id=" + elementId);
        }

        Drawable icon = a.getDrawable(R.styleable.LabeledCheckbox_checkboxIcon);
        if (icon != null) {
            ImageView iconView = view.findViewById(R.id.labeled_checkbox_icon);
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon);
            }
        }

        mLabelText = view.findViewById(R.id.labeled_checkbox_label);
        // Lets XML give the inner CheckBox its own id; NO_ID, the default, keeps the id from the
        // layout.
        int checkboxId = a.getResourceId(R.styleable.LabeledCheckbox_checkboxId, NO_ID);
        if (checkboxId != NO_ID && mCheckBox != null) {
            mCheckBox.setId(checkboxId);
        }
        String label = a.getString(R.styleable.LabeledCheckbox_checkboxText);
        if (mLabelText != null) {
            mLabelText.setText(label);
        }
        // Looked up only when a drawable is given, so without the attribute mMoreInfoIcon stays
        // null and setMoreInfoIconListener does nothing until setMoreInfoIcon gets a drawable.
        Drawable mis = a.getDrawable(R.styleable.LabeledCheckbox_checkboxMoreInfoIcon);
        if (mis != null) {
            mMoreInfoIcon = view.findViewById(R.id.labeled_checkbox_moreinfoicon);
            if (mMoreInfoIcon != null) {
                mMoreInfoIcon.setVisibility(View.VISIBLE);
                mMoreInfoIcon.setImageDrawable(mis);
            }
        }
        view.setMinimumHeight(a.getDimensionPixelOffset(R.styleable.LabeledCheckbox_checkboxMinHeight,
             getResources().getDimensionPixelSize(R.dimen.labeled_checkbox_min_height)));
        String summary = a.getString(R.styleable.LabeledCheckbox_checkboxSummary);
        if (summary != null) {
            TextView summaryText = view.findViewById(R.id.labeled_checkbox_summary);
            summaryText.setText(summary);
            summaryText.setVisibility(View.VISIBLE);
        }

        // Goes through setChecked so the initial state also sets the content descriptions on this
        // control.
        boolean isChecked = a.getBoolean(R.styleable.LabeledCheckbox_checkboxChecked, false);
        setChecked(isChecked);

        // A tap anywhere forwards to the checkbox: pressed is set around performClick so the box
        // shows its pressed state, performClick toggles it and fires the listener, then the
        // descriptions are rebuilt for the new state.
        setOnClickListener(clickedView -> {
            if (mCheckBox != null) {
                mCheckBox.setPressed(true);
                mCheckBox.performClick();
                mCheckBox.setPressed(false);
                updateCheckBoxContentDescriptions(clickedView, mCheckBox.isChecked());
            }
        });

        a.recycle();
    }

    /**
     * Unlike the constructor, both setLabelText overloads also force the label visible.
     */
    public void setLabelText(String newText) {
        if (mLabelText != null) {
            mLabelText.setText(newText);
            mLabelText.setVisibility(View.VISIBLE);
        }
    }

    public void setLabelText(CharSequence newText) {
        if (mLabelText != null) {
            mLabelText.setText(newText);
            mLabelText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null drawable hides the icon if it was found before; a non-null one looks it up again and
     * shows it.
     */
    public void setMoreInfoIcon(Drawable drawable) {
        if (drawable != null) {
            mMoreInfoIcon = findViewById(R.id.labeled_checkbox_moreinfoicon);
            if (mMoreInfoIcon != null) {
                mMoreInfoIcon.setVisibility(View.VISIBLE);
                mMoreInfoIcon.setImageDrawable(drawable);
            }
        } else {
            if (mMoreInfoIcon != null) {
                mMoreInfoIcon.setVisibility(View.GONE);
            }
        }
    }

    public boolean isChecked() {
        if (mCheckBox != null) {
            return mCheckBox.isChecked();
        }
        return false;
    }

    public void setChecked(boolean newValue) {
        if (mCheckBox != null) {
            mCheckBox.setChecked(newValue);
            updateCheckBoxContentDescriptions(this, mCheckBox.isChecked());
        }
    }

    /**
     * When animate is false the drawable jumps straight to its final state. Unlike
     * setChecked(boolean), content descriptions are not updated.
     */
    public void setChecked(boolean newValue, boolean animate) {
        if (mCheckBox != null) {
            mCheckBox.setChecked(newValue);
            if (!animate) {
                mCheckBox.jumpDrawablesToCurrentState();
            }
        }
    }

    public void setCheckedWithoutCallingListener(boolean newValue) {
        if (mCheckBox != null) {
            //After having set "setOnCheckedChangeListener" to null
            // we can be sure that the "mListener" will not be called
            mCheckBox.setOnCheckedChangeListener(null);

            mCheckBox.setChecked(newValue);

            // restore mListener
            mCheckBox.setOnCheckedChangeListener(mListener);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
        if (mCheckBox != null) {
            mCheckBox.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * Attaches only when the more-info icon was found earlier; any exception is logged instead of
     * thrown.
     */
    public void setMoreInfoIconListener(View.OnClickListener listener) {
        try {
            if (mMoreInfoIcon != null) {
                mMoreInfoIcon.setOnClickListener(listener);
            }
        } catch (Exception e) {
            ZLog.error("zillow:checkboxMoreInfoIcon was not set.");
        }
    }
    /**
     * Appends the enabled or disabled suffix string to the label text, and sets the action message
     * to the opposite action: the disable message when checked, the enable message when unchecked.
     * Nothing changes when there is no label view.
     */
    private void updateCheckBoxContentDescriptions(View clickedView, boolean isChecked) {
        if (isChecked && mLabelText != null && mLabelText.getText() != null) {
            String labelCheckedCd = mLabelText.getText().toString().concat(
                    getResources().getString(R.string.email_notifications_enabled_cd)
            );
            clickedView.setContentDescription(labelCheckedCd);
            AccessibilityUtilKt.setAccessibilityActionMessage(clickedView,
                    getResources().getString(R.string.accessibility_disable_message));
        }
        else if (!isChecked && mLabelText != null && mLabelText.getText() != null){
            String labelUnCheckedCd = mLabelText.getText().toString().concat(
                    getResources().getString(R.string.email_notifications_disabled_cd)
            );
            clickedView.setContentDescription(labelUnCheckedCd);
            AccessibilityUtilKt.setAccessibilityActionMessage(clickedView,
                    getResources().getString(R.string.accessibility_enable_message));
        }
    }
}
