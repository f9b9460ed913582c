// Stands in for the beacon maker's cloud plugin class com.estimote.cloud_plugin.common.info.CommonDeviceInfoProvider (the phone's
// general info that goes to the cloud with each call).
package com.estimote.cloud_plugin.common.info;

import android.content.Context;
import android.os.Build;

public class CommonDeviceInfoProvider {

    public String provideGeneralInfo(Context context) {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
