/*
 * Base for the app's content fragments. Each subclass supplies loadData and createContentView,
 * which FragmentLoadingPage calls, and gets back a LoadingPage that is built once and reused as
 * the fragment's view. While resumed, the fragment listens for local back queries through
 * BackBroadcastReceiver and reports page start and end to MobclickAgent.
 */
package com.sylavex.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.september.flower.R;

import com.sylavex.image.UiUtils;
import com.sylavex.image.ViewHelper;
import com.sylavex.log.Logger;
import com.sylavex.ui.wight.LoadingPage;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 对于fragment来说这个类不是final.
 */
public abstract class BaseFragment extends Fragment {
	final String tag = getClass().getSimpleName(); 
	protected LoadingPage loadingPage;
	
	/**
	 * 加载数据,返回加载结果
	 */
	protected abstract LoadingPage.LoadResult loadData();
	
	/**
	 * Maps fetched data to a page state: null gives ERROR, an empty List gives EMPTY, and anything
	 * else gives SUCCEED, so a non-null object that is not a List counts as SUCCEED.
	 */
	public LoadingPage.LoadResult resultOf(Object data){
		LoadingPage.LoadResult result;
		
		if(data == null){
			result = LoadingPage.LoadResult.ERROR;
		}else if((data instanceof List) && ((List)data).size() == 0){
			result = LoadingPage.LoadResult.EMPTY;
		}else{
			result = LoadingPage.LoadResult.SUCCEED;
		}
		
		return result;
	}
	
	protected abstract View createContentView();
	
	 public void showLoadingPage(){
		 Logger.log("show", "mContentView="+loadingPage);
		 if(loadingPage != null){
			 loadingPage.show();
		 }
	 }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.log(tag, "onCreateView");
		
		// The page outlives view recreation. Only the first call builds and shows it; later calls
		// detach it from its old parent before returning it, since an Android view can have only
		// one parent.
		if(loadingPage == null){
			loadingPage = new FragmentLoadingPage(this, UiUtils.getContext());
			showLoadingPage();
		}else{
			ViewHelper.detachFromParent(loadingPage);
		}
		return loadingPage;
	}
	
	/**
	 * Default reply to back queries; subclasses may override it to report true.
	 */
	protected boolean isBackEnabled(){
		return false;
	}
	
	private String getClassName() {  
        return this.getClass().getSimpleName();  
    }
	@Override
	public void onPause() {
		super.onPause();
		 LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(receiver);
		 MobclickAgent.onPageEnd(getClassName()); 
	}
	@Override
	public void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter("ACTION_TESTDETAIL_BACK");
	    LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(receiver, intentFilter);
	    
	    MobclickAgent.onPageStart(getClassName()); 
	}
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		getActivity().overridePendingTransition(R.anim.activity_right_in, R.anim.left_out);
	}
	
	 /**
	  * Built during construction with this fragment, so it already exists when onResume registers
	  * it and onPause unregisters it.
	  */
	 BroadcastReceiver receiver = new BackBroadcastReceiver(this);
}
