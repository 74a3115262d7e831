/*
 * Base for view holders: the constructor builds the view through createView and tags the view with
 * the holder, and setData stores an item and then calls refresh to bind it.
 */
package com.sylavex.ui.holder;

import android.view.View;

public abstract class BaseHolder<Data> {

	protected View view;
	protected Data data;

	// 先调用createView()填充布局并返回,执行完毕才会设置tag
	public BaseHolder() {
		// createView runs before subclass constructor bodies and field initializers, so it cannot
		// use subclass constructor arguments, and a subclass field with an initializer would
		// overwrite what createView set.
		view = createView();
		view.setTag(this);
	}

	protected abstract View createView();

	public View getView() {
		return view;
	}

	protected int position;

	/**
	 * Only stored here, so call it before setData when a subclass's refresh depends on the
	 * position.
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	// 设置数据,并刷新视图
	public void setData(Data data) {
		this.data = data;
		refresh();

	}

	// 获取数据
	public Data getData() {
		return data;
	}

	public int getPosition() {
		return position;
	}

	public abstract void refresh();
	
	public void recycle()
	{
		
	}

}
