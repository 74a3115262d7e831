/*
 * Reads feature gates from Prefs: the ad network switcher and several boolean switches. Most
 * switches are also vetoed by a blocked channel, and some by a time-of-day window.
 */
package com.android.ads;

import com.sylavex.image.Prefs;

import java.util.Calendar;

public class AdSwitches {
	public static final String AD_SWITCHER_ADVIEW = "adview";
	public static final String AD_SWITCHER_GDT = "gdt";
	public static final String AD_SWITCHER_BAIDU = "baidu";
	
	
	public static String getAdSwitcher(){
		// With no stored value the switcher defaults to the adview network alone.
		return Prefs.getString("KEY_AD_SWITCHER", AD_SWITCHER_ADVIEW);
	}

	public static boolean isAdEnabled(String name) {
		// This is a substring test, so a stored value such as "gdt,adview" enables both names at
		// once.
		return getAdSwitcher().contains(name);
	}
	
	public static boolean isPlayDialogEnabled() {
		return !ChannelManager.isChannelBlocked()
				&& Prefs.getBoolean("KEY_PLAYDIALOG_SWITCHER", false);
	}
	
	public static boolean isHotlineEnabled() {
		return !ChannelManager.isChannelBlocked()
				&& Prefs.getBoolean("KEY_HOTLINE_SWITCHER", false);
	}

	/**
	 * Needs all three at once: the channel is not blocked, the switch is on, and the time window
	 * allows it.
	 */
	public static boolean isHaireDialogEnabled(){
		return !ChannelManager.isChannelBlocked()
				&& Prefs.getBoolean("KEY_HAIRE_DIALOG_SWITCHER", false)
				&& isStrategyTimeAllowed();
				
	}
	
	public static boolean isPlayVideoEnabled(){
		return !ChannelManager.isChannelBlocked()
				&& Prefs.getBoolean("KEY_PLAYVIDEO_SWITCHER", false)
				&& isStrategyTimeAllowed();
	}
	
	/**
	 * Returns true whenever the strategy switch is off. When it is on, weekends always pass.
	 */
	public static boolean isStrategyTimeAllowed(){
		boolean isAllowed = true;
		if (Prefs.getBoolean("KEY_STRATEGY_DIALOG_SWITCHER", false)) {
			int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
			int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			switch (weekday) {
			case Calendar.SUNDAY:
			case Calendar.SATURDAY:
				isAllowed = true;
				break;
			default:
				// On weekdays the window runs from KEY_CLOCKAT (default 20) through midnight to
				// just before 6. For example, Wednesday at 21 passes, Wednesday at 3 passes, and
				// Wednesday at 14 fails.
				if (hour>=Prefs.getInt("KEY_CLOCKAT", 20)||hour<6) {
					isAllowed = true;
				}else {
					isAllowed = false;
				}
				
				break;
			}
			
		}
		return isAllowed  ;
	}
	
	public static boolean isHaireListEnabled() {
		return !ChannelManager.isChannelBlocked()
				&& Prefs.getBoolean("KEY_HAIRE_LIST_SWITCHER", false);
	}

	public static boolean isSkillListEnabled() {
		return !ChannelManager.isChannelBlocked()
				&& Prefs.getBoolean("KEY_SKILL_LIST_SWITCHER", false);
	}

}
