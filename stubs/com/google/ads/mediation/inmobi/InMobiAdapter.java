// Stand-in for the InMobi adapter of Google Mobile Ads mediation (com.google.ads.mediation.inmobi): the class names the
// network whose extras bundle goes into an AdRequest.
package com.google.ads.mediation.inmobi;

public class InMobiAdapter {
}
