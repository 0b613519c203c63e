/*
 * Base fragment that gives pages an onPageSelected hook, which does nothing unless overridden.
 */
package com.gc.lib.obvavel.support.ui.fragments;

import android.support.v4.app.Fragment;

public class FragmentSupport extends Fragment {

    public void onPageSelected() {

    }
}
