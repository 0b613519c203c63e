/*
 * Shows one ad icon at a time from a list of InfoAppAd entries and cycles through them on a timer.
 * renderInnovativeAd starts at entry 0. Each icon load, whether it succeeds or fails, starts a
 * CountDownTimer for the configured interval, and when the timer finishes, updateInnovativeAdIcon
 * moves to the next entry and loads its icon. The flag can_increase_innovativead_icon pauses this
 * cycle: clicking the icon clears it and opens the ad dialog, and the dialog callbacks set it
 * again. The listener gets onStartLoading and onEndLoading around each load, plus
 * onInnovativeAdChange once an icon is ready.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.helper;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.ads.handler.GCInnovativeAdsHandler;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.api.model.InfoImageThumbnail;
import com.gc.lib.obvavel.services.handler.ImageLoaderHandlerGC;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.interfaces.general.IInnovativeAdListener;

import java.util.ArrayList;

public class InnovativeAdInfoRenderer {

    public FragmentActivity context;
    IInnovativeAdListener _IInnovativeAdListener;
    Drawable default_drawable_img_innovative_ad_icon;
    IViewBlockListener _IViewBlockListener;
    ArrayList<InfoAppAd> list_innovative_ad_info;
    ImageView img_innovative_ad_icon;
    /**
     * This index is shared by the rotation and the click handler, so the dialog opens on the entry
     * shown last.
     */
    int current_innovative_ad_index = 0;
    int current_paging_position;
    boolean can_increase_innovativead_icon = true;
    CountDownTimer innovative_ad_change_timer;
    /**
     * Counts entries skipped in a row because their thumbnail list is empty; it bounds the
     * recursive skipping in renderInnovativeAd_Icon.
     */
    int skipped_innovative_ad_count = 0;

    public InnovativeAdInfoRenderer(FragmentActivity context, ArrayList<InfoAppAd> list_innovative_ad_info,
                                    ImageView img_innovative_ad_icon,
                                    Drawable default_drawable_img_innovative_ad_icon,
                                    IViewBlockListener _IViewBlockListener,
                                    IInnovativeAdListener _IInnovativeAdListener) {
        this.context = context;
        this.default_drawable_img_innovative_ad_icon = default_drawable_img_innovative_ad_icon;
        this._IInnovativeAdListener = _IInnovativeAdListener;
        this.img_innovative_ad_icon =img_innovative_ad_icon;
        this._IViewBlockListener  =_IViewBlockListener;
        this.list_innovative_ad_info = list_innovative_ad_info;
    }

    public void renderInnovativeAd() {
        try {
            // An empty list renders nothing and starts no timer, so no rotation begins.
            if (list_innovative_ad_info.size() > 0) {
                current_innovative_ad_index = 0;
                renderInnovativeAd_Info(list_innovative_ad_info.get(current_innovative_ad_index));
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    private void updateInnovativeAdIcon() {
        try {
            // While a dialog has paused rotation, a timer that fires is ignored and the index
            // stays where it is.
            if (can_increase_innovativead_icon) {
                increaseCurrentInnovativeAdIndex();
                renderInnovativeAd_Icon(list_innovative_ad_info.get(current_innovative_ad_index));
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    private void renderInnovativeAd_Info(final InfoAppAd innovative_ad_info) {
        if (innovative_ad_info != null) {
            renderInnovativeAd_Icon(innovative_ad_info);
        }
    }

    private void renderInnovativeAd_Icon(final InfoAppAd innovative_ad_info) {
        try {
            // If the entry or its thumbnail list is null, nothing loads and no timer starts, so
            // rotation stops at this entry.
            if (can_increase_innovativead_icon) {
                //render icon
                if (innovative_ad_info != null && innovative_ad_info.ListImageThumbnail != null) {
                    if (innovative_ad_info.ListImageThumbnail.size() > 0) {

                        InfoImageThumbnail _img = new InfoImageThumbnail();
                        // The first thumbnail with ImageDimentionInfoId equal to 1 wins. If none
                        // matches, a newly constructed InfoImageThumbnail is passed to the loader
                        // instead.
                        for (int k = 0; k < innovative_ad_info.ListImageThumbnail.size(); k++) {
                            if (innovative_ad_info.ListImageThumbnail.get(k).ImageDimentionInfoId == 1) {
                                _img = innovative_ad_info.ListImageThumbnail.get(k);
                                break;
                            }
                        }

                        // The count resets once a real load starts, so later runs of empty entries
                        // are counted from zero.
                        skipped_innovative_ad_count = 0;
                        _IInnovativeAdListener.onStartLoading();
                        ImageLoaderHandlerGC.getInstance().loadImageIntoViewWithTimeUpdate(context, _img.Url, _img.UploadTime,
                                default_drawable_img_innovative_ad_icon,
                                new GlideDrawableImageViewTarget(img_innovative_ad_icon) {
                                    @Override
                                    public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                                        // The listener hears of the new ad before super places the
                                        // drawable in the view.
                                        _IInnovativeAdListener.onEndLoading();
                                        _IInnovativeAdListener.onInnovativeAdChange(innovative_ad_info);
                                        // switch to the next ad after the configured interval
                                        startInnovativeAdChangeTimer();
                                        super.onResourceReady(drawable, anim);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                        _IInnovativeAdListener.onEndLoading();
                                        super.onLoadCleared(placeholder);
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        _IInnovativeAdListener.onEndLoading();
                                        // On failure, move on to the next ad after the
                                        // configured interval too.
                                        startInnovativeAdChangeTimer();
                                        FBCrashReportingHandler.getInstance().reportCrash(e);
                                        super.onLoadFailed(e, errorDrawable);
                                    }

                                    @Override
                                    public void onLoadStarted(Drawable placeholder) {
                                        // super runs first, and the placeholder is then also set
                                        // as the view's background.
                                        super.onLoadStarted(placeholder);
                                        if (img_innovative_ad_icon != null && placeholder != null) {
                                            img_innovative_ad_icon.setBackground(placeholder);
                                        }
                                    }
                                });
                    } else {
                        // An entry with an empty thumbnail list is skipped straight away, until
                        // every ad in the list has been skipped.
                        if (++skipped_innovative_ad_count < list_innovative_ad_info.size()) {
                            updateInnovativeAdIcon();
                        }
                    }
                }
            }
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    private void startInnovativeAdChangeTimer() {
        // The interval is read in seconds and turned into milliseconds; a value of 10 gives a
        // 10000 ms countdown. The one-second ticks do nothing.
        innovative_ad_change_timer = new CountDownTimer(ConfigAds.getInstance(context).CONFIG_AD_INNOVATIVEAD_CHANGE_INTERVAL * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                updateInnovativeAdIcon();
            }
        }.start();
    }

    private void increaseCurrentInnovativeAdIndex() {
        if (can_increase_innovativead_icon) {
            // The index wraps around: with 3 entries, index 2 goes to 3 and then back to 0.
            current_innovative_ad_index = current_innovative_ad_index + 1;
            if (current_innovative_ad_index >= list_innovative_ad_info.size()) {
                current_innovative_ad_index = 0;
            }
        }
    }

    public void onInnovativeAdIconClick() {
        try {
            //stop automatic change ad
            can_increase_innovativead_icon = false;
            GCInnovativeAdsHandler.getInstance(context, current_innovative_ad_index, true,context.findViewById(com.obvavel.app.R.id.container_rootview),
                    new IViewBlockListener() {
                        @Override
                        public void enableDisableView(boolean isViewEnable) {
                            _IViewBlockListener.enableDisableView(isViewEnable);
                        }
                    }, new IDialogFocusListener() {
                @Override
                public void onDialogFocusLeave(MaterialDialog dialog) {
                    //start automatic change ad
                    can_increase_innovativead_icon = true;
                    // Only the latest timer is cancelled here, so the re-render below, which
                    // starts its own timer after loading, does not run at the same time as the old
                    // countdown.
                    if (innovative_ad_change_timer != null) {
                        innovative_ad_change_timer.cancel();
                    }
                    // This re-renders the current entry without moving the index, so the icon that
                    // was clicked loads again and the cycle restarts from it.
                    renderInnovativeAd_Info(list_innovative_ad_info.get(current_innovative_ad_index));
                }

                @Override
                public void onDialogSessionClosed(MaterialDialog dialog) {
                    // This only sets the flag again; nothing is rendered here, so rotation resumes
                    // only if a timer is still pending.
                    can_increase_innovativead_icon = true;
                }
            }).showAd();
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
}
