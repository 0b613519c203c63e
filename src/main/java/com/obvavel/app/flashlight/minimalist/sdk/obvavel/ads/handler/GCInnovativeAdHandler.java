/*
 * Shows one rotating "innovative" ad icon for the ads in the GCServicesHandler database, and
 * leaves the drawing and rotation to InnovativeAdInfoRenderer. init stores the Activity, the icon
 * and container views, the default drawable, the block listener and the choice of which view to
 * toggle, so it must come before initInnovativeAd or onGCAppAdUpdate. onGCAppAdUpdate hides the
 * icon first and then rebuilds the renderer from the current list. The renderer's change and
 * loading callbacks make the icon visible again. Taps on the container reach the renderer through
 * onInnovativeAdIconClick. When the flag is off or there are no ads, the icon stays hidden.
 */
package com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.interfaces.general.IInnovativeAdListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.helper.InnovativeAdInfoRenderer;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;

import java.util.ArrayList;

//=============== GCInnovativeAdHandler is a singleton class. ==============================//

public class GCInnovativeAdHandler {
    private static GCInnovativeAdHandler _Instance;
    /**
     * Chooses what setInnovativeAdIconVisibility toggles: true means the whole container, false
     * means only the icon ImageView.
     */
    boolean IS_WHOLE_CONTAINER_INVISIBLE = false;

    View container_innovativead_icon;
    ImageView img_innovativead_icon;
    Drawable default_drawable_img_innovative_ad_icon;
    ArrayList<InfoAppAd> list_innovative_ad_info = new ArrayList<>();
    /**
     * Holds the renderer from the latest load that found ads. It is null until then, and
     * onInnovativeAdIconClick depends on it.
     */
    InnovativeAdInfoRenderer _InnovativeAdInfoRenderer;
    FragmentActivity context;
    /**
     * It is not called here; it is only handed to the renderer.
     */
    IViewBlockListener _IViewBlockListener;

    public static GCInnovativeAdHandler getInstance() {
        if (_Instance == null) {
            _Instance = new GCInnovativeAdHandler();
        }
        return _Instance;
    }
//===================================================================================
    //===================== Special Note =================================================
    //===================================================================================
    /*
    1. Because GCInnovativeAdHandler is singleton class. So it will hold one instance of Activity.
       If you will call init method from two different class then it will define context with last class object which had been called init().
    2. When IS_WHOLE_CONTAINER_INVISIBLE is true the whole container is shown or hidden, otherwise only the icon ImageView.
    */
    public void init(FragmentActivity context,
                     ImageView img_innovativead_icon,
                     View container_innovativead_icon,
                     Drawable default_drawable_img_innovative_ad_icon,
                     boolean IS_WHOLE_CONTAINER_INVISIBLE,
                     IViewBlockListener _IViewBlockListener
    ) {
        this.context = context;
        this.IS_WHOLE_CONTAINER_INVISIBLE = IS_WHOLE_CONTAINER_INVISIBLE;
        this.img_innovativead_icon=img_innovativead_icon;
        this.container_innovativead_icon = container_innovativead_icon;
        this._IViewBlockListener = _IViewBlockListener;
        this.default_drawable_img_innovative_ad_icon = default_drawable_img_innovative_ad_icon;
    }

    //============================ USING CUSTOM / APPWALL ===========================================
    public void initInnovativeAd()
    {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INNOVATIVE_AD_ENABLE)
        {
            // The list is replaced on every call, so it always reflects the database at the time
            // of the last load.
            this.list_innovative_ad_info = GCServicesHandler.getInstance(context,false).getGCServicesManager().getDBManager().getAllInnovativeAds();
            if(this.list_innovative_ad_info.size() > 0)
            {
                this._InnovativeAdInfoRenderer = new InnovativeAdInfoRenderer( context,
                                                                                this.list_innovative_ad_info,
                                                                                this.img_innovativead_icon,
                                                                                this.default_drawable_img_innovative_ad_icon,
                                                                                this._IViewBlockListener,
                                                                                new IInnovativeAdListener() {
                                                                                    @Override
                                                                                    public void onInnovativeAdChange(InfoAppAd innovative_ad_info) {
                                                                                        // Every ad change shows the icon again, which undoes
                                                                                        // the hide done at the start of onGCAppAdUpdate.
                                                                                        setInnovativeAdIconVisibility(true);
                                                                                    }

                                                                                    @Override
                                                                                    public void onStartLoading() {
                                                                                        // The icon is also shown as loading starts, so the
                                                                                        // default drawable can appear before the first ad
                                                                                        // image.
                                                                                        setInnovativeAdIconVisibility(true);

                                                                                    }

                                                                                    @Override
                                                                                    public void onEndLoading() {

                                                                                    }
                                                                                });
                // The listener is set before rendering begins. A repeated call puts a new listener
                // on the same view, and that new one replaces the old.
                initInnovativeAdClickListener();

                _InnovativeAdInfoRenderer.renderInnovativeAd();
            }
            else
            {
                // With an empty list no renderer is built, so an earlier renderer stays in the
                // field and still receives clicks.
                setInnovativeAdIconVisibility(false);
            }
        }
        else
        {
            setInnovativeAdIconVisibility(false);
        }
    }

    /**
     * The null checks let init take null for whichever view is not toggled. For example, with
     * IS_WHOLE_CONTAINER_INVISIBLE false and a null container, only the ImageView changes, between
     * VISIBLE and GONE.
     */
    private void setInnovativeAdIconVisibility(boolean isVisible)
    {
        if(isVisible)
        {
            if (IS_WHOLE_CONTAINER_INVISIBLE) {
                if (container_innovativead_icon != null) {
                    container_innovativead_icon.setVisibility(View.VISIBLE);
                }
            } else {
                if (img_innovativead_icon != null) {
                    img_innovativead_icon.setVisibility(View.VISIBLE);
                }
            }
        }
        else {
            if (IS_WHOLE_CONTAINER_INVISIBLE) {
                if (container_innovativead_icon != null) {
                    container_innovativead_icon.setVisibility(View.GONE);
                }
            } else {
                if (img_innovativead_icon != null) {
                    img_innovativead_icon.setVisibility(View.GONE);
                }
            }
        }
    }

    // Forwards taps on the icon container to the renderer.
    private void initInnovativeAdClickListener()
    {
        // Without a container no tap listener is set, and a click then reaches the renderer only
        // through a direct call to onInnovativeAdIconClick.
        if (container_innovativead_icon == null) {
            return;
        }
        container_innovativead_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInnovativeAdIconClick();
            }
        });
    }

    public void onInnovativeAdIconClick()
    {
        // Before any load has found ads, a click does nothing.
        if(_InnovativeAdInfoRenderer!=null)
        {
            _InnovativeAdInfoRenderer.onInnovativeAdIconClick();
        }

    }

    public void onGCAppAdUpdate() {
        // Hiding first means a reload that finds no ads, or that fails, leaves the icon hidden
        // instead of showing an outdated ad.
        setInnovativeAdIconVisibility(false);
        try
        {
            if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INNOVATIVE_AD_ENABLE)
            {
                initInnovativeAd();
            }
        }
        catch (Exception ex)
        {
            // Exceptions from the reload are reported to crash reporting and never reach the
            // caller, and the icon is hidden again.
            setInnovativeAdIconVisibility(false);
            FBCrashReportingHandler.getInstance().reportCrash(ex);
        }
    }
}
