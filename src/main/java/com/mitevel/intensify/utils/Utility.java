/*
 * Static helpers for the app's screens. They show toasts and format prices and decimals, read
 * device, OS and Play services state, and turn cached app parameters into feature flags. They also
 * render barcodes, map card brands to icons, log signing key hashes, parse JSON into a map and
 * read a gender choice from a spinner. Many helpers read state held in the StorageManager,
 * LanguageManager and LocalCacheData singletons. These must be populated first, since several
 * helpers call methods straight on the looked-up values.
 */
package com.mitevel.intensify.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.managers.LanguageManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParams;
import com.mitevel.intensify.model.appParameters.Location;
import com.mitevel.intensify.model.hall.Hall;
import com.muddzdev.styleabletoast.StyleableToast;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;

public class Utility {

    private static final String TAG = "Utility";

    /**
     * Request code handed to the Play services error dialog; it comes back with the activity
     * result of the resolution flow.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9009;

    public static void showToast(String message) {
        // Uses the application's stored context instead of a caller's, so it can be called from
        // code that holds no Context.
        StyleableToast.makeText(IntensifyApp.getInstance().getContextLocal(), message, Toast.LENGTH_LONG, R.style.StyleableToastInfo).show();

    }

    /**
     * Returns the dp-to-pixel scale (densityDpi / 160, e.g. 2.0 at 320 dpi) and logs the raw
     * display metrics at debug level.
     */
    public static float densityFactor(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Log.d(TAG, "heightPX=" + displayMetrics.heightPixels);
        Log.d(TAG, "widthPX=" + displayMetrics.widthPixels);
        Log.d(TAG, "density=" + displayMetrics.density);
        Log.d(TAG, "densityDpi=" + displayMetrics.densityDpi);

        return displayMetrics.density;
    }

    /**
     * The language is the default from LanguageManager unless a user is logged in, in which case
     * the user's language code wins; "en" puts the symbol first, other languages put it after the
     * number.
     */
    public static String formatPrice(String currency, float price) {

        String space = " ";
        String languageCode = LanguageManager.getInstance().getDefaultLanguage();
        Boolean isLatinLetter = false;

        // Only "USD" (any case) is turned into a symbol here; other codes stay as given unless the
        // "rs" branch rewrites them.
        if(currency.equalsIgnoreCase("USD")){
            currency = "$";
        }

        if(StorageManager.getInstance().isLoggedIn()){
            languageCode = StorageManager.getInstance().getUserData().getLanguage_code();
        }
        if(languageCode.equalsIgnoreCase("en")){
            isLatinLetter = true;
            // One-character symbols stick to the number, e.g. en, "USD", 12.5 gives "$12.50";
            // longer codes keep the space, e.g. "EUR 12.50".
            if(currency.length() < 2)
                space = "";
        }else if(languageCode.equalsIgnoreCase("rs")){
            if(currency.equalsIgnoreCase("RSD")){
                currency = "РСД";
            }
        }

        if(isLatinLetter)
            return currency+space+String.format("%.2f", price);
        // For non-English languages the number comes first, e.g. rs, "RSD", 12.5 gives "12.50"
        // followed by a space and the Cyrillic code; the decimal separator follows the device's
        // default locale.
        return String.format("%.2f", price)+space+currency;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means the package is
            // not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Returns false both when the user is shown the recovery dialog and when the device cannot be
     * recovered; callers only learn that services are unavailable now.
     */
    public static boolean checkPlayServices(Activity activity) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.w(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, which is reported as
        // disabled.
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }


    public static boolean hasKitKat() {
        // Uses == rather than >=, so this is true only on API 19 itself, unlike the other version
        // checks.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean hasOreo() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O; }

    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // Reads the app's own versionCode; failing to find its own package is turned into an
            // unchecked RuntimeException.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static boolean isHuaweiDevice(){
        String manufacturer = getDeviceManufacturer();
        // Case-insensitive comparison of Build.MANUFACTURER with the manufacturer constant in
        // AppData.
        return manufacturer.equalsIgnoreCase(AppData.DEVICE_MANUFACTURER_HUAWEI);
    }

    public static String getDeviceManufacturer(){
        return Build.MANUFACTURER;
    }

    public static Locale getCurrentLocale() {

        // Stays empty when there is no stored user data, which falls through to new Locale("").
        String language_code = "";

        if(StorageManager.getInstance().getUserData() != null) {
            // A user id above zero counts as a logged-in user whose language is used; otherwise
            // the app default language applies.
            if(StorageManager.getInstance().getUserData().getApp_user_id() > 0) {
                language_code = StorageManager.getInstance().getUserData().getLanguage_code();
            }else {
                 language_code = LanguageManager.getInstance().getDefaultLanguage();
            }
        }

        // RS CYRL
        if(language_code.equalsIgnoreCase("rs"))
            return new Locale.Builder().setLanguage("sr").setRegion("RS").setScript("Cyrl").build();
        // SRB LATIN
        else if(language_code.equalsIgnoreCase("sr"))
            return new Locale.Builder().setLanguage("sr").setRegion("RS").setScript("Latn").build();
        else
            return  new Locale(language_code);
    }

    /**
     * A missing parameter disables booking; otherwise only a value of "true" in any letter case
     * enables it.
     */
    public static boolean isBookingEnabled(){
        AppParams bookingParam = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.BOOKING_ENABLED.value(), false);
        if(bookingParam == null)
            return false;
        return Boolean.parseBoolean(bookingParam.getParam_value());
    }

    public static boolean isWinningHistoryEnabled(){
        AppParams winnigHistoryParam = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.WINNING_HISTORY_ENABLED.value(), false);
        // Unlike booking, a missing parameter leaves winning history enabled.
        if(winnigHistoryParam == null)
            return true;
        return Boolean.parseBoolean(winnigHistoryParam.getParam_value());
    }

    public static boolean isGiftCardEnabled(){
        // Boolean.parseBoolean treats null and anything other than "true" (any case) as false.
        return Boolean.parseBoolean(LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.GIFT_CARD_ENABLED.value()));
    }

    public static boolean isMoneyEnabled(){
        return Boolean.parseBoolean(LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.MONEY_ENABLED.value()));
    }

    public static boolean isCouponsEnabled(){
        // This flag is on only for the value "1", while concessions below expect "true".
        return (LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.COUPONS_ENABLED.value()).equalsIgnoreCase("1"));
    }

    public static boolean isConcessionsEnabled(){
        return LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.CONCESSIONS.value()).equalsIgnoreCase("true");
    }

    public static boolean hasActiveConcessions(Hall hall){
        return hall.getHas_active_concessions().equalsIgnoreCase("true");
    }

    public static boolean hasActiveConcessionsSeparated(String hasActiveConcessions){
        return hasActiveConcessions.equalsIgnoreCase("true");
    }

    /**
     * False when no location is selected or the selected location's name is not found in the
     * cache.
     */
    public static boolean hasActiveConcessionsFromAppParamsByLocation(){
        boolean result = false;
        if(StorageManager.getInstance().getSelectedLocation() != null){
            Location location = LocalCacheData.getInstance().findLocationByName(StorageManager.getInstance().getSelectedLocation().getLocation_name());
            if(location != null){
                result = location.getHas_active_concessions().equalsIgnoreCase("true");
            }
        }
        return result;
    }

    public static String getAppParamsText(String code){
        return LocalCacheData.getInstance().getTexts(code);
    }

    public static boolean isPayMethodEnabled(String paymentCode){

        AppParams payMethodParam = LocalCacheData.getInstance().getAppParamByCode(paymentCode, false);
        if(payMethodParam == null)
            return false;

        // Case-sensitive match on "1"; a missing parameter for the given payment code means the
        // method is disabled.
        return payMethodParam.getParam_value().equals("1");
    }

    public static boolean isSaveCreditCardAllowed(){
        String paymentAllowed = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.SAVE_CREDIT_CARD.value());
        return paymentAllowed != null && paymentAllowed.equalsIgnoreCase("true");
    }

    public static String formatValueWithDecimals(double value){
        // Always two decimals and at least one integer digit, e.g. 0.5 gives "0.50" and 3.456
        // gives "3.46"; the separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(value);
    }

    /**
     * A null code shows the failure text and leaves the image as it was; any exception from the
     * lookup or encoding is logged at DEBUG level instead of being thrown.
     */
    public static void setupBarcode(String code, TextView barcodeTextView, ImageView barcodeImageView, boolean ticket) {
        try {

            if (code == null) {
                barcodeTextView.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.barcode_failed));
            } else {
                barcodeTextView.setText(code);
                String codeType = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.APPLICATION_CODE_TYPE.value(), true) != null ?
                        LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.APPLICATION_CODE_TYPE.value(), true).getParam_value() : null;
                // Written as "qr".equals so that a missing parameter (null) falls to the CODE_128
                // branch; QR images are 600 by 150.
                if ("qr".equals(codeType)) {
                    barcodeImageView.setImageBitmap(BarcodeGenerator.encodeAsBitmap(code, BarcodeFormat.QR_CODE, 600, 150));
                } else {
                    // Linear barcodes are 600 wide, 150 high, or 75 high when rendered for a
                    // ticket.
                    if (!ticket)
                        barcodeImageView.setImageBitmap(BarcodeGenerator.encodeAsBitmap(code, BarcodeFormat.CODE_128, 600, 150));
                    else {
                        barcodeImageView.setImageBitmap(BarcodeGenerator.encodeAsBitmap(code, BarcodeFormat.CODE_128, 600, 75));
                    }

                }
            }
        }catch(Exception exc){
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(LogUtil.DEBUG, TAG, "setupBarcode ",exc);
        }
    }

    /**
     * Matches brand names case-insensitively; any other name keeps the generic card icon.
     */
    public static int getCreditCardIcon(String cardName) {
        int id = R.drawable.card_icon;

        if(cardName.equalsIgnoreCase("visa")){
            id = R.drawable.visa_card;
        }else if(cardName.equalsIgnoreCase("mastercard")){
            id = R.drawable.mastercard_card;
        }else if(cardName.equalsIgnoreCase("amex")){
            id = R.drawable.ae_card;
        }else if(cardName.equalsIgnoreCase("discover")){
            id = R.drawable.discover_card;
        }else if(cardName.equalsIgnoreCase("jcb")){
            id = R.drawable.jcb_card;
        }
        return id;
    }


    /**
     * Logs, under the tag "KeyHash:", the Base64 text of a SHA-1 digest ("SHA" in the Java
     * security API) of each signing certificate; lookup or algorithm errors are only logged.
     */
    public static void printKeyHash(Activity context){
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.d("KeyHash:", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.d("KeyHash:", e.toString());
        }

    }

    /**
     * Parses a JSON object into a map of String to Long; if Gson throws, an empty map is returned
     * instead.
     */
    public static HashMap jsonToHashMap(String jsonOrders) {
        HashMap ordersMap = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, Long>>(){}.getType();
            ordersMap = gson.fromJson(jsonOrders, type);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            ordersMap = new HashMap();
        }
        return ordersMap;
    }

    public static String getGender(Spinner genderSpinner) {
        String genderParam = null;
//        0 - none
//        1 - unspecified
//        2 - male
//        3 - female
        int position = genderSpinner.getSelectedItemPosition();
        // Position 0 ("none") and any unlisted position leave the result null.
        switch (position) {
            case 1:
                genderParam = AppData.GENDER.UNSPECIFIED.value();
                break;
            case 2:
                genderParam = AppData.GENDER.MALE.value();
                break;
            case 3:
                genderParam = AppData.GENDER.FEMALE.value();
                break;
        }
        return genderParam;
    }

}
