package com.mitevel.intensify.fragments.account.changePassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.utils.Utility;

/**
 * Change password: old password, new password and its confirmation.
 */
public class ChangePasswordFragment extends RootFragment implements ChangePasswordFragmentPresenter.View {

    public static final String TAG = "ChangePasswordFragment";

    @BindView(R.id.edOldPassword)
    EditText edOldPassword;
    @BindView(R.id.edNewPassword)
    EditText edNewPassword;
    @BindView(R.id.edConfirmPassword)
    EditText edConfirmPassword;
    @BindView(R.id.btnSavePass)
    TextView btnSavePass;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    private Unbinder unbinder;
    private ChangePasswordFragmentPresenter presenter;

    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new ChangePasswordFragmentPresenter(this);
        presenter.setLayout();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void setLayoutData() {
        btnSavePass.setOnClickListener(v -> {
            String oldPassword = edOldPassword.getText().toString();
            String newPassword = edNewPassword.getText().toString();
            if (oldPassword.isEmpty() || newPassword.isEmpty()) {
                Utility.showToast(getString(R.string.all_mandatory));
            } else if (newPassword.length() < AppData.PASSWORD_LENGTH) {
                Utility.showToast(getString(R.string.password_length, AppData.PASSWORD_LENGTH));
            } else if (!newPassword.equals(edConfirmPassword.getText().toString())) {
                Utility.showToast(getString(R.string.passwords_dont_match));
            } else
                presenter.changePassword(oldPassword, newPassword);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setTitleToolbar(getString(R.string.change_password), false);
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        if (menu != null) {
            menu.findItem(R.id.search_menu).setVisible(false);
            menu.findItem(R.id.location_menu).setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showProgressDialog(String message) {
        loader_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        loader_bar.setVisibility(View.GONE);
    }

    @Override
    public void changePasswordSuccess(String message) {
        if (message != null && !message.isEmpty())
            Utility.showToast(message);
        getFragmentManager().popBackStack();
    }

    @Override
    public void changePasswordFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }
    }
}
