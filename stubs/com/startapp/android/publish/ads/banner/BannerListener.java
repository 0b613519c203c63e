// Stand-in for the StartApp SDK (com.startapp.android.publish.ads.banner): banner events.
package com.startapp.android.publish.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}
