// Stand-in for the AdColony adapter of Google Mobile Ads mediation (com.jirbo.adcolony): the class names the
// network whose extras bundle goes into an AdRequest.
package com.jirbo.adcolony;

public class AdColonyAdapter {
}
