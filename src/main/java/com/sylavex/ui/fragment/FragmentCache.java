/*
 * Hands out one shared fragment per tab flag. The first request for 0, 1 or 2 creates a
 * StyleFragment, PlayListFragment or SkillFragment, and later requests get that same instance back
 * from a static map.
 */
package com.sylavex.ui.fragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentCache  {
	private static Map<Integer, BaseFragment> fragments = new HashMap<Integer, BaseFragment>();
	
	public static BaseFragment getFragment(final int flag){
		BaseFragment fragment  = fragments.get(flag);
		if(fragment == null){
			switch (flag) {
				case 0:
					fragment = new StyleFragment();
					break;
				case 1:
					fragment = new PlayListFragment();
					break;
				case 2:
					fragment = new SkillFragment();
					break;
				// Any other flag leaves fragment null, which is stored and returned.
				default:
					break;
			} 
			
			fragments.put(flag, fragment);
		}
			
		return fragment;
		
	}

}
