/*
 * Builds a disabled number field with a label and an alternate value label from an inflated
 * layout, filling the label and initial value from XML attributes. The layout comes from
 * getLayoutId, which subclasses override to swap in a layout that keeps the same view ids.
 * getValue and getText both return the value field's current text, while setValue and
 * setAlternateValueLabel write the two text views.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class TextFieldWithButtonAndLabel extends LinearLayout {

    protected TextView mLabel;
    protected TextView mValue;
    protected TextView mAlternateValue;
    protected ImageView mButton;

    public TextFieldWithButtonAndLabel(Context context) {
        this(context, null);
    }

    public TextFieldWithButtonAndLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // getLayoutId runs during construction, before a subclass's own fields are set, so an
        // override must return its id without relying on instance state.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false);

        View layout = binding.getRoot();
        addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLabel = (TextView)layout.findViewById(R.id.editfield_label);
        mValue = (TextView)layout.findViewById(R.id.editfield_value);
        // Searches this view's whole hierarchy rather than layout, which reaches the same child
        // since layout is the only view added.
        mAlternateValue = (TextView)findViewById(R.id.editfield_alternate_value);
        // The container and all three text views start disabled.
        layout.setEnabled(false);
        mLabel.setEnabled(false);
        mValue.setEnabled(false);
        mAlternateValue.setEnabled(false);
        // Derive a child id for the value field from this view's id
        mValue.setId((getId() + 12 * 1024));
        // Number class with the decimal flag, so a decimal point is accepted along with digits.
        mValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mValue.setRawInputType(3);
        // Read after inflation, so XML values overwrite whatever text the layout itself set.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EditFieldWithLabelAndButton);
        String textFieldWithButtonLabelAndSublabelText = styledAttrs.getString(R.styleable.EditFieldWithLabelAndButton_labelText);
        if (textFieldWithButtonLabelAndSublabelText != null) {
            mLabel.setText(textFieldWithButtonLabelAndSublabelText);
        }

        String initialValue = styledAttrs.getString(R.styleable.EditFieldWithLabelAndButton_initialValue);
        if (initialValue != null) {
            mValue.setText(initialValue);
        }

        styledAttrs.recycle();
    }

    protected int getLayoutId(){
        return R.layout.text_field_with_button_and_label;
    }

    public String getValue() {
        CharSequence myText = mValue.getText();
        return myText.toString();
    }

    public void setValue(String value) {
        mValue.setText(value);
    }


    public String getText() {
        CharSequence myText = mValue.getText();
        return myText.toString();
    }

    /**
     * Sets the text of the alternate value label.
     */
    public void setAlternateValueLabel(String label) {
        mAlternateValue.setText(label);
    }
}
