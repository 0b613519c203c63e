package com.gc.lib.obvavel.utilityfunctions.utils.other;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the app's log, to send along with a support enquiry.
 */
public class UtilsLog {

    /**
     * Returns the last 500 lines of the logcat, one per line. An app can read only its own log
     * lines. Empty when the log cannot be read.
     *
     * @return
     */
    public static StringBuilder getLog() {
        StringBuilder log = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-t", "500"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(line).append('\n');
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // No logcat on this system.
        }
        return log;
    }
}
