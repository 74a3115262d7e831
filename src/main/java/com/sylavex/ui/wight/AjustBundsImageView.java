/*
 * Image view that enlarges bitmaps that are too short before showing them, so icons reach a
 * minimum height; other bitmaps are passed through unchanged.
 */
package com.sylavex.ui.wight;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.september.flower.R;

import com.sylavex.image.BitmapUtils;
import com.sylavex.image.UiUtils;
import com.sylavex.log.Logger;

public class AjustBundsImageView extends ImageView {
	private final String TAG = "AjustBundsImageView";

	public AjustBundsImageView(Context context) {
		super(context);
	}

	public AjustBundsImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AjustBundsImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	// Bitmaps shorter than the minimum icon height are scaled to the view width and that height.
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// The minimum is read in pixels from the dimension resource on every call.
		int minWH = UiUtils.getDimensionPixelSize(R.dimen.icon_min_height);
		Logger.log(TAG, "w=" + getWidth());
		// getWidth is 0 before layout, so a bitmap set before the view is measured is shown
		// unscaled.
		if (bitmap != null && bitmap.getHeight() < minWH && getWidth() > 0) {
			Bitmap bm = BitmapUtils.scaleBitmap(bitmap, getWidth(), minWH);
			super.setImageBitmap(bm);
		} else {
			super.setImageBitmap(bitmap);
		}
	}

}
