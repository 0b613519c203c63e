/*
 * Shows the locally stored innovative ads in a dialog: it reads the ad list from the services
 * database, then builds a single-image dialog for one ad or a paged dialog for several. One shared
 * instance holds the activity, the dialog container, the two listeners and the loaded list. Clicks
 * on buttons and images pass the clicked ad's redirect detail and app detail to RedirectHandlerGC.
 * View-block and focus events from the dialog are forwarded to the listeners given when the
 * instance was built.
 */
package com.gc.lib.obvavel.ads.handler;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.ads.R;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.api.model.NameIdPair;
import com.gc.lib.obvavel.services.api.model.RedirectDetail;
import com.gc.lib.obvavel.services.handler.AlertDialogHandler_GC;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImagePaggingListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImageSimpleListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogImageInfo;
import com.gc.lib.obvavel.services.model.DialogImagePaggingInfo;
import com.gc.lib.obvavel.services.model.DialogImageSimpleInfo;

import java.util.ArrayList;

public class GCInnovativeAdsHandler {
	/**
	 * The shared instance keeps the activity, container and listeners from the call that created
	 * it.
	 */
	private static GCInnovativeAdsHandler _instance;
	Activity context;
	/**
	 * Starts empty and is replaced by loadAd with the database result; it stays cached, so later
	 * showAd calls reuse it without reading the database again.
	 */
	ArrayList<InfoAppAd> list_interstitial_ad_info = new ArrayList<>();
	IViewBlockListener _IViewBlockListener;
	IDialogFocusListener _IDialogFocusListener;
	View container_dialog;
	/**
	 * Passed to showDialogImagePaging; a getInstance call that reuses the instance overwrites it.
	 */
	int current_innovative_ad_index;

	private GCInnovativeAdsHandler(Activity context, int current_innovative_ad_index, View container_dialog, IViewBlockListener _IViewBlockListener, IDialogFocusListener _IDialogFocusListener) {
		this.container_dialog = container_dialog;
		this._IViewBlockListener = _IViewBlockListener;
		this._IDialogFocusListener = _IDialogFocusListener;
		this.context = context;
		this.current_innovative_ad_index = current_innovative_ad_index;
	}


	/**
	 * With is_call_on_appstart true, the old instance is dropped and rebuilt from these arguments.
	 * Otherwise only the index changes. For example, a first call with activity A and a later call
	 * with activity B and false still render on A with A's listeners.
	 */
	public static GCInnovativeAdsHandler getInstance(FragmentActivity context, int current_innovative_ad_index, boolean is_call_on_appstart, View container_dialog, IViewBlockListener _IViewBlockListener, IDialogFocusListener _IDialogFocusListener) {
		if (is_call_on_appstart)
			_instance = null;

		if (_instance == null)
			_instance = new GCInnovativeAdsHandler(context, current_innovative_ad_index, container_dialog, _IViewBlockListener, _IDialogFocusListener);
		else
			_instance.current_innovative_ad_index = current_innovative_ad_index;

		return _instance;
	}

	public void loadAd() {
		// The list is replaced even when the database returns an empty list.
		list_interstitial_ad_info = GCServicesManager.getInstance(context).getDBManager().getAllInnovativeAds();
		// Nothing is shown for a null or empty result, so showAd and loadAd call each other at
		// most once per attempt and cannot loop.
		if (list_interstitial_ad_info != null && list_interstitial_ad_info.size() > 0) {
			showAd();
		}
	}

	public void showAd() {
		// On a fresh instance the path is showAd, then loadAd, then showAd again, then the render
		// step, once the database yields at least one ad.
		if (list_interstitial_ad_info != null && list_interstitial_ad_info.size() > 0) {
			renderInnovativeAd();
		} else {
			loadAd();
		}
	}

	private void renderInnovativeAd() {
		// One ad gives the simple dialog and two or more give the paged one; an empty list renders
		// nothing.
		if (list_interstitial_ad_info.size() == 1) {
			renderInnovativeAd_Simple();
		} else if (list_interstitial_ad_info.size() > 1) {
			renderInnovativeAd_Paging();
		}
	}


	private void renderInnovativeAd_Paging() {
		DialogImagePaggingInfo _DialogImagePaggingInfo = new DialogImagePaggingInfo();
		// Cancel is added first with a dismiss-dialog redirect type, so it sits at index 0 of
		// buttons_info.
		_DialogImagePaggingInfo.buttons_info = new ArrayList<DialogButtonInfo_GC>();
		RedirectDetail _RedirectDetail = new RedirectDetail();
		_RedirectDetail.RedirectType = new NameIdPair();
		_RedirectDetail.RedirectType.Id = KeysInteger_GC.REDIRECT_TYPE_DISMISS_DIALOG;
		_DialogImagePaggingInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel), _RedirectDetail));
		_DialogImagePaggingInfo.is_paging_title = true;
		_DialogImagePaggingInfo.show_hint = false;
		_DialogImagePaggingInfo.listImageInfo = new ArrayList<>();
		// Each ad becomes one page. Its image is the ad URL and its redirect is the ad's redirect
		// detail, and the ad itself is stored as the page tag.
		for (int k = 0; k < list_interstitial_ad_info.size(); k++) {
			InfoAppAd _adInfo = list_interstitial_ad_info.get(k);
			DialogImageInfo _DialogImageInfo = new DialogImageInfo();
			_DialogImageInfo.imagePath = _adInfo.Url;
			_DialogImageInfo.isDismiss = false;
			_DialogImageInfo.UpdateTime = _adInfo.UploadTime;
			_DialogImageInfo.imageRedirect = _adInfo._RedirectDetail;
			_DialogImageInfo.isClickable = true;
			// Uses the ad's own title if it is non-empty. Otherwise it takes the first app
			// description's title, if that list holds at least one entry.
			if (_adInfo.Title != null && !_adInfo.Title.equals(""))
				_DialogImageInfo.title = _adInfo.Title;
			else if (_adInfo.AppDetail != null && _adInfo.AppDetail.ListAppDescription != null && _adInfo.AppDetail.ListAppDescription.size() > 0)
				_DialogImageInfo.title = _adInfo.AppDetail.ListAppDescription.get(0).AppTitle;

			_DialogImageInfo.tag = _adInfo;

			// Only the first page seeds the dialog title and description and adds the install
			// button, so buttons_info ends up with exactly two entries: Cancel and install.
			if (k == 0) {
				_DialogImagePaggingInfo.title = _DialogImageInfo.title;
				_DialogImagePaggingInfo.desc = _DialogImageInfo.desc;
				_DialogImagePaggingInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_install), _adInfo._RedirectDetail));
				// Index 1 is the install button just added. Its tag is the first page's image
				// info, which the second-button handler unwraps.
				_DialogImagePaggingInfo.buttons_info.get(1).tag = _DialogImageInfo;
			}
			_DialogImagePaggingInfo.listImageInfo.add(_DialogImageInfo);
		}
		AlertDialogHandler_GC.getInstance().showDialogImagePaging((FragmentActivity) context, current_innovative_ad_index, (FrameLayout) container_dialog, _DialogImagePaggingInfo, new IDialogImagePaggingListener() {
			@Override
			public void onDialogImagePaggingButtonClick_1(DialogButtonInfo_GC dialogButtonInfo_gc, final FrameLayout container, DialogImagePaggingInfo _DialogImagePaggingInfo) {
				// The first button only hides the container; neither listener is told here.
				container.setVisibility(View.GONE);
			}

			@Override
			public void onDialogImagePaggingButtonClick_2(DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container, DialogImagePaggingInfo _DialogImagePaggingInfo) {
				// The ad is reached through two tags: the button tag gives the DialogImageInfo set
				// at k == 0, and that gives the InfoAppAd stored at its tag.
				DialogImageInfo _DialogImageInfo = (DialogImageInfo) dialogButtonInfo_gc.tag;
				InfoAppAd _adInfo = (InfoAppAd) _DialogImageInfo.tag;
				RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _adInfo._RedirectDetail, _adInfo.AppDetail);
			}

			@Override
			public void onDialogLeftArrowClick(FrameLayout container) {

			}

			@Override
			public void onDialogRightArrowClick(FrameLayout container) {

			}

			@Override
			public void onPageSelected(int position, DialogImageInfo _DialogImageInfo) {

			}

			@Override
			public void onDialogImageClick(DialogImageInfo _DialogImageInfo, FrameLayout container, DialogImagePaggingInfo _DialogImagePaggingInfo) {
				// Every page built above has isClickable true and isDismiss false. So in this
				// dialog an image click skips the hide-and-notify block and goes straight to the
				// redirect.
				if (_DialogImageInfo.isClickable) {
					if (_DialogImageInfo.isDismiss) {
						container.setVisibility(View.GONE);
						if (_IViewBlockListener != null)
							_IViewBlockListener.enableDisableView(true);
						_IDialogFocusListener.onDialogFocusLeave(null);
					}
					InfoAppAd _adInfo = (InfoAppAd) _DialogImageInfo.tag;
					RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _adInfo._RedirectDetail, _adInfo.AppDetail);
				}
			}
		}, new IViewBlockListener() {
			// Forwards the dialog's block or unblock request to the listener held by this handler.
			@Override
			public void enableDisableView(boolean isViewEnable) {
				_IViewBlockListener.enableDisableView(isViewEnable);
			}
		}, new IDialogFocusListener() {

			// Relays focus and session events from the dialog to the listener held by this
			// handler.
			@Override
			public void onDialogFocusLeave(MaterialDialog dialog) {
				_IDialogFocusListener.onDialogFocusLeave(dialog);

			}

			@Override
			public void onDialogSessionClosed(MaterialDialog dialog) {
				_IDialogFocusListener.onDialogSessionClosed(dialog);

			}
		}, false, true);
	}

	/**
	 * Both buttons are marked dismiss and tagged with the ad itself, not an image info as in the
	 * paged dialog. Cancel carries an empty RedirectDetail, and the second button takes its label
	 * from the ad's RedirectButtonName.
	 */
	private void renderInnovativeAd_Simple() {
		ArrayList<DialogButtonInfo_GC> buttons_info = new ArrayList<>();
		RedirectDetail _RedirectDetail = new RedirectDetail();
		DialogButtonInfo_GC _DialogButtonInfo_GC = new DialogButtonInfo_GC("Cancel", _RedirectDetail);
		_DialogButtonInfo_GC.isDismiss = true;
		_DialogButtonInfo_GC.tag = list_interstitial_ad_info.get(0);
		buttons_info.add(_DialogButtonInfo_GC);
		_DialogButtonInfo_GC = new DialogButtonInfo_GC(list_interstitial_ad_info.get(0)._RedirectDetail.RedirectButtonName, list_interstitial_ad_info.get(0)._RedirectDetail);
		_DialogButtonInfo_GC.isDismiss = true;
		_DialogButtonInfo_GC.tag = list_interstitial_ad_info.get(0);
		buttons_info.add(_DialogButtonInfo_GC);
		DialogImageSimpleInfo _DialogImageSimpleInfo = new DialogImageSimpleInfo();
		_DialogImageSimpleInfo.buttons_info = buttons_info;
		// Same title rule as the paged dialog: the ad title if non-empty, else the first app
		// description's title.
		if (list_interstitial_ad_info.get(0).Title != null && !list_interstitial_ad_info.get(0).Title.equals(""))
			_DialogImageSimpleInfo.title = list_interstitial_ad_info.get(0).Title;
		else if (list_interstitial_ad_info.get(0).AppDetail != null && list_interstitial_ad_info.get(0).AppDetail.ListAppDescription != null && list_interstitial_ad_info.get(0).AppDetail.ListAppDescription.size() > 0)
			_DialogImageSimpleInfo.title = list_interstitial_ad_info.get(0).AppDetail.ListAppDescription.get(0).AppTitle;
		_DialogImageSimpleInfo.imageInfo = new DialogImageInfo();
		_DialogImageSimpleInfo.imageInfo.imagePath = list_interstitial_ad_info.get(0).Url;
		_DialogImageSimpleInfo.imageInfo.UpdateTime = list_interstitial_ad_info.get(0).UploadTime;
		_DialogImageSimpleInfo.imageInfo.imageRedirect = list_interstitial_ad_info.get(0)._RedirectDetail;
		// The image tag holds the ad so that an image click can reach its redirect detail.
		_DialogImageSimpleInfo.imageInfo.tag = list_interstitial_ad_info.get(0);
		AlertDialogHandler_GC.getInstance().showDialogImageSimple(context, _DialogImageSimpleInfo, new IDialogImageSimpleListener() {
			// The Cancel button does nothing in this handler.
			@Override
			public void onDialogImageSimpleButtonClick_1(DialogButtonInfo_GC dialogButtonInfo_gc, final MaterialDialog dialog) {

			}

			@Override
			public void onDialogImageSimpleButtonClick_2(DialogButtonInfo_GC dialogButtonInfo_gc, MaterialDialog dialog) {
				InfoAppAd adInfo = (InfoAppAd) dialogButtonInfo_gc.tag;
				RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, adInfo._RedirectDetail, adInfo.AppDetail);
			}

			@Override
			public void onDialogImageClick(DialogImageInfo _DialogImageInfo, MaterialDialog dialog) {
				// An image click triggers the same redirect as the second button.
				InfoAppAd adInfo = (InfoAppAd) _DialogImageInfo.tag;
				RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, adInfo._RedirectDetail, adInfo.AppDetail);
			}
		}, new IViewBlockListener() {
			// Forwards the dialog's block or unblock request unchanged.
			@Override
			public void enableDisableView(boolean isViewEnable) {
				_IViewBlockListener.enableDisableView(isViewEnable);
			}
		}, new IDialogFocusListener() {

			// Passes focus and session events through to the listener held by this handler.
			@Override
			public void onDialogFocusLeave(MaterialDialog dialog) {
				_IDialogFocusListener.onDialogFocusLeave(dialog);

			}

			@Override
			public void onDialogSessionClosed(MaterialDialog dialog) {
				_IDialogFocusListener.onDialogSessionClosed(dialog);

			}
		}, false, true);
	}
}
