/*
 * Mutable holder for one purchase request: the SKU, the button that started it, a request code, an
 * arbitrary tag and an analytics label. It is passed back unchanged with every response callback
 * so handlers can identify the request.
 */
package com.gc.lib.amazon.iap.model;

import android.view.View;

import com.amazon.device.iap.model.RequestId;

public class AmazonIAPRequestDetail
{
  public  String SKU;
  public  View BUY_BUTTON_VIEW;
  /**
   * The constructor does not set this, so it stays null until assigned elsewhere.
   */
  public RequestId PURCHASE_REQUEST_ID;
  public  int RC_REQUEST;
  public  Object TAG_OBJECT_INFO;
  public  String ACTION_FOR_ANALYTICS;

  public  AmazonIAPRequestDetail(View BUY_BUTTON_VIEW, String SKU, int RC_REQUEST,  Object TAG_OBJECT_INFO,  String ACTION_FOR_ANALYTICS)
  {
    this.BUY_BUTTON_VIEW = BUY_BUTTON_VIEW;
    this.SKU = SKU;
    this.RC_REQUEST = RC_REQUEST;
    this.TAG_OBJECT_INFO = TAG_OBJECT_INFO;
    this.ACTION_FOR_ANALYTICS = ACTION_FOR_ANALYTICS;
  }

}
