/*
 * Connects LoadingPage to its owning fragment by forwarding the build-view and load-data callbacks
 * to the fragment's createContentView and loadData.
 */
package com.sylavex.ui.fragment;

import android.content.Context;
import android.view.View;

import com.sylavex.ui.wight.LoadingPage;

class FragmentLoadingPage extends LoadingPage{
	final BaseFragment fragment;
	
	FragmentLoadingPage(final BaseFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public View createLoadedView() {
		return fragment.createContentView();
	}

	@Override
	public LoadingPage.LoadResult load() {
		return fragment.loadData();
	}
}
