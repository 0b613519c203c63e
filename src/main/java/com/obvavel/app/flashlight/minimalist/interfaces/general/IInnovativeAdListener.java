/*
 * Callbacks for when loading starts and ends, and for receiving a changed InfoAppAd.
 */
package com.obvavel.app.flashlight.minimalist.interfaces.general;

import com.gc.lib.obvavel.services.api.model.InfoAppAd;

public interface IInnovativeAdListener {
	public void onInnovativeAdChange(InfoAppAd mInfoAppAd);
	public void onStartLoading();
	public void onEndLoading();
}
