// Stand-in for the Estimote SDK's SystemRequirementsChecker
// (com.estimote.coresdk.common.requirements): the stand-in BeaconManager needs no Bluetooth or
// location permission, so the check always passes and shows no dialog.
package com.estimote.coresdk.common.requirements;

import android.app.Activity;

public class SystemRequirementsChecker {

    /**
     * The SDK returns false and shows dialogs when Bluetooth, location or permissions are missing.
     * This stub never does.
     */
    public static boolean checkWithDefaultDialogs(Activity activity) {
        return true;
    }
}
