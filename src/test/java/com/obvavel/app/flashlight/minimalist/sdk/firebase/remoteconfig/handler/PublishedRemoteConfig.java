package com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The remote-config console for the Firebase stand-in: values published here reach the app at its
 * next fetch (one per start). Keys are given without the per-app prefix (the package name with
 * dots as underscores), which is added.
 */
public final class PublishedRemoteConfig {

    private static final String TEMPLATE_PROPERTY = "firebase.remoteconfig.template";

    private PublishedRemoteConfig() {
    }

    /** Publishes key, value, key, value... in place of what was published before. */
    public static void publish(String... keysAndValues) throws IOException {
        String prefix = RuntimeEnvironment.getApplication().getPackageName().replace('.', '_') + "_";
        StringBuilder xml = new StringBuilder("<defaultsMap>\n");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            xml.append("<entry><key>").append(prefix).append(keysAndValues[i]).append("</key><value>")
                    .append(keysAndValues[i + 1]).append("</value></entry>\n");
        }
        File template = File.createTempFile("remote-config", ".xml");
        template.deleteOnExit();
        Files.write(template.toPath(), xml.append("</defaultsMap>\n").toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(TEMPLATE_PROPERTY, template.getPath());
    }

    /** Nothing published any more. */
    public static void clear() {
        System.clearProperty(TEMPLATE_PROPERTY);
    }
}
