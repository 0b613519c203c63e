/*
 * Stores a developer's id, URL and name, and opens that developer's app listing on a chosen
 * marketplace through UtilsMarket.
 */
package com.gc.lib.obvavel.services.model;

import android.content.Context;

import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsMarket;

public class DeveloperInfo {


    public String developer_id, developer_url, developer_name;

    public void redirectToMarket(Context c, MarketPlace mp) {


        // Only GOOGLEPLAY passes developer_id and developer_url on, AMAZON needs only the context,
        // and any other MarketPlace value does nothing; a null mp throws NullPointerException at
        // the switch.
        switch (mp) {

            case AMAZON:

                UtilsMarket.openAllAppsOfDeveloper_Amazon(c);

                break;

            case GOOGLEPLAY:

                UtilsMarket.openAllAppsOfDeveloper_GooglePlay(c, developer_id, developer_url);

                break;

            default:
                break;
        }

    }
}
