// Stand-in for the StartApp SDK (com.startapp.android.publish.adsCommon): the ad that a listener
// callback is about.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
