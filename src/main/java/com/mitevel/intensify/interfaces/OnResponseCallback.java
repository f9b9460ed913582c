package com.mitevel.intensify.interfaces;

/** Result of an ApiController call: the converted body on success, no detail on failure. */
public interface OnResponseCallback {
    /**
     * result is untyped, so the caller must cast it to the response type it expects.
     */
    void onSuccess(Object result);

    void onFailure();
}
