// Stand-in for the AppLovin adapter of Google Mobile Ads mediation (com.applovin.mediation): the class names the
// network whose extras bundle goes into an AdRequest.
package com.applovin.mediation;

public class ApplovinAdapter {
}
