// Stand-in for the Vungle adapter of Google Mobile Ads mediation (com.vungle.mediation): the class names the
// network whose extras bundle goes into an AdRequest.
package com.vungle.mediation;

public class VungleAdapter {
}
