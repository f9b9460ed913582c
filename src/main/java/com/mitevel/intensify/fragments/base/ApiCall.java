package com.mitevel.intensify.fragments.base;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.model.BaseResponse;
import com.mitevel.intensify.utils.LogUtil;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import okhttp3.RequestBody;

/**
 * One API call of a presenter: shows the view's loader (unless view is null), sends body through
 * api and hides the loader again on the answer. An answer that arrives after the screen's views
 * are gone is only logged.
 */
public class ApiCall {

    /**
     * Hands a reply with result 1 to onResult, any other reply's message (a general error text
     * when no answer came) to onError.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseResponse> void send(String tag, ProgressView view, BiConsumer<RequestBody, OnResponseCallback> api,
                                                     RequestBody body, final Consumer<T> onResult, final Consumer<String> onError) {
        // The reply is taken as BaseResponse so the result check works for every reply type. The
        // cast to T is unchecked, so a reply of another type only fails inside onResult, where
        // call catches and logs it.
        ApiCall.<BaseResponse>call(tag, view, api, body, response -> {
            // Only result 1 counts as success. Any other value, for example 0, passes the reply's
            // msg to onError.
            if (response.getResult() == 1)
                onResult.accept((T) response);
            else
                onError.accept(response.getMsg());
        }, () -> onError.accept(IntensifyApp.getInstance().getContextLocal().getString(R.string.unexpected_error)));
    }

    /** Hands any reply to onAnswer; onNoAnswer runs when the call fails. */
    @SuppressWarnings("unchecked")
    public static <T> void call(final String tag, final ProgressView view, BiConsumer<RequestBody, OnResponseCallback> api,
                                RequestBody body, final Consumer<T> onAnswer, final Runnable onNoAnswer) {
        try {
            // The loader shows before the request goes out, so a reply hides a loader that is
            // already up.
            if (view != null)
                view.showProgressDialog(null);
            api.accept(body, new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        // The loader is hidden before the handler runs, so it goes away even when
                        // the handler throws.
                        if (view != null)
                            view.hideProgressDialog();
                        onAnswer.accept((T) result);
                    } catch (Exception e) {
                        // Exceptions from the answer handler, for example when the screen's views
                        // are gone, are only logged.
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, tag, "onSuccess ", e);
                    }
                }

                @Override
                public void onFailure() {
                    try {
                        if (view != null)
                            view.hideProgressDialog();
                        onNoAnswer.run();
                    } catch (Exception e) {
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, tag, "onFailure ", e);
                    }
                }
            });
        } catch (Exception e) {
            // When sending itself throws, neither callback runs and the exception is only logged.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, tag, "send ", e);
        }
    }

    /** The loader of a screen whose presenter sends calls. */
    public interface ProgressView {
        void showProgressDialog(String message);

        void hideProgressDialog();
    }
}
