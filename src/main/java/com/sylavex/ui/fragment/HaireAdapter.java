/*
 * Supplies the style grid's items from StyleFragment.haires, which it reads on every call, and
 * binds each HaireInfo's title and image into an inflated item_haire view.
 */
package com.sylavex.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.september.flower.R;

import com.sylavex.bean.HaireInfo;
import com.sylavex.image.BitmapCache;
import com.sylavex.image.UiUtils;

 class HaireAdapter extends BaseAdapter {
	 final StyleFragment fragment;
	 
	 HaireAdapter(final StyleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
		public int getCount() {
			return fragment.haires.size();
		}

		@Override
		public Object getItem(int position) {
			return fragment.haires.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position itself serves as the id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View itemView = UiUtils.inflateLayout(R.layout.item_haire);
			ImageView imageView = (ImageView)itemView.findViewById(R.id.item_haire_img);
			TextView titleView = (TextView)itemView.findViewById(R.id.item_haire_txt);
			HaireInfo info = fragment.haires.get(position);
			titleView.setText(info.getTitle());
			String imgUrl = info.getImgUrl();
			
			BitmapCache.display(imageView, imgUrl.startsWith("http")? imgUrl:"http://media.example/"+imgUrl);
			return itemView;
		}
	}
