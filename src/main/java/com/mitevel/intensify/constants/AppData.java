/*
 * Gathers the app's shared constants: server endpoint paths, broadcast action keys, request codes,
 * format patterns, limits and durations, plus enums that pair each constant with the string
 * returned by value(). Nearly every field is a compile-time constant that the compiler copies into
 * the classes reading it, so reading one does not initialize AppData. URL_ROOT,
 * URL_MERCURY_RETURN_URL and URL_MSU_START_PAYMENT are the exceptions: they are computed when the
 * class is initialized, from an application string resource. The enums are static nested types
 * with their own initialization, so using them does not evaluate URL_ROOT either.
 */
package com.mitevel.intensify.constants;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;

public class AppData
{


    public static final String AUSTRALIAN_COUNTRY_CODE    = "AU";
    public static final int    PASSWORD_LENGTH            = 6;
    public static final String DEFAULT_LANG               = "en";
    public static final int CARD_NUMBER_LENGTH_MIN=13;
    public static final int CARD_NUMBER_LENGTH_MAX=19;
    /**
     * As a compile-time constant its value is copied into each class that reads it, so changing it
     * takes effect there only after those classes are recompiled.
     */
    public static final boolean LOGGING                       = true;
    /**
     * Six minutes in milliseconds: 6 × 60 × 1000 = 360,000, computed in int and then widened to
     * long.
     */
    public static final long   COUNTING_TIME                  = 6 * 60 * 1000;
    public static final int    RC_SIGN_IN                     = 9000;
    public static final int    RESULT_OK                      = 1;
    public static final int    SETTINGS_REQUEST_CODE          = 111;
    public static final int    EXPIRE_PERIOD_STRING_LENGTH    = 6;
    public static final String DOLLAR                         = "$ ";
    public static final String ENCODING                       = "UTF-8";
    /**
     * With BARCODE_IMAGE_HEIGHT this gives a 4:1 image of 600 × 150 pixels.
     */
    public static final int    BARCODE_IMAGE_WIDTH            = 600;
    public static final int    BARCODE_IMAGE_HEIGHT           = 150;
    public static final int    EVENTS_PER_PAGE                = 20;
    /**
     * HH is the 0–23 hour field, so a parsed or formatted value carries no AM/PM marker.
     */
    public static final String INPUT_DATETIME                 = "yyyy-MM-dd HH:mm:ss";
    public static final String INPUT_TIME                     = "HH:mm:ss";
    /**
     * Same layout as INPUT_TIME but without the seconds field.
     */
    public static final String INPUT_TIME_PICKER              = "HH:mm";
    /**
     * String.format with this pattern turns 3.456 into "3.46", rounding to two places; the decimal
     * separator follows the default locale unless a Locale is passed.
     */
    public static final String DECIMAL_PATTERN                = "%.2f";
    public static final String MINUS                          = "-";
    /**
     * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000, which is below Integer.MAX_VALUE
     * (2,147,483,647), so the int product does not overflow before widening to long. A 31-day span
     * (2,678,400,000) would overflow unless one operand were made long first.
     */
    public static final long   ONE_DAY                        = 1000 * 60 * 60 * 24;
    /**
     * Broadcast actions match by exact string, so the sender and the receiver must both use the
     * same constant.
     */
    public static final String BROADCAST_NOTIFICATION_RECEIVED = "broadcastNotReceived";

    public static final String BROADCAST_LOGOUT_USER_RECEIVER = "broadcastLogoutUserReceiver";
    public static final String BROADCAST_CANCELLATION_PAYMENT_PURCHASE_RECEIVER = "broadcastCancellationPaymentPurchase";

    /**
     * These four keys share one prefix and differ only in their suffix, so each suffix must stay
     * unique for receivers to tell the broadcasts apart.
     */
    public static final String BROADCAST_KEY_REFRESH_POINTS_LISTENER           = "com.retrieversoftware.farmingtonrefreshPointsListenerInFrag";
    public static final String BROADCAST_KEY_LOCATION_CHANGED_LISTENER         = "com.retrieversoftware.farmingtonlocationChangedListenerInFrag";
    public static final String BROADCAST_KEY_NETWORK_STATE_LISTENER            = "com.retrieversoftware.farmingtonnetworkStateListenerInFrag";
    public static final String BROADCAST_KEY_NO_INTERNET_NETWORK_LISTENER      = "com.retrieversoftware.farmingtonNoInternetNetListenerInFrag";

    public static final String LOGIN_FROM_APP                 = "loginFromApp";
    public static final String PUBLISH_USER_ACTION_ACTION_SHARE = "share";
    public static final String PUBLISH_USER_ACTION_ACTION_ADS_WATCH = "ads_watch";
    public static final String PUBLISH_USER_ACTION_ACTION_NOTIFICATION = "notification";
    public static final String PUBLISH_USER_ACTION_ACTION_REFERRAL = "referral";

    public static final String PUBLISH_USER_ACTION_SOCNETTYPE_FB   = "facebook";
    public static final String PUBLISH_USER_ACTION_SOCNETTYPE_TWITTER   = "twitter";
    public static final String PUBLISH_USER_ACTION_SOCNETTYPE_GP   = "google+";
    public static final String PUBLISH_USER_ACTION_SOCNETTYPE_OTHER = "other";
    public static final String PUBLISH_USER_ACTION_PROMOTION = "promotion";
    public static final String PUBLISH_USER_ACTION_ACTION_WANNA_GO     = "wanna_go";
    public static final String PUBLISH_USER_ACTION_ACTION_CONTEST_SHARE   = "share_contest";
    public static final String PUBLISH_USER_ACTION_ACTION_SPECOFFER_SHARE = "share_spec_offer";
    public static final String PUBLISH_USER_ACTION_BEACON  = "ibeacon";

    /**
     * These concession paths start with a slash, while the URL_ paths further down do not, so any
     * code joining them to a base URL sees that difference.
     */
    public static final String GET_CONCESSIONS = "/concession/concessionRest/getConcessions";

    public static final String CONCESSIONS_ROOT = "/concession/concessionRest/";
    public static final String CONCESSION_IMAGES = "img/concession/";
    public static final String CONCESSION_DETAILS = "/concession/concessionRest/getConcessionPurchaseDetails";
    public static final String URL_LOGOUT         = "/appUser/appUserPrivateRest/logoutUser";

    /**
     * Fixed English literals rather than string resources, so they read the same in every locale.
     */
    public static final String ACCOUNT_DATA_ERROR = "Error getting user details.";
    public static final String INVALID_PASSWORD   = "Invalid password.";
    public static final String NO_INTERNET        = "no_internet";

    public static final int NON_NUMERED_HALL = 0;
    public static final int NUMERED_HALL = 1;
    public static final int TABLE_OFFSET = 5;
    public static final String TAB_VALUE_PROFILE = "profile";

    /**
     * Read once, when AppData is initialized, from the url_root resource.
     * IntensifyApp.getInstance() must already hold a context at that moment, and a later change to
     * the resource is not picked up.
     */
    public static final String URL_ROOT = IntensifyApp.getInstance().getContextLocal().getString(R.string.url_root);

    /**
     * Built from URL_ROOT, so it must stay below it: static fields initialize in textual order,
     * and if it were moved above, it would concatenate a still-null URL_ROOT into
     * "nullembed/payment_confirm_mobile".
     */
    public static final String URL_MERCURY_RETURN_URL =  URL_ROOT + "embed/payment_confirm_mobile";

    /**
     * The img/ prefixes end with a slash so that a file name can be appended directly, as in
     * URL_ROOT_IMAGES + name. The REST paths carry no leading slash.
     */
    public static final String URL_ROOT_IMAGES              = "img/repertoire/";
    public static final String URL_PROFILE                  = "appUser/appUserPrivateRest/getAppUserProfile";
    /**
     * Each *_ROOT entry is the shared prefix of its family's endpoint paths; for example,
     * URL_BOOKING_ROOT is the start of URL_BOOK_EVENT and URL_CANCEL_RESERVATION.
     */
    public static final String URL_BOOKING_ROOT             = "pos/bookingRest/";
    public static final String URL_BOOK_EVENT               = "pos/bookingRest/bookEvent";
    public static final String URL_BOOKING_HALL_DET         = "pos/bookingRest/getEventHallDetails";
    public static final String URL_PROMOTIONS               = "promotion/promotionRest/getPromotionList";
    public static final String URL_SETTINGS                 = "appUser/appUserPrivateRest/getUserSettings";
    public static final String URL_SAVE_DETAILS             = "appUser/appUserPrivateRest/saveUserProfile";
    public static final String URL_LOGIN                    = "appUser/appUserRest/loginUser";
    public static final String URL_USER_ACTION              = "appUser/appUserPrivateRest/performUserAction";
    public static final String URL_NEED_A_RIDE_ROOT         = "needARide/needARideRest/";
    public static final String URL_NEED_A_RIDE              = "needARide/needARideRest/needARide";
    public static final String URL_NEED_A_RIDE_PUBLISH      = "needARide/needARideRest/needARidePublish";
    public static final String URL_NEED_A_RIDE_REACH        = "needARide/needARideRest/needARideReach";
    public static final String URL_NEED_A_RIDE_SEARCH       = "needARide/needARideRest/needARideSearch";
    public static final String URL_POS_ROOT                 = "pos/posUserRest/";
    public static final String URL_POS_CONNECT_USER         = "pos/posUserRest/connectUserWithPos";
    public static final String URL_POS_GET_BOOKING_DETAILS  = "pos/bookingRest/getBookingDetails";
    public static final String URL_FORGOT_PASSWORD          = "appUser/appUserRest/forgotPassword";
    public static final String URL_CHANGE_PASS              = "appUser/appUserPrivateRest/changeUserPassword";
    public static final String URL_PROMOTION_IMAGES         = "img/promotion/";
    public static final String URL_REPERTOIRE_COLLECTION    = "rest/repertoirerest/getRepertoireList";
    public static final String URL_REPERTOIRE_DETAILS       = "rest/repertoirerest/getRepertoireDetails";
    public static final String URL_WIN_GIFTS_ROOT           = "winGifts/winGiftsRest/";
    public static final String URL_WIN_GIFTS_PRIZE_LIST     = "winGifts/winGiftsRest/getItemsList";
    public static final String URL_WIN_GIFTS_HISTORY        = "winGifts/winGiftsRest/getAppUserItemsList";
    public static final String URL_WIN_GIFTS_CLAIM_ITEM     = "winGifts/winGiftsRest/claimItem";
    public static final String URL_GIFT_CARD_ROOT           = "loyalityCard/giftCardRest/";
    public static final String URL_GIFT_CARD_INFO           = "loyalityCard/giftCardRest/getGiftCardValue";
    public static final String URL_GIFT_CARD_TRANSFER_VALUE = "loyalityCard/giftCardRest/transferGiftCardValue";
    public static final String URL_REGISTER                 = "appUser/appUserRest/registerUser";
    public static final String URL_BEACON_ROOT              = "beacon/beaconRest/";
    public static final String URL_HALL_LAYOUT           = "pos/bookingRest/getHallLayout";
    public static final String URL_CANCEL_RESERVATION = "pos/bookingRest/cancelReservation";
    public static final String URL_NOTIF_REDIRECT = "beacon/beaconRest/getNotificationRedirection";
    public static final String URL_BOOKING_HISTORY = "pos/bookingRest/getUserBookings";
    public static final String URL_CONTEST_ROOT = "contest/contestRest/";
    public static final String URL_CONTEST_PAGE = "contest/contestRest/contestPage";
    public static final String URL_CONTEST_DETAILS = "contest/contestRest/getContestDetails";
    public static final String URL_CONTEST_APPLY = "contest/contestRest/applyForContest";
    public static final String URL_CONTEST_IMAGES = "img/contest/";
    public static final String URL_BOOK_EVENT_CONFIRMATION = "pos/bookingRest/bookEventConfirmation";
    public static final String URL_ALL_EVENTS_DATES = "rest/repertoirerest/getAllEventsDates";
    public static final String URL_CANCEL_ORDER = "pos/bookingRest/refundBooking";
    public static final String URL_SPEC_OFFER_ROOT = "winGifts/specOfferRest/";
    public static final String URL_APP_PARAMETERS = "appParam/appParamRest/getAppParams";
    public static final String URL_SPEC_OFFER_LIST = "winGifts/specOfferRest/getSpecialOfferList";
    public static final String URL_SPEC_OFFER_DETAILS = "winGifts/specOfferRest/getSpecialOfferDetails";
    public static final String URL_SPEC_OFFER_IMAGES = "img/item-list/";
    public static final String URL_LOCATION_DETAILS = "appParam/appParamRest/getLocationDetails";
    /**
     * Already absolute, because URL_ROOT is prepended at class initialization, so joining it to
     * the root again would repeat the root.
     */
    public static final String URL_MSU_START_PAYMENT =  URL_ROOT + "pos/bookingRest/webViewPayment";

    /**
     * A full base address with scheme and trailing slash, set independently of URL_ROOT, so
     * changing the url_root resource does not affect it.
     */
    public static final String RAPID_ENDPOINT = "https://api.sandbox.ewaypayments.com/";
    public static final String GET_CREDIT_CARDS = "pos/bookingRest/getUserCreditCards";
    public static final String ORDER_CONCESSIONS = "pos/bookingRest/orderConcessions";

    public static final String REMOVE_CREDIT_CARD = "pos/bookingRest/removeUserCreditCard";

    public static final String TWITTER_APP_NAMESPACE    = "com.twitter.android";

    /**
     * Sits next to RC_SIGN_IN (9000) but is separate from REQUEST_CODE.GP_SHARE (1003), so a
     * result must be matched against whichever of the two started the request.
     */
    public static final int RC_GP_SHARE = 9001;

    /**
     * Unlike the other enums, these carry no string value, so only name() or ordinal() identifies
     * an entry.
     */
    public enum RESPONSE
    {
        OK,
        ACTION_REQUIRED,
        ERROR
    }

    public enum GENDER
    {
        UNSPECIFIED("unspecified"),
        MALE("male"),
        FEMALE("female");

        private final String mValue;

        GENDER(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }

        /**
         * Looks up the localized label in R.array.genders by fixed index: 1 for MALE, 2 for
         * FEMALE, and 0 through the default branch, which covers UNSPECIFIED. That array therefore
         * needs at least three entries in this order in every locale. Use value() when the stable
         * lowercase string is needed.
         */
        @Override
        public String toString()
        {
            switch (this)
            {
                case MALE:
                    return IntensifyApp.getInstance().getContextLocal().getResources().getStringArray(R.array.genders)[1];
                case FEMALE:
                    return IntensifyApp.getInstance().getContextLocal().getResources().getStringArray(R.array.genders)[2];
                default:
                    return IntensifyApp.getInstance().getContextLocal().getResources().getStringArray(R.array.genders)[0];
            }
        }
    }

    /**
     * Constant names don't always match their strings: MONEY_ENABLED is "money", COUPONS_ENABLED
     * is "coupons" and APP_PARAM_KEY_DETAIL_VIEW is "detail_view". Look a parameter up by value(),
     * not by name().
     */
    public enum APP_PARAM_NAMES
    {
        APPLICATION_CODE_TYPE("application_code_type"),
        SKIP_TEXT("skip_text"),
        PROFILE_TEXT("profile_text"),
        MONEY_NAME("money_name"),
        GUEST_ACTIONS("guest_actions"),
        GIVE_AWAYS("giveaways"),
        PURCHASE_HISTORY("purchase_history"),
        LOYALTY("loyalty"),
        CONTEST_PUBLIC_URL("contest_public_url"),
        TERMS("terms"),
        PRIVACY_POLICY("privacy_policy"),
        DETAILS_EVENT("details_event"),
        DEFAULT_WEBSITE("default_website"),
        SMART_ABOUT("smart_about"),
        SMART_HELP("smart_help"),
        HELP_EARN_POINTS("help_earn_points"),
        HELP("help"),
        HELP_SPEND_POINTS("help_spend_points"),
        NOTIFICATIONS("notifications"),
        APP_PARAM_KEY_DETAIL_VIEW("detail_view"),
        BOOKING_ENABLED("booking_enabled"),
        WINNING_HISTORY_ENABLED("winning_history_enabled"),
        GIFT_CARD_ENABLED("gift_card_enabled"),
        MONEY_ENABLED("money"),
        COUPONS_ENABLED("coupons"),
        COUPONS_INFO("coupons_info"),
        SALE_AS_TEXT("sale_as_text"),
        SALE_GA_TEXT("sale_ga_text"),
        GIFT_CARD_CHECK("gift_card_check"),
        GIFT_CARD_TRANSFER("gift_card_transfer"),
        APP_CASH_INFO("app_cash_info"),
        CANCEL_BOOKING("cancel_booking"),
        CONCESSIONS("concessions"),
        CONCESSIONS_INFO("concessions_info"),
        ORDER_CONFIRMATION("order_confirmation"),
        SAVE_CREDIT_CARD("save_credit_card"),
        /**
         * Holds the parameter key "default_lang", not a language code; the class-level
         * DEFAULT_LANG field is the code "en".
         */
        DEFAULT_LANG("default_lang");

        private final String mValue;

        APP_PARAM_NAMES(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }

    }

    public enum INTENT_EXTRA
    {
        PUSH_NOTIF_DATA("push_notif_data"),
        PUSH_NOTIF_BEACON("push_notif_beacon"),
        BODY("body"),
        BEACON("beacon");

        String mValue;

        INTENT_EXTRA(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }

    }


    /**
     * The values are distinct (1001 to 1018) and do not clash with RC_SIGN_IN, RC_GP_SHARE or
     * SETTINGS_REQUEST_CODE, so a result can be routed by its code alone. A new entry needs a
     * value unused by all of these.
     */
    public enum REQUEST_CODE
    {
        OPEN_NETWORK_SETTINGS(1001),
        GP_SHARE(1003),
        FB_SHARE(1005),
        TWITTER_SHARE(1007),
        SHARE(1017),
        ASK_ACCOUNT_PERMISSIONS(1018);

        private final int mValue;

        REQUEST_CODE(int value)
        {
            mValue = value;
        }

        public int value()
        {
            return mValue;
        }
    }

    public enum SP_KEY
    {
        USERNAME("username"),
        PASSWORD("password"),
        USER_ID("user_id"),
        FACEBOOK_ID("facebook_id"),
        GOOGLE_ID("google_id"),
        LOGIN_TYPE("login_type"),
        CODE_TYPE("code_type"),
        BARCODE("barcode");


        private final String mValue;

        SP_KEY(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }
    }

    /**
     * Each entry carries a lowercase string, such as "app_currency" for APP_CURRENCY. Compare
     * incoming strings with value(), since the constant names are uppercase.
     */
    public enum PAYMETHOD
    {
        POINTS("points"),
        PAYPAL("paypal"),
        RESERVATION("reservation"),
        RETRIEVER("retriever"),
        EWAY("eway"),
        MERCURY("mercury"),
        APP_CURRENCY("app_currency"),
        MSU("msu");

        private final String mValue;

        PAYMETHOD(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }
    }

    /**
     * Most strings are a PAYMETHOD string with "pay_" prepended, as with "points" and
     * "pay_points". However, there is no "pay_app_currency" (the nearest is "pay_app_cash"), and
     * "reservation" sits beside "reservation_btn", so prepending "pay_" does not convert between
     * the two enums.
     */
    public enum PAYMENT_TYPES
    {
        PAY_PAYPAL("pay_paypal"),
        PAY_MERCURY("pay_mercury"),
        PAY_EWAY("pay_eway"),
        PAY_RETRIEVER("pay_retriever"),
        PAY_MSU("pay_msu"),
        PAY_APP_CASH("pay_app_cash"),
        PAY_POINTS("pay_points"),
        RESERVATION_BTN("reservation_btn");

        String mValue;

        PAYMENT_TYPES(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }
    }

    /**
     * The two values use camel case ("myOrders"), unlike the lowercase snake-case strings
     * elsewhere, so comparisons must keep that exact casing.
     */
    public enum BOOKING_DETAILS
    {
        MY_ORDERS("myOrders"),
        PURCHASE("purchase");

        String mValue;

        BOOKING_DETAILS(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }
    }

    public enum BEACON_FREQUENCY
    {
        ONCE("once"),
        DAILY("daily");

        String mValue;

        BEACON_FREQUENCY(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }
    }

    public enum DETAIL_VIEW_TYPES
    {
        LIST("list"),
        GRID("grid"),
        TABLE("table"),
        DATE("date");

        String mValue;

        DETAIL_VIEW_TYPES(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }
    }

    /**
     * Each string is the constant name lowercased with its underscores removed; for example,
     * LEFT_LOVE_SEAT gives "leftloveseat", so a value containing underscores would not match.
     */
    public enum SEAT_TYPES
    {
        LOVE_SEAT("loveseat"),
        LEFT_LOVE_SEAT("leftloveseat"),
        RIGHT_LOVE_SEAT("rightloveseat"),
        WHEELCHAIR("wheelchair"),
        COMPANION("companion"),
        PREMIUM("premium"),
        RECLINER("recliner"),
        VIP("vip"),
        ROCKER("rocker");

        String mValue;

        SEAT_TYPES(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }
    }

    public enum TAX_TYPE
    {
        AMOUNT("amount"),
        PERCENT("percent");

        String mValue;

        TAX_TYPE(String value)
        {
            mValue = value;
        }

        public String value()
        {
            return mValue;
        }
    }

    /**
     * The date part of INPUT_DATETIME, with the same yyyy-MM-dd layout, so a date formatted with
     * one reads back with the other's date portion.
     */
    public static final String INPUT_DATE = "yyyy-MM-dd";

    public static final String DEVICE_MANUFACTURER_HUAWEI = "Huawei";
}
