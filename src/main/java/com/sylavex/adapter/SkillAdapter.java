/*
 * Shows SkillInfo rows through SkillHolder and opens a tapped skill's page in WebActivity, passing
 * its title.
 */
package com.sylavex.adapter;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.sylavex.app.MmApp;
import com.sylavex.bean.SkillInfo;
import com.sylavex.ui.WebActivity;
import com.sylavex.ui.holder.BaseHolder;
import com.sylavex.ui.holder.SkillHolder;

import java.util.ArrayList;
import java.util.List;

public class SkillAdapter extends DefaultAdapter<SkillInfo> {

	public SkillAdapter(ListView listView, List<SkillInfo> items) {
		super(listView, items);
	}

	@Override
	public void onDataClick(int position) {
		SkillInfo data = getItem(position);
		// the load-more footer has no data item behind it
		if (data == null) {
			return;
		}
		// The item's url is appended to a fixed host prefix.
		String url = "http://cdn.example/" + data.getUrl();
		Intent intent = new Intent(MmApp.getInstance().getCurrentActivity(),
				WebActivity.class);
		intent.setData(Uri.parse(url));
		intent.putExtra("title", data.getTitle());
		MmApp.getInstance().getCurrentActivity().startActivity(intent);
	}
	

	@Override
	protected BaseHolder createHolder() {
		return new SkillHolder();
	}

	@Override
	public List<SkillInfo> fetchData() {
		// An empty list makes loadMore append nothing and return 1, since 0 is below 10, so the
		// footer is told there is no further page.
		return new ArrayList<SkillInfo>();
	}

}
