/*
 * Callback contract for a paged image dialog held in a FrameLayout rather than a MaterialDialog:
 * arrow, image and two button events receive that layout, and page changes report the index and
 * image.
 */
package com.gc.lib.obvavel.services.interfaces;

import android.widget.FrameLayout;

import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogImageInfo;
import com.gc.lib.obvavel.services.model.DialogImagePaggingInfo;

public interface IDialogImagePaggingListener {

    //region Events
    void onDialogLeftArrowClick(FrameLayout layoutPaggingMaster);
    void onDialogRightArrowClick(FrameLayout layoutPaggingMaster);

    /**
     * Receives both the clicked image and the whole paging state.
     */
    void onDialogImageClick(DialogImageInfo dialogImageInfo, FrameLayout layoutPaggingMaster, DialogImagePaggingInfo paggingInfo);
    void onDialogImagePaggingButtonClick_1(DialogButtonInfo_GC buttonInfo, FrameLayout layoutPaggingMaster, DialogImagePaggingInfo paggingInfo);
    void onDialogImagePaggingButtonClick_2(DialogButtonInfo_GC buttonInfo, FrameLayout layoutPaggingMaster, DialogImagePaggingInfo paggingInfo);

    void onPageSelected(int page, DialogImageInfo dialogImageInfo);
    //endregion
}
