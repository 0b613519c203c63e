/*
 * Carries one purchase request's buy view, SKU info, request code, tag object and analytics
 * action; it is the type the listener callbacks receive.
 */
package com.gc.lib.google.iap.model;

import android.view.View;

import com.gc.lib.obvavel.utilityfunctions.model.IAPSkuInfo;

public class GoogleIAPRequestDetail {

	public String ACTION_FOR_ANALYTICS = null;
	
	
	public GoogleIAPRequestDetail(View buy_BUTTON_VIEW,
			IAPSkuInfo sKU_INFO, int rC_REQUEST, Object tAG_OBJECT_INFO,
			String aCTION_FOR_ANALYTICS) {
		
		super();
		
		this.BUY_BUTTON_VIEW = buy_BUTTON_VIEW;
		this.SKU_INFO = sKU_INFO;
		this.RC_REQUEST = rC_REQUEST;
		this.TAG_OBJECT_INFO = tAG_OBJECT_INFO;
		this.ACTION_FOR_ANALYTICS = aCTION_FOR_ANALYTICS;
	}
	
	/**
	 * All fields stay null or 0 until set directly.
	 */
	public GoogleIAPRequestDetail() {
		
	}

	public View BUY_BUTTON_VIEW;

	public IAPSkuInfo SKU_INFO;
	
	//request code for google billing
	public int RC_REQUEST;
	public Object TAG_OBJECT_INFO;
}
