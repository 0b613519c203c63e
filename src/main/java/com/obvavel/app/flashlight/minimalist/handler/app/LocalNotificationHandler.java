/*
 * Builds, refreshes and cancels an ongoing notification with torch, LED and settings buttons, each
 * of which sends its own broadcast. It also builds a separate ongoing torch notification for a
 * caller to post. addFlashLightNotification stores the manager, builder and RemoteViews in the
 * singleton's fields and posts under an id from resources. updateFlashLightNotification reuses
 * those fields to swap the two button images to match FlashLightHandler's flags and reposts under
 * the same id. It falls back to add when no view exists yet. removeFlashLightNotification cancels
 * that id but keeps the stored fields, so a later update posts the notification again with the old
 * view.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.keys.KeysString;

/*
 * LocalNotificationHandler
 * 
 * This class handle the local Notification part
 * 
 */

public class LocalNotificationHandler {

	/**
	 * Single shared instance; the fields below hold state between add and update calls.
	 */
	private static LocalNotificationHandler _instance;

	/**
	 * Creates the instance lazily on first use.
	 */
	public static LocalNotificationHandler getInstance() {
		if (_instance == null)
			_instance = new LocalNotificationHandler();
		return _instance;
	}

	private LocalNotificationHandler() {

	}

	/**
	 * Kept so updates can rebuild the notification from the same content view without setting it
	 * up again.
	 */
	NotificationCompat.Builder builder;
	/**
	 * Set by addFlashLightNotification; update relies on it being non-null whenever
	 * notificationView is.
	 */
	NotificationManager notificationManager;

	public Notification addFlashLightNotification(final Context context) {

		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Settings Button Handler
		Intent settingButton = new Intent(KeysString.getInstance().NOTIFICATION_FLASHLIGHT_SETTING);
		settingButton.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Each button gets its own action and request code (1, 2, 3), so the three PendingIntents
		// stay separate and each click sends its own broadcast.
		PendingIntent pendingSettingButtonIntent = PendingIntent.getBroadcast(context, 1, settingButton, 0);

		// Torch Button Handler
		Intent flashLightButton = new Intent(KeysString.getInstance().NOTIFICATION_FLASHLIGHT_TORCH);
		flashLightButton.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent pendingFlashLightButtonIntent = PendingIntent.getBroadcast(context, 2, flashLightButton, 0);

		// LED Button Handler
		Intent flashLedButton = new Intent(KeysString.getInstance().NOTIFICATION_FLASHLIGHT_LED);
		flashLedButton.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent pendingLEDButtonIntent = PendingIntent.getBroadcast(context, 3, flashLedButton, 0);

		// Build it
		notificationView = new RemoteViews(context.getPackageName(), R.layout.widget_flashlight_notification);
		// The custom RemoteViews layout is the whole visible content; only the small icon is set
		// apart from it.
		builder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.img_applogo).setContent(notificationView);

		// Make this Notification is non-Cancelable
		builder.setOngoing(true);
		builder.setPriority(Notification.PRIORITY_MAX);

		// Set Click Listener
		notificationView.setOnClickPendingIntent(R.id.btn_flashlight_notification_flashpower, pendingFlashLightButtonIntent);
		notificationView.setOnClickPendingIntent(R.id.btn_flashlight_notification_ledpower, pendingLEDButtonIntent);
		notificationView.setOnClickPendingIntent(R.id.btn_flashlight_notification_setting, pendingSettingButtonIntent);

		// First Load Time
		// Torch Light State:ON
		if (FlashLightHandler.getInstance().IS_FLASH_TURN_ON) {
			notificationView.setImageViewResource(R.id.btn_flashlight_notification_flashpower, R.drawable.img_notification_torch_pressed);
		} else {
			notificationView.setImageViewResource(R.id.btn_flashlight_notification_flashpower, R.drawable.img_notification_torch_normal);
		}

		// LED Light
		// LED Light State:ON
		if (FlashLightHandler.getInstance().IS_FLASH_LED_ON) {
			notificationView.setImageViewResource(R.id.btn_flashlight_notification_ledpower, R.drawable.img_notification_led_pressed);
		} else {
			notificationView.setImageViewResource(R.id.btn_flashlight_notification_ledpower, R.drawable.img_notification_led_normal);
		}

		Notification _notification = builder.build();
		// The id read from resources is the same one that update and remove use, so reposting
		// replaces this notification instead of adding a second one.
		notificationManager.notify(context.getResources().getInteger(R.integer.key_flashlight_notification_id), _notification);
		return _notification;
	}

	/**
	 * Non-null once add has run; update uses it to decide between creating and refreshing.
	 */
	RemoteViews notificationView;

	public void updateFlashLightNotification(final Context context) {
		if (notificationView == null) {
			addFlashLightNotification(context);
		} else {
			int sdkVersion = Build.VERSION.SDK_INT;
			// Same image choice as in add, applied to the stored view so that only the two button
			// images change.
			if (FlashLightHandler.getInstance().IS_FLASH_TURN_ON) {
				notificationView.setImageViewResource(R.id.btn_flashlight_notification_flashpower, R.drawable.img_notification_torch_pressed);
			} else {
				notificationView.setImageViewResource(R.id.btn_flashlight_notification_flashpower, R.drawable.img_notification_torch_normal);
			}

			if (FlashLightHandler.getInstance().IS_FLASH_LED_ON) {
				notificationView.setImageViewResource(R.id.btn_flashlight_notification_ledpower, R.drawable.img_notification_led_pressed);
			} else {
				notificationView.setImageViewResource(R.id.btn_flashlight_notification_ledpower, R.drawable.img_notification_led_normal);
			}

			/****** Update notification and display different images according to light state ******/
			notificationManager.notify(context.getResources().getInteger(R.integer.key_flashlight_notification_id), builder.build());
		}
	}

	public void removeFlashLightNotification(final Context context) {
		// Uses the application context for the manager and cancels by the shared id; the stored
		// view and builder are left in place.
		NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(context.getResources().getInteger(R.integer.key_flashlight_notification_id));
	}

	/*
	 * FOR NOTIFICATION CALLBACK
	 */

	@SuppressWarnings("deprecation")
	public Notification getTorchLightTurnOnNotification(Context context, PendingIntent mContentIntent, PendingIntent cancelTorchFromNotification) {

		// Built but not posted here; the caller decides where to show it. With auto-cancel off and
		// ongoing on, it stays after taps, and its single action sends
		// cancelTorchFromNotification.
		Notification mNotification = new Notification.Builder(context).setSmallIcon(R.drawable.img_app_notification_flashlight)
				.setTicker(context.getString(R.string.torch_title)).setContentTitle(context.getString(R.string.torch_title))
				.setContentIntent(mContentIntent).setAutoCancel(false).setPriority(Notification.PRIORITY_MAX).setOngoing(true)
				.addAction(R.drawable.img_app_notification_close, context.getString(R.string.torch_toggle), cancelTorchFromNotification)
				.build();

		return mNotification;
	}

}
