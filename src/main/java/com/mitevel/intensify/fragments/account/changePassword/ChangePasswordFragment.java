/*
 * Lets the user change the account password: the fragment checks the three fields locally and only
 * then asks the presenter to send the change. start builds the presenter, which calls back
 * setLayoutData to wire the save button. A success shows the server's message and returns to the
 * previous screen, and a failure goes through the shared account failure handling.
 */
package com.mitevel.intensify.fragments.account.changePassword;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.account.AccountPageFragment;
import com.mitevel.intensify.utils.Utility;

/**
 * Change password: old password, new password and its confirmation.
 */
public class ChangePasswordFragment extends AccountPageFragment implements ChangePasswordFragmentPresenter.View {

    public static final String TAG = "ChangePasswordFragment";

    @BindView(R.id.edOldPassword)
    EditText edOldPassword;
    @BindView(R.id.edNewPassword)
    EditText edNewPassword;
    @BindView(R.id.edConfirmPassword)
    EditText edConfirmPassword;
    @BindView(R.id.btnSavePass)
    TextView btnSavePass;

    private ChangePasswordFragmentPresenter presenter;

    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public ChangePasswordFragment() {
        super(R.layout.fragment_change_password, R.string.change_password);
    }

    @Override
    protected void start() {
        presenter = new ChangePasswordFragmentPresenter(this);
        presenter.setLayout();
    }

    @Override
    public void setLayoutData() {
        // The checks run in order and stop at the first problem: an empty old or new password,
        // then a new password shorter than AppData.PASSWORD_LENGTH, then a confirmation that
        // differs. An empty confirmation is caught by the match check, because an empty new
        // password has already been rejected. Passwords are measured and compared as typed,
        // without trimming.
        btnSavePass.setOnClickListener(v -> {
            String oldPassword = edOldPassword.getText().toString();
            String newPassword = edNewPassword.getText().toString();
            if (oldPassword.isEmpty() || newPassword.isEmpty()) {
                Utility.showToast(getString(R.string.all_mandatory));
            } else if (newPassword.length() < AppData.PASSWORD_LENGTH) {
                // The minimum length fills the placeholder in the string resource.
                Utility.showToast(getString(R.string.password_length, AppData.PASSWORD_LENGTH));
            } else if (!newPassword.equals(edConfirmPassword.getText().toString())) {
                Utility.showToast(getString(R.string.passwords_dont_match));
            } else
                presenter.changePassword(oldPassword, newPassword);
        });
    }

    @Override
    public void changePasswordSuccess(String message) {
        if (message != null && !message.isEmpty())
            Utility.showToast(message);
        // The back stack is popped even when the message is empty, so the page closes after every
        // success.
        getFragmentManager().popBackStack();
    }

    @Override
    public void changePasswordFailure(String message) {
        // A message equal to the account data error also logs the user out.
        requestFailure(message);
    }
}
