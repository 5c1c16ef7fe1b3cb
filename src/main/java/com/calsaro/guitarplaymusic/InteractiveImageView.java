/*
 * Image view with a checked and an unchecked look. The checked look applies a tint colour and an
 * optional checked drawable. The unchecked look clears the tint, restores the normal drawable and
 * runs the attached click action. XML attributes set toggling, the tint colour list and the
 * checked drawable, and a zoom touch listener is attached during construction.
 */
package com.calsaro.guitarplaymusic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import actions.ClickAction;

import app.guitar.ui.IconIds;
import app.guitar.ui.ZoomTouchListener;

public class InteractiveImageView extends ImageView {
    public CheckedListener checkedListener;
    public int color;
    public ColorStateList colorStateList;
    public ToggleClickListener listener;
    public boolean toggling;

    public interface ToggleClickListener {
    }

    public interface CheckedListener {
        void onCheckedChanged(View view, boolean checked);
    }

    /**
     * Keeps the drawable set by the inflated source as the unchecked image. Then it reads
     * attributes from IconIds.ids by index: 0 is toggling (default false), 1 is the colour list, 2
     * is the checked drawable. The colour list's default colour becomes the tint. The TypedArray
     * is recycled in finally even if reading throws.
     */
    public InteractiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.listener = null;
        this.checkedListener = null;
        this.toggling = false;
        this.checkedDrawable = null;
        this.uncheckedDrawable = null;
        this.colorStateList = null;
        this.color = 0;
        this.checked = false;
        this.uncheckedDrawable = getDrawable();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, IconIds.ids, 0, 0);
        try {
            this.colorStateList = a.getColorStateList(1);
            this.toggling = a.getBoolean(0, false);
            this.checkedDrawable = a.getDrawable(2);
            Log.d(getClass().getCanonicalName(), "toggling: " + this.toggling);
            if (this.colorStateList != null) {
                this.color = this.colorStateList.getDefaultColor();
            }
            setOnTouchListener(new ZoomTouchListener(this));
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.uncheckedDrawable = getDrawable();
    }

    public Drawable checkedDrawable = null;
    public Drawable uncheckedDrawable = null;
    public boolean checked = false;


    /**
     * Tints with the current colour, so setColor takes effect on the next call. An exception from
     * setting the drawable is printed, not thrown.
     */
    public void applyCheckedState() {
        setColorFilter(this.color);
        Drawable drawable = this.checkedDrawable;
        if (drawable != null) {
            try {
                setImageDrawable(drawable);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * checked changes only when the argument equals toggling. Unless preventDoubleCall is true,
     * applyUncheckedState runs first and fires the listener. When the argument is true, the checked
     * look is applied last.
     */
    public void setCheckedState(boolean checked, boolean preventDoubleCall) {
        // Example: with toggling false, setCheckedState(true, false) leaves checked unchanged,
        // fires the listener through applyUncheckedState, and then shows the checked look.
        if (this.toggling == checked) {
            this.checked = checked;
        }
        if (!preventDoubleCall) {
            applyUncheckedState();
        }
        if (checked) {
            applyCheckedState();
        }
    }

    public boolean isChecked() {
        return this.checked;
    }


    /**
     * The listener must be a ClickAction, because any other ToggleClickListener makes the cast
     * throw.
     */
    public void applyUncheckedState() {
        setColorFilter(0);
        Drawable drawable = this.uncheckedDrawable;
        if (drawable != null) {
            setImageDrawable(drawable);
        }
        ToggleClickListener toggleClickListener = this.listener;
        if (toggleClickListener != null) {
            ((ClickAction) toggleClickListener).perform(this);
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOnCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type and does not override
     * it. The stored listener runs from applyUncheckedState.
     */
    public void setOnClickListener(ToggleClickListener listener) {
        this.listener = listener;
    }

    public void setToggling(boolean toggling) {
        this.toggling = toggling;
    }
}
