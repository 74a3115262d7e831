/*
 * Handles taps in the style grid by opening the tapped HaireInfo in WebActivity. An ad dialog
 * comes first only when the dialog switch is on and the ad container reports isAdReturn.
 */
package com.sylavex.ui.fragment;

import android.view.View;

import com.android.ads.AdSwitches;
import com.sylavex.bean.HaireInfo;
import com.sylavex.image.AdDialog;
import com.huewu.pla.lib.internal.PLA_AdapterView;
import com.huewu.pla.lib.internal.PLA_AdapterView.OnItemClickListener;

class StyleItemClickListener implements OnItemClickListener{
	final StyleFragment fragment;
	
	StyleItemClickListener(final StyleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(PLA_AdapterView<?> parent, View view, int position,
			long id) {
		HaireInfo haire = (HaireInfo) parent.getItemAtPosition(position);
		// The && short-circuits, so isAdReturn is not queried while the switch is off.
		if(AdSwitches.isHaireDialogEnabled() && fragment.adContainer.isAdReturn() ){
			AdDialog.showAdDialog(new HaireClickListener(this, haire));
		}else{
			fragment.openWebPage("http://media.example/" +
					haire.getUrl(), 
					haire.getTitle());
		}
	}
}
