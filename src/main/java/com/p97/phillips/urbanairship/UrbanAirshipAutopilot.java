/*
 * Sets up the Airship SDK for the app. createAirshipConfigOptions supplies app keys, the
 * notification look, the channel and log levels. Once Airship is ready, onAirshipReady routes
 * Airship deep links into MainActivity intents, turns on user notifications and installs a
 * listener. That listener logs each notification event and claims opened notifications that carry
 * a deep-link action. parse turns the deep-link value into a Uri for the intent.
 */
package com.p97.phillips.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.p97.common.utils.Log;
import com.p97.phillips.MainActivity;
import com.p97.phillips.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;

import java.net.URL;
import java.util.Map;

public class UrbanAirshipAutopilot extends Autopilot {
    private static final String TAG = "UrbanAirshipAutopilot";

    @Override
    public void onAirshipReady(UAirship airship) {
        // Returning true reports the deep link as handled after MainActivity is started with it as
        // data and a new-task flag.
        airship.setDeepLinkListener((event) -> {
            // parse gives null for any type other than String, Uri or URL, in which case the
            // intent carries no data.
            Uri deepLink = parse(event);

            Context context = UAirship.getApplicationContext();
            Intent intent = new Intent(context, MainActivity.class);
            intent.setData(deepLink);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        });

        // Enable user notifications
        airship.getPushManager().setUserNotificationsEnabled(true);

        airship.getPushManager().setNotificationListener(new NotificationListener() {
            @Override
            public void onNotificationPosted(NotificationInfo notificationInfo) {
                Log.i(TAG, "Notification posted. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
            }

            @Override
            public boolean onNotificationOpened(NotificationInfo notificationInfo) {
                Log.i(TAG, "Notification opened. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
                // The map is keyed by action name. Any exception while checking it, such as a null
                // map, falls to the catch and returns false.
                Map<String, ActionValue> actionsMap = notificationInfo.getMessage().getActions();
                try {
                    // a deep link action ("^d") marks the notification as handled here
                    if (actionsMap.containsKey("^d")) {
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Returning false leaves the open to the SDK's default handling.
                return false;
            }

            @Override
            public boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
                Log.i(TAG, "Notification foreground action. Button ID: " + actionButtonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());
                // Button taps are only logged, and false leaves their handling to the SDK.
                return false;
            }

            @Override
            public void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
                Log.i(TAG, "Notification background action. Button ID: " + actionButtonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());
            }

            @Override
            public void onNotificationDismissed(NotificationInfo notificationInfo) {
                Log.i(TAG, "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());
            }
        });
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {

        // The development key, secret and log level are set here but apply only when not in
        // production.
        AirshipConfigOptions.Builder airshipBuilder = new AirshipConfigOptions.Builder()
                .setDevelopmentAppKey("YOUR_DEVELOPMENT_APP_KEY")
                .setDevelopmentAppSecret("YOUR_APP_SECRET")
                .setNotificationAccentColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setNotificationIcon(R.drawable.ic_brand)
                .setNotificationLargeIcon(R.drawable.ic_brand)
                .setNotificationChannel("urbanAirshipChannel")
                .setUrlAllowListScopeOpenUrl(new String[]{"*"})
                .setDevelopmentLogLevel(android.util.Log.DEBUG)
                .setProductionLogLevel(android.util.Log.ERROR);

        // setInProduction(true) selects the production key and secret set next, along with the
        // ERROR log level.
        airshipBuilder.setInProduction(true)
                .setProductionAppKey("YOUR_PRODUCTION_APP_KEY")
                .setProductionAppSecret("YOUR_APP_SECRET");

        return airshipBuilder.build();
    }


    /**
     * Accepts only String, Uri or URL and goes through String.valueOf, so a URL object becomes a
     * Uri of its text. Any other object, including null, yields null.
     */
    Uri parse(Object object) {
        if (object instanceof String || object instanceof Uri || object instanceof URL) {
            return Uri.parse(String.valueOf(object));
        }
        return null;
    }

    @Override
    public boolean allowEarlyTakeOff(Context context) {
        // Returning false keeps Airship from taking off early.
        return false;
    }
}
