/*
 * Stores user session data in the Stash key-value store under fixed keys. The user, the selected
 * location and various flags are saved and read back directly. Login state is worked out from
 * stored id keys, and prepareLoginAuthData builds server credentials from those keys according to
 * the saved login type. The beacon map is kept as a JSON string.
 */
package com.mitevel.intensify.managers;

import android.util.Log;

import com.fxn.stash.Stash;
import com.google.gson.Gson;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.constants.PostParams;
import com.mitevel.intensify.model.appParameters.Location;
import com.mitevel.intensify.model.login.FacebookLogin;
import com.mitevel.intensify.model.login.GoogleLogin;
import com.mitevel.intensify.model.login.IntensifyLogin;
import com.mitevel.intensify.model.login.LoginData;
import com.mitevel.intensify.model.login.User;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.util.HashMap;

public class StorageManager {

    // debugging tag
    public static final String TAG = "StorageManager";

    /**
     * These are the Stash keys; renaming one leaves data saved under the old key unreadable.
     */
    private final String USER_DATA_KEY = "userData";
    private final String SELECTED_LOCATION = "selectedLoc";
    private final String FCM_TOKEN = "fcmToken";
    private final String DO_NOT_SHOW_CHECKBOX = "dontShowAnymore";
    private final String BEACONS_LIST = "beaconsList";
    private final String BEACON_NOTIF = "beaconNotifications";

    // singleton instance
    private static StorageManager instance;

    /**
     * Returns StorageManager singleton instance
     */
    public static StorageManager getInstance() {

        if (instance == null) {
            instance = new StorageManager();
        }

        return instance;
    }

    public void storeUserData(User data) {
        Stash.put(USER_DATA_KEY, data);
    }

    public User getUserData() {
        return (User) Stash.getObject(USER_DATA_KEY, User.class);
    }

    public boolean isLoggedIn() {
        // Logged in means the stored user id is non-empty; the stored User object is not checked.
        String user_id = getSpKey(AppData.SP_KEY.USER_ID);
        if (user_id != null && !user_id.isEmpty())
            return true;
        return false;
    }

    public void saveFcmToken(String token) {
        Stash.put(FCM_TOKEN, token);
    }

    public String getFcmToken() {
        return Stash.getString(FCM_TOKEN, "");
    }

    public void saveCheckboxShowHideState(boolean state) {
        Stash.put(DO_NOT_SHOW_CHECKBOX, state);
    }

    public boolean needShowDialog() {
        // Returns the value saved by saveCheckboxShowHideState unchanged.
        return Stash.getBoolean(DO_NOT_SHOW_CHECKBOX);
    }

    public void setSpKey(String value, AppData.SP_KEY key) {
        Stash.put(key.value(), value);
    }

    public String getSpKey(AppData.SP_KEY key) {
        // Used by every AppData.SP_KEY entry, with the enum's value() serving as the Stash key.
        return Stash.getString(key.value());
    }

    public boolean isSocialLogin() {
        String g_id = getSpKey(AppData.SP_KEY.GOOGLE_ID);
        String fb_id = getSpKey(AppData.SP_KEY.FACEBOOK_ID);

        // && binds tighter than ||, so either a non-empty Google id or a non-empty Facebook id is
        // enough.
        if (g_id != null && !g_id.isEmpty() || fb_id != null && !fb_id.isEmpty())
            return true;
        return false;
    }

    public void clearAll() {
        Stash.clearAll();
    }

    public LoginData prepareLoginAuthData() {
        LoginData loginData = null;

        try {
            IntensifyLogin loginIntensify = new IntensifyLogin();

            loginData = new LoginData();
            // The user id is set before the login type is read, so if a later step throws, the
            // returned object carries only the id.
            loginData.setApp_user_id(getSpKey(AppData.SP_KEY.USER_ID));

            String loginType = getSpKey(AppData.SP_KEY.LOGIN_TYPE);
            // The stored type must be the exact name of a PostParams.LOGIN_TYPE constant. An
            // unknown name makes valueOf throw, which is logged and leaves no credentials set, and
            // an empty type also leaves them unset.
            if (!loginType.trim().isEmpty() && PostParams.LOGIN_TYPE.valueOf(loginType) == PostParams.LOGIN_TYPE.INTENSIFY_LOGIN) {
                loginIntensify.setApp_user_id(getSpKey(AppData.SP_KEY.USER_ID));
                loginIntensify.setUsername(getSpKey(AppData.SP_KEY.USERNAME));
                loginIntensify.setPassword(getSpKey(AppData.SP_KEY.PASSWORD));
                loginData.setIntensify(loginIntensify);
            } else if (!loginType.trim().isEmpty() && PostParams.LOGIN_TYPE.valueOf(loginType) == PostParams.LOGIN_TYPE.FACEBOOK_LOGIN) {
                FacebookLogin loginFB = new FacebookLogin(getSpKey(AppData.SP_KEY.FACEBOOK_ID));
                loginData.setFacebookLogin(loginFB);
            } else if (!loginType.trim().isEmpty() && PostParams.LOGIN_TYPE.valueOf(loginType) == PostParams.LOGIN_TYPE.GP_LOGIN) {
                GoogleLogin loginGoogle = new GoogleLogin(getSpKey(AppData.SP_KEY.GOOGLE_ID));
                loginData.setGoogleLogin(loginGoogle);
            }

        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "prepareLoginAuthData ", e);
        }

        return loginData;

    }

    public void saveSelectedLocation(Location location) {
        Stash.put(SELECTED_LOCATION, location);
    }

    public Location getSelectedLocation() {
        return (Location) Stash.getObject(SELECTED_LOCATION, Location.class);
    }

    public String getLocationId() {
        Location loc = (Location) Stash.getObject(SELECTED_LOCATION, Location.class);
        // Returned as "-1" when no location has been saved.
        String locId = "-1";
        if (loc != null)
            locId = loc.getLocation_id();
        return locId;
    }

    public void saveUsedBeacons (HashMap<String, Long> data) {
        // The map is stored as a Gson JSON string and read back through Utility.jsonToHashMap.
        Stash.put(BEACONS_LIST, new Gson().toJson(data));
    }

    public HashMap<String, Long> getUsedBeacons () {
        return Utility.jsonToHashMap(Stash.getString(BEACONS_LIST));
    }

    public void saveBeaconSettings (boolean beaconNotifState) {
        Stash.put(BEACON_NOTIF, beaconNotifState);
    }

    /**
     * Defaults to true, so beacon notifications count as on until the user saves a setting.
     */
    public boolean getBeaconSettings () { return Stash.getBoolean(BEACON_NOTIF, true); }
}
