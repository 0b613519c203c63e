/*
 * Keeps one shared banner-ad settings object, created on the first getInstance call, which then
 * calls the remote-config handler's banner update. It also describes how the banner library should
 * draw a banner: colors and which parts are shown, plus fixed sizes, margins and gravity for each
 * part. Each builder returns a new object per call from constants, not from the interval fields.
 */
package com.obvavel.app.flashlight.minimalist.config.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.gc.lib.obvavel.ads.model.BannerAdLookAndFeel;
import com.gc.lib.obvavel.ads.model.BannerAdSize;
import com.gc.lib.obvavel.ads.model.BannerView;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler.AppFirebaseRemoteConfigHandler;

public class ConfigBannerAd {
	
	/**
	 * Public refresh and hide timings; nothing in this class assigns or reads them, so they stay 0
	 * until set from outside.
	 */
	public int CONFIG_BANNER_ADS_REFERESH_INTERVAL;
	public int CONFIG_BANNER_ADS_TEMPRARY_HIDE_DURATION;
	public int CONFIG_BANNER_ADS_TEMPRARY_HIDE_DURATION_FOR_TV;
	
	private static ConfigBannerAd _instance;
    /**
     * The instance is stored before the remote-config update is called, so a nested getInstance
     * during that update returns it instead of creating another.
     */
    public static ConfigBannerAd getInstance(Context context){
    	if(_instance==null){
    		_instance=new ConfigBannerAd(context);    		
    		AppFirebaseRemoteConfigHandler.getInstance(context).update_Config_BannerAds_RemoteConfigDetail(context);
    	}    	
		return _instance;	    	
	}
    
	Context context;	
	private ConfigBannerAd(Context context){
    	this.context=context;
    }
	
	/**
	 * Passes two color resource IDs, a null third argument and five flags in order. The result has
	 * no close button or logo, but shows the background, title and description.
	 */
	public BannerAdLookAndFeel getBannerLookAndFeel(Context context){		
		boolean HAVE_CLOSE_BUTTON=false;
		boolean HAVE_BANNER_BACKGROUND=true;
		boolean HAVE_BANNER_TITLE=true;
		boolean HAVE_BANNER_DESC=true;
		boolean HAVE_BANNER_LOGO=false;
		
		BannerAdLookAndFeel _BannerAdLookAndFeel= new BannerAdLookAndFeel(R.color.cl_app_gray_dark,R.color.cl_app_gray_dark,null
				,HAVE_CLOSE_BUTTON
				,HAVE_BANNER_BACKGROUND,HAVE_BANNER_TITLE,HAVE_BANNER_DESC,HAVE_BANNER_LOGO);
		return _BannerAdLookAndFeel;
	}
	
	public BannerAdSize getBannerAdSize(Context context){
		
		// The container is 20 larger than the background on each axis: 970 by 200 against 950 by
		// 180.
		int CLOSE_BUTTON_OUTSIDE_RATIO=20;
		
		int CONTAINER_BANNER_WIDTH=950+CLOSE_BUTTON_OUTSIDE_RATIO;
		int CONTAINER_BANNER_HEIGHT=180+CLOSE_BUTTON_OUTSIDE_RATIO;
		
		int CONTAINER_BANNER_MARGIN_LEFT=0;
		int CONTAINER_BANNER_MARGIN_RIGHT=0;
		int CONTAINER_BANNER_MARGIN_TOP=0;
		int CONTAINER_BANNER_MARGIN_BOTTOM=0;
		
		int[] CONTAINER_BANNER_GRAVITY= null;


		
		int BANNER_BACKGROUND_WIDTH=950;
		int BANNER_BACKGROUND_HEIGHT=180;
		
		int BANNER_BACKGROUND_MARGIN_LEFT=7;
		int BANNER_BACKGROUND_MARGIN_RIGHT=7;
		int BANNER_BACKGROUND_MARGIN_TOP=7;
		int BANNER_BACKGROUND_MARGIN_BOTTOM=7;
		
		// Background is pinned left and bottom with 7 margin on every side inside the larger
		// container.
		int[] BANNER_BACKGROUND_GRAVITY= new int[]{Gravity.LEFT,Gravity.BOTTOM};
		
		// Logo
		int BANNER_LOGO_WIDTH=160;
		int BANNER_LOGO_HEIGHT=160;
		
		int BANNER_LOGO_MARGIN_LEFT=10;
		int BANNER_LOGO_MARGIN_RIGHT=10;
		int BANNER_LOGO_MARGIN_TOP=10;
		int BANNER_LOGO_MARGIN_BOTTOM=10;
		
		int[] BANNER_LOGO_GRAVITY= null;

		// Title
		int BANNER_TITLE_WIDTH=-1;
		int BANNER_TITLE_HEIGHT=-1;
		int BANNER_TITLE_MARGIN_LEFT=10;
		int BANNER_TITLE_MARGIN_RIGHT=10;
		int BANNER_TITLE_MARGIN_TOP=10;
		int BANNER_TITLE_MARGIN_BOTTOM=10;
		
		int[] BANNER_TITLE_GRAVITY= null;

		// Desc
		int BANNER_DESC_WIDTH=-1;
		int BANNER_DESC_HEIGHT=-1;
		int BANNER_DESC_MARGIN_LEFT=10;
		int BANNER_DESC_MARGIN_RIGHT=10;
		int BANNER_DESC_MARGIN_TOP=10;
		int BANNER_DESC_MARGIN_BOTTOM=10;
		
		int[] BANNER_DESC_GRAVITY= null;
		
		
		// Order matters: container, background, logo, title, then description. Each BannerView
		// takes width, height, left, right, top and bottom margins, then a gravity array that is
		// null where no gravity is set.
		BannerAdSize _bannerAdSize=new BannerAdSize(
				new BannerView(CONTAINER_BANNER_WIDTH, CONTAINER_BANNER_HEIGHT, CONTAINER_BANNER_MARGIN_LEFT, CONTAINER_BANNER_MARGIN_RIGHT, CONTAINER_BANNER_MARGIN_TOP, CONTAINER_BANNER_MARGIN_BOTTOM, CONTAINER_BANNER_GRAVITY),
				new BannerView(BANNER_BACKGROUND_WIDTH, BANNER_BACKGROUND_HEIGHT, BANNER_BACKGROUND_MARGIN_LEFT, BANNER_BACKGROUND_MARGIN_RIGHT, BANNER_BACKGROUND_MARGIN_TOP, BANNER_BACKGROUND_MARGIN_BOTTOM, BANNER_BACKGROUND_GRAVITY),
				new BannerView(BANNER_LOGO_WIDTH, BANNER_LOGO_HEIGHT, BANNER_LOGO_MARGIN_LEFT, BANNER_LOGO_MARGIN_RIGHT, BANNER_LOGO_MARGIN_TOP, BANNER_LOGO_MARGIN_BOTTOM, BANNER_LOGO_GRAVITY),
				new BannerView(BANNER_TITLE_WIDTH, BANNER_TITLE_HEIGHT, BANNER_TITLE_MARGIN_LEFT, BANNER_TITLE_MARGIN_RIGHT, BANNER_TITLE_MARGIN_TOP, BANNER_TITLE_MARGIN_BOTTOM, BANNER_TITLE_GRAVITY),
				new BannerView(BANNER_DESC_WIDTH, BANNER_DESC_HEIGHT, BANNER_DESC_MARGIN_LEFT, BANNER_DESC_MARGIN_RIGHT, BANNER_DESC_MARGIN_TOP, BANNER_DESC_MARGIN_BOTTOM, BANNER_DESC_GRAVITY)
				);
		return _bannerAdSize;
	}
	
	/**
	 * Always returns null and reads neither argument.
	 */
	public View getBannerCloseButton(Activity context,FrameLayout container_banner_ad){
		return null;
	}

}
