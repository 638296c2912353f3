/*
 * Resizes a checkbox's compound drawables to sizes given in XML. When the checkbox is built with
 * attributes, it reads eight dimension attributes: one width and one height each for left, top,
 * right and bottom. It then applies those sizes to the current drawables and sets them back. The
 * single-argument constructor skips this, so its drawables keep their usual bounds.
 */
package com.cyvivo.mediaPicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.luck.picture.lib.R;

@SuppressLint("AppCompatCustomView")
public class ControlCheckbox extends CheckBox {

    /**
     * Minus one means not set in XML; a side is resized only when both its width and its height
     * differ from it.
     */
    private int mLeftWidth = -1;
    private int mLeftHeight = -1;
    private int mRightWidth = -1;
    private int mRightHeight = -1;
    private int mTopWidth = -1;
    private int mTopHeight = -1;
    private int mBottomWidth = -1;
    private int mBottomHeight = -1;

    /**
     * Construction from code reads no attributes and changes no drawable sizes.
     */
    public ControlCheckbox(Context context) {
        super(context);
    }

    public ControlCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ControlCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The index loop visits only attributes present in the XML, so absent ones keep -1, and
        // each one present is read as a size in pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ControlCheckbox, defStyleAttr, 0);
        if (typedArray != null) {
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.ControlCheckbox_checkbox_bottom_height) {
                    mBottomHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.ControlCheckbox_checkbox_bottom_width) {
                    mBottomWidth = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.ControlCheckbox_checkbox_left_height) {
                    mLeftHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.ControlCheckbox_checkbox_left_width) {
                    mLeftWidth = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.ControlCheckbox_checkbox_right_height) {
                    mRightHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.ControlCheckbox_checkbox_right_width) {
                    mRightWidth = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.ControlCheckbox_checkbox_top_height) {
                    mTopHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == R.styleable.ControlCheckbox_checkbox_top_width) {
                    mTopWidth = typedArray.getDimensionPixelSize(attr, -1);
                }
            }
            // The array is recycled once every value is read, before the drawables are touched.
            typedArray.recycle();
            // getCompoundDrawables returns left, top, right, bottom in that order, which is why
            // the running index maps 0 to left and 3 to bottom in setImageSize.
            Drawable[] drawables = getCompoundDrawables();
            int i = 0;
            for (Drawable drawable : drawables) {
                setImageSize(drawable, i++);
            }
            // setCompoundDrawables uses each drawable's current bounds rather than its intrinsic
            // size, so the sizes set above take effect.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    private void setImageSize(Drawable drawable, int position) {
        if (drawable != null) {
            int width = -1;
            int height = -1;
            switch (position) {
                case 0: {
                    width = mLeftWidth;
                    height = mLeftHeight;
                    break;
                }
                case 1: {
                    width = mTopWidth;
                    height = mTopHeight;
                    break;
                }
                case 2: {
                    width = mRightWidth;
                    height = mRightHeight;
                    break;
                }
                case 3: {
                    width = mBottomWidth;
                    height = mBottomHeight;
                    break;
                }
            }
            // Example: a left width of 24px with no left height leaves the left drawable as it
            // was; with both given it becomes a box of that width and height at the origin.
            if (width != -1 && height != -1) {
                drawable.setBounds(0, 0, width, height);
            }
        }
    }
}
