/*
 * Base list adapter that shows the items list plus one trailing load-more footer row, reusing
 * BaseHolder objects stored as view tags. Subclasses supply createHolder and fetchData.
 * createFooterHolder passes this adapter to LoadMoreHolder, and loadMore appends the next
 * fetchData result to items. ListView click positions are shifted past header views before
 * reaching onDataClick. Holders returned by getView are added to holders, then removed and
 * recycled when the list scraps their view.
 */
package com.sylavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sylavex.log.Logger;
import com.sylavex.ui.holder.BaseHolder;
import com.sylavex.ui.holder.LoadMoreHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultAdapter<Data> extends BaseAdapter implements
		AdapterView.OnItemClickListener, AbsListView.RecyclerListener {
	private List<Data> items;
	private List<BaseHolder> holders;
	protected ListView listView;

	public DefaultAdapter(ListView listView, List<Data> items) {
		this.holders = new ArrayList<BaseHolder>();
		this.listView = listView;
		if (listView != null) {
			listView.setRecyclerListener(this);
			listView.setOnItemClickListener(this);
		}
		setItems(items);
	}

	public int getDataViewType(int position) {
		return 1;
	}

	public List<Data> getItems() {
		return items;
	}

	public void setItems(List<Data> items) {
		this.items = items;
	}

	public int getHeaderCount() {
		if (listView != null && listView instanceof ListView) {
			return listView.getHeaderViewsCount();
		} else {
			return 0;
		}
	}

	public void onDataClick(int position) {

	}

	protected abstract BaseHolder createHolder();

	public BaseHolder createFooterHolder() {
		return new LoadMoreHolder(this, showFooter());
	}

	/**
	 * Returns 2 when fetchData yields null (the default), 1 when fewer than 10 rows arrived (no
	 * further page), and 0 for a full page; for example, 7 rows are appended and give 1. Appending
	 * needs a modifiable items list.
	 */
	public int loadMore() {
		List<Data> result = fetchData();
		if (result == null) {
			return 2;
		} else {
			if (this.getItems() != null) {
				getItems().addAll(result);
			} else {
				setItems(result);
			}
			if (result.size() < 10) {
				return 1;
			} else {
				return 0;
			}
		}
	}

	public List<Data> fetchData() {
		return null;
	}

	public boolean showFooter() {
		return true;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		} else {
			// The extra count is the footer row; a null list shows nothing, not even the footer.
			return items.size() + 1;
		}
	}

	@Override
	public Data getItem(int position) {
		// Header positions (below 0), the footer position and anything past the data yield null.
		if (items != null && position >= 0 && position < items.size()) {
			return items.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// The last position is the footer and gets type 0; data rows use getDataViewType, which
		// must stay below getViewTypeCount, so 1 with BaseAdapter's default single type.
		return position == getCount() - 1 ? 0 : getDataViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseHolder holder = null;
		Logger.log("defaultadapter", "convertView " + convertView
				+ " getview position " + position);
		if (convertView == null || !(convertView.getTag() instanceof BaseHolder)) {
			if (getItemViewType(position) == 0) {
				holder = createFooterHolder();
			} else {
				holder = createHolder();
				holder.setPosition(position);
				holder.setData(items.get(position));
			}
		} else {
			// The footer holder is reused as is; data holders are rebound to the item at this
			// position.
			if (convertView.getTag() instanceof LoadMoreHolder) {
				holder = (BaseHolder) convertView.getTag();
			} else {
				// 根据tag重用Holder
				holder = (BaseHolder) convertView.getTag();
				holder.setPosition(position);
				holder.setData(items.get(position));
			}
		}

		holder.setPosition(position);
		holders.add(holder);

		return holder.getView();
	}

	@Override
	public int getViewTypeCount() {
		// BaseAdapter reports one type, so this gives two: footer 0 and data 1.
		return super.getViewTypeCount() + 1;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Header views shift ListView positions, so subtracting them gives the items index; with
		// one header, a tap at 3 opens item 2.
		onDataClick(position - getHeaderCount());
	}

	@Override
	public void onMovedToScrapHeap(View view) {
		if (view != null) {
			Object tag = view.getTag();
			if (tag != null) {
				if (tag instanceof BaseHolder) {
					BaseHolder holder = (BaseHolder) tag;
					synchronized (holders) {
						holders.remove(holder);
					}
					holder.recycle();
				}
			}
		}
	}
}
