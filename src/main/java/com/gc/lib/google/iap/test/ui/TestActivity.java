package com.gc.lib.google.iap.test.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.obvavel.www.gcgoogleiaplib.R;

import com.gc.lib.obvavel.utilityfunctions.model.IAPSkuInfo;
import com.gc.lib.google.iap.handler.GoogleIAPurchaseV3Handler;
import com.gc.lib.google.iap.interfaces.IGoogleIAPListener;
import com.gc.lib.google.iap.model.GoogleIAPRequestDetail;
import com.gc.lib.google.iap.test.config.ConfigIAPGoogle;
import com.gc.lib.google.iap.utils.IabHelper;
import com.gc.lib.google.iap.utils.Inventory;
import com.gc.lib.google.iap.utils.Purchase;

/**
 * Integration Steps
 * 1. add project as dependency in your project and download jar from google lib and prepare your project 
 * 	so that it does not produce error in emulator either pirated version/release
 * 2. Add init method or config
 * 3. call onPurchaseClick on click of button on View
 * 4. Add onactivityResult code to handle server response
 * 
 *
 */
public class TestActivity extends Activity implements IGoogleIAPListener {
	
	/**
	 * init must run before any onAppPurchase click, because the purchase call goes through the
	 * handler singleton set up there.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//initiate code
		init();
		initSetting();
	}


	private void init()
	{
		//Step 1. initiate library
		
		GoogleIAPurchaseV3Handler.initGoogleIAPurchaseV3(this, ConfigIAPGoogle.getIAPPurchaseConfiguration(this), this);
	}
	

	private void initSetting() {
		
	}

	// on app purchase click event 
	public void onAppPurchase(View v)
	{
		
		try {
			//Step 2 - onPurchaseClick will initiate purchase listener
			GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(new GoogleIAPRequestDetail(v, new IAPSkuInfo("dwa06_pro_version"),1000,null,null),new IGoogleIAPListener(){

				@Override
				public void onAlreadyPurchases_GOOGLEPLAY(Inventory inventory) {
					
				}

				@Override
				public void onPurchaseFinish_GOOGLEPLAY(
						GoogleIAPRequestDetail _GoogleIAPRequestDetail,
						Purchase purchase) {
					
				}

				@Override
				public void onPurchaseAlreadyOwned_GOOGLEPLAY(
						GoogleIAPRequestDetail _GoogleIAPRequestDetail) {
					
				}});
		} catch (IabHelper.IabAsyncInProgressException e) {
			// Another billing operation is still running, so this click is only logged.
			e.printStackTrace();
		}
	}

	//Step3. purchase handle
	@Override
	protected void onDestroy() {
		// Disposes the billing helper created in init. No purchase call should follow after this.
		super.onDestroy();
		
		//release mHelper helper object when activity will be destroyed
		GoogleIAPurchaseV3Handler.getInstance().onIAPurchaseDispose();
		
	}
	
	//Step 4
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Results that belong to the billing flow are handled by the helper. Only unrelated
		// results reach the default Activity handling.
		if (!GoogleIAPurchaseV3Handler.getInstance().mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
		
	}
  
	
	
	///////////////////   Google IAP listener start /////////////////////////////////////
	//IAP purchase response and call back
	@Override
	public void onAlreadyPurchases_GOOGLEPLAY(Inventory inventory) {

	}


	@Override
	public void onPurchaseFinish_GOOGLEPLAY(
			GoogleIAPRequestDetail _GoogleIAPRequestDetail, Purchase purchase) {
		
	}


	@Override
	public void onPurchaseAlreadyOwned_GOOGLEPLAY(
			GoogleIAPRequestDetail _GoogleIAPRequestDetail) {
		
	}


	///////////////////   Google IAP listener close /////////////////////////////////////
}
