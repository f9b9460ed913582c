package com.estimote.management_sdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131099715;
        public static final int colorPrimary = 2131099716;
        public static final int colorPrimaryDark = 2131099717;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820579;
        public static final int error_no_bluetooth_enabled = 2131820709;
        public static final int error_no_bluetooth_le = 2131820710;
        public static final int error_no_location_permission = 2131820711;
        public static final int requesting_location_access = 2131820913;
        public static final int requesting_location_access_cancel = 2131820914;
        public static final int requesting_location_access_ok = 2131820915;
        public static final int requesting_location_access_rationale = 2131820916;
        public static final int requesting_location_permission = 2131820917;
        public static final int requesting_location_permission_rationale = 2131820918;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Transparent = 2131886589;

        private style() {
        }
    }
}
