/*
 * Row that pairs an icon with a text label, inflated through data binding directly into itself.
 * The constructor configures it from XML attributes, and setters change the icon, tint and text at
 * runtime.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galvedex.android.util.StringUtil;

public class LabeledImageView extends LinearLayout
{
    protected ImageView mImageView;
    protected TextView mLabelText;

    /**
     * This constructor inflates the layout through the two-argument constructor, with no attributes.
     */
    public LabeledImageView(Context context)
    {
        this(context, null);
    }

    public LabeledImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached to this view with attachToRoot true, so the findViewById calls below search
        // this container.
        DataBindingUtil.inflate(inflater, R.layout.labeled_image_view, this, true).getRoot();
        mImageView = (ImageView) findViewById(R.id.icon_image);
        mLabelText = (TextView) findViewById(R.id.labeled_textview);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledImageViewStyle);

        Drawable image = a.getDrawable(R.styleable.LabeledImageViewStyle_labeledImageViewIcon);
        // An XML tint is applied only together with an XML icon, through the image view's tint
        // list.
        if (image != null) {
            mImageView.setImageDrawable(image);
            if (a.hasValue(R.styleable.LabeledImageViewStyle_labeledImageViewIconTint)) {
                mImageView.setImageTintList(a.getColorStateList(R.styleable.LabeledImageViewStyle_labeledImageViewIconTint));
            }
        }

        String labelText = a.getString(R.styleable.LabeledImageViewStyle_labeledImageViewText);
        // An empty or missing attribute leaves the layout's own label text in place.
        if (!StringUtil.isEmpty(labelText)) {
            mLabelText.setText(labelText);
        }

        a.recycle();
    }

    public void setIcon(int resId) {
        mImageView.setImageResource(resId);
    }

    /**
     * resId is a colour resource, not a colour value. The filter goes on the drawable currently
     * set, so an icon must already be present or getDrawable returns null.
     */
    public void setIconTint(int resId) {
        int color = ContextCompat.getColor(getContext(), resId);
        mImageView.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setLabelText(String labelText) {
        mLabelText.setText(labelText);
    }
}
