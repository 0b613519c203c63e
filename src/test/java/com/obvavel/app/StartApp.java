/*
 * Runs the app once under Robolectric and reports what the home screen shows, without asserting
 * anything. The Runner's static block switches on native graphics when a native runtime library
 * for this OS and architecture is on the classpath. start() then launches the home activity
 * through RobolectricHost and answers the camera prompt if one is showing. It prints torch,
 * battery, ad, notification and dialog state, and draws the decor view to a PNG only if native
 * graphics were switched on. The host is stopped last, after all views have been read and drawn.
 */
package com.obvavel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;
import com.obvavel.app.flashlight.minimalist.services.TorchService;
import com.obvavel.app.host.RobolectricHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Starts the app as its users do, with Robolectric as the host: {@code mvn -B test -Dtest=StartApp}.
 * The launcher activity opens, setup runs to the end, the camera permission is granted as a user
 * grants it, and the home screen's state is printed and drawn to target/home-screen.png.
 */
@RunWith(StartApp.Runner.class)
public class StartApp {

    /**
     * Robolectric's native graphics where its native runtime is there for this machine, for the PNG;
     * switched on before the runner reads its configuration.
     */
    public static class Runner extends RobolectricTestRunner {
        static {
            // The name is lowercased with Locale.ROOT so that the "mac" and "win" checks do not
            // depend on the machine's default locale.
            String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
            // The JVM reports 64-bit Intel as "amd64", but the runtime folders use "x86_64". Linux
            // on amd64 therefore looks for native/linux/x86_64/librobolectric-nativeruntime.so.
            String arch = System.getProperty("os.arch").replace("amd64", "x86_64");
            // Any OS name containing neither "mac" nor "win" falls through to the Linux path.
            String lib = os.contains("mac") ? "mac/" + arch + "/librobolectric-nativeruntime.dylib"
                    : os.contains("win") ? "windows/" + arch + "/robolectric-nativeruntime.dll"
                    : "linux/" + arch + "/librobolectric-nativeruntime.so";
            // Only the presence of the resource is tested. When it is absent the property stays
            // unset, and start() reads that same property to decide whether to draw.
            if (Runner.class.getClassLoader().getResource("native/" + lib) != null) {
                // This runs in a static initializer so the property is already set when
                // RobolectricTestRunner's constructor reads its configuration.
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> test) throws InitializationError {
            super(test);
        }
    }

    @Test
    public void start() throws Exception {
        RobolectricHost host = new RobolectricHost();
        // launch() hands back a controller, and get() is the launcher activity once setup has run
        // to the end.
        Activity home = host.launch().get();
        System.out.println("START opened " + home.getClass().getName());

        // The app explains why it needs the camera; the user taps "grant" and allows it.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog can return a dialog that is already closed. isShowing() keeps this
        // branch for a prompt that is still on screen.
        if (ask != null && ask.isShowing()) {
            System.out.println("START dialog: " + shadowOf(ask).getTitle() + " - " + shadowOf(ask).getMessage());
            // In this dialog the negative button carries the grant choice. Its click issues the
            // runtime permission request; settle() lets that run before answerPermissionRequest
            // answers it with true.
            ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            host.settle();
            host.answerPermissionRequest(home, true);
            System.out.println("START camera permission granted");
        }

        FlashLightHandler torch = FlashLightHandler.getInstance();
        // The handler's flag is printed next to the camera's flash mode and the TorchService
        // state, so any disagreement between the three shows in the output.
        System.out.println("START torch: " + (torch.IS_FLASH_TURN_ON ? "on" : "off") + " (camera flash mode "
                + host.cameraFlashMode() + ", torch service " + (host.isServiceRunning(TorchService.class) ? "running" : "stopped")
                + "), device has a flash: " + torch.IS_DEVICE_HAS_FLASH);
        System.out.println("START strobe period: " + torch.CURRENT_FLASH_STROBE_PERIOD + ", screen LED: "
                + (torch.IS_FLASH_LED_ON ? "on" : "off"));
        System.out.println("START timer: " + (torch.IS_FLASH_TIMER_ENABLE ? "on" : "off") + " "
                + text(home, R.id.txt_flash_timer_count));
        System.out.println("START battery: " + text(home, R.id.txt_flash_battery_percentage) + ", "
                + text(home, R.id.txt_flash_battery_temp));
        System.out.println("START ads shown: banner " + shown(home, R.id.full_container_banner_ad)
                + " (amazon " + shown(home, R.id.bannerad_amazon) + ", google " + shown(home, R.id.bannerad_googleplay)
                + ", startapp " + shown(home, R.id.bannerad_startapp) + ", own " + shown(home, R.id.container_custom_banner_ad)
                + "), innovative-ad icon " + shown(home, R.id.container_gc_innovativead_icon));
        // Counts the notifications posted to the shadow NotificationManager at this point.
        System.out.println("START status-bar notifications: " + shadowOf((NotificationManager)
                home.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        // getShownDialogs lists every dialog shown during the run, closed ones included, hence the
        // isShowing() filter.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("START dialog open: " + (dialog instanceof AlertDialog
                        ? shadowOf((AlertDialog) dialog).getTitle() : dialog.getClass().getName()));
            }
        }

        View screen = home.getWindow().getDecorView();
        File png = new File("target/home-screen.png");
        // This is the same property the Runner sets. Without native graphics no picture is written
        // and the run simply continues.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("START no PNG: Robolectric's native graphics are not there for this machine");
        } else {
            // Math.max(1, …) keeps createBitmap from being called with a zero width or height,
            // which a view that was never laid out reports.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // try-with-resources closes the stream even if compress throws. PNG is lossless, so
            // the quality value 100 has no effect.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("START screen saved to " + png.getAbsolutePath());
        }
        // The host is stopped only after every view has been read and drawn.
        host.stop();
    }

    private static String text(Activity home, int id) {
        // The text is wrapped in quotes so that empty text still prints visibly as "". The id must
        // name a TextView, or the cast fails.
        return "\"" + ((TextView) home.findViewById(id)).getText() + "\"";
    }

    private static String shown(Activity home, int id) {
        // isShown() is false when the view or any of its ancestors is not visible, so a banner
        // inside a hidden container reports "no".
        return home.findViewById(id).isShown() ? "yes" : "no";
    }
}
