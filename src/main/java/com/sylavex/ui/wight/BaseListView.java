/*
 * List view that sets the app's gray background, divider drawable, transparent cache color hint
 * and empty selector, whichever constructor creates it.
 */
package com.sylavex.ui.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import cn.september.flower.R;

import com.sylavex.image.UiUtils;

public class BaseListView extends ListView {

	public BaseListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public BaseListView(Context context, AttributeSet attrs) {
		// The shorter constructors chain to the three-argument one, so init runs once per
		// instance.
		this(context, attrs, 0);
	}

	public BaseListView(Context context) {
		this(context, null);
	}

	private void init() {
		setBackgroundColor(UiUtils.getColor(R.color.bg_gray));
		setDivider(UiUtils.getResources()
				.getDrawable(R.drawable.bg_dialog_line));
		setCacheColorHint(UiUtils.getColor(R.color.transparent));
		setSelector(UiUtils.getResources().getDrawable(R.drawable.nothing));
	}

}
