/*
 * Feeds a pager with one FragmentDialogImagePaging per DialogImageInfo, all built in the
 * constructor before any page is requested. Each fragment gets the same context, paging info,
 * container view and listener, plus its own image info and index. getItem and
 * getRegisteredFragment both return the prebuilt fragment at an index. getCount uses the image
 * list size, which equals the fragment count only while that list is not changed after
 * construction.
 */
package com.gc.lib.obvavel.services.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.gc.lib.obvavel.services.interfaces.IDialogImagePaggingListener;
import com.gc.lib.obvavel.services.model.DialogImageInfo;
import com.gc.lib.obvavel.services.model.DialogImagePaggingInfo;
import com.gc.lib.obvavel.services.ui.fragments.FragmentDialogImagePaging;

import java.util.ArrayList;

public class ImagePagingDialogAdapter extends FragmentStatePagerAdapter
{
    ArrayList<Fragment> list;
    /**
     * Prebuilt fragments, aligned by index with list_image_dialog_info.
     */
    private ArrayList<Fragment> fragments   = new ArrayList<Fragment>();
    ArrayList<DialogImageInfo>  list_image_dialog_info;

    View                        cotainer_dialog;
    DialogImagePaggingInfo      _DialogImagePaggingInfo;
    private Context             _context;
    IDialogImagePaggingListener _IDialogImagePaggingListener;

    FragmentManager             fm;

    public ImagePagingDialogAdapter(
                                    Context context,
                                    FragmentManager fm,
                                    DialogImagePaggingInfo _DialogImagePaggingInfo,
                                    ArrayList<DialogImageInfo> list_image_dialog_info,
                                    View cotainer_dialog,
                                    IDialogImagePaggingListener _IDialogImagePaggingListener
                                   )
    {

        // The superclass must be constructed first; the manager is also kept in fm.
        super(fm);
        this.fm = fm;

        this._context = context;
        this._DialogImagePaggingInfo = _DialogImagePaggingInfo;
        this._IDialogImagePaggingListener = _IDialogImagePaggingListener;
        this.list_image_dialog_info = list_image_dialog_info;
        this.cotainer_dialog = cotainer_dialog;

        // Example: three image infos produce fragments at indices 0, 1 and 2, each told its own
        // position.
        for (int position = 0; position < list_image_dialog_info.size(); position++)
        {
            FragmentDialogImagePaging _FragmentDialogImagePaging = FragmentDialogImagePaging.newInstance();
            _FragmentDialogImagePaging.initFragment(_context, _DialogImagePaggingInfo, list_image_dialog_info.get(position), position, cotainer_dialog, _IDialogImagePaggingListener);
            fragments.add(_FragmentDialogImagePaging);
        }
    }



    /**
     * Returns the same prebuilt instance on every call instead of creating a new fragment.
     */
    @Override public Fragment getItem(int position)
    {

        return fragments.get(position);
    }

    @Override public int getCount()
    {
        return list_image_dialog_info.size();
    }

    /**
     * Lets callers reach the fragment at a page index, using the same lookup as getItem.
     */
    public Fragment getRegisteredFragment(int position)
    {
        return fragments.get(position);
    }
}
