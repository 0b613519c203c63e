package com.obvavel.app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;

import gcservices.server.GCServicesServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Robolectric as the app's host: the parts of a device and its system that Robolectric leaves
 * undone, and no more. Each start is a fresh process (the app's singletons are cleared, the
 * manifest's content providers are created), the device
 * has a back camera with a torch and a battery, the recorded startService/stopService intents run
 * real services with the running-service list kept true, AsyncTask's background work runs, the
 * system's permission prompt is answered, and the stand-in GC services server of stubs/ runs on
 * 127.0.0.1, set as the app's credential-service URL.
 */
public class RobolectricHost {

    public final Application app = RuntimeEnvironment.getApplication();
    private final PausedExecutorService background = new PausedExecutorService();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final GCServicesServer server = new GCServicesServer();
    private int startId;

    public RobolectricHost() throws IOException {
        freshProcess();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_AUTO,
                Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH);
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        camera.release();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        battery(87, 287);
        GCPreferenceManagerHandler.getInstance(app).setCredentialRESTUrl(server.start());
        createProviders();
    }

    /** Opens the manifest's launcher activity as the home screen does, and lets its setup finish. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(launcher.activityInfo.name), main).setup();
        settle();
        return controller;
    }

    /** The battery's sticky state: level in percent, temperature in tenths of a degree Celsius. */
    public void battery(int level, int tenthsCelsius) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsCelsius));
        settle();
    }

    /** The user's answer to the system's prompt for the permissions the activity asked for last. */
    public void answerPermissionRequest(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        for (String permission : request.requestedPermissions) {
            if (grant) {
                shadowOf(app).grantPermissions(permission);
            } else {
                shadowOf(app).denyPermissions(permission);
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            }
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        settle();
    }

    /** Runs what is due now: background tasks, main-thread tasks one by one, service starts and stops. */
    public void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int round = 0; ; round++) {
            boolean busy = background.runAll() > 0;
            if (!main.isIdle()) {
                main.runOneTask();
                busy = true;
            } else if (!Looper.getMainLooper().getQueue().isIdle()) {
                // tasks due now wait behind a layout pass (a sync barrier): the next frame is drawn
                main.idleFor(ShadowChoreographer.getFrameDelay());
                busy = true;
            }
            if (!runServices() && !busy) {
                return;
            }
            if (round > 100000) {
                throw new IllegalStateException("the main thread never becomes idle");
            }
        }
    }

    /** Lets the given time pass, settling after each scheduled main-thread task. */
    public void idleFor(Duration time) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + time.toMillis();
        settle();
        for (long next; (next = main.getNextScheduledTaskTime().toMillis()) != 0 && next <= end; settle()) {
            main.idleFor(Duration.ofMillis(next - SystemClock.uptimeMillis()));
        }
        main.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        settle();
    }

    public boolean isServiceRunning(Class<? extends Service> service) {
        return services.containsKey(service.getName());
    }

    /** The running instance of the service, or null. */
    public <T extends Service> T service(Class<T> service) {
        ServiceController<? extends Service> running = services.get(service.getName());
        return running == null ? null : service.cast(running.get());
    }

    /** The flash mode the back camera is set to (torch, off, ...). */
    public String cameraFlashMode() {
        Camera camera = Camera.open(0);
        String mode = camera.getParameters().getFlashMode();
        camera.release();
        return mode;
    }

    /** Ends the running services and the server. */
    public void stop() {
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        services.clear();
        server.stop();
    }

    private boolean runServices() {
        boolean changed = false;
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; changed = true) {
            ServiceController<? extends Service> service = stop.getComponent() == null ? null : services.remove(stop.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; changed = true) {
            if (start.getComponent() == null || !app.getPackageName().equals(start.getComponent().getPackageName())) {
                continue;
            }
            String name = start.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            service.withIntent(start).startCommand(0, ++startId);
        }
        for (Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                it.remove();
                service.destroy();
                changed = true;
            }
        }
        if (changed) {
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (String name : services.keySet()) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(app, name);
                info.started = true;
                running.add(info);
            }
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
        }
        return changed;
    }

    /** A new process creates the content providers of its manifest before the app runs. */
    private void createProviders() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new process starts without the singletons and other static objects of the app, its
     * libraries and stand-ins; Robolectric keeps them from test to test, so they are cleared here.
     */
    private static void freshProcess() throws IOException {
        for (String root : new String[] {"src/main/java", "stubs"}) {
            Path dir = Paths.get(root);
            try (Stream<Path> sources = Files.walk(dir)) {
                for (Path source : (Iterable<Path>) sources.filter(p -> p.toString().endsWith(".java"))::iterator) {
                    String name = dir.relativize(source).toString().replace(".java", "").replace('/', '.').replace('\\', '.');
                    try {
                        for (Field field : Class.forName(name, false, RobolectricHost.class.getClassLoader()).getDeclaredFields()) {
                            int modifiers = field.getModifiers();
                            Class<?> type = field.getType();
                            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !type.isPrimitive()
                                    && type != String.class && !type.isEnum()) {
                                field.setAccessible(true);
                                field.set(null, null);
                            }
                        }
                    } catch (ReflectiveOperationException | LinkageError e) {
                        // a source that is not compiled into this build
                    }
                }
            }
        }
        // nor the receivers of the previous process's in-app broadcasts
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }
}
