/*
 * Binds a VideoInfo to a playlist row: cover image, title, formatted file size and play count,
 * plus an optional ad in the row's container. With the play-dialog switch on, every row gets a
 * fresh ad. Otherwise only rows at positions 6, 12, 18 and so on get one.
 */
package com.sylavex.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.september.flower.R;

import com.android.ads.AdFacade;
import com.android.ads.AdSwitches;
import com.sylavex.bean.VideoInfo;
import com.sylavex.image.BitmapCache;
import com.sylavex.image.FileUtil;
import com.sylavex.image.UiUtils;

public class VideoHolder extends BaseHolder<VideoInfo> {

	private ImageView coverView;
	private TextView titleView;
	private TextView sizeView;
	private TextView playNumView;
	private RelativeLayout adContainer;
	Activity activity;

	public VideoHolder(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected View createView() {
		View view = UiUtils.inflateLayout(R.layout.item_playlist);
		coverView = (ImageView) view.findViewById(R.id.item_playlist_img);
		titleView = (TextView) view.findViewById(R.id.item_playlist_title);
		sizeView = (TextView) view.findViewById(R.id.item_playlist_size);
		playNumView = (TextView) view.findViewById(R.id.item_playlist_playnum);
		adContainer = (RelativeLayout) view.findViewById(R.id.adContainer);
		return view;
	}

	@Override
	public void refresh() {
		VideoInfo video = getData();
		// 给封面设置数据
		String imgUrl = video.getImgUrl();
		// Relative cover paths get the fixed host prefixed.
		if (!imgUrl.startsWith("http")) {
			imgUrl = "http://cdn.example/" + imgUrl;
		}
		BitmapCache.display(coverView, imgUrl);
		titleView.setText(video.getTitle());
		// 给视频文件大小设置数据
		sizeView.setText("视频大小：" + FileUtil.formatSize(video.getSize()));
		// 给播放次数设置数据
		playNumView.setText("播放次数：" + video.getPlayNum());
		// 显示广告
		try {
			if (AdSwitches.isPlayDialogEnabled()) {
				// Old children are cleared first because a reused row may still hold an ad from
				// its previous position.
				if (adContainer.getChildCount() > 0)
					adContainer.removeAllViews();
				adContainer.addView(AdFacade.createAdView(activity, null));

			} else {
				// Uses the position from setPosition, which must be set before setData: position
				// 12 gets an ad, while 0 and 7 do not.
				if ((getPosition() == 0) || (getPosition() % 6 != 0)) {
					adContainer.removeAllViews();
				} else {
					// Clearing before adding means a reused row never holds two ads.
					adContainer.removeAllViews();
					adContainer.addView(AdFacade.createAdView(activity, null));
				}
			}
		} catch (Exception e) {
			// Failures in the ad code are printed, and the text fields already set stay in place.
			e.printStackTrace();
		}

	}

}
