// Stand-in for the StartApp SDK (com.startapp.android.publish.adsCommon): told when a video ad has
// played to the end.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
