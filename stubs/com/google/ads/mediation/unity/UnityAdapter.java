// Stand-in for the Unity Ads adapter of Google Mobile Ads mediation (com.google.ads.mediation.unity): the class names the
// network whose extras bundle goes into an AdRequest.
package com.google.ads.mediation.unity;

public class UnityAdapter {
}
