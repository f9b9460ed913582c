/*
 * Shows and edits the signed-in user's profile, notification switches and language, and handles
 * logout. onCreateView binds the views and asks the presenter for the current settings. The
 * presenter reports back through the View methods: settings results rebuild the switch grid, and
 * profile saves update StorageManager and the language. Two date formats convert the birthday
 * between the phone's display pattern and the server's yyyy-MM-dd form. A changed language
 * triggers a fresh app-parameter fetch, and its success clears the fragment stack and recreates
 * the host activity.
 */
package com.mitevel.intensify.fragments.account.editAccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.estimote.coresdk.common.requirements.SystemRequirementsChecker;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.activity.splash.SplashActivity;
import com.mitevel.intensify.beacons.BeaconsManager;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.constants.PostParams;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.interfaces.OnClickMenuButtonCallback;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.LanguageManager;
import com.mitevel.intensify.managers.PhoneManager;
import com.mitevel.intensify.managers.ProgressBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParamsCollection;
import com.mitevel.intensify.model.appParameters.AppParamsRequest;
import com.mitevel.intensify.model.login.LoginResponse;
import com.mitevel.intensify.model.login.User;
import com.mitevel.intensify.model.register.RegisterRequest;
import com.mitevel.intensify.model.settings.Notification;
import com.mitevel.intensify.model.settings.SettingsResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.DatePickerHelper;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class EditAccountFragment extends RootFragment implements EditAccountFragmentPresenter.View {

    public static final String TAG = "EditAccountFragment";

    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.edSurname)
    EditText edSurname;
    @BindView(R.id.edBirthday)
    EditText edBirthday;
    @BindView(R.id.edPhoneNumber)
    EditText edPhoneNumber;
    @BindView(R.id.viewEmail)
    TextView viewEmail;
    @BindView(R.id.changePass)
    LinearLayout changePass;
    @BindView(R.id.btnSaveDetails)
    TextView btnSaveDetails;
    @BindView(R.id.logout_tv)
    TextView logout_tv;
    @BindView(R.id.llCheckBoxes)
    LinearLayout llCheckBoxes;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;
    @BindView(R.id.spnLanguage)
    Spinner spnLanguage;
    @BindView(R.id.spnGender)
    Spinner spnGender;
    @BindView(R.id.notificationsContainer)
    LinearLayout notificationsContainer;
    @BindView(R.id.languageLayout)
    LinearLayout languageLayout;
    @BindView(R.id.changePassTxt)
    TextView changePassTxt;

    /**
     * Set in onAttach only when the host activity implements the callback, otherwise left null,
     * which is why onCreateView checks it before use.
     */
    private OnClickMenuButtonCallback onClickMenuButtonCallback;
    private Unbinder unbinder;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Holds one switch per entry of the notification list, at the same index, including the beacon
     * entry when one is added.
     */
    private Switch[] checkBoxes;
    private EditAccountFragmentPresenter editAccountFragmentPresenter;
    /**
     * Parses and prints the birthday as shown in edBirthday, using the phone's own date pattern.
     */
    private SimpleDateFormat birthdayFormat;
    /**
     * Parses and prints the birthday in the server's fixed yyyy-MM-dd form, so a stored 1990-05-17
     * is parsed here and then formatted with birthdayFormat for display.
     */
    private SimpleDateFormat serverDateFormat;
    /**
     * Reset on every successful save and set only when the language code returned by the server
     * differs from the one stored before the save.
     */
    boolean isLanguageChanged = false;
    /**
     * Created in setLayoutData, so it stays null until then, and showProgressDialog and
     * hideProgressDialog check it first.
     */
    private ProgressBarManager mConnectionProgressDialog;

    /**
     * Attaches an empty arguments bundle; the fragment reads its data from StorageManager and the
     * presenter rather than from arguments.
     */
    public static EditAccountFragment newInstance() {
        EditAccountFragment fragment = new EditAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // If the host does not implement OnClickMenuButtonCallback the cast throws, the exception
        // is logged, and the field keeps its previous value.
        try {
            onClickMenuButtonCallback = (OnClickMenuButtonCallback) activity;
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onAttach ",ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        unbinder = ButterKnife.bind(this, view);
        editAccountFragmentPresenter = new EditAccountFragmentPresenter(this);
        // Both formats must exist before updateViews, which parses the stored birthday with
        // serverDateFormat and displays it with birthdayFormat.
        birthdayFormat = new SimpleDateFormat(PhoneManager.getPhoneDateFormat(getActivity()));
        serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Utility.getCurrentLocale());
        // The first load passes false, null and -1, so it only fetches the current settings
        // without saving a change; a result reaches loadAndSaveSettingsSuccess and builds the
        // switches.
        editAccountFragmentPresenter.loadAndSaveSettings(false, null, -1);
        editAccountFragmentPresenter.setLayout();
        updateViews();
        setHasOptionsMenu(true);
        // Marks the account entry as selected in the host's bottom menu when the host supplied the
        // callback.
        if (onClickMenuButtonCallback != null)
            onClickMenuButtonCallback.setMenuButton(MainActivity.BOTTOM_MENU.ACCOUNT);
        // Listens for the refresh-points broadcast, which this fragment also sends itself after a
        // successful profile save.
        refreshPointsReceiver = new RefreshPointsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
        getActivity().registerReceiver(refreshPointsReceiver, intentFilter);

        return view;
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        // Hides the search and location items on the toolbar, since neither applies to the account
        // screen.
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.search_menu);
            MenuItem menuItemLocation = menu.findItem(R.id.location_menu);
            menuItem.setVisible(false);
            menuItemLocation.setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home button is hidden only when the purchase-history parameter is present and not
        // "1"; a missing parameter (null) shows it.
        String purchase_history = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.PURCHASE_HISTORY.value());
        if (purchase_history != null && !purchase_history.equals("1")) {
            ActionBarManager.getInstance(getActivity()).hideHome();
        } else {
            ActionBarManager.getInstance(getActivity()).setHome();
        }
        // A logged-in user sees their full name as title; otherwise the title is the selected
        // location's name, or the app name when no location is selected.
        if (StorageManager.getInstance().isLoggedIn()) {
            if (getActivity() != null)
                ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getUserData().getFullName(), false);
        } else {
            if (getActivity() != null)
                ((MainActivity) getActivity()).setTitleToolbar((StorageManager.getInstance().getSelectedLocation() != null) ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), false);
        }
        ((MainActivity) getActivity()).setToolbarColor(false);
    }

    @Override
    protected void onNetworkStateChanged(boolean connected) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views must not be touched; the request that follows uses only
        // StorageManager data.
        unbinder.unbind();
        ActionBarManager.getInstance(getActivity()).hideHome();
        // Asks the presenter for app parameters with is_smart "1", adding the selected location's
        // id when a location is set.
        AppParamsRequest appParamsRequest = new AppParamsRequest();
        appParamsRequest.setIs_smart("1");
        if (StorageManager.getInstance().getSelectedLocation() != null) {
            appParamsRequest.setLocation_id(StorageManager.getInstance().getSelectedLocation().getLocation_id());
        }
        editAccountFragmentPresenter.getAppParams(appParamsRequest);
    }

    @Override
    public void showProgressDialog(String message) {
        // A non-empty message goes to the dialog (if it was created), while a null or empty one
        // shows the inline loader bar instead.
        if (message != null && !message.isEmpty()) {
            if (mConnectionProgressDialog != null)
                mConnectionProgressDialog.displayProgressDialogMessage(message);
        } else {
            loader_bar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressDialog() {
        // Hides both indicators, whichever of the two showProgressDialog used.
        loader_bar.setVisibility(View.GONE);
        if (mConnectionProgressDialog != null)
            mConnectionProgressDialog.dismissProgressDialog();
    }

    /**
     * Rebuilds the notification switch grid from the settings response, two switches per row. Any
     * exception anywhere in the method is logged, so a failure part way leaves the grid only
     * partly built.
     */
    private void createNotificationsView(SettingsResponse settingsResponse) {
        try {
            int i = 0;
            // With a null or empty notification list no switches are built, and no beacon switch
            // is added either; only the container's visibility is updated.
            if (settingsResponse.getSettingsData().getNotificationList() != null && !settingsResponse.getSettingsData().getNotificationList().isEmpty()) {
                inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                llCheckBoxes.removeAllViews();
                LinearLayout[] linearLayoutsRow;
                // When beacons are enabled, one extra slot and one extra row are reserved for the
                // beacon switch. Example: 5 notifications give 6 switch slots and 5/2+1+1 = 4
                // rows; without beacons they give 5 slots and 3 rows.
                if (IntensifyApp.getInstance().getApplicationContext().getString(R.string.beacons_enabled).equalsIgnoreCase("true")) {
                    checkBoxes = new Switch[settingsResponse.getSettingsData().getNotificationList().size() + 1];
                    linearLayoutsRow = new LinearLayout[(settingsResponse.getSettingsData().getNotificationList().size() / 2) + 1 + 1];
                } else {
                    checkBoxes = new Switch[settingsResponse.getSettingsData().getNotificationList().size()];
                    linearLayoutsRow = new LinearLayout[(settingsResponse.getSettingsData().getNotificationList().size() / 2) + 1];
                }

                // All rows are inflated and added up front; a row receives no switch when the
                // count leaves it unused, e.g. 5 notifications plus beacons fill rows 0 to 2 and
                // leave row 3 empty.
                for (i = 0; i < linearLayoutsRow.length; i++) {
                    linearLayoutsRow[i] = (LinearLayout) inflater.inflate(R.layout.inc_settings_checkbox_row, null);
                    llCheckBoxes.addView(linearLayoutsRow[i]);
                }
                if (IntensifyApp.getInstance().getApplicationContext().getString(R.string.beacons_enabled).equalsIgnoreCase("true")) {
                    // The beacon entry is appended to the response's own list, so the loop below
                    // builds it like any other notification, as the last switch.
                    Notification notification = new Notification();
                    notification.setMsg_description(IntensifyApp.getInstance().getApplicationContext().getString(R.string.beacons));
                    notification.setIs_active((StorageManager.getInstance().getBeaconSettings()) ? "1" : "0");
                    settingsResponse.getSettingsData().getNotificationList().add(notification);
                }
                for (i = 0; i < settingsResponse.getSettingsData().getNotificationList().size(); i++) {
                    final Notification notification = settingsResponse.getSettingsData().getNotificationList().get(i);
                    // Integer division places items 0 and 1 in row 0, items 2 and 3 in row 1, and
                    // so on.
                    int row = i / 2;
                    Switch switchView = (Switch) inflater.inflate(R.layout.inc_settings_switch, null);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.setMargins(0, 0, 10, 20);

                    linearLayoutsRow[row].addView(switchView, llParams);

                    switchView.setText(notification.getMsg_description());
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) switchView.getLayoutParams();
                    // Zero width with weight 1 makes the two switches in a row share its width
                    // equally.
                    lp.width = 0;
                    lp.weight = 1;
                    switchView.setLayoutParams(lp);

                    // is_active is a numeric string where 1 means on; any other number means off,
                    // and a non-numeric value throws into the method's catch.
                    boolean isSelected = Integer.valueOf(notification.getIs_active()) == 1;
                    switchView.setChecked(isSelected);
                    switchView.setTextColor(isSelected ? getResources().getColor(R.color.default_text) : getResources().getColor(R.color.light_grey));

                    // Stored at the same index as its notification so the array stays parallel to
                    // the list.
                    checkBoxes[i] = switchView;
                    switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        buttonView.setTextColor(isChecked ? getResources().getColor(R.color.default_text) : getResources().getColor(R.color.light_grey));
                        // The beacon switch is recognised by its label; any switch whose text
                        // equals the beacons string saves the local beacon setting and starts or
                        // stops the beacon services instead of calling the server.
                        if (switchView.getText().toString().equalsIgnoreCase(IntensifyApp.getInstance().getApplicationContext().getString(R.string.beacons))) {
                            StorageManager.getInstance().saveBeaconSettings(isChecked);
                            if (isChecked) {
                                // Before the beacon services start, the requirements check shows
                                // the library's default dialogs for anything missing.
                                SystemRequirementsChecker.checkWithDefaultDialogs(activity);
                                BeaconsManager.getInstance().startEstimoteBeaconsServices(activity);
                            } else {
                                BeaconsManager.getInstance().stopEstimoteBeaconsServices();
                            }
                        } else {
                            // Sends only this notification's type id with 1 or 0 to the presenter;
                            // if the save comes back through loadAndSaveSettingsSuccess, the whole
                            // grid is rebuilt from the response.
                            editAccountFragmentPresenter.loadAndSaveSettings(true, notification.getMsg_type_id(), isChecked ? 1 : 0);
                        }
                    });
                }
            }
            // The notifications block is hidden only when the parameter is present and not "1",
            // the same rule as the purchase-history check in onResume.
            String notifications = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.NOTIFICATIONS.value());
            if (notifications != null && !notifications.equals("1")) {
                notificationsContainer.setVisibility(View.GONE);
            } else {
                notificationsContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "createNotificationsView ",e);
        }
    }

    private void updateViews() {
        // Fills the fields from the stored user; with no stored user the fields keep their layout
        // defaults.
        User user = StorageManager.getInstance().getUserData();
        if (user != null) {
            viewEmail.setText(user.getEmail());
            edName.setText(user.getFirstName());
            edSurname.setText(user.getSurname());
            // A birthday that is null or not in yyyy-MM-dd form is logged and the birthday field
            // is left unchanged.
            try {
                Date date = serverDateFormat.parse(user.getBirthday());
                edBirthday.setText(birthdayFormat.format(date));
            } catch (Exception e) {
                LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(LogUtil.ERROR, TAG, "updateViews - error while parsing date -> ",e);
            }
            edPhoneNumber.setText(user.getPhone());
        }
        // The change-password row is shown only for accounts that logged in with the app's own
        // login type, and hidden for every other login type.
        if (StorageManager.getInstance().getSpKey(AppData.SP_KEY.LOGIN_TYPE).equalsIgnoreCase(PostParams.LOGIN_TYPE.INTENSIFY_LOGIN.toString())) {
            changePass.setVisibility(View.VISIBLE);
        } else {
            changePass.setVisibility(View.GONE);
        }
        changePassTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentSetter.getInstance(getActivity()).setChangePasswordFragment();
            }
        });
    }

    @Override
    public void saveProfileDetailsSuccess(LoginResponse loginResponse) {
        isLanguageChanged = false;
        // The comparison must run before storeUserData, since afterwards the stored code is
        // already the new one.
        if (!StorageManager.getInstance().getUserData().getLanguage_code().equalsIgnoreCase(loginResponse.getUser_data().getLanguage_code())) {
            isLanguageChanged = true;
        }
        StorageManager.getInstance().storeUserData(loginResponse.getUser_data());
        String currentLang = StorageManager.getInstance().getUserData().getLanguage_code();
        // Saves the language that was stored from the response, so the language kept locally
        // follows the server's answer rather than the spinner.
        LanguageManager.getInstance().saveLanguage(currentLang);
        // Broadcasts the refresh-points action, which also reaches the receiver this fragment
        // registered in onCreateView.
        Intent intent = new Intent().setAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
        IntensifyApp.getInstance().sendBroadcast(intent);
        Utility.showToast(loginResponse.getMsg());
        if (isLanguageChanged) {
            AppParamsRequest appParamsRequest = new AppParamsRequest();
            appParamsRequest.setIs_smart("1");
            if (StorageManager.getInstance().getSelectedLocation() != null) {
                appParamsRequest.setLocation_id(StorageManager.getInstance().getSelectedLocation().getLocation_id());
            }
            // Fetches fresh app parameters directly here; on success getAppParameters recreates
            // the activity so the new language is applied.
            getAppParameters(appParamsRequest);
        }
    }

    @Override
    public void saveProfileDetailsFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            // The account-data error logs the user out on this device; any other message is only
            // shown as a toast, and null or empty messages do nothing.
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    @Override
    public void loadAndSaveSettingsSuccess(SettingsResponse settingsResponse, boolean commit) {
        // The commit flag is ignored, so the initial load and every save reply rebuild the
        // switches the same way.
        createNotificationsView(settingsResponse);
    }

    @Override
    public void loadAndSaveSettingsFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    @Override
    public void logoutSuccess() {
        // Clears stored data, the fragment stack and the action bar state before leaving, then
        // signs out of Google when a client exists.
        StorageManager.getInstance().clearAll();
        FragmentSetter.clearStack();
        ActionBarManager.clear();
        if (IntensifyApp.getInstance().getmGoogleSignInClient() != null)
            IntensifyApp.getInstance().getmGoogleSignInClient().signOut();
        Intent prepareLaunch = new Intent(activity, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK starts the splash screen in a fresh task, so Back cannot return
        // to the logged-out screens.
        prepareLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        prepareLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        prepareLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(prepareLaunch);
        getActivity().finish();
    }

    @Override
    public void logoutFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    @Override
    public void setLayoutData() {
        mConnectionProgressDialog = new ProgressBarManager(getActivity());
        setLanguageSpinner();
        // values and keys are parallel arrays: index 0 is the "select gender" prompt with an empty
        // key, and each later label sits at the same index as its gender value.
        String[] values={IntensifyApp.getInstance().getContextLocal().getResources().getString(R.string.select_gender),AppData.GENDER.UNSPECIFIED.toString(),AppData.GENDER.MALE.toString(),AppData.GENDER.FEMALE.toString()};
        String[] keys={"",AppData.GENDER.UNSPECIFIED.value(),AppData.GENDER.MALE.value(),AppData.GENDER.FEMALE.value()};
        ArrayAdapter<String> adapterGender = new ArrayAdapter<>(IntensifyApp.getInstance().getApplicationContext(), R.layout.spinner_item, values);
        spnGender.setAdapter(adapterGender);
        // The stored gender, trimmed, is looked up in keys, and its index picks the label; e.g. a
        // stored MALE value gives index 2. A missing or blank gender selects the prompt.
        if (StorageManager.getInstance().getUserData().getGender() != null && !StorageManager.getInstance().getUserData().getGender().trim().isEmpty()) {
            spnGender.setSelection(Arrays.asList(keys).indexOf(StorageManager.getInstance().getUserData().getGender().trim()));
        } else {
            spnGender.setSelection(0);
        }

        edBirthday.setOnClickListener(view -> {
            // Starts the picker at today's date when the field's text cannot be parsed, for
            // example after it has been cleared.
            Date d = new Date();
            try {
                d = birthdayFormat.parse(edBirthday.getText().toString().trim());
            } catch (ParseException e) {
                LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(LogUtil.ERROR, TAG, "setLayoutData - error while parsing date -> ",e);
            }
            // The picker gets edBirthday so the chosen date can be written back into that field.
            final DatePickerHelper mDatePickerDialogFragment = new DatePickerHelper(getActivity(), d, edBirthday);
            mDatePickerDialogFragment.show(getActivity().getFragmentManager(), "datePicker");
        });
        edBirthday.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press clears the birthday; on save, the empty text fails to parse and the
                // request then carries no birthday.
                edBirthday.setText(null);
                return true;
            }
        });
        btnSaveDetails.setOnClickListener((view) -> {
            // Name and surname are checked for emptiness as typed, and trimmed only when copied
            // into the request.
            if (edName.getText() == null || edName.getText().toString().isEmpty() || edSurname.getText() == null
                    || edSurname.getText().toString().isEmpty()) {
                Utility.showToast(getString(R.string.name_mandatory));
            } else {
                RegisterRequest regReq = new RegisterRequest();
                regReq.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                regReq.setFirstname(edName.getText().toString().trim());
                regReq.setSurname(edSurname.getText().toString().trim());
                regReq.setGender(Utility.getGender(spnGender));
                try {
                    // The birthday is converted from the display pattern back to yyyy-MM-dd; if it
                    // cannot be parsed the error is logged and the request is sent without a
                    // birthday.
                    Date date = birthdayFormat.parse(edBirthday.getText().toString().trim());
                    regReq.setBirthday(serverDateFormat.format(date));
                } catch (Exception e) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(LogUtil.ERROR, TAG, "setLayoutData - error while parsing date -> ",e);
                }

                regReq.setPhone(edPhoneNumber.getText().toString().trim());
                // The android_id field of the request carries the stored FCM token.
                regReq.setAndroid_id(StorageManager.getInstance().getFcmToken());
                // Maps the selected language name back to its code, since the spinner lists names.
                regReq.setLanguage_code(LanguageManager.getInstance().getLangCodeByName(spnLanguage.getSelectedItem().toString().trim()));
                editAccountFragmentPresenter.saveProfileDetails(regReq);
            }
        });
        logout_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogManager.getInstance(getActivity()).logoutDialog(new DialogManager.baseButtonsCallback() {
                    @Override
                    public void positiveClick() {
                        // Logout is sent to the presenter only after the user confirms in the
                        // dialog; choosing the negative button does nothing.
                        editAccountFragmentPresenter.logout();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
            }
        });

    }

    private void setLanguageSpinner() {
        ArrayAdapter<String> adapterLangs = new ArrayAdapter<>(IntensifyApp.getInstance().getApplicationContext(), R.layout.spinner_item, LanguageManager.getInstance().getLanguagesList());
        spnLanguage.setAdapter(adapterLangs);

        // Selects the entry whose name matches the current language code; ArrayAdapter.getPosition
        // returns -1 when that name is not in the list.
        int spinnerPosition = adapterLangs.getPosition(LanguageManager.getInstance().getLangNameByCode(LanguageManager.getInstance().getLanguage()));
        spnLanguage.setSelection(spinnerPosition);
        // The language picker is shown only when more than one language is available.
        if (LanguageManager.getInstance().getLanguagesList() != null && !LanguageManager.getInstance().getLanguagesList().isEmpty() && LanguageManager.getInstance().getLanguagesList().size() > 1) {
            languageLayout.setVisibility(View.VISIBLE);
        } else {
            languageLayout.setVisibility(View.GONE);
        }
    }

    private void getAppParameters(AppParamsRequest appParamsRequest) {
        try {
            ApiController.getInstance().getAppParametersApiCall(RequestGenerator.createRequest(appParamsRequest), new OnResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    // A null result is ignored and the screen stays as it is; onFailure likewise
                    // does nothing.
                    if (result != null) {
                        AppParamsCollection appParams = (AppParamsCollection) result;
                        LocalCacheData.getInstance().setAppParamsCollection(appParams);
                        LanguageManager.getInstance().updateLanguageList();
                        LanguageManager.getInstance().setLanguageListFromAppData();
                        // Stores the application code type from the freshly cached parameters, so
                        // it must run after setAppParamsCollection.
                        StorageManager.getInstance().setSpKey(LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.APPLICATION_CODE_TYPE.value()), AppData.SP_KEY.CODE_TYPE);
                        // Flags the language change in the cache, then clears the fragment stack
                        // and action bar before recreating the activity.
                        LocalCacheData.getInstance().setLanguageChanged(true);
                        FragmentSetter.clearStack();
                        ActionBarManager.clear();
                        // Recreating the host activity rebuilds every screen under the new
                        // language, which also destroys this fragment.
                        getActivity().recreate();
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getAppParameters ",e);
        }
    }
}
