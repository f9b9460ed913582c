/*
 * Forwards layout requests to the View it was built with; the View interface also declares
 * progress-dialog calls that whoever implements it must provide.
 */
package com.mitevel.intensify.fragments.settings;

public class InfoFragmentPresenter {

    public static final String TAG = "InfoFragmentPresenter";
    private View view;

    public InfoFragmentPresenter(View view) {
        this.view = view;
    }

    public void setLayout() {
        view.setLayoutData();
    }

    public interface View {
        void setLayoutData();

        void showProgressDialog(String msg);

        void hideProgressDialog();
    }
}
