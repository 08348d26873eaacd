/*
 * Inflates a heading layout through data binding, adds its root as the only child and shows the
 * sectionHeadingText attribute in its label; setText replaces that text later.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class SectionHeading extends LinearLayout {

    protected TextView mLabel;

    /**
     * Called from the constructor, so an override must return a layout that has a
     * section_heading_text view.
     */
    public int getLayoutId() {
        return R.layout.section_heading;
    }

    public SectionHeading(final Context context) {
        this(context, null);
    }

    public SectionHeading(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        final View root = dataBinding.getRoot();
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLabel = root.findViewById(R.id.section_heading_text);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SectionHeading);

        final String tempType = attributes.getString(R.styleable.SectionHeading_sectionHeadingText);
        // Without the attribute the label keeps the text from the layout.
        if (tempType != null) {
            mLabel.setText(tempType);
        }

        attributes.recycle();
    }

    public void setText(final String text) {
        this.mLabel.setText(text);
    }
}
