/*
 * Stand-in for the multi-column list library, which no registry serves: the list is Android's
 * GridView with two columns.
 */
package com.huewu.pla.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.huewu.pla.lib.internal.PLA_AdapterView;

public class MultiColumnListView extends PLA_AdapterView<ListAdapter> {

	public MultiColumnListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Fixed at two columns with items aligned in rows, whereas the library's columns stack
		// items at their own heights.
		setNumColumns(2);
	}
}
