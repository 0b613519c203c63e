/*
 * Shows interstitial ads read from the local database, either as a single image dialog or as a
 * paged image dialog inside a given container view. getInstance keeps one cached handler per
 * activity. loadAd fetches every stored interstitial ad through GCServicesManager and, when any
 * exist, calls showAd, which picks the dialog style by the number of ads. Both renderers turn each
 * InfoAppAd into dialog models, pass them to AlertDialogHandler_GC, and send button and image
 * clicks to RedirectHandlerGC with that ad's redirect detail and app detail. View-blocking and
 * dialog-focus events are forwarded to the listeners stored when the handler was built.
 */
package com.gc.lib.obvavel.ads.handler;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.ads.R;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.api.model.NameIdPair;
import com.gc.lib.obvavel.services.api.model.RedirectDetail;
import com.gc.lib.obvavel.services.handler.AlertDialogHandler_GC;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImagePaggingListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImageSimpleListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogImageInfo;
import com.gc.lib.obvavel.services.model.DialogImagePaggingInfo;
import com.gc.lib.obvavel.services.model.DialogImageSimpleInfo;

import java.util.ArrayList;

public class GCInterstitialAdsHandler {
    /**
     * Activity used for resources, the database lookup, dialogs and redirects; getInstance also
     * compares it to decide whether the cached handler can be reused.
     */
    Activity context;
    /**
     * Single cached handler, replaced by getInstance when it is asked to or when the activity
     * changes.
     */
    private static GCInterstitialAdsHandler instance = null;


    /**
     * Listener stored at construction and forwarded view enable or disable events from both dialog
     * styles.
     */
    IViewBlockListener viewBlockListener;

    IDialogFocusListener dialogFocusListener;

    /**
     * Host view for the paged dialog; it must be a FrameLayout, because
     * renderInterstitialAd_Paging casts it to one.
     */
    View containerDialog;

    /**
     * Ads currently being shown; starts empty and is replaced by the database result on each
     * loadAd, so it may become null if that lookup returns null.
     */
    ArrayList<InfoAppAd> listInterstitialAdInfo = new ArrayList<InfoAppAd>();

    public static GCInterstitialAdsHandler getInstance(FragmentActivity context,boolean isCallOnAppstart,View containerDialog,IViewBlockListener viewBlockListener,IDialogFocusListener dialogFocusListener) {
        // Passing true, or another activity than the cached handler's, drops the cached handler so
        // a fresh one is built with the new activity, container and listeners. Otherwise those
        // arguments are ignored once an instance exists.
        if(isCallOnAppstart || (instance!=null && instance.context!=context))
            instance=null;

        // Also covers the first call ever, when nothing is cached yet.
        if(instance==null)
            instance = new GCInterstitialAdsHandler(context,containerDialog,viewBlockListener,dialogFocusListener);


        return instance;
    }

    /**
     * Private, so every handler is created through getInstance and always holds a
     * FragmentActivity, which the paged dialog's cast relies on.
     */
    private GCInterstitialAdsHandler(Activity context,View containerDialog,IViewBlockListener viewBlockListener,IDialogFocusListener dialogFocusListener) {
        this.containerDialog = containerDialog;
        this.viewBlockListener = viewBlockListener;
        this.dialogFocusListener = dialogFocusListener;
        this.context = context;
    }

    /**
     * Load interstitial ads from DB and show them if any exist
     * */
    public void loadAd()
    {
        // Each call reloads the full list from the database and discards whatever list was held
        // before.
        listInterstitialAdInfo = GCServicesManager.getInstance(context).getDBManager().getAllInterstitialAds();
        if(listInterstitialAdInfo!=null && listInterstitialAdInfo.size()>0){
            //show DB Ad
            showAd();
        }
    }


    // Show Interstitial Ads
    public void showAd()
    {

        // With ads already in memory they are rendered directly. With none, loadAd queries the
        // database and calls back here only if it finds ads, so an empty database ends the chain
        // instead of looping.
        if(listInterstitialAdInfo!=null && listInterstitialAdInfo.size()>0) {
            //Show Ads
            renderInterstitialAd();



        }else
          loadAd();
    }


    private void renderInterstitialAd()
    {
        // One ad gets the simple dialog and two or more get the paged dialog; an empty list
        // renders nothing. For example, three stored ads give one dialog with three pages.
        if(listInterstitialAdInfo.size() == 1) {
            renderInterstitialAd_Simple();
        }else if(listInterstitialAdInfo.size() > 1) {
            renderInterstitialAd_Paging();
        }
    }

    private void renderInterstitialAd_Paging()
    {
        // Builds a paged dialog whose button list holds cancel at index 0 and install at index 1,
        // plus one page per ad.
        DialogImagePaggingInfo dialogImagePaggingInfo = new DialogImagePaggingInfo();
        dialogImagePaggingInfo.buttons_info=new ArrayList<DialogButtonInfo_GC>();
        RedirectDetail redirectDetail= new RedirectDetail();
        redirectDetail.RedirectType = new NameIdPair();
        // Redirect type id used for the cancel button
        redirectDetail.RedirectType.Id = KeysInteger_GC.REDIRECT_TYPE_DISMISS_DIALOG;

        dialogImagePaggingInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel),redirectDetail));
        dialogImagePaggingInfo.is_paging_title = true;
        dialogImagePaggingInfo.show_hint = false;
        dialogImagePaggingInfo.listImageInfo= new ArrayList<DialogImageInfo>();
        // Ads become pages in list order, so the first ad in the list is also the first page.
        for(int index =0;index<listInterstitialAdInfo.size();index++) {

            InfoAppAd infoAppAd= listInterstitialAdInfo.get(index);

            // Create Dialog Image Info for each ad ****************************
            DialogImageInfo dialogImageInfo= new DialogImageInfo();
            dialogImageInfo.imagePath= infoAppAd.Url ;
            // Each page image starts with isDismiss false, so the dismissing branch in
            // onDialogImageClick runs only if that flag is changed after this point.
            dialogImageInfo.isDismiss = false;
            dialogImageInfo.UpdateTime = infoAppAd.UploadTime;

            dialogImageInfo.imageRedirect=infoAppAd._RedirectDetail;
            dialogImageInfo.isClickable=true;

            // A null or empty Title falls back to the first app description's AppTitle. If
            // AppDetail or its description list is null or empty, the title stays unset.
            if(infoAppAd.Title!=null && !infoAppAd.Title.equals("")) {
                dialogImageInfo.title = infoAppAd.Title;
            }else if(infoAppAd.AppDetail!=null && infoAppAd.AppDetail.ListAppDescription!=null && !infoAppAd.AppDetail.ListAppDescription.isEmpty())
            {
                dialogImageInfo.title = infoAppAd.AppDetail.ListAppDescription.get(0).AppTitle;
            }

            dialogImageInfo.tag = infoAppAd;

            // The dialog title and the install button are taken from the first ad only.
            if(index==0)
            {
                dialogImagePaggingInfo.title = dialogImageInfo.title;
                dialogImagePaggingInfo.desc = dialogImageInfo.desc;
                dialogImagePaggingInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_install),infoAppAd._RedirectDetail));
                // Index 1 is the install button, since cancel was added first. Its tag holds the
                // first page's image info, which onDialogImagePaggingButtonClick_2 reads to find
                // the ad; onPageSelected here does nothing, so the tag stays on the first ad.
                dialogImagePaggingInfo.buttons_info.get(1).tag = dialogImageInfo;
            }
            dialogImagePaggingInfo.listImageInfo.add(dialogImageInfo);


        }
        // The context cast holds because getInstance accepts only a FragmentActivity.
        AlertDialogHandler_GC.getInstance().showDialogImagePaging((FragmentActivity) context,0,(FrameLayout) containerDialog,dialogImagePaggingInfo, new IDialogImagePaggingListener() {
            @Override
            public void onDialogImagePaggingButtonClick_1(DialogButtonInfo_GC dialogButtonInfo_gc, final FrameLayout frameLayout_container, DialogImagePaggingInfo dialogImagePaggingInfo) {

                // Cancel just hides the container, with no redirect.
                frameLayout_container.setVisibility(View.GONE);

            }

            @Override
            public void onDialogImagePaggingButtonClick_2(DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout frameLayout_container, DialogImagePaggingInfo dialogImagePaggingInfo) {
                // Follows the tag chain set above, from button to DialogImageInfo to InfoAppAd.
                DialogImageInfo dialogImageInfo=(DialogImageInfo) dialogButtonInfo_gc.tag;
                InfoAppAd infoAppAd=(InfoAppAd) dialogImageInfo.tag;
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, infoAppAd._RedirectDetail, infoAppAd.AppDetail);

            }

            @Override
            public void onDialogImageClick(DialogImageInfo dialogImageInfo, FrameLayout frameLayout_container, DialogImagePaggingInfo dialogImagePaggingInfo) {
                // Each image is marked clickable, so a click redirects to that page's ad; when
                // isDismiss is set, the container is hidden, the view is re-enabled and focus
                // leave is reported first.
                if(dialogImageInfo.isClickable) {
                    if(dialogImageInfo.isDismiss)
                    {
                        frameLayout_container.setVisibility(View.GONE);
                        if (viewBlockListener != null)
                            viewBlockListener.enableDisableView(true);


                        // No MaterialDialog exists for the container-based dialog, so null is
                        // passed.
                        dialogFocusListener.onDialogFocusLeave(null);
                    }
                    InfoAppAd infoAppAd=(InfoAppAd) dialogImageInfo.tag;
                    RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, infoAppAd._RedirectDetail, infoAppAd.AppDetail);
                }
            }

            @Override
            public void onDialogLeftArrowClick(FrameLayout frameLayout_container) {

            }

            @Override
            public void onDialogRightArrowClick(FrameLayout frameLayout_container) {

            }

            @Override
            public void onPageSelected(int pos, DialogImageInfo dialogImageInfo) {

            }
        },new IViewBlockListener() {

            // Relays events to the listener given at construction.
            @Override
            public void enableDisableView(boolean isEnable) {
                    viewBlockListener.enableDisableView(isEnable);
            }
        },new IDialogFocusListener() {
            // Relays both focus events to the listener given at construction.
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {
                    dialogFocusListener.onDialogFocusLeave(dialog);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {
                    dialogFocusListener.onDialogSessionClosed(dialog);
            }
        },false,true);
    }

    private void renderInterstitialAd_Simple()
    {
        // Builds the single-ad dialog with cancel first and install second; both buttons carry the
        // ad as their tag and set isDismiss.
        ArrayList<DialogButtonInfo_GC> listButtons = new ArrayList<DialogButtonInfo_GC>();
        RedirectDetail redirectDetail= new RedirectDetail();

        // The cancel button gets an empty RedirectDetail, and its click callback below does
        // nothing.
        DialogButtonInfo_GC btnInfo_Cancel = new DialogButtonInfo_GC("Cancel",redirectDetail);
        btnInfo_Cancel.isDismiss=true;
        btnInfo_Cancel.tag = listInterstitialAdInfo.get(0);
        listButtons.add(btnInfo_Cancel);

        // The install button's label comes from the ad's RedirectButtonName, so the first ad must
        // have a non-null _RedirectDetail.
        DialogButtonInfo_GC btnInfo_Install = new DialogButtonInfo_GC(listInterstitialAdInfo.get(0)._RedirectDetail.RedirectButtonName,listInterstitialAdInfo.get(0)._RedirectDetail);
        btnInfo_Install.isDismiss=true;
        btnInfo_Install.tag = listInterstitialAdInfo.get(0);
        listButtons.add(btnInfo_Install);

        // Create Dialog Image Simple Info ****************************
        DialogImageSimpleInfo dialogImageSimpleInfo= new DialogImageSimpleInfo();
        dialogImageSimpleInfo.buttons_info=listButtons;


        // Same title fallback as the paged dialog: the ad Title, otherwise the first app
        // description's AppTitle, otherwise no title.
        if(listInterstitialAdInfo.get(0).Title!=null && !listInterstitialAdInfo.get(0).Title.equals("")) {
            dialogImageSimpleInfo.title = listInterstitialAdInfo.get(0).Title;
        }else if(listInterstitialAdInfo.get(0).AppDetail!=null && listInterstitialAdInfo.get(0).AppDetail.ListAppDescription!=null && !listInterstitialAdInfo.get(0).AppDetail.ListAppDescription.isEmpty())
        {
            dialogImageSimpleInfo.title = listInterstitialAdInfo.get(0).AppDetail.ListAppDescription.get(0).AppTitle;
        }



        dialogImageSimpleInfo.imageInfo= new DialogImageInfo();
        dialogImageSimpleInfo.imageInfo.imagePath= listInterstitialAdInfo.get(0).Url ;
        dialogImageSimpleInfo.imageInfo.UpdateTime= listInterstitialAdInfo.get(0).UploadTime ;
        dialogImageSimpleInfo.imageInfo.imageRedirect=listInterstitialAdInfo.get(0)._RedirectDetail;
        // The image's tag is the ad itself, which onDialogImageClick casts back to redirect.
        dialogImageSimpleInfo.imageInfo.tag = listInterstitialAdInfo.get(0);

        AlertDialogHandler_GC.getInstance().showDialogImageSimple(context, dialogImageSimpleInfo, new IDialogImageSimpleListener() {
            @Override
            public void onDialogImageSimpleButtonClick_1(DialogButtonInfo_GC btninfo, MaterialDialog dialog)
            {
            }

            @Override
            public void onDialogImageSimpleButtonClick_2(DialogButtonInfo_GC btninfo, MaterialDialog dialog) {
                // Both the install button and the image click lead to the same redirect for the
                // single ad.
                InfoAppAd infoAppAd=(InfoAppAd) btninfo.tag;
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, infoAppAd._RedirectDetail, infoAppAd.AppDetail);

            }


            @Override
            public void onDialogImageClick(DialogImageInfo imgInfo, MaterialDialog dialog)
            {
                InfoAppAd infoAppAd=(InfoAppAd) imgInfo.tag;
                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, infoAppAd._RedirectDetail, infoAppAd.AppDetail);
            }
        },new IViewBlockListener() {

            // Relays events to the listener given at construction.
            @Override
            public void enableDisableView(boolean isEnable) {
                viewBlockListener.enableDisableView(isEnable);
            }
        },new IDialogFocusListener() {
            // Relays both focus events to the listener given at construction.
            @Override
            public void onDialogFocusLeave(MaterialDialog dialog) {
                dialogFocusListener.onDialogFocusLeave(dialog);
            }

            @Override
            public void onDialogSessionClosed(MaterialDialog dialog) {
                dialogFocusListener.onDialogSessionClosed(dialog);
            }
        },false,true);
    }


}
