// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): a received push message,
// carrying its data as string pairs.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    /** The data pairs are the bundle's values, as strings. */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> pairs = new HashMap<>();
        if (bundle != null)
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null)
                    pairs.put(key, value.toString());
            }
        this.data = Collections.unmodifiableMap(pairs);
    }

    public Map<String, String> getData() {
        return data;
    }
}
