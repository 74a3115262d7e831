/*
 * display checks the shared LruCache first and returns at once on a hit. On a miss, a pool thread
 * fetches and decodes the picture through download. Only a non-null bitmap is stored and then
 * posted to the view.
 */
package com.sylavex.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import com.sylavex.net.HttpHelper;
import com.sylavex.net.HttpResult;

import java.io.InputStream;

/**
 * The image loader: downloads a picture on the shared pool, decodes it there, sets it on the main
 * thread and keeps it by url. A failed download leaves the view as it was.
 */
public class BitmapCache {

	/**
	 * Decoded pictures by url, up to an eighth of the heap.
	 */
	private static final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String url, Bitmap bitmap) {
			// Entries are weighed in bytes, so the limit of maxMemory()/8 counts pixel memory:
			// with a 64 MB heap the cache holds up to 8 MB of bitmaps.
			return bitmap.getByteCount();
		}
	};

	public static void display(final ImageView view, final String url) {
		Bitmap bitmap = bitmaps.get(url);
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
			return;
		}
		// Two calls for the same url made before the first finishes both download it, and the
		// later put replaces the earlier entry.
		ThreadPools.getDefaultPool().execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded = download(url);
				if (loaded != null) {
					bitmaps.put(url, loaded);
					UiUtils.post(new Runnable() {
						@Override
						public void run() {
							view.setImageBitmap(loaded);
						}
					});
				}
			}
		});
	}

	private static Bitmap download(String url) {
		HttpResult result = HttpHelper.download(url);
		if (result == null) {
			return null;
		}
		try {
			InputStream content = result.getContent();
			return content == null ? null : BitmapFactory.decodeStream(content);
		} finally {
			// release sits in finally, so the response is freed whether decoding returns a bitmap,
			// returns null or throws.
			result.release();
		}
	}
}
