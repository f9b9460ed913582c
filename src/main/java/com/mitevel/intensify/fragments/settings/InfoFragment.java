/*
 * Builds the settings info screen. Once the layout is inflated and bound, it fills the terms,
 * privacy and website links from cached app parameters and hands the info section to its
 * presenter. setLayoutData is the presenter's callback: it fills the about and version text, then
 * rebuilds one collapsible row per cached info text inside llInfo. Each row's expanded state is
 * read from and written to its Texts object, not the view. Two broadcast receivers are registered
 * each time the view is created, and onDestroyView releases the view bindings.
 */
package com.mitevel.intensify.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.interfaces.OnClickMenuButtonCallback;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.ProgressBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParams;
import com.mitevel.intensify.model.appParameters.Texts;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.util.List;

/**
 * Acts as the presenter's View: the presenter is created in onCreateView with this fragment, and
 * calls back into setLayoutData and the progress methods.
 */
public class InfoFragment extends RootFragment implements InfoFragmentPresenter.View {

    public static final String TAG = "InfoFragment";
    @BindView(R.id.about)
    TextView about;
    @BindView(R.id.infoHolder)
    LinearLayout infoHolder;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.scroll_main)
    ScrollView scroll_main;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.termsConditionsText)
    TextView termsConditionsText;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.tvWebsite)
    TextView tvWebsite;
    @BindView(R.id.privacyTxt)
    TextView privacyTxt;
    /**
     * Set in onAttach only when the host activity implements the interface; otherwise it stays
     * null, which is why every use is null-checked.
     */
    private OnClickMenuButtonCallback onClickMenuButtonCallback;
    /**
     * Taken from the activity's layout inflater service in setLayoutData and used there to inflate
     * each info row.
     */
    private LayoutInflater inflater;
    private InfoFragmentPresenter infoFragmentPresenter;
    private Unbinder unbinder;
    /**
     * Created anew on every setLayoutData call and null before the first one, so both progress
     * methods check it first.
     */
    private ProgressBarManager mConnectionProgressDialog;

    /**
     * Arguments bundle is set but left empty; the fragment reads everything from the local cache.
     */
    public static InfoFragment newInstance() {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the callback makes this cast fail; the exception is
            // logged at verbose level and the field stays null.
            onClickMenuButtonCallback = (OnClickMenuButtonCallback) activity;
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onAttach ", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must happen before the presenter or the link setup below touch any bound view;
        // the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        infoFragmentPresenter = new InfoFragmentPresenter(this);
        setHasOptionsMenu(true);

        // The presenter is asked for the layout before the terms, privacy and website fields are
        // filled below.
        infoFragmentPresenter.setLayout();

        AppParams termsParam = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.TERMS.value(), true);
        String term_link = null, term_link_text = null, policy_link = null;
        if (termsParam != null) {
            term_link = termsParam.getParam_value();
        }

        // The link text is looked up only when a non-empty link exists; it comes from the first
        // entry of the parameter's language collection. A link with empty text hides the view just
        // like a missing link.
        if (term_link != null && !term_link.isEmpty()) {

            if (termsParam != null)
                term_link_text = termsParam.getApp_param_lang_collection().get(0).getParam_value();

            if (term_link_text != null && !term_link_text.isEmpty()) {
                termsConditionsText.setMovementMethod(LinkMovementMethod.getInstance());
                // The anchor tag is built by hand so the view shows the label text, while
                // LinkMovementMethod makes the link tappable.
                termsConditionsText.setText(Html.fromHtml("<a href=\"" + term_link + "\">" + term_link_text + "</a>"));
                termsConditionsText.setVisibility(View.VISIBLE);
            } else {
                termsConditionsText.setVisibility(View.GONE);
            }
        } else {
            termsConditionsText.setVisibility(View.GONE);
        }


        // The parameter is looked up twice, once for the null check and once to read its value; a
        // missing parameter gives a null link and hides the view.
        policy_link = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.PRIVACY_POLICY.value(), true) != null ? LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.PRIVACY_POLICY.value(), true).getParam_value() : null;

        if (policy_link != null && !policy_link.isEmpty()) {

            // The link is substituted into the privacy_policy string resource, and the result is
            // parsed as HTML.
            privacyTxt.setText(Html.fromHtml(String.format(getString(R.string.privacy_policy), policy_link)));
            privacyTxt.setMovementMethod(LinkMovementMethod.getInstance());
            privacyTxt.setVisibility(View.VISIBLE);

        } else {
            privacyTxt.setVisibility(View.GONE);
        }

        String defaultWebsite = null;
        if (LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.DEFAULT_WEBSITE.value(), true) != null)
            defaultWebsite = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.DEFAULT_WEBSITE.value(), true).getParam_value();
        // When no website is configured, tvWebsite is left untouched, with no visibility change,
        // so it keeps the content and visibility from the layout.
        if (defaultWebsite != null && !defaultWebsite.isEmpty()) {

            tvWebsite.setMovementMethod(LinkMovementMethod.getInstance());
            tvWebsite.setText(getString(R.string.settings_about_text) + " " + defaultWebsite);
            // Linkify turns the appended web address into a clickable span; the movement method
            // set above is what lets taps reach it.
            Linkify.addLinks(tvWebsite, Linkify.WEB_URLS);
        }
        // Tells the host which bottom menu entry this screen belongs to.
        if (onClickMenuButtonCallback != null)
            onClickMenuButtonCallback.setMenuButton(MainActivity.BOTTOM_MENU.INFO);
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter connectivityIntent = new IntentFilter();
        connectivityIntent.addAction(AppData.BROADCAST_KEY_NETWORK_STATE_LISTENER);
        // Registered on the activity, so each onCreateView registers a fresh receiver pair.
        getActivity().registerReceiver(connectivityReceiver, connectivityIntent);

        refreshPointsReceiver = new RefreshPointsReceiver();
        IntentFilter refreshIntent = new IntentFilter();
        refreshIntent.addAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
        getActivity().registerReceiver(refreshPointsReceiver, refreshIntent);
        return view;
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        // On this screen the search item is hidden and the location item is shown.
        if (menu != null) {
            MenuItem location_menu = menu.findItem(R.id.location_menu);
            MenuItem search_menu = menu.findItem(R.id.search_menu);
            search_menu.setVisible(false);
            location_menu.setVisible(true);

        }
    }

    @Override
    protected void onNetworkStateChanged(boolean isNetworkAvailable) {
        // Losing the network does nothing; the rows already shown stay as they are.
        if (isNetworkAvailable) {
            // Once the network is back, the info rows are built again from the cached texts.
            infoFragmentPresenter.setLayout();
            // Requests a redraw of the root layout after the rows are rebuilt.
            main.invalidate();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field; a second unbind would throw.
        unbinder.unbind();
        if (connectivityReceiver != null)
            getActivity().unregisterReceiver(connectivityReceiver);
    }


    @Override
    public void onResume() {
        super.onResume();

        ActionBarManager.getInstance(getActivity()).hideHome();
        ((MainActivity) getActivity()).setToolbarColor(false);
        // The title is the selected location's name, or the app name when no location is selected.
        if (getActivity() != null)
            ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), false);

    }


    @Override
    public void setLayoutData() {
        mConnectionProgressDialog = new ProgressBarManager(getActivity());

        // The rows below follow the order of this cached list.
        List<Texts> infoTexts = LocalCacheData.getInstance().getInfoTexts();

        String smartAbout = Utility.getAppParamsText(AppData.APP_PARAM_NAMES.SMART_ABOUT.value());
        inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null about text leaves the about view with its layout default.
        if (smartAbout != null) {

            about.setText(Html.fromHtml(smartAbout));
            about.setMovementMethod(LinkMovementMethod.getInstance());
        }
        version.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.version_app) + " 2.4.2.604");

        // Old rows are removed first, so a rebuild, such as after the network returns, does not
        // stack duplicates.
        llInfo.removeAllViews();
        // An empty list hides the whole info holder; it is shown again as soon as a rebuild finds
        // at least one text.
        if (infoTexts.size() == 0) {
            infoHolder.setVisibility(View.GONE);

        } else {
            infoHolder.setVisibility(View.VISIBLE);
            for (Texts texts : infoTexts) {
                // With a null parent the inflated row carries no layout params, so they are set
                // below: full width, wrap height and a 20-pixel bottom margin.
                View view = inflater.inflate(R.layout.info_row, null);
                TextView infoTitle = view
                        .findViewById(R.id.tvInfoTitle);
                TextView infoText = view
                        .findViewById(R.id.tvInfoText);
                ImageView arrow = view.findViewById(R.id.arrow);
                LinearLayout titleContainer = view.findViewById(R.id.titleContainer);
                LinearLayout infoRowLinear = view.findViewById(R.id.infoRowLinear);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 20);
                view.setLayoutParams(layoutParams);
                infoTitle.setText(Html.fromHtml(texts.getTitle()));
                infoText.setText(Html.fromHtml(texts.getValue()));
                infoText.setMovementMethod(LinkMovementMethod.getInstance());
                // An up arrow means expanded and a down arrow means collapsed; the body is shown
                // only when expanded.
                arrow.setImageResource(texts.isExpanded() ? R.drawable.arrow_up : R.drawable.arrow_down);
                ImageViewCompat.setImageTintList(arrow, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));

                infoText.setVisibility(texts.isExpanded() ? View.VISIBLE : View.GONE);
                // Toggle the row between expanded and collapsed
                titleContainer.setOnClickListener(clickedView -> {
                    // The model flag is flipped first, and the arrow, tint and body visibility are
                    // all derived from it, so the row always matches texts.isExpanded().
                    texts.setExpanded(!texts.isExpanded());
                    arrow.setImageResource(texts.isExpanded() ? R.drawable.arrow_up : R.drawable.arrow_down);
                    ImageViewCompat.setImageTintList(arrow, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
                    infoText.setVisibility(texts.isExpanded() ? View.VISIBLE : View.GONE);

                });

                llInfo.addView(view);
            }
        }
        // The scroll view is made visible only after the content is filled in.
        scroll_main.setVisibility(View.VISIBLE);
    }


    @Override
    public void showProgressDialog(String msg) {
        // Null or empty messages are ignored, and nothing is shown before setLayoutData has
        // created the manager.
        if (msg != null && !msg.isEmpty() && mConnectionProgressDialog != null)
            mConnectionProgressDialog.displayProgressDialogMessage(msg);
    }

    @Override
    public void hideProgressDialog() {
        if (mConnectionProgressDialog != null)
            mConnectionProgressDialog.dismissProgressDialog();
    }

}
