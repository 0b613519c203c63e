/*
 * Turns a numeric contact issue type into its localized label, read from the app's string
 * resources.
 */
package com.gc.lib.obvavel.support.helper;

import android.content.Context;

import com.gc.lib.obvavel.support.R;

public class SupportUtilsFunc {


    /**
     * Ids 1 to 5 pick the matching txt_contactus_type_N string. Any other id, such as 0 or 9,
     * falls through to default and gets the same label as type 5, so every int maps to some label.
     */
    public static String getIssueTypeById(Context context, int issuetype){
        String feedback;
        switch (issuetype){
            case 1:
                feedback = context.getResources().getString(R.string.txt_contactus_type_1);
                break;
            case 2:
                feedback = context.getResources().getString(R.string.txt_contactus_type_2);
                break;
            case 3:
                feedback = context.getResources().getString(R.string.txt_contactus_type_3);
                break;
            case 4:
                feedback = context.getResources().getString(R.string.txt_contactus_type_4);
                break;
            case 5:
                feedback = context.getResources().getString(R.string.txt_contactus_type_5);
                break;
            default:
                feedback = context.getResources().getString(R.string.txt_contactus_type_5);
                break;
        }
        return feedback;
    }



}
