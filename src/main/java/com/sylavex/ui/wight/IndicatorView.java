/*
 * Page indicator: setCount rebuilds the dots from the current drawable and interval, and
 * setSelection flips each dot's selected state so that a state-aware drawable can show it.
 */
package com.sylavex.ui.wight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of dots, one per picture, each drawn with a copy of the indicator drawable; the dot at the
 * selection is in the selected state.
 */
public class IndicatorView extends LinearLayout {

	private int interval;
	private Drawable indicatorDrawable;
	private int selection;

	public IndicatorView(Context context) {
		super(context);
	}

	/**
	 * The space between two dots, in pixels.
	 */
	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setIndicatorDrawable(Drawable drawable) {
		this.indicatorDrawable = drawable;
	}

	/**
	 * setIndicatorDrawable must come before a nonzero count, because each dot copies that
	 * drawable; a count of zero just clears the row.
	 */
	public void setCount(int count) {
		removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(getContext());
			// newDrawable gives each dot its own instance, so one dot's selected state does not
			// change the others.
			dot.setImageDrawable(indicatorDrawable.getConstantState().newDrawable());
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			// The first dot gets no left margin, so with an interval of 8 and three dots the row
			// is dot, 8 px, dot, 8 px, dot.
			params.leftMargin = i == 0 ? 0 : interval;
			addView(dot, params);
		}
		// Reapplies the stored selection to the new dots; a selection outside 0..count-1 marks no
		// dot.
		setSelection(selection);
	}

	public void setSelection(int selection) {
		this.selection = selection;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == selection);
		}
	}
}
