/*
 * Shows one page of an image pager. It inflates the square image item layout, hands it to
 * Fragment_DialogResources_GC_Image for view lookup and styling, and puts a single DialogImageInfo
 * image into it. The image is taken from the app's assets or loaded through ImageLoaderHandlerGC
 * with Glide, depending on isAssetPath. A click on the image passes the shown DialogImageInfo, the
 * dialog container and the paging info to the listener. initFragment must be called before the
 * view is created, because the view code reads every field it sets.
 */
package com.gc.lib.obvavel.services.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.handler.ImageLoaderHandlerGC;
import com.gc.lib.obvavel.services.interfaces.IDialogImagePaggingListener;
import com.gc.lib.obvavel.services.model.DialogImageInfo;
import com.gc.lib.obvavel.services.model.DialogImagePaggingInfo;
import com.gc.lib.obvavel.services.resources.Fragment_DialogResources_GC_Image;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;

public class FragmentDialogImagePaging extends Fragment {

    Context context;
    View rootView;
    int position;
    Fragment_DialogResources_GC_Image _Fragment_DialogResources_GC_Image;
    DialogImageInfo _DialogImageInfo;
    View dialog_container;
    DialogImagePaggingInfo _DialogImagePaggingInfo;
    IDialogImagePaggingListener _IDialogImagePaggingListener;

    /**
     * The instance is created with no arguments. Its data arrives later through initFragment, not
     * through a Bundle.
     */
    public static FragmentDialogImagePaging newInstance() {
        FragmentDialogImagePaging _instance = new FragmentDialogImagePaging();
        return _instance;
    }

    /**
     * Stores the context, page position, image data, container and listener in fields; nothing is
     * drawn here. _dialog_container must be a FrameLayout, because the click handler casts it to
     * one.
     */
    public void initFragment(Context _context, DialogImagePaggingInfo _DialogImagePaggingInfo, DialogImageInfo _DialogImageInfo,
                             int _position, View _dialog_container, IDialogImagePaggingListener _IDialogImagePaggingListener) {
        context = _context;
        position = _position;

        this._DialogImageInfo = _DialogImageInfo;
        dialog_container = _dialog_container;
        this._DialogImagePaggingInfo = _DialogImagePaggingInfo;
        this._IDialogImagePaggingListener = _IDialogImagePaggingListener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The container supplies layout parameters, but the view is not attached to it, because
        // the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(com.gc.lib.obvavel.services.R.layout.template_gc_square_image_item, container, false);
        init();
        initSetting();
        // The resources object received a non-null rootView, so its rootView is the same view that
        // was inflated above.
        return _Fragment_DialogResources_GC_Image.rootView;
    }

    private void init() {
        _Fragment_DialogResources_GC_Image = new Fragment_DialogResources_GC_Image(context, rootView);
    }

    private void initSetting() {
        renderImageDialog_Info(_DialogImageInfo);

        _Fragment_DialogResources_GC_Image.img_item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The info is read from the container's tag when the click happens. It holds the
                // DialogImageInfo set in renderImageDialog_Info, or null when none was given.
                final DialogImageInfo _DialogImageInfo = (DialogImageInfo) _Fragment_DialogResources_GC_Image.container_img_item_image.getTag();
                // With no listener set, the click is ignored.
                if (_IDialogImagePaggingListener == null) {
                    return;
                }
                _IDialogImagePaggingListener.onDialogImageClick(_DialogImageInfo,
                        (FrameLayout) dialog_container,
                        _DialogImagePaggingInfo);
            }
        });

    }

    /**
     * A null info leaves the image empty and the tag unset. Asset images are set as the view's
     * background, not its image source. Other paths go through the loader along with the info's
     * UpdateTime.
     */
    private void renderImageDialog_Info(DialogImageInfo _DialogImageInfo) {

        if (_DialogImageInfo != null) {
            _Fragment_DialogResources_GC_Image.container_img_item_image.setTag(_DialogImageInfo);
            try {
                if(_DialogImageInfo.isAssetPath){
                    _Fragment_DialogResources_GC_Image.img_item_image.setBackground(UtilsAsset.getAssetDrawableFromPath(context,_DialogImageInfo.imagePath));
                } else{
                    ImageLoaderHandlerGC.getInstance().loadImageIntoViewWithTimeUpdate(context, _DialogImageInfo.imagePath, _DialogImageInfo.UpdateTime, null, new GlideDrawableImageViewTarget(_Fragment_DialogResources_GC_Image.img_item_image) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);
                        }
                    });
                }

            } catch (Exception ex) {
                // An exception from either load path is reported to crash reporting and not
                // rethrown, so the page still shows, without its image.
                FBCrashReportingHandler.getInstance().reportCrash(ex);
            }
        }
    }


}
