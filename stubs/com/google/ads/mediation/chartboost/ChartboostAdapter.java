// Stand-in for the Chartboost adapter of Google Mobile Ads mediation (com.google.ads.mediation.chartboost): the class names the
// network whose extras bundle goes into an AdRequest.
package com.google.ads.mediation.chartboost;

public class ChartboostAdapter {
}
