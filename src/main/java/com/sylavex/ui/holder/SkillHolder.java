/*
 * Row holder that inflates the skill item layout and shows a SkillInfo's title in its text view
 * each time data is set.
 */
package com.sylavex.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.september.flower.R;

import com.sylavex.bean.SkillInfo;
import com.sylavex.image.UiUtils;

public class SkillHolder extends BaseHolder<SkillInfo> {

	private TextView contentView;

	@Override
	protected View createView() {
		View view = UiUtils.inflateLayout(R.layout.item_skill);
		contentView = (TextView) view
				.findViewById(R.id.item_skill_content);
		return view;
	}

	@Override
	public void refresh() {
		SkillInfo skill = getData();
		// The bound SkillInfo must be non-null, since its title is read directly.
		contentView.setText(skill.getTitle());
	}

}
