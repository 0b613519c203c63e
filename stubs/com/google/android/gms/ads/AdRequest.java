// Stand-in for Google Mobile Ads (com.google.android.gms.ads): one ad request, with the extras
// bundles for mediation networks.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(networkExtras));
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
