// Stand-in for Amazon Mobile Ads (com.amazon.device.ads): the ad that a listener callback is about.
package com.amazon.device.ads;

public interface Ad {
}
