/*
 * Pager adapter for the picture banner. It reports Integer.MAX_VALUE pages, maps each page to an
 * image URL by taking the position modulo the list size, and reuses ImageViews that the pager has
 * removed.
 */
package com.sylavex.ui.holder;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylavex.image.BitmapCache;
import com.sylavex.image.UiUtils;

import java.util.ArrayList;
import java.util.List;

class PictureAdapter extends PagerAdapter {

	final HomePictureHolder holder;
	List<ImageView> recycledViews;

	PictureAdapter(HomePictureHolder homePictureHolder) {
		recycledViews = new ArrayList<ImageView>();
		holder = homePictureHolder;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removed views go into the pool that instantiateItem draws from.
		if (object != null && object instanceof ImageView) {
			ImageView v = (ImageView) object;
			container.removeView(v);
			recycledViews.add(v);
		}
	}

	@Override
	public int getCount() {
		// Paging is effectively endless; the actual images repeat every list-size pages.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = null;
		if (recycledViews.size() > 0) {
			// Reused views keep the FIT_XY scale type set when they were first created.
			imageView = recycledViews.remove(0);
		} else {
			imageView = new ImageView(UiUtils.getContext());
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}

		// Position 4005 with 4 URLs gives index 1; the list must be non-empty for this modulo.
		int newPosition = position % (holder.getData().size());
		BitmapCache.display(imageView, holder.getData().get(newPosition));
		container.addView(imageView, 0);

		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself, so an identity check is the match test.
		return (view == object);
	}
}
