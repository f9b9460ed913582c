/*
 * Retrofit turns each method into an HTTP POST whose path is an AppData constant and whose body is
 * the given RequestBody, sent as is. The reply is converted into the declared return type by the
 * converter of the Retrofit instance that creates this interface. Every method returns an
 * unstarted Call that the caller runs itself, for instance through APIHelper.enqueueWithRetry.
 */
package com.mitevel.intensify.server.service;

import com.mitevel.intensify.constants.AppData;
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

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's calls: each posts the form that RequestGenerator builds to its AppData path.
 */
public interface ApiServices {

    /**
     * Annotation values must be compile-time constants, so every AppData path used here has to be
     * a constant String. A relative path is resolved against the Retrofit base URL.
     */
    @POST(AppData.URL_LOGIN)
    Call<LoginResponse> loginApi(@Body RequestBody body);

    /**
     * Typed as BaseResponse, so only the fields shared by all answers are read from the reply.
     */
    @POST(AppData.URL_FORGOT_PASSWORD)
    Call<BaseResponse> forgotPasswordApi(@Body RequestBody body);

    @POST(AppData.URL_APP_PARAMETERS)
    Call<AppParamsCollection> appParametersApi(@Body RequestBody body);

    /**
     * Registration replies with the same LoginResponse type as login, so one handler can process
     * both answers.
     */
    @POST(AppData.URL_REGISTER)
    Call<LoginResponse> register(@Body RequestBody body);

    @POST(AppData.URL_REPERTOIRE_COLLECTION)
    Call<RepertoireResponse> loadRepertoireApi(@Body RequestBody body);

    /**
     * Unlike the collection call, the reply is parsed straight into a Repertoire rather than into
     * a response wrapper.
     */
    @POST(AppData.URL_REPERTOIRE_DETAILS)
    Call<Repertoire> loadRepertoireDetailsApi(@Body RequestBody body);

    @POST(AppData.URL_USER_ACTION)
    Call<PublishResponse> publishUserActionApi(@Body RequestBody body);

    @POST(AppData.URL_ALL_EVENTS_DATES)
    Call<EventDatesResponse> loadEventDatesApi(@Body RequestBody body);

    @POST(AppData.URL_LOCATION_DETAILS)
    Call<LocationResponse> loadLocationApi(@Body RequestBody body);

    @POST(AppData.URL_SETTINGS)
    Call<SettingsResponse> loadAndSaveSettingsApi(@Body RequestBody body);

    @POST(AppData.URL_BOOKING_HALL_DET)
    Call<HallDetailsResponse> loadHallDetailsApi(@Body RequestBody body);

    @POST(AppData.URL_HALL_LAYOUT)
    Call<HallLayoutResponse> loadHallLayoutApi(@Body RequestBody body);

    /**
     * Loading the contest page and applying to a contest share GiftResponse, so one parser serves
     * both answers.
     */
    @POST(AppData.URL_CONTEST_PAGE)
    Call<GiftResponse> loadGiftsApi(@Body RequestBody body);

    @POST(AppData.URL_CONTEST_APPLY)
    Call<GiftResponse> applyForContestApi(@Body RequestBody body);

    /**
     * Profile load and profile update also reply with LoginResponse, the same type as login and
     * registration.
     */
    @POST(AppData.URL_PROFILE)
    Call<LoginResponse> loadUserProfileApi(@Body RequestBody body);

    @POST(AppData.URL_CHANGE_PASS)
    Call<BaseResponse> changeUserPasswordApi(@Body RequestBody body);

    @POST(AppData.URL_SAVE_DETAILS)
    Call<LoginResponse> updateUserProfileApi(@Body RequestBody body);

    @POST(AppData.URL_WIN_GIFTS_PRIZE_LIST)
    Call<PrizesResponse> loadPrizesListApi(@Body RequestBody body);

    /**
     * Claiming a prize replies with the shared BaseResponse fields only.
     */
    @POST(AppData.URL_WIN_GIFTS_CLAIM_ITEM)
    Call<BaseResponse> claimPrizeListApi(@Body RequestBody body);

    /**
     * The value lookup and the value transfer share GiftCardValueResponse.
     */
    @POST(AppData.URL_GIFT_CARD_INFO)
    Call<GiftCardValueResponse> getGiftCardValueInfo(@Body RequestBody body);

    @POST(AppData.URL_GIFT_CARD_TRANSFER_VALUE)
    Call<GiftCardValueResponse> transferGiftCardValue(@Body RequestBody body);

    @POST(AppData.URL_BOOKING_HISTORY)
    Call<BookingHistoryResponse> loadBookingHistoryListApi(@Body RequestBody body);

    /**
     * Both cancellation calls reply with the shared BaseResponse fields only.
     */
    @POST(AppData.URL_CANCEL_RESERVATION)
    Call<BaseResponse> cancelReservationApi(@Body RequestBody body);

    @POST(AppData.URL_CANCEL_ORDER)
    Call<BaseResponse> cancelOrderApi(@Body RequestBody body);

    @POST(AppData.URL_WIN_GIFTS_HISTORY)
    Call<WinningHistoryResponse> loadWinningHistoryListApi(@Body RequestBody body);

    /**
     * Booking creation and booking confirmation use separate paths and separate response types.
     */
    @POST(AppData.URL_BOOK_EVENT)
    Call<POSserviceResponse> createBookingEventApi(@Body RequestBody body);

    @POST(AppData.URL_BOOK_EVENT_CONFIRMATION)
    Call<BookEventConfirmationResponse> bookEventConfirmaionApi(@Body RequestBody body);

    @POST(AppData.URL_POS_GET_BOOKING_DETAILS)
    Call<BookingDetailsResponse> getBookingDetailsApi(@Body RequestBody body);

    /**
     * These three paths come from AppData constants without the URL_ prefix, but they are still
     * resolved against the same base URL.
     */
    @POST(AppData.GET_CONCESSIONS)
    Call<ConcessionsResponse> getConcessionsApi(@Body RequestBody body);

    @POST(AppData.ORDER_CONCESSIONS)
    Call<ConcessionsOrderResponse> orderConcessionsApi(@Body RequestBody body);

    @POST(AppData.CONCESSION_DETAILS)
    Call<ConcessionDetailsResponse> getConcessionPurchaseDetailsApi(@Body RequestBody body);

    /**
     * Replies with the shared BaseResponse fields only.
     */
    @POST(AppData.URL_POS_CONNECT_USER)
    Call<BaseResponse> connectUserToPos(@Body RequestBody body);

    @POST(AppData.URL_PROMOTIONS)
    Call<PromotionResponse> getPromotions(@Body RequestBody body);

    /**
     * Replies with the shared BaseResponse fields only.
     */
    @POST(AppData.URL_LOGOUT)
    Call<BaseResponse> logoutApi(@Body RequestBody body);

    @POST(AppData.GET_CREDIT_CARDS)
    Call<GetUserCreditCardsResponse> getUserCreditCardsApi(@Body RequestBody body);

    /**
     * Replies with the shared BaseResponse fields only.
     */
    @POST(AppData.REMOVE_CREDIT_CARD)
    Call<BaseResponse> removeUserCreditCardApi(@Body RequestBody body);

    @POST(AppData.URL_NOTIF_REDIRECT)
    Call<BeaconResponse> getNextBeaconsactionApi(@Body RequestBody body);
}
