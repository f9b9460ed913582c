/*
 * Wraps each backend endpoint in one method that takes a caller-built okhttp RequestBody and
 * reports the outcome through the caller's OnResponseCallback, not through a return value. Every
 * method follows the same path: it gets a Retrofit instance from RetrofitNetworkConfigurator for
 * the application context, creates the ApiServices proxy, builds that endpoint's Call, stores it
 * in a field of its own, and passes it with the value 3 and an anonymous Retrofit Callback to
 * APIHelper.enqueueWithRetry. The callback turns a 2xx reply with a non-null body into onSuccess
 * and any other outcome into an argument-less onFailure, and it writes to LogUtil only in its
 * onFailure branch. Exceptions thrown while building or enqueueing are caught and logged without
 * telling the caller. Callers reach the methods through the lazily created instance from
 * getInstance, and the only state is that instance plus the Call fields, each replaced on the next
 * invocation of its method.
 */
package com.mitevel.intensify.server.controllers;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.model.BaseResponse;
import com.mitevel.intensify.model.appParameters.AppParamsCollection;
import com.mitevel.intensify.model.beacons.BeaconResponse;
import com.mitevel.intensify.model.booking.BookEventConfirmationResponse;
import com.mitevel.intensify.model.booking.BookingDetailsResponse;
import com.mitevel.intensify.model.booking.BookingHistoryResponse;
import com.mitevel.intensify.model.booking.POSserviceResponse;
import com.mitevel.intensify.model.concessions.ConcessionDetailsResponse;
import com.mitevel.intensify.model.concessions.ConcessionsOrderResponse;
import com.mitevel.intensify.model.concessions.ConcessionsResponse;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsResponse;
import com.mitevel.intensify.model.gift.GiftResponse;
import com.mitevel.intensify.model.giftMoney.GiftCardValueResponse;
import com.mitevel.intensify.model.hall.HallDetailsResponse;
import com.mitevel.intensify.model.hall.HallLayoutResponse;
import com.mitevel.intensify.model.location.LocationResponse;
import com.mitevel.intensify.model.login.LoginResponse;
import com.mitevel.intensify.model.profile.PrizesResponse;
import com.mitevel.intensify.model.promotion.PromotionResponse;
import com.mitevel.intensify.model.repertoire.EventDatesResponse;
import com.mitevel.intensify.model.repertoire.PublishResponse;
import com.mitevel.intensify.model.repertoire.Repertoire;
import com.mitevel.intensify.model.repertoire.RepertoireResponse;
import com.mitevel.intensify.model.settings.SettingsResponse;
import com.mitevel.intensify.model.winning.WinningHistoryResponse;
import com.mitevel.intensify.server.retrofit.APIHelper;
import com.mitevel.intensify.server.retrofit.RetrofitNetworkConfigurator;
import com.mitevel.intensify.server.service.ApiServices;
import com.mitevel.intensify.utils.LogUtil;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class declares no constructor, so Java supplies a public no-argument one and new
 * ApiController() also compiles; an object made that way keeps its own set of Call fields, apart
 * from the one getInstance hands out.
 */
public class ApiController {
    /**
     * Evaluates to "ApiController" and is the tag argument of every LogUtil call in this class, so
     * all entries from these methods can be filtered by one tag.
     */
    public static final String TAG = ApiController.class.getSimpleName();

    /**
     * Null until the first getInstance call; nothing in this class sets it back to null.
     */
    private static ApiController instance = null;

    /**
     * Returns the shared controller and creates it on the first call. Because the object is never
     * replaced, the Call fields below keep the most recent request of each kind for as long as the
     * class stays loaded.
     */
    public static ApiController getInstance() {
        if (instance == null) {
            instance = new ApiController();
        }
        return instance;
    }

    /**
     * Calls whose body decodes to LoginResponse: login, register, profile refresh and profile
     * update all share this type, so the same model arrives at onSuccess from each of those four
     * methods.
     */
    private Call<LoginResponse> loginApiRequest, registerApiRequest,
        refreshUserProfileDataApiRequest, updateUserProfileApiRequest;
    /**
     * Three BaseResponse calls declared together, for the forgot-password, password-change and
     * prize-claim methods; they share a type and a declaration but are three separate fields.
     */
    private Call<BaseResponse> forgotPasswordApiRequest, changeUserPasswordApiRequest,
        claimPrizeListApiRequest;
    /**
     * Written only by getAppParametersApiCall; AppParamsCollection and Repertoire are the only
     * models in these fields whose names lack the Response suffix.
     */
    private Call<AppParamsCollection> appParametersApiRequest;
    private Call<RepertoireResponse> loadRepertoireApiRequest;
    private Call<PublishResponse> publishUserActionApiRequest;
    /**
     * Set by loadEventDates; the field is spelled loadEventsDateApiRequest, which is worth knowing
     * when searching for where it is written.
     */
    private Call<EventDatesResponse> loadEventsDateApiRequest;
    private Call<LocationResponse> loadLocationDataApiRequest;
    /**
     * Set by loadAndSaveSettings, which sends one body to one endpoint whatever that body
     * contains.
     */
    private Call<SettingsResponse> loadAndSaveSettingsApiRequest;
    private Call<HallDetailsResponse> loadHallDetailsApiRequest;
    private Call<HallLayoutResponse> loadHallLayoutApiRequest;
    /**
     * loadGifts and applyForContest both decode to GiftResponse, yet each has its own field, so
     * one method never overwrites the other's Call.
     */
    private Call<GiftResponse> loadGiftsApiRequest, applyForContestApiRequest;
    private Call<PrizesResponse> loadPrizesListApiRequest;
    /**
     * The balance lookup and the transfer share GiftCardValueResponse but keep separate fields for
     * the same reason as the gift fields above.
     */
    private Call<GiftCardValueResponse> getGiftCardValueApiRequest, transferGiftCardValueApiRequest;
    /**
     * Typed with Repertoire itself, unlike loadRepertoireApiRequest, whose Call yields a
     * RepertoireResponse.
     */
    private Call<Repertoire> loadRepertoireDetailsApiRequest;
    /**
     * From here on the fields are set to null explicitly, which matches the default value of any
     * object field, so these initialisers change nothing at runtime.
     */
    private Call<BookingHistoryResponse> loadBookingHistoryApiRequest = null;
    private Call<WinningHistoryResponse> loadWinningHistoryApiRequest = null;
    /**
     * createBookingEvent's Call; its body decodes to POSserviceResponse rather than to one of the
     * booking types imported from the same package.
     */
    private Call<POSserviceResponse> createBookingEventApiRequest = null;
    private Call<BookEventConfirmationResponse> bookEventConfirmationApiRequest = null;
    /**
     * Two BaseResponse calls on one declaration: the first is written by connectUserToPos, the
     * second by logout.
     */
    private Call<BaseResponse> connectUserToPosApiRequest = null, logoutApiRequest = null;
    private Call<PromotionResponse> getPromotionsApiRequest = null;
    private Call<BookingDetailsResponse> getBookingDetailsApiRequest = null;
    private Call<BaseResponse> cancelReservationApiRequest = null;
    /**
     * Named without the ApiRequest suffix used by the other fields; it holds the Call built by
     * getNextBeaconActions.
     */
    private Call<BeaconResponse> getNextBeaconActionsRequest = null;
    private Call<BaseResponse> cancelOrderApiRequest = null;
    private Call<ConcessionsResponse> getConcessionsApiRequest = null;
    private Call<ConcessionsOrderResponse> orderConcessionsApiRequest = null;
    private Call<ConcessionDetailsResponse> getConcessionPurchaseDetailsApiRequest = null;
    private Call<GetUserCreditCardsResponse> getUserCreditCardsApiRequest = null;
    /**
     * Set by removeUserSavedCreditCard and typed BaseResponse, like the other calls that carry no
     * more specific model.
     */
    private Call<BaseResponse> removeUserCreditCardApiRequest = null;

    /**
     * Sends the login body and delivers the decoded LoginResponse to onResponseCallback, which is
     * declared final so the anonymous Callback below can capture it. The method produces nothing
     * itself; the result, or the lack of one, arrives only through that listener.
     */
    public void loginApiCall(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // A fresh Call is built on each invocation because a Retrofit Call can be executed
            // only once; any earlier login Call is simply dereferenced here, not cancelled. The
            // ApiServices proxy is also created anew each time rather than kept in a field.
            loginApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loginApi(jsonRequest);
            // enqueueWithRetry receives the Call, the value 3 and the callback; the same 3 appears
            // in every method of this class, so giving one endpoint a different value is a local
            // edit to its own line.
            APIHelper.enqueueWithRetry(loginApiRequest, 3, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // Success needs both a status from 200 to 299 and a non-null body. Example: a
                    // 204 No Content reply passes isSuccessful, but Retrofit gives it a null body,
                    // so it takes the else branch; a 401 is outside the range and goes there too.
                    if (response.isSuccessful() && response.body() != null) {
                        LoginResponse loginResponse = response.body();
                        onResponseCallback.onSuccess(loginResponse);
                    }
                    else {
                        // Non-2xx and empty replies reach the caller as a bare onFailure with no
                        // log entry, no status code and no error body, so the caller cannot tell a
                        // refused login from a lost connection.
                        onResponseCallback.onFailure();
                    }
                }

                // Retrofit calls this branch for I/O errors, for cancellation and for exceptions
                // thrown while converting the body, such as malformed JSON. HTTP error statuses do
                // not come here; they arrive in onResponse.
                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // getLocalizedMessage returns null for an exception created without a message,
                    // and that null is handed to addJsonSyntaxError unchanged. Logging comes
                    // before the caller is notified, so an exception thrown from the caller's
                    // onFailure cannot suppress the entry.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loginApiCall - onFailure  ", t.getLocalizedMessage());
                    // The Throwable stops here; the listener is called with no arguments and
                    // learns nothing about the cause.
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // When getting Retrofit, creating the proxy or building the Call throws, this block
            // logs the exception and the method returns without calling onResponseCallback, so the
            // caller receives neither onSuccess nor onFailure. The context is fetched through
            // IntensifyApp.getInstance() again here, so if that lookup is what failed, this
            // logging throws as well and the exception leaves the method.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "loginApiCall", e);
        }

    }

    /**
     * Asks for a password reset with the caller's body; the reply is decoded only as a
     * BaseResponse, and that object is handed on without any of its fields being read.
     */
    public void forgotPasswordApiCall(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // Each of the three fields declared with this one is written only by its own method,
            // so a password change in flight does not replace this reference.
            forgotPasswordApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .forgotPasswordApi(jsonRequest);
            APIHelper.enqueueWithRetry(forgotPasswordApiRequest, 3, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // Only the HTTP status and the presence of a body are checked. Whatever the
                    // BaseResponse fields say, a 200 with a body goes to onSuccess, so any outcome
                    // carried inside the body is the caller's to read.
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse baseResponse = response.body();
                        onResponseCallback.onSuccess(baseResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    // Log.VERBOSE is Android's lowest priority constant, with value 2; this entry
                    // and the setup-failure entry below both pass it.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "forgotPasswordApiCall - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "forgotPasswordApiCall", e);
        }
    }

    /**
     * Fetches application parameters; the object passed to onSuccess is an AppParamsCollection, so
     * a caller sharing one listener across several of these methods has to expect that type from
     * this one.
     */
    public void getAppParametersApiCall(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // appParametersApi on the proxy builds the Call, which replaces whatever
            // appParametersApiRequest held before.
            appParametersApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .appParametersApi(jsonRequest);
            APIHelper.enqueueWithRetry(appParametersApiRequest, 3, new Callback<AppParamsCollection>() {
                @Override
                public void onResponse(Call<AppParamsCollection> call, Response<AppParamsCollection> response) {
                    // Example: if the converter yields null for a 200 reply, this test sends the
                    // outcome to onFailure, so onSuccess never receives a null collection.
                    if (response.isSuccessful() && response.body() != null) {
                        AppParamsCollection appParamsCollection = response.body();
                        onResponseCallback.onSuccess(appParamsCollection);
                    }
                    else {
                        // The same branch covers every non-2xx status, for example 404 or 503,
                        // with no distinction between them.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<AppParamsCollection> call, Throwable t) {
                    // A reply that arrives but cannot be parsed into AppParamsCollection lands
                    // here rather than in the else branch above, and it is the only kind of
                    // parameter failure that leaves a log entry.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "getAppParametersApiCall - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "getAppParametersApiCall", e);
        }
    }

    /**
     * Registers a user; the reply is a LoginResponse, the same model login, profile refresh and
     * profile update return.
     */
    public void registerUserApiCall(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // The proxy method here is register, without the Api suffix most other endpoint
            // methods on ApiServices carry.
            registerApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .register(jsonRequest);
            APIHelper.enqueueWithRetry(registerApiRequest, 3, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        LoginResponse loginResponse = response.body();
                        onResponseCallback.onSuccess(loginResponse);
                    }
                    else {
                        // A rejected registration with a 4xx status and a 200 with no body look
                        // identical to the caller: both produce the argument-less onFailure.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // Logged before onFailure is called, the order most methods here use;
                    // loadRepertoire and the last four methods reverse it.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "registerUserApiCall - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // Setup errors such as Retrofit rejecting the register declaration on ApiServices when
            // it is first invoked are thrown synchronously and end up in this block instead of in
            // the callback.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "registerUserApiCall", e);
        }
    }

    /**
     * Loads the repertoire list as a RepertoireResponse; details for a single entry come from
     * loadRepertoireDetails, and nothing in this class ties the two together.
     */
    public void loadRepertoire(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // The new Call replaces loadRepertoireApiRequest without the earlier Call being
            // cancelled, so a previous list request still delivers its own callback to the
            // listener it was given.
            loadRepertoireApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadRepertoireApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadRepertoireApiRequest, 3, new Callback<RepertoireResponse>() {
                @Override
                public void onResponse(Call<RepertoireResponse> call, Response<RepertoireResponse> response) {
                    // Example: a 200 whose body parses to a RepertoireResponse goes straight to
                    // onSuccess; the list inside it is not checked for emptiness, so an empty
                    // repertoire is still a success.
                    if (response.isSuccessful() && response.body() != null) {
                        RepertoireResponse repertoireResponse = response.body();
                        onResponseCallback.onSuccess(repertoireResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<RepertoireResponse> call, Throwable t) {
                    // Here the listener is told first and the log is written afterwards, so if the
                    // caller's onFailure throws, this failure leaves no log entry.
                    onResponseCallback.onFailure();
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadRepertoire - onFailure  ", t.getLocalizedMessage());
                }
            });
        }
        catch (Exception e) {
            // Logged at Log.VERBOSE; no listener call follows, so a screen waiting on the
            // repertoire list gets no signal from this path.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "loadRepertoire", e);
        }
    }

    /**
     * Loads one repertoire entry; the success value is a Repertoire itself, so code expecting a
     * RepertoireResponse from this method will not match.
     */
    public void loadRepertoireDetails(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // loadRepertoireDetailsApi builds the Call; the list and detail calls live in separate
            // fields, so they can be issued together without replacing each other.
            loadRepertoireDetailsApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadRepertoireDetailsApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadRepertoireDetailsApiRequest, 3, new Callback<Repertoire>() {
                @Override
                public void onResponse(Call<Repertoire> call, Response<Repertoire> response) {
                    // Example: a 200 reply with a parsed body goes to onSuccess as a Repertoire,
                    // while a 204 reply gives a null body and goes to onFailure.
                    if (response.isSuccessful() && response.body() != null) {
                        Repertoire repertoire = response.body();
                        onResponseCallback.onSuccess(repertoire);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<Repertoire> call, Throwable t) {
                    // The label passed to addJsonSyntaxError names this method, which is how this
                    // entry can be told apart from the repertoire list failure in the log.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadRepertoireDetails - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "loadRepertoireDetails", e);
        }
    }

    /**
     * Publishes a user action and passes back the PublishResponse; jsonRequest is forwarded as
     * given, so which action is sent is decided entirely by the caller.
     */
    public void publishUserAction(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            publishUserActionApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .publishUserActionApi(jsonRequest);
            // As elsewhere, the Call and the callback go to enqueueWithRetry together; the
            // callback is a new anonymous object for each invocation, bound to that invocation's
            // listener.
            APIHelper.enqueueWithRetry(publishUserActionApiRequest, 3, new Callback<PublishResponse>() {
                @Override
                public void onResponse(Call<PublishResponse> call, Response<PublishResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        PublishResponse publishResponse = response.body();
                        onResponseCallback.onSuccess(publishResponse);
                    }
                    else {
                        // The listener cannot learn from this branch whether the action was
                        // refused by status or sent back with nothing in the body.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<PublishResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "publishUserAction - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // An exception here means the action was not sent by this invocation, and the caller
            // is not told; it must not assume the publish happened just because no failure
            // arrived.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "publishUserAction", e);
        }
    }

    /**
     * Requests event dates as an EventDatesResponse using loadEventDatesApi on the proxy.
     */
    public void loadEventDates(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            loadEventsDateApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadEventDatesApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadEventsDateApiRequest, 3, new Callback<EventDatesResponse>() {
                @Override
                public void onResponse(Call<EventDatesResponse> call, Response<EventDatesResponse> response) {
                    // A non-null EventDatesResponse is all that is required; its dates are not
                    // inspected, so an empty set of dates still reaches onSuccess.
                    if (response.isSuccessful() && response.body() != null) {
                        EventDatesResponse eventDatesResponse = response.body();
                        onResponseCallback.onSuccess(eventDatesResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<EventDatesResponse> call, Throwable t) {
                    // Conversion errors in the dates payload surface here through Retrofit and are
                    // logged with this method's label before the listener's onFailure.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadEventDates - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "loadEventDates", e);
        }
    }

    /**
     * Fetches location data through loadLocationApi on the proxy and returns a LocationResponse
     * through the listener.
     */
    public void loadLocationData(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            loadLocationDataApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadLocationApi(jsonRequest);
            // Location requests use the same value 3 and the same callback shape as every other
            // endpoint here.
            APIHelper.enqueueWithRetry(loadLocationDataApiRequest, 3, new Callback<LocationResponse>() {
                @Override
                public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        LocationResponse locationResponse = response.body();
                        onResponseCallback.onSuccess(locationResponse);
                    }
                    else {
                        // Example: a 500 from the location endpoint produces onFailure with
                        // nothing logged, while a timeout on the same request produces onFailure
                        // plus a LogUtil entry.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<LocationResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadLocationData - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "loadLocationData", e);
        }
    }

    /**
     * Whatever jsonRequest holds is sent unchanged to loadAndSaveSettingsApi; this method has no
     * separate load or save mode of its own, and the SettingsResponse goes to the listener either
     * way.
     */
    public void loadAndSaveSettings(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            loadAndSaveSettingsApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadAndSaveSettingsApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadAndSaveSettingsApiRequest, 3, new Callback<SettingsResponse>() {
                @Override
                public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                    // A SettingsResponse is passed on only with a 2xx status and a body; a 304 Not
                    // Modified, outside 200 to 299, counts as a failure.
                    if (response.isSuccessful() && response.body() != null) {
                        SettingsResponse settingsResponse = response.body();
                        onResponseCallback.onSuccess(settingsResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<SettingsResponse> call, Throwable t) {
                    // Settings failures are logged at Log.VERBOSE together with the message from
                    // the Throwable, which may be null.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadAndSaveSettings - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "loadAndSaveSettings", e);
        }
    }

    /**
     * Loads hall details; this class enforces no order between this call and loadHallLayout, so a
     * caller that needs both must combine the two callbacks itself.
     */
    public void loadHallDetails(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // loadHallDetailsApi builds the Call, which goes into its own field separate from the
            // layout Call.
            loadHallDetailsApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadHallDetailsApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadHallDetailsApiRequest, 3, new Callback<HallDetailsResponse>() {
                @Override
                public void onResponse(Call<HallDetailsResponse> call, Response<HallDetailsResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        HallDetailsResponse hallDetailsResponse = response.body();
                        // The HallDetailsResponse is passed on as received; nothing from it is
                        // cached here, so a second request for the same hall goes to the network
                        // again.
                        onResponseCallback.onSuccess(hallDetailsResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<HallDetailsResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadHallDetails - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "loadHallDetails", e);
        }
    }

    /**
     * Loads the hall layout as a HallLayoutResponse, on its own Call and field, independent of
     * loadHallDetails.
     */
    public void loadHallLayout(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            loadHallLayoutApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadHallLayoutApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadHallLayoutApiRequest, 3, new Callback<HallLayoutResponse>() {
                @Override
                public void onResponse(Call<HallLayoutResponse> call, Response<HallLayoutResponse> response) {
                    // The layout must arrive with a 2xx status and a parsed body; a partly
                    // received layout that fails conversion goes to onFailure instead.
                    if (response.isSuccessful() && response.body() != null) {
                        HallLayoutResponse hallLayoutResponse = response.body();
                        onResponseCallback.onSuccess(hallLayoutResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<HallLayoutResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadHallLayout - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // Setup failures for the layout are logged at Log.VERBOSE, the last method before
            // loadGifts to use that level for them.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(Log.VERBOSE, TAG, "loadHallLayout", e);
        }
    }

    /**
     * Loads gifts. The setup-failure log below passes LogUtil.ERROR as its first argument where
     * the earlier methods pass Log.VERBOSE. The async failure log still passes Log.VERBOSE.
     */
    public void loadGifts(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        // The try covers building and enqueueing the Call; failures during the request itself
        // surface in the callback, not in the catch below.
        try {
            // loadGiftsApi on the proxy builds the Call that replaces loadGiftsApiRequest.
            loadGiftsApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadGiftsApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadGiftsApiRequest, 3, new Callback<GiftResponse>() {
                @Override
                public void onResponse(Call<GiftResponse> call, Response<GiftResponse> response) {
                    // Example: a 200 whose GiftResponse parses goes to onSuccess even if it lists
                    // no gifts; only a missing body or a non-2xx status counts as failure here.
                    if (response.isSuccessful() && response.body() != null) {
                        GiftResponse giftResponse = response.body();
                        onResponseCallback.onSuccess(giftResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<GiftResponse> call, Throwable t) {
                    // In the callback the level is still Log.VERBOSE, so the two logs of this
                    // method are written at different levels.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadGifts - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "loadGifts", e);
        }
    }

    /**
     * Applies for a contest with the caller's body; the reply decodes to GiftResponse, the same
     * type loadGifts returns, so the listener receives a gift model from both.
     */
    public void applyForContest(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // applyForContestApi builds the Call; applying again creates another Call and replaces
            // this field, so the class itself does nothing to stop repeated applications.
            applyForContestApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .applyForContestApi(jsonRequest);
            APIHelper.enqueueWithRetry(applyForContestApiRequest, 3, new Callback<GiftResponse>() {
                @Override
                public void onResponse(Call<GiftResponse> call, Response<GiftResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        GiftResponse giftResponse = response.body();
                        onResponseCallback.onSuccess(giftResponse);
                    }
                    else {
                        // A refused application returned with a non-2xx status and a transport
                        // error both end in the same argument-less onFailure.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<GiftResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "applyForContest - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // Setup failures here are logged with LogUtil.ERROR, not Log.VERBOSE.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "applyForContest", e);
        }
    }

    /**
     * Reloads the user profile through loadUserProfileApi on the proxy; the reply is a
     * LoginResponse, the same model login and register return.
     */
    public void refreshUserProfileData(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // The Call is stored in refreshUserProfileDataApiRequest, separate from the update
            // field, so a refresh and an update can be in flight at once without replacing each
            // other.
            refreshUserProfileDataApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadUserProfileApi(jsonRequest);
            APIHelper.enqueueWithRetry(refreshUserProfileDataApiRequest, 3, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        LoginResponse loginResponse = response.body();
                        // The LoginResponse is handed to the listener as received; storing the
                        // refreshed profile is left to the caller.
                        onResponseCallback.onSuccess(loginResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "refreshUserProfileData - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // A setup failure leaves the caller's profile unrefreshed with no callback, and is
            // logged with LogUtil.ERROR.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "refreshUserProfileData", e);
        }
    }

    /**
     * Changes the user's password; the BaseResponse is not examined, so any refusal the server
     * reports inside a 200 body still reaches onSuccess.
     */
    public void changeUserPasswordApi(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            changeUserPasswordApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .changeUserPasswordApi(jsonRequest);
            // The password-change Call goes to enqueueWithRetry with the same value 3 as every
            // other method in this class.
            APIHelper.enqueueWithRetry(changeUserPasswordApiRequest, 3, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse baseResponse = response.body();
                        onResponseCallback.onSuccess(baseResponse);
                    }
                    else {
                        // Example: a 400 reply with an explanatory error body produces only
                        // onFailure; the error body is never read, so the explanation is lost to
                        // the caller.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    // Logged before the listener's onFailure, with the Throwable's message, which
                    // may be null.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "changeUserPasswordApi - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(LogUtil.ERROR, TAG, "changeUserPasswordApi", e);
        }
    }

    /**
     * Sends profile changes and receives a LoginResponse, the same model refreshUserProfileData
     * returns; the caller decides what to do with it.
     */
    public void updateUserProfile(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // updateUserProfileApi on the proxy builds the Call; sending a second update before
            // the first finishes replaces this reference but leaves the first request running.
            updateUserProfileApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .updateUserProfileApi(jsonRequest);
            APIHelper.enqueueWithRetry(updateUserProfileApiRequest, 3, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        LoginResponse loginResponse = response.body();
                        onResponseCallback.onSuccess(loginResponse);
                    }
                    else {
                        // Example: a 422 reply carrying validation messages is reported only as
                        // onFailure; the messages in the error body are not passed on.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // A profile update whose reply cannot be converted to LoginResponse lands
                    // here, even if the server accepted the change.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "updateUserProfile - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "updateUserProfile", e);
        }
    }

    /**
     * Loads the prize list as a PrizesResponse through loadPrizesListApi; the Call goes into
     * loadPrizesListApiRequest.
     */
    public void loadPrizes(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            loadPrizesListApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadPrizesListApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadPrizesListApiRequest, 3, new Callback<PrizesResponse>() {
                @Override
                public void onResponse(Call<PrizesResponse> call, Response<PrizesResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        PrizesResponse prizesResponse = response.body();
                        // A parsed PrizesResponse reaches onSuccess whether or not it contains
                        // prizes; emptiness is for the caller to handle.
                        onResponseCallback.onSuccess(prizesResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<PrizesResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadPrizes - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "loadPrizeso", e);
        }
    }

    /**
     * Claims a prize through claimPrizeListApi; success is reported with a BaseResponse only, so
     * the caller gets no prize model back from this method.
     */
    public void claimPrize(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // The Call is stored in claimPrizeListApiRequest, one of the three BaseResponse fields
            // declared together.
            claimPrizeListApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .claimPrizeListApi(jsonRequest);
            APIHelper.enqueueWithRetry(claimPrizeListApiRequest, 3, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse baseResponse = response.body();
                        onResponseCallback.onSuccess(baseResponse);
                    }
                    else {
                        // A claim that fails by status and one that succeeds by status but returns
                        // no body look the same to the caller.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "claimPrize - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "claimPrize", e);
        }
    }

    /**
     * Reads a gift card's value through getGiftCardValueInfo on the proxy; the reply type,
     * GiftCardValueResponse, is shared with transferGiftCardValue.
     */
    public void getGiftCardValue(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            getGiftCardValueApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .getGiftCardValueInfo(jsonRequest);
            APIHelper.enqueueWithRetry(getGiftCardValueApiRequest, 3, new Callback<GiftCardValueResponse>() {
                @Override
                public void onResponse(Call<GiftCardValueResponse> call, Response<GiftCardValueResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        GiftCardValueResponse giftCardValueResponse = response.body();
                        // The GiftCardValueResponse is passed on unread; no value from it is
                        // stored in this class.
                        onResponseCallback.onSuccess(giftCardValueResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<GiftCardValueResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "getGiftCardValue - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "getGiftCardValue", e);
        }
    }

    /**
     * Transfers gift card value; it has its own Call field, so a value lookup and a transfer in
     * flight at the same time do not replace each other's reference.
     */
    public void transferGiftCardValue(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // transferGiftCardValue on the proxy builds the Call with the caller's body unchanged;
            // the amount and card details come entirely from jsonRequest.
            transferGiftCardValueApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .transferGiftCardValue(jsonRequest);
            APIHelper.enqueueWithRetry(transferGiftCardValueApiRequest, 3, new Callback<GiftCardValueResponse>() {
                @Override
                public void onResponse(Call<GiftCardValueResponse> call, Response<GiftCardValueResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        GiftCardValueResponse giftCardValueResponse = response.body();
                        onResponseCallback.onSuccess(giftCardValueResponse);
                    }
                    else {
                        // A failed transfer reported by status and a transfer whose reply had no
                        // body both reach the caller as onFailure, without the status.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<GiftCardValueResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "transferGiftCardValue - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // If building the transfer Call throws, the request is not sent by this invocation and
            // the listener is not called.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "transferGiftCardValue", e);
        }
    }

    /**
     * Loads booking history as a BookingHistoryResponse through loadBookingHistoryListApi.
     */
    public void loadBookingHistory(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            loadBookingHistoryApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadBookingHistoryListApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadBookingHistoryApiRequest, 3, new Callback<BookingHistoryResponse>() {
                @Override
                public void onResponse(Call<BookingHistoryResponse> call, Response<BookingHistoryResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BookingHistoryResponse bookingHistoryResponse = response.body();
                        // The history is passed to onSuccess as received, with no filtering or
                        // sorting here.
                        onResponseCallback.onSuccess(bookingHistoryResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BookingHistoryResponse> call, Throwable t) {
                    // Conversion errors for the history payload are logged here with this method's
                    // label before the listener's onFailure.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadBookingHistory - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "loadBookingHistory", e);
        }
    }

    /**
     * Cancels a reservation; the outcome is a BaseResponse, and the caller gets no detail beyond
     * that object.
     */
    public void cancelReservation(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // cancelReservationApi builds the Call from the caller's body; which reservation is
            // cancelled is decided entirely by jsonRequest.
            cancelReservationApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .cancelReservationApi(jsonRequest);
            APIHelper.enqueueWithRetry(cancelReservationApiRequest, 3, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse baseResponse = response.body();
                        onResponseCallback.onSuccess(baseResponse);
                    }
                    else {
                        // Example: a 409 reply is reported as onFailure with no status, so the
                        // caller cannot distinguish it from a 500 or a dropped connection.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "cancelReservation - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(LogUtil.ERROR, TAG, "cancelReservation", e);
        }
    }

    /**
     * Cancels an order through cancelOrderApi; it is separate from cancelReservation, with its own
     * field and endpoint.
     */
    public void cancelOrder(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            cancelOrderApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .cancelOrderApi(jsonRequest);
            APIHelper.enqueueWithRetry(cancelOrderApiRequest, 3, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse baseResponse = response.body();
                        // A 2xx status with a body is treated as a successful cancellation; the
                        // BaseResponse content is left for the caller to check.
                        onResponseCallback.onSuccess(baseResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "cancelOrder - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(LogUtil.ERROR, TAG, "cancelOrder", e);
        }
    }

    /**
     * Loads the winning history as a WinningHistoryResponse; same shape as loadBookingHistory but
     * with a separate Call and field.
     */
    public void loadWinningHistory(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            loadWinningHistoryApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .loadWinningHistoryListApi(jsonRequest);
            APIHelper.enqueueWithRetry(loadWinningHistoryApiRequest, 3, new Callback<WinningHistoryResponse>() {
                @Override
                public void onResponse(Call<WinningHistoryResponse> call, Response<WinningHistoryResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        WinningHistoryResponse winningHistoryResponse = response.body();
                        // The parsed history goes to onSuccess unchanged, including when it holds
                        // no entries.
                        onResponseCallback.onSuccess(winningHistoryResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<WinningHistoryResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "loadWinningHistory - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "loadWinningHistory", e);
        }
    }

    /**
     * Creates a booking event. The Call goes into createBookingEventApiRequest and the result is
     * a POSserviceResponse.
     */
    public void createBookingEvent(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        // The booking body is passed through unchanged, and nothing is read from the
        // POSserviceResponse before it is handed to the listener.
        try {
            createBookingEventApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .createBookingEventApi(jsonRequest);
            APIHelper.enqueueWithRetry(createBookingEventApiRequest, 3, new Callback<POSserviceResponse>() {
                @Override
                public void onResponse(Call<POSserviceResponse> call, Response<POSserviceResponse> response) {
                    // Example: a 201 reply with a parsed body is within 200 to 299 and goes to
                    // onSuccess; a 201 with no body goes to onFailure.
                    if (response.isSuccessful() && response.body() != null) {
                        POSserviceResponse posServiceResponse = response.body();
                        onResponseCallback.onSuccess(posServiceResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<POSserviceResponse> call, Throwable t) {
                    // Transport and conversion failures for the booking are logged at Log.VERBOSE
                    // before the listener's onFailure.
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "getPOSservice - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "getPOSservice", e);
        }
    }

    /**
     * Confirms a booked event through the proxy method bookEventConfirmaionApi, spelled that way
     * in ApiServices. Nothing here links it to createBookingEvent, so a caller that needs the
     * first result before confirming must wait for that onSuccess itself.
     */
    public void bookEventConfirmation(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            bookEventConfirmationApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .bookEventConfirmaionApi(jsonRequest);
            APIHelper.enqueueWithRetry(bookEventConfirmationApiRequest, 3, new Callback<BookEventConfirmationResponse>() {
                @Override
                public void onResponse(Call<BookEventConfirmationResponse> call, Response<BookEventConfirmationResponse> response) {
                    // Only a 2xx status with a parsed BookEventConfirmationResponse reaches
                    // onSuccess; what the confirmation says is not checked here.
                    if (response.isSuccessful() && response.body() != null) {
                        BookEventConfirmationResponse bookEventConfirmationResponse = response.body();
                        onResponseCallback.onSuccess(bookEventConfirmationResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }

                }

                @Override
                public void onFailure(Call<BookEventConfirmationResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "bookEventConfirmation - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // Setup failures here are logged with LogUtil.ERROR, and the listener hears nothing,
            // so the confirmation's state stays unknown to the caller.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "bookEventConfirmation", e);
        }
    }

    /**
     * Fetches one booking's details as a BookingDetailsResponse through getBookingDetailsApi.
     */
    public void getBookingDetails(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            getBookingDetailsApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .getBookingDetailsApi(jsonRequest);
            APIHelper.enqueueWithRetry(getBookingDetailsApiRequest, 3, new Callback<BookingDetailsResponse>() {
                @Override
                public void onResponse(Call<BookingDetailsResponse> call, Response<BookingDetailsResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BookingDetailsResponse bookingDetailsResponse = response.body();
                        // The details object is passed on as received; it is not merged with any
                        // booking history loaded earlier.
                        onResponseCallback.onSuccess(bookingDetailsResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BookingDetailsResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "getBookingDetails - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "getBookingDetails", e);
        }
    }

    /**
     * Loads available concessions as a ConcessionsResponse through getConcessionsApi.
     */
    public void getConcessions(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            getConcessionsApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .getConcessionsApi(jsonRequest);
            APIHelper.enqueueWithRetry(getConcessionsApiRequest, 3, new Callback<ConcessionsResponse>() {
                @Override
                public void onResponse(Call<ConcessionsResponse> call, Response<ConcessionsResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        ConcessionsResponse concessionsResponse = response.body();
                        // A parsed ConcessionsResponse goes to onSuccess even when it lists no
                        // items.
                        onResponseCallback.onSuccess(concessionsResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<ConcessionsResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "getConcessions - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "getConcessions", e);
        }
    }

    /**
     * Places a concession order; the ConcessionsOrderResponse is handed to the listener unread.
     */
    public void orderConcessions(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // orderConcessionsApi builds the Call with the caller's body unchanged, so the ordered
            // items come entirely from jsonRequest.
            orderConcessionsApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .orderConcessionsApi(jsonRequest);
            APIHelper.enqueueWithRetry(orderConcessionsApiRequest, 3, new Callback<ConcessionsOrderResponse>() {
                @Override
                public void onResponse(Call<ConcessionsOrderResponse> call, Response<ConcessionsOrderResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        ConcessionsOrderResponse concessionsOrderResponse = response.body();
                        onResponseCallback.onSuccess(concessionsOrderResponse);
                    }
                    else {
                        // A refused order and an order whose reply had no body both produce the
                        // same argument-less onFailure.
                        onResponseCallback.onFailure();
                    }

                }

                @Override
                public void onFailure(Call<ConcessionsOrderResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "orderConcessions - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(LogUtil.ERROR, TAG, "orderConcessions", e);
        }
    }

    /**
     * Fetches details of a concession purchase, typed ConcessionDetailsResponse, through
     * getConcessionPurchaseDetailsApi.
     */
    public void getConcessionPurchaseDetails(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            getConcessionPurchaseDetailsApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .getConcessionPurchaseDetailsApi(jsonRequest);
            APIHelper.enqueueWithRetry(getConcessionPurchaseDetailsApiRequest, 3, new Callback<ConcessionDetailsResponse>() {
                @Override
                public void onResponse(Call<ConcessionDetailsResponse> call, Response<ConcessionDetailsResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        ConcessionDetailsResponse concessionDetailsResponse = response.body();
                        // The purchase details reach onSuccess only with a 2xx status and a parsed
                        // body.
                        onResponseCallback.onSuccess(concessionDetailsResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<ConcessionDetailsResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "getConcessionPurchaseDetails - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(LogUtil.ERROR, TAG, "getConcessionPurchaseDetails", e);
        }
    }

    /**
     * Sends the caller's body to connectUserToPos on the proxy, which shares this method's name,
     * and reports a BaseResponse.
     */
    public void connectUserToPos(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // The Call goes into connectUserToPosApiRequest, declared on the same line as the
            // logout field but separate from it.
            connectUserToPosApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .connectUserToPos(jsonRequest);
            APIHelper.enqueueWithRetry(connectUserToPosApiRequest, 3, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse baseResponse = response.body();
                        // Success here means only a 2xx status with a body; the BaseResponse is
                        // not checked.
                        onResponseCallback.onSuccess(baseResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "connectUserToPos - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(LogUtil.ERROR, TAG, "connectUserToPos", e);
        }
    }

    /**
     * Loads promotions as a PromotionResponse through getPromotions on the proxy; the Call goes
     * into getPromotionsApiRequest.
     */
    public void getPromotionsList(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            getPromotionsApiRequest = RetrofitNetworkConfigurator.getInstance()
                .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                .create(ApiServices.class)
                .getPromotions(jsonRequest);
            APIHelper.enqueueWithRetry(getPromotionsApiRequest, 3, new Callback<PromotionResponse>() {
                @Override
                public void onResponse(Call<PromotionResponse> call, Response<PromotionResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        PromotionResponse promotionResponse = response.body();
                        // The promotions are passed on as received, even if the list inside is
                        // empty.
                        onResponseCallback.onSuccess(promotionResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }

                }

                @Override
                public void onFailure(Call<PromotionResponse> call, Throwable t) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                        .addJsonSyntaxError(Log.VERBOSE, TAG, "getPromotionsList - onFailure  ", t.getLocalizedMessage());
                    onResponseCallback.onFailure();
                }
            });
        }
        catch (Exception e) {
            // Setup failures for promotions are logged with LogUtil.ERROR, the last method to use
            // that level for them.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                .add(LogUtil.ERROR, TAG, "getPromotionsList", e);
        }
    }

    /**
     * Logs the user out on the server. The caller is notified before the failure is logged, and
     * the setup-failure log passes Log.VERBOSE again.
     */
    public void logout(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        // Logging out here only sends the request; this method clears no local state, so any
        // session cleanup has to happen in the caller's callbacks.
        try {
            logoutApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .logoutApi(jsonRequest);
            // The logout Call goes through enqueueWithRetry like every other request; logout has
            // no special handling in this class.
            APIHelper.enqueueWithRetry(logoutApiRequest, 3, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse baseResponse = response.body();
                        onResponseCallback.onSuccess(baseResponse);
                    }
                    else {
                        // Example: a 401 reply to the logout request is reported only as
                        // onFailure, with no log entry.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    onResponseCallback.onFailure();
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "logout - onFailure  ", t.getLocalizedMessage());
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "logout", e);
        }
    }

    /**
     * Loads saved credit cards as a GetUserCreditCardsResponse through getUserCreditCardsApi; like
     * logout, it notifies the listener before logging a failure.
     */
    public void getUserSavedCreditCards(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            getUserCreditCardsApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .getUserCreditCardsApi(jsonRequest);
            APIHelper.enqueueWithRetry(getUserCreditCardsApiRequest, 3, new Callback<GetUserCreditCardsResponse>() {
                @Override
                public void onResponse(Call<GetUserCreditCardsResponse> call, Response<GetUserCreditCardsResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        GetUserCreditCardsResponse getUserCreditCardsResponse = response.body();
                        // The card data is passed on as received; nothing is cached in this class.
                        onResponseCallback.onSuccess(getUserCreditCardsResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<GetUserCreditCardsResponse> call, Throwable t) {
                    onResponseCallback.onFailure();
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "getUserSavedCreditCards - onFailure  ", t.getLocalizedMessage());
                }
            });
        }
        catch (Exception e) {
            // Setup failures for the card list are logged at Log.VERBOSE and the listener receives
            // nothing.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "getUserSavedCreditCards", e);
        }
    }

    /**
     * Removes a saved card; success is a BaseResponse and this method does not reload the card
     * list, so a caller wanting the new list must call getUserSavedCreditCards after onSuccess.
     */
    public void removeUserSavedCreditCard(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            // removeUserCreditCardApi builds the Call with the caller's body; which card is
            // removed is decided entirely by jsonRequest.
            removeUserCreditCardApiRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .removeUserCreditCardApi(jsonRequest);
            APIHelper.enqueueWithRetry(removeUserCreditCardApiRequest, 3, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse baseResponse = response.body();
                        onResponseCallback.onSuccess(baseResponse);
                    }
                    else {
                        // A refused removal and a removal whose reply had no body both appear to
                        // the caller as the same onFailure.
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    onResponseCallback.onFailure();
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "removeUserSavedCreditCard - onFailure  ", t.getLocalizedMessage());
                }
            });
        }
        catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "removeUserSavedCreditCard", e);
        }
    }

    /**
     * Fetches the next beacon actions through getNextBeaconsactionApi, spelled that way on the
     * proxy; the Call is held in getNextBeaconActionsRequest.
     */
    public void getNextBeaconActions(RequestBody jsonRequest, final OnResponseCallback onResponseCallback) {
        try {
            getNextBeaconActionsRequest = RetrofitNetworkConfigurator.getInstance()
                    .getRetrofit(IntensifyApp.getInstance().getApplicationContext())
                    .create(ApiServices.class)
                    .getNextBeaconsactionApi(jsonRequest);
            APIHelper.enqueueWithRetry(getNextBeaconActionsRequest, 3, new Callback<BeaconResponse>() {
                @Override
                public void onResponse(Call<BeaconResponse> call, Response<BeaconResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        BeaconResponse beaconResponse = response.body();
                        // The BeaconResponse goes to onSuccess as received; this class does not
                        // act on the beacon actions itself.
                        onResponseCallback.onSuccess(beaconResponse);
                    }
                    else {
                        onResponseCallback.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<BeaconResponse> call, Throwable t) {
                    // The listener is told before the failure is logged, the same order as logout
                    // and the two credit-card methods.
                    onResponseCallback.onFailure();
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .addJsonSyntaxError(Log.VERBOSE, TAG, "getNextBeaconActions - onFailure  ", t.getLocalizedMessage());
                }
            });
        }
        catch (Exception e) {
            // Setup failures here are logged at Log.VERBOSE, and no listener method is called.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "getNextBeaconActions", e);
        }
    }
}
