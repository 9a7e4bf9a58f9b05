// Stand-in for Airship's Autopilot (com.urbanairship), which no registry serves: the app's
// subclass, named in the manifest's "com.urbanairship.autopilot" meta-data, gives the
// configuration and is told when the SDK is ready.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public abstract class Autopilot {

    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public boolean allowEarlyTakeOff(Context context) {
        return true;
    }

    /** Takes off with the autopilot the manifest names; without one the SDK stays grounded. */
    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.isFlying()) {
            return;
        }
        Autopilot autopilot = fromManifest(context);
        if (autopilot == null) {
            return;
        }
        AirshipConfigOptions options = autopilot.createAirshipConfigOptions(context);
        // When the autopilot gives no options this stub takes off with empty ones, unlike Airship,
        // which then reads its properties file.
        if (options == null) {
            options = new AirshipConfigOptions.Builder().build();
        }
        UAirship.takeOff(context, options, airship -> {
            autopilot.onAirshipReady(airship);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static Autopilot fromManifest(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData == null ? null : metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className == null) {
                return null;
            }
            return (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
