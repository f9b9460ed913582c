/*
 * Runs the account flow in one activity by swapping layouts. showLogin and showRegister each call
 * setContentView and rebind their own listeners, and registerShown tells onBackPressed which
 * layout is up. Every button goes through isValid, then through send, which wraps the
 * ApiController call in ApiCall with this activity as the progress view. A successful login or
 * registration runs storeLogin before goOn, so the next screen finds the user stored. goOn then
 * either returns to the caller or opens MainActivity.
 */
package com.mitevel.intensify.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.constants.PostParams;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.LanguageManager;
import com.mitevel.intensify.managers.ProgressBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.BaseResponse;
import com.mitevel.intensify.model.login.IntensifyLogin;
import com.mitevel.intensify.model.login.LoginData;
import com.mitevel.intensify.model.login.LoginResponse;
import com.mitevel.intensify.model.login.User;
import com.mitevel.intensify.model.register.RegisterRequest;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.FieldsValidators;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import okhttp3.RequestBody;

/**
 * Log in with the app's own account (e-mail and password), register, forgot password and skip.
 * Opened with the AppData.LOGIN_FROM_APP extra it finishes back to the screen it came from;
 * at start-up it goes on to MainActivity, handing over the extras it was started with.
 */
public class LoginActivity extends AppCompatActivity implements ApiCall.ProgressView {

    public static final String TAG = "LoginActivity";

    private boolean loginFromApp;
    private boolean registerShown;
    private ProgressBarManager progressBarManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the extra's presence matters: any value, even an empty string, marks the screen as
        // opened from inside the app.
        loginFromApp = getIntent().getStringExtra(AppData.LOGIN_FROM_APP) != null;
        // Created before showLogin, because the first button press can already need the loader.
        progressBarManager = new ProgressBarManager(this);
        showLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the DialogManager.getInstance(this) calls this screen makes for its dialogs.
        DialogManager.release(this);
    }

    private void showLogin() {
        try {
            registerShown = false;
            // Inflating replaces the whole view tree, so the fields looked up below belong to this
            // layout only, and anything typed into the register form is not carried back.
            setContentView(R.layout.activity_login);
            EditText edEmail = findViewById(R.id.edEmail);
            EditText edPassword = findViewById(R.id.edPassword);
            TextView btnSkip = findViewById(R.id.btnSkip);
            String skipText = LocalCacheData.getInstance().getTexts(AppData.APP_PARAM_NAMES.SKIP_TEXT.value());
            // The cached text overrides the layout's label only when it is non-empty; a missing
            // parameter leaves the default label.
            if (skipText != null && !skipText.isEmpty())
                btnSkip.setText(skipText);
            // Skipping calls goOn without storeLogin, so no user data is saved.
            btnSkip.setOnClickListener(v -> goOn());
            findViewById(R.id.btnRegister).setOnClickListener(v -> showRegister());
            // The e-mail is read at the moment the link is tapped, so the address currently in the
            // login field is the one checked and sent.
            findViewById(R.id.tvForgotPassword).setOnClickListener(v -> forgotPassword(edEmail.getText().toString().trim()));
            findViewById(R.id.btnLogin).setOnClickListener(v -> {
                String email = edEmail.getText().toString().trim();
                String password = edPassword.getText().toString();
                // The password is passed as its own confirmation, so the match rule in isValid
                // always passes here and only the e-mail and length rules apply.
                if (isValid(email, password, password))
                    login(email, password);
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "showLogin ", e);
        }
    }

    private void showRegister() {
        try {
            registerShown = true;
            // Back, or btnTryLogin, returns to showLogin, which rebuilds the login layout with
            // empty fields.
            setContentView(R.layout.activity_register);
            EditText edName = findViewById(R.id.edName);
            EditText edSurname = findViewById(R.id.edSurname);
            EditText edEmail = findViewById(R.id.edRegEmail);
            EditText edPassword = findViewById(R.id.edRegPassword);
            EditText edConfirm = findViewById(R.id.edConfirmPassword);
            findViewById(R.id.btnTryLogin).setOnClickListener(v -> showLogin());
            findViewById(R.id.btnJoin).setOnClickListener(v -> {
                String email = edEmail.getText().toString().trim();
                String password = edPassword.getText().toString();
                // Name and surname are only checked for blanks here; isValid then applies the
                // e-mail, length and confirmation rules.
                if (edName.getText().toString().trim().isEmpty() || edSurname.getText().toString().trim().isEmpty()) {
                    Utility.showToast(getString(R.string.all_mandatory));
                } else if (isValid(email, password, edConfirm.getText().toString())) {
                    RegisterRequest request = new RegisterRequest();
                    request.setFirstname(edName.getText().toString().trim());
                    request.setSurname(edSurname.getText().toString().trim());
                    request.setEmail(email);
                    request.setPassword(password);
                    // android_id is filled with the stored FCM token.
                    request.setAndroid_id(StorageManager.getInstance().getFcmToken());
                    request.setLanguage_code(LanguageManager.getInstance().getLanguage());
                    // The e-mail and password are passed separately so that storeLogin can save
                    // them once the server accepts the registration.
                    register(request, email, password);
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "showRegister ", e);
        }
    }

    /**
     * Fields are refused before any call: e-mail required and well formed, password at least
     * AppData.PASSWORD_LENGTH characters and equal to its confirmation.
     */
    private boolean isValid(String email, String password, String confirm) {
        // The first failing rule wins and shows a single toast. For example, an empty e-mail with
        // a short password shows only all_mandatory.
        if (email.isEmpty() || password.isEmpty()) {
            Utility.showToast(getString(R.string.all_mandatory));
        } else if (!FieldsValidators.isEmailValid(email)) {
            Utility.showToast(getString(R.string.invalid_email));
        } else if (password.length() < AppData.PASSWORD_LENGTH) {
            // The format argument puts PASSWORD_LENGTH into the message, so the toast states the
            // required minimum.
            Utility.showToast(getString(R.string.password_length, AppData.PASSWORD_LENGTH));
        } else if (!password.equals(confirm)) {
            Utility.showToast(getString(R.string.passwords_dont_match));
        } else
            return true;
        return false;
    }

    private void login(final String email, final String password) {
        try {
            IntensifyLogin intensifyLogin = new IntensifyLogin();
            intensifyLogin.setUsername(email);
            intensifyLogin.setPassword(password);
            LoginData loginData = new LoginData();
            loginData.setIntensify(intensifyLogin);
            send(ApiController.getInstance()::loginApiCall, loginData, (LoginResponse response) -> {
                // A result of 1 without user_data is treated as a failure and shows the server
                // message, or the general error if there is none.
                if (response.getResult() == 1 && response.getUser_data() != null) {
                    // Runs before goOn so the screen that follows reads the newly stored user.
                    storeLogin(response.getUser_data(), email, password);
                    goOn();
                } else
                    DialogManager.getInstance(LoginActivity.this).alertDialog(message(response.getMsg()), null);
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "login ", e);
        }
    }

    private void register(RegisterRequest request, final String email, final String password) {
        try {
            send(ApiController.getInstance()::registerUserApiCall, request, (LoginResponse response) -> {
                if (response.getResult() == 1 && response.getUser_data() != null) {
                    storeLogin(response.getUser_data(), email, password);
                    // When the server adds a message on success, goOn waits for the dialog's
                    // callback; with no message it runs at once.
                    if (response.getMsg() != null && !response.getMsg().isEmpty())
                        DialogManager.getInstance(LoginActivity.this).showRegistrationDialog(response.getMsg(), () -> goOn());
                    else
                        goOn();
                } else
                    DialogManager.getInstance(LoginActivity.this).showRegistrationDialog(message(response.getMsg()), null);
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "register ", e);
        }
    }

    private void forgotPassword(String email) {
        try {
            if (!FieldsValidators.isEmailValid(email)) {
                // An empty field gets required_email and any other rejected address gets
                // invalid_email; nothing is sent in either case.
                Utility.showToast(getString(email.isEmpty() ? R.string.required_email : R.string.invalid_email));
                return;
            }
            RegisterRequest request = new RegisterRequest();
            request.setEmail(email);
            // The answer is shown in the same alert whether the server accepted the request or
            // not, and the screen stays on the login layout.
            send(ApiController.getInstance()::forgotPasswordApiCall, request, (BaseResponse response) ->
                    DialogManager.getInstance(LoginActivity.this).alertDialog(message(response.getMsg()), null));
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "forgotPassword ", e);
        }
    }

    /**
     * Sends data through api behind the "please wait" loader and hands the answer to onAnswer; a
     * call that gets no answer shows the general error.
     */
    private <T> void send(BiConsumer<RequestBody, OnResponseCallback> api, Object data, Consumer<T> onAnswer) {
        // T is fixed by the lambda's parameter type: LoginResponse for login and register,
        // BaseResponse for forgot password. It must match what the ApiController method delivers.
        // The no-answer path only shows a toast.
        ApiCall.call(TAG, this, api, RequestGenerator.createRequest(data), onAnswer, () -> Utility.showToast(getString(R.string.unexpected_error)));
    }

    @Override
    public void showProgressDialog(String message) {
        // The loader shows the localised please_wait text.
        progressBarManager.displayProgressDialogMessage(getString(R.string.please_wait));
    }

    @Override
    public void hideProgressDialog() {
        progressBarManager.dismissProgressDialog();
    }

    private String message(String serverMessage) {
        // A null or empty server message becomes unexpected_error, so the alerts never open empty.
        return serverMessage != null && !serverMessage.isEmpty() ? serverMessage : getString(R.string.unexpected_error);
    }

    /**
     * Keeps the user and the keys StorageManager.prepareLoginAuthData reads back for every
     * private call.
     */
    private void storeLogin(User user, String email, String password) {
        StorageManager.getInstance().storeUserData(user);
        StorageManager.getInstance().setSpKey(email, AppData.SP_KEY.USERNAME);
        StorageManager.getInstance().setSpKey(password, AppData.SP_KEY.PASSWORD);
        // The id from the response becomes USER_ID, which RootActivity.connectUserToPOS and
        // AccountFragmentPresenter read back for their requests.
        StorageManager.getInstance().setSpKey(String.valueOf(user.getApp_user_id()), AppData.SP_KEY.USER_ID);
        // Marks the session as an e-mail login, the only type this screen creates.
        StorageManager.getInstance().setSpKey(PostParams.LOGIN_TYPE.INTENSIFY_LOGIN.name(), AppData.SP_KEY.LOGIN_TYPE);
        // Only a non-empty language code from the server replaces the saved language.
        if (user.getLanguage_code() != null && !user.getLanguage_code().isEmpty())
            LanguageManager.getInstance().saveLanguage(user.getLanguage_code());
        // Sent through the application so that receivers of BROADCAST_KEY_REFRESH_POINTS_LISTENER
        // learn that a user has just been stored.
        IntensifyApp.getInstance().sendBroadcast(new Intent().setAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER));
    }

    private void goOn() {
        if (!loginFromApp) {
            Intent intent = new Intent(this, MainActivity.class);
            // The extras can include BODY or BEACON put there by SplashActivity.openNextScreen, so
            // a notification that started the app still reaches MainActivity after login.
            if (getIntent().getExtras() != null)
                intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        }
        // Finishing in both cases takes the login screen off the back stack; when opened from
        // inside the app, this returns to the screen that opened it.
        finish();
    }

    @Override
    public void onBackPressed() {
        // On the register layout, Back returns to the login layout instead of closing the
        // activity.
        if (registerShown)
            showLogin();
        else
            super.onBackPressed();
    }
}
