// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig). The in-app defaults come
// from an XML resource (<defaultsMap><entry><key/><value/></entry>...) through setDefaults. In place
// of the config server, the values published for the app are a file in the same format, named by
// the system property firebase.remoteconfig.template: a fetch (completed on the main thread) reads
// it, and activateFetched makes those values active over the defaults and keeps them on the device
// (SharedPreferences), so the next start begins with them. Without the file a fetch brings nothing
// new.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Xml;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    /** The system property naming the file of published values (the stand-in's config server). */
    private static final String TEMPLATE_PROPERTY = "firebase.remoteconfig.template";
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
        for (Map.Entry<String, ?> value : activated().getAll().entrySet())
            active.put(value.getKey(), String.valueOf(value.getValue()));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig();
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings);
    }

    /** Replaces the defaults with the entries of the XML resource. */
    public void setDefaults(int resourceId) {
        XmlResourceParser parser = applicationContext().getResources().getXml(resourceId);
        try {
            Map<String, String> entries = read(parser);
            synchronized (this) {
                defaults.clear();
                defaults.putAll(entries);
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable remote config defaults resource " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    /** The key and value of each entry of a defaults-format document. */
    private static Map<String, String> read(XmlPullParser parser) throws XmlPullParserException, IOException {
        Map<String, String> entries = new HashMap<>();
        String tag = null;
        String key = null;
        String value = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("entry".equals(tag)) {
                    key = null;
                    value = null;
                }
            } else if (event == XmlPullParser.TEXT) {
                if ("key".equals(tag))
                    key = parser.getText().trim();
                else if ("value".equals(tag))
                    value = parser.getText().trim();
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName()) && key != null)
                    entries.put(key, value != null ? value : "");
                tag = null;
            }
        }
        return entries;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String template = System.getProperty(TEMPLATE_PROPERTY);
            if (template == null) {
                Log.d("FirebaseRemoteConfig", "fetch: nothing published, nothing new");
            } else {
                try (InputStream in = new FileInputStream(template)) {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(in, "UTF-8");
                    Map<String, String> values = read(parser);
                    synchronized (this) {
                        fetched = values;
                    }
                } catch (XmlPullParserException | IOException e) {
                    throw new IllegalStateException("Unreadable remote config template " + template, e);
                }
            }
            source.setResult(null);
        });
        return source.getTask();
    }

    /** Makes the last fetched values the active ones; false when nothing was fetched since. */
    public synchronized boolean activateFetched() {
        if (fetched == null)
            return false;
        active.clear();
        active.putAll(fetched);
        SharedPreferences.Editor editor = activated().edit().clear();
        for (Map.Entry<String, String> value : fetched.entrySet())
            editor.putString(value.getKey(), value.getValue());
        editor.apply();
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key).toLowerCase();
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    /** The activated values kept on the device. */
    private static SharedPreferences activated() {
        return applicationContext().getSharedPreferences("firebase_remoteconfig_activated", Context.MODE_PRIVATE);
    }

    /** The application this process runs (getInstance takes no context). */
    private static Context applicationContext() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (context != null)
                return context;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to read the defaults from", e);
        }
        throw new IllegalStateException("No application to read the defaults from");
    }
}
