// Stand-in for the AdColony adapter of Google Mobile Ads mediation (com.jirbo.adcolony): builds the
// extras bundle of an AdColony request. Nothing is set on it here, so the bundle is empty.
package com.jirbo.adcolony;

import android.os.Bundle;

public class AdColonyBundleBuilder {
    private AdColonyBundleBuilder() {
    }

    public static Bundle build() {
        return new Bundle();
    }
}
