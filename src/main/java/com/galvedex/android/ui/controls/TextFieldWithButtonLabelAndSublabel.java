/*
 * Adds a sublabel to the field with button and label: getLayoutId picks a layout that contains it,
 * and the constructor fills it from the sublabelText attribute after the superclass has built the
 * view.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextFieldWithButtonLabelAndSublabel extends TextFieldWithButtonAndLabel {

    protected TextView mSubLabel;

    public TextFieldWithButtonLabelAndSublabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        mSubLabel = (TextView) findViewById(R.id.editfield_sublabel);

        // Obtains the same styleable again, since the superclass recycles its TypedArray before
        // returning.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EditFieldWithLabelAndButton);
        String sublabelText = styledAttrs.getString(R.styleable.EditFieldWithLabelAndButton_sublabelText);

        if (sublabelText != null)
            mSubLabel.setText(sublabelText);
        styledAttrs.recycle();
    }

    @Override
    protected int getLayoutId(){
        return R.layout.text_field_with_button_label_and_sublabel;
    }

    public void setSublabel(String sublabel) {
        mSubLabel.setText(sublabel);
    }

}
