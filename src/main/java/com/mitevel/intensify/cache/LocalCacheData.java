/*
 * Holds one shared, process-wide store of the loaded app parameters and the user's current
 * browsing and booking state, plus static flags for the payment, concessions and cancellation
 * flows. The lookup methods scan the lists of the AppParamsCollection given to
 * setAppParamsCollection, matching codes and names case-insensitively and returning the first
 * match. Location-specific texts are resolved against the location id kept by StorageManager. Some
 * lookups handle a missing collection by returning null, an empty list or guest mode, while others
 * dereference it, so setAppParamsCollection must run before they are called.
 */
package com.mitevel.intensify.cache;

import android.util.Log;

import com.estimote.coresdk.recognition.packets.Beacon;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParams;
import com.mitevel.intensify.model.appParameters.AppParamsCollection;
import com.mitevel.intensify.model.appParameters.Category;
import com.mitevel.intensify.model.appParameters.IBeacon;
import com.mitevel.intensify.model.appParameters.Location;
import com.mitevel.intensify.model.appParameters.Texts;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.model.repertoire.RepertoireLang;
import com.mitevel.intensify.model.repertoire.SearchParams;
import com.mitevel.intensify.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalCacheData {
    private static final String TAG = LocalCacheData.class.getSimpleName();
    /**
     * Lazily created by getInstance and dropped by clearInstance; every caller shares this one
     * object.
     */
    private static LocalCacheData instance = null;
    private AppParamsCollection appParamsCollection;
    /**
     * Starts as a fresh SearchParams, so getSearchParams returns an object until null is set
     * explicitly.
     */
    private SearchParams searchParams = new SearchParams();
    private boolean isLanguageChanged = false;
    private Event clickedEvent;
    private String clickedPreviewDate;
    private boolean isBookingConfirmed = false;

    private long remainCounterValue;
    /**
     * These flags are static, so unlike the instance fields they survive clearInstance and keep
     * their values for the life of the process.
     */
    private static boolean cancellationPurchase;
    private static boolean flowPaymentActive;
    private static boolean flowConcessionsActive;

    /**
     * Creates the object on the first call and again on the first call after clearInstance.
     */
    public static LocalCacheData getInstance() {
        if (instance == null) {
            instance = new LocalCacheData();
        }
        return instance;
    }

    /**
     * The next getInstance builds a new object with default instance fields: no parameters, empty
     * search params, and unset event, date, counter and booking flag.
     */
    public static void clearInstance() {
        instance = null;
    }

    public AppParamsCollection getAppParamsCollection() {
        return appParamsCollection;
    }

    public void setAppParamsCollection(AppParamsCollection appParamsCollection) {
        this.appParamsCollection = appParamsCollection;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public boolean isLanguageChanged() {
        return isLanguageChanged;
    }

    public void setLanguageChanged(boolean languageChanged) {
        isLanguageChanged = languageChanged;
    }

    public Event getClickedEvent() {
        return clickedEvent;
    }

    public void setClickedEvent(Event clickedEvent) {
        this.clickedEvent = clickedEvent;
    }

    public String getClickedPreviewDate() {
        return clickedPreviewDate;
    }

    public void setClickedPreviewDate(String clickedPreviewDate) {
        this.clickedPreviewDate = clickedPreviewDate;
    }

    public boolean isBookingConfirmed() {
        return isBookingConfirmed;
    }

    public void setBookingConfirmed(boolean bookingConfirmed) {
        isBookingConfirmed = bookingConfirmed;
    }

    public long getRemainCounterValue() {
        return remainCounterValue;
    }

    public void setRemainCounterValue(long remainCounterValue) {
        this.remainCounterValue = remainCounterValue;
    }

    public static boolean isCancellationPurchase() {
        return cancellationPurchase;
    }

    public static void setCancellationPurchase(boolean cancellationPurchase) {
        LocalCacheData.cancellationPurchase = cancellationPurchase;
    }

    public static boolean isFlowPaymentActive() {
        return flowPaymentActive;
    }

    public static void setFlowPaymentActive(boolean paymentActive) {
        flowPaymentActive = paymentActive;
    }

    public static boolean isFlowConcessionsActive() {
        return flowConcessionsActive;
    }

    public static void setFlowConcessionsActive(boolean concessionsActive) {
        flowConcessionsActive = concessionsActive;
    }

    /**
     * Guest mode is the default: it stays on when no parameters are loaded or the GUEST_ACTIONS
     * code is absent (the booking fallback's empty param has a null value). It is off only when the
     * value is anything other than "1".
     */
    public boolean isGuestMode() {
        // With isBooking true, a loaded collection that lacks the code yields an empty AppParams
        // rather than null, so this branch is taken; only a missing collection reaches the else
        // branch.
        if (getAppParamByCode(AppData.APP_PARAM_NAMES.GUEST_ACTIONS.value(), true) != null) {
            String guestActions = getAppParamByCode(AppData.APP_PARAM_NAMES.GUEST_ACTIONS.value(), true).getParam_value();
            return guestActions == null || guestActions.equals("1");
        } else return true;

    }

    /**
     * Returns the value of the first param whose code matches ignoring case; null when no
     * collection is set, no code matches, or the match itself holds a null value.
     */
    public String getAppParamValueByCode(String code) {
        if (getAppParamsCollection() != null) {
            for (AppParams appParams : getAppParamsCollection().getParams()) {
                if (appParams.getApp_param_code().equalsIgnoreCase(code)) {
                    return appParams.getParam_value();
                }
            }
        }
        return null;
    }

    /**
     * Has three outcomes: a matching param is returned as is; a loaded collection without the code
     * yields a new empty AppParams when isBooking is true and null otherwise; no collection yields
     * null whatever isBooking says.
     */
    public AppParams getAppParamByCode(String code, boolean isBooking) {
        AppParams param = null;
        AppParamsCollection appParams = getAppParamsCollection();
        if (appParams != null) {
            for (AppParams appParam : getAppParamsCollection().getParams()) {
                if (appParam.getApp_param_code().equalsIgnoreCase(code)) {
                    return appParam;
                }
            }
            if (isBooking) {
                param = new AppParams();
            } else {
                return null;
            }
        }
        return param;
    }

    /**
     * Only the first text whose code matches decides the result. If that text has no location
     * entry, its general value is returned and later texts are not examined.
     */
    public String getTexts(String param) {
        if (getAppParamsCollection() != null) {
            String currentLocationId = StorageManager.getInstance().getLocationId();
            if (getAppParamsCollection().getTexts() != null && !getAppParamsCollection().getTexts().isEmpty()) {
                for (Texts text : getAppParamsCollection().getTexts()) {
                    if (text.getCode().equalsIgnoreCase(param)) {
                        // SKIP_TEXT always returns the text's general value and ignores any
                        // per-location values.
                        if (param.equalsIgnoreCase(AppData.APP_PARAM_NAMES.SKIP_TEXT.value())) {
                            return text.getValue();
                        } else {
                            if (text.getLocationList() != null && !text.getLocationList().isEmpty()) {
                                for (Location location : text.getLocationList()) {
                                    // For example, with stored location id "3" and entries for "1"
                                    // and "3", the value of entry "3" is returned; with id "5",
                                    // the loop falls through to the text's general value.
                                    if (location.getLocation_id().equalsIgnoreCase(currentLocationId)) {
                                        return location.getValue();
                                    }
                                }
                                return text.getValue();
                            } else return text.getValue();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty string, not null, when no category name matches.
     */
    public String getCategoryID(String categoryName) {
        List<Category> categoryList = getAppParamsCollection().getCategories();
        for (Category category : categoryList) {
            if (category.getCategory_name().equalsIgnoreCase(categoryName)) {
                return category.getCategory_id();
            }
        }
        return "";
    }

    public RepertoireLang getRepertoireLang(List<RepertoireLang> langs, String lang) {
        // A null or empty list yields null.
        if (langs != null && !langs.isEmpty()) {
            // The entry in the requested language; the first entry when there is none
            for (RepertoireLang language : langs) {
                if (language.getLanguage_code().equalsIgnoreCase(lang))
                    return language;
            }
            return langs.get(0);
        }
        return null;
    }

    /**
     * Linear search by numeric id; null when the id is absent.
     */
    public Event getEventByID(int eventId, List<Event> events) {
        for (Event event : events) {
            if (event.getEvent_id() == eventId) return event;
        }
        return null;
    }

    /**
     * Collects every payment type whose param value is "1", in the enum's declaration order.
     */
    public List<String> checkPaymentOptions() {
        List<String> result = new ArrayList<>();
        try {
            for (AppData.PAYMENT_TYPES paymentTypes : AppData.PAYMENT_TYPES.values()) {
                Log.i(TAG, "TypeL :" + paymentTypes.value());
                // isBooking is false here, so a payment type with no param is skipped instead of
                // returning an empty AppParams with a null value.
                AppParams gateway = getInstance().getAppParamByCode(paymentTypes.value(), false);
                if (gateway != null) {
                    if (gateway.getParam_value().equalsIgnoreCase("1")) {
                        result.add(paymentTypes.value());
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "checkPaymentOptions ", e);
        }
        return result;
    }

    /**
     * Location names in collection order; an empty list when the collection has no locations.
     */
    public List<String> getLocationsForAdapter() {
        List<String> list = new ArrayList<>();
        if (getAppParamsCollection().getLocations() != null) {
            for (Location location : getAppParamsCollection().getLocations()) {
                list.add(location.getLocation_name());
            }
        }
        return list;
    }

    /**
     * First location whose name matches ignoring case, or null; locationName must be non-null
     * because equalsIgnoreCase is called on it.
     */
    public Location findLocationByName(String locationName) {
        if (getAppParamsCollection().getLocations() != null) {
            for (Location location : getAppParamsCollection().getLocations()) {
                if (locationName.equalsIgnoreCase(location.getLocation_name())) {
                    return location;
                }
            }
        }
        return null;
    }

    /**
     * Returns only HELP texts. Unlike the other lookups, the type is compared case-sensitively
     * with equals.
     */
    public List<Texts> getInfoTexts() {
        List<Texts> result = new ArrayList<>();
        String locationID = StorageManager.getInstance().getLocationId();
        if (getAppParamsCollection().getTexts() != null && !getAppParamsCollection().getTexts().isEmpty()) {
            for (Texts text : getAppParamsCollection().getTexts()) {
                if (text.getType().equals(AppData.APP_PARAM_NAMES.HELP.value())) {
                    if (text.getLocationList() != null && !text.getLocationList().isEmpty()) {
                        for (Location location : text.getLocationList()) {
                            if (location.getLocation_id().equalsIgnoreCase(locationID)) {
                                // Overwrites the title and value on the cached Texts object
                                // itself, so later readers of the collection see the location's
                                // version.
                                text.setTitle(location.getTitle());
                                text.setValue(location.getValue());
                                result.add(text);
                            }
                        }
                        // Adds the text unchanged when no location entry matched; when one
                        // matched, contains stops a second copy being added.
                        if (!result.contains(text)) {
                            result.add(text);
                        }
                    } else {
                        result.add(text);
                    }
                }
            }
        }
        return result;
    }


    /**
     * A beacon matches when UUID, major and minor all equal the configured strings ignoring case;
     * major and minor are turned into decimal strings first.
     */
    public IBeacon getIBeaconByBeacon(Beacon beacon) {
        if (getAppParamsCollection() != null) {
            for (IBeacon iBeacon : getAppParamsCollection().getIBeacons()) {
                if (iBeacon.getUUID().equalsIgnoreCase(beacon.getProximityUUID().toString())) {
                    if (iBeacon.getMajor().equalsIgnoreCase(String.valueOf(beacon.getMajor()))) {
                        if (iBeacon.getMinor().equalsIgnoreCase(String.valueOf(beacon.getMinor()))) {
                            if (iBeacon.getBeaconNotifications() == null) {
                                Log.e(TAG, "getBeaconNotifications collection is null");
                                // A match with no notification list is logged and skipped, and the
                                // scan goes on so a later entry with the same identifiers can
                                // still be returned.
                                continue;
                            }
                            return iBeacon;
                        }
                    }
                }
            }
        }
        return null;
    }
}
