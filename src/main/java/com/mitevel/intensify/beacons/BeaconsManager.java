/*
 * Watches for configured beacons and turns a sighting into a message for the user. Starting the
 * service loads the beacon list and the map of last-shown times, then connects the Estimote
 * service, which begins monitoring and ranging one region per configured UUID. Each ranging result
 * is checked against its notification's frequency and the shared last-used map, which is saved at
 * once. A sighting that qualifies triggers a server lookup. The reply becomes a status-bar
 * notification when the app is in the background, or a dialog when it is in the foreground.
 */
package com.mitevel.intensify.beacons;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;
import com.estimote.coresdk.service.BeaconManager;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.splash.SplashActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.interfaces.OnResponseCallback;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.PublishUserActionManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.BeaconNotification;
import com.mitevel.intensify.model.appParameters.IBeacon;
import com.mitevel.intensify.model.beacons.BeaconRequest;
import com.mitevel.intensify.model.beacons.BeaconResponse;
import com.mitevel.intensify.server.controllers.ApiController;
import com.mitevel.intensify.server.controllers.RequestGenerator;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class BeaconsManager {

    public static final String TAG = "BeaconsManager";

    /**
     * Created on the first getInstance call and then reused, so the Estimote connection kept in
     * beaconManager belongs to one shared object.
     */
    private static BeaconsManager instance = null;
    private BeaconManager beaconManager;
    /**
     * Maps "UUID:major:minor:notificationId" to the epoch millis when that notification was last
     * triggered. A missing key means never shown. It is static and replaced by the persisted copy
     * on each start.
     */
    private static HashMap<String, Long> usedBeacons = new HashMap<>();
    /**
     * Channel ID used on Android 8.0 and later. The same ID is passed to the compat builder, where
     * older platforms ignore it.
     */
    public static String CHANNEL_ID = "intensify_notification_channel";


    public static BeaconsManager getInstance() {
        if (instance == null) {
            instance = new BeaconsManager();
        }
        return instance;
    }

    /**
     * Both gates must pass: the build resource must read "true" in any letter case, and the user's
     * stored beacon setting must be on. Any exception while reading either one yields false, which
     * blocks scanning and dialogs.
     */
    public boolean areBeaconsNotificationsTurnedOn() {
        try {
            if (IntensifyApp.getInstance().getApplicationContext().getString(R.string.beacons_enabled).equalsIgnoreCase("true")) {
                if (StorageManager.getInstance().getBeaconSettings()) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "areBeaconsNotificationsTurnedOn error ", e);
        }
        return false;
    }

    /**
     * The activity is captured by the ranging listener and later used for notifications and
     * dialogs, so it outlives this call. Nothing happens unless areBeaconsNotificationsTurnedOn
     * passes.
     */
    public void startEstimoteBeaconsServices(final Activity activity) {
        try {
            if (areBeaconsNotificationsTurnedOn()) {

                final List<IBeacon> beacons = LocalCacheData.getInstance().getAppParamsCollection().getIBeacons();

                // Replaces the in-memory map only when storage holds a saved map, so past
                // sightings survive app restarts. With nothing stored, the current map is kept.
                if (StorageManager.getInstance().getUsedBeacons() != null) {
                    usedBeacons = StorageManager.getInstance().getUsedBeacons();
                }

                // Built on the application context rather than the activity so the scanner is not
                // bound to that activity's context.
                beaconManager = new BeaconManager(IntensifyApp.getInstance().getApplicationContext());

                //Monitoring interval
                beaconManager.setBackgroundScanPeriod(5 * 1000, (10 * 1000));

                // Regions can only be started once the service is ready, so monitoring and ranging
                // are started from this callback and not directly after connect.
                beaconManager.connect(new BeaconManager.ServiceReadyCallback() {
                    @Override
                    public void onServiceReady() {
                        if (beacons != null) {
                            for (int i = 0; i < beacons.size(); i++) {
                                // The region's identifier is the UUID string itself. Major and
                                // minor are null, so any beacon with that UUID matches, whatever
                                // its major and minor.
                                BeaconRegion region = new BeaconRegion(beacons.get(i).getUUID(), UUID.fromString(beacons.get(i).getUUID()), null, null);
                                Log.e(TAG, "Start monitoring UUID " + region.getProximityUUID());
                                beaconManager.startMonitoring(region);
                                beaconManager.startRanging(region);
                            }
                        }
                    }
                });

                // Region entry is only logged; every notification decision is made in the ranging
                // listener below.
                beaconManager.setMonitoringListener(new BeaconManager.BeaconMonitoringListener() {
                    @Override
                    public void onEnteredRegion(BeaconRegion region, List<Beacon> beacon) {
                        Log.e(TAG, "onEnteredRegion UUID " + region.getProximityUUID());
                    }

                    @Override
                    public void onExitedRegion(BeaconRegion region) {
                    }
                });

                // Called on every ranging cycle, so the same beacon is reported over and over
                // while in range. The last-used map is what keeps this from producing a message on
                // each cycle.
                beaconManager.setRangingListener(new BeaconManager.BeaconRangingListener() {
                    @Override
                    public void onBeaconsDiscovered(BeaconRegion region, List<Beacon> list) {
                        if (!list.isEmpty()) {

                            for (Beacon beacon : list) {
                                // Base key, e.g. "ABCD…:12:7". The notification ID is appended
                                // below, so a beacon whose notification entry changes ID counts as
                                // unseen again.
                                String iBeaconId = beacon.getProximityUUID().toString().toUpperCase() + ":" + beacon.getMajor() + ":" + beacon.getMinor();
                                IBeacon iBeaconObject = LocalCacheData.getInstance().getIBeaconByBeacon(beacon);
                                // Only the first entry of the notification list is ever used; a
                                // beacon with an empty list is passed over.
                                if (iBeaconObject != null && iBeaconObject.getBeaconNotifications() != null && !iBeaconObject.getBeaconNotifications().isEmpty() && iBeaconObject.getBeaconNotifications().get(0) != null) {
                                    iBeaconId = iBeaconId + ":" + iBeaconObject.getBeaconNotifications().get(0).getId();

                                    String frequency = iBeaconObject.getBeaconNotifications().get(0).getFrequency();

                                    // A missing frequency is treated as the once-only mode, so the
                                    // notification is shown only the first time its key appears.
                                    if (frequency == null) {
                                        frequency = AppData.BEACON_FREQUENCY.ONCE.value();
                                    }

                                    long lastUsed = 0;

                                    if (usedBeacons.get(iBeaconId) != null) {
                                        lastUsed = usedBeacons.get(iBeaconId);
                                    }

                                    long now = System.currentTimeMillis();
                                    boolean showNotification = false;

                                    // A notification is shown when the key has never been
                                    // recorded, or when it is DAILY and more than AppData.ONE_DAY
                                    // ms have passed. For example, if it was last shown at time T,
                                    // a DAILY notification fires again only once now exceeds T +
                                    // ONE_DAY. Any frequency other than DAILY never repeats after
                                    // the first time.
                                    if (lastUsed == 0) {
                                        showNotification = true;
                                    } else if (frequency.equalsIgnoreCase(AppData.BEACON_FREQUENCY.DAILY.value()) &&
                                            (now - AppData.ONE_DAY) > lastUsed) {
                                        showNotification = true;
                                    }

                                    if (showNotification) {
                                        // The time is recorded and persisted before the server
                                        // request. Later ranging cycles during the request
                                        // therefore don't trigger it again, and a failed request
                                        // still counts as shown.
                                        iBeaconObject.setLastUsed(now);
                                        usedBeacons.put(iBeaconId, now);
                                        StorageManager.getInstance().saveUsedBeacons(usedBeacons);

                                        getBeaconNextAction(iBeaconObject, activity);
                                    }
                                }
                            }

                            // Logs only the first beacon of the batch; the loop above has already
                            // handled all of them.
                            Beacon beacon = list.get(0);
                            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onBeaconsDiscovered " + beacon.getProximityUUID() + ", list size > " + list.size(), null);
                        } else {
                            Log.e(TAG, "onBeaconsDiscovered list empty. ");
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "startEstimoteBeaconsServices error ", e);
        }
    }

    /**
     * Disconnecting stops the service and its scans. The field keeps the old manager, and a later
     * start builds a new one anyway.
     */
    public void stopEstimoteBeaconsServices() {
        try {
            if (beaconManager != null) {
                beaconManager.disconnect();
                Log.d(TAG, "Beacon services stopped.");
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "stopEstimoteBeaconsServices error ", e);
        }
    }

    /**
     * Shows the push as a system notification whose tap opens SplashActivity, with the push object
     * attached as an extra. A null push does nothing, and any failure is only logged.
     */
    private void sendNotificationStatusBar(Activity activity, BeaconNotificationPush bn) {
        if (bn != null) {
            try {
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(AppData.INTENT_EXTRA.PUSH_NOTIF_BEACON.value(), bn);
                // The request code is the first notification's ID parsed as an int, so a
                // non-numeric ID throws and is logged with no notification shown.
                // FLAG_CANCEL_CURRENT drops an earlier pending intent with the same code, so the
                // tap carries this push's extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(activity, Integer.valueOf(bn.getiBeacon().getBeaconNotifications().get(0).getId()), intent, PendingIntent.FLAG_CANCEL_CURRENT);

                // The random notification ID keeps each new notification from replacing an earlier
                // one, except when two random values happen to match.
                int rand = generateRandom();

                NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

                // From Android 8.0 a notification without an existing channel is not shown, so the
                // channel is created before notify.
                if (Utility.hasOreo()) {
                    Notification.Builder mBuilder =
                            new Notification.Builder(activity, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_launcher)
                                    .setContentTitle(IntensifyApp.getInstance().getApplicationContext().getString(R.string.app_name))
                                    .setContentText(bn.getEntryMessage())
                                    .setContentIntent(pendingIntent)
                                    .setDefaults(Notification.DEFAULT_SOUND)
                                    .setChannelId(CHANNEL_ID)
                                    .setVisibility(Notification.VISIBILITY_PRIVATE)
                                    .setAutoCancel(true);
                    if (mNotificationManager != null) {

                        int importance = NotificationManager.IMPORTANCE_DEFAULT;
                        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, IntensifyApp.getInstance().getApplicationContext().getString(R.string.app_name), importance);
                        notificationChannel.enableLights(true);
                        notificationChannel.setShowBadge(true);
                        notificationChannel.setLightColor(Color.GREEN);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                        // Creating a channel that already exists with this ID does not reset
                        // settings the user has changed. That makes it harmless to repeat this on
                        // every notification.
                        mNotificationManager.createNotificationChannel(notificationChannel);

                        mNotificationManager.notify(rand, mBuilder.build());
                    }
                } else {
                    NotificationCompat.Builder mBuilder =
                            new NotificationCompat.Builder(activity)
                                    .setSmallIcon(R.drawable.ic_launcher)
                                    .setContentTitle(IntensifyApp.getInstance().getApplicationContext().getString(R.string.app_name))
                                    .setContentText(bn.getEntryMessage())
                                    .setContentIntent(pendingIntent)
                                    .setDefaults(Notification.DEFAULT_SOUND)
                                    .setChannelId(CHANNEL_ID)
                                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                                    .setAutoCancel(true);
                    if (mNotificationManager != null) {
                        mNotificationManager.notify(rand, mBuilder.build());
                    }
                }
            } catch (Exception e) {
                LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "sendNotificationStatusBar error ", e);
            }
        }
    }

    /**
     * nextInt(8999) returns 0 to 8998, so the result always lies between 1000 and 9998.
     */
    private int generateRandom() {
        Random rand = new Random();
        return rand.nextInt(8999) + 1000;
    }

    /**
     * Builds the push data from the first notification entry and asks the server which content it
     * leads to. Each call fills its own object, so every response shows its own beacon's message.
     */
    private void getBeaconNextAction(IBeacon iBeacon, Activity activity) {
        if (iBeacon != null) {
            try {
                final BeaconNotificationPush beaconNotificationPush = new BeaconNotificationPush();
                beaconNotificationPush.setId(iBeacon.getBeaconNotifications().get(0).getId());
                beaconNotificationPush.setEntryMessage(iBeacon.getBeaconNotifications().get(0).getEntryMessage());
                beaconNotificationPush.setExitMessage(iBeacon.getBeaconNotifications().get(0).getExitMessage());
                beaconNotificationPush.setFrequency(iBeacon.getBeaconNotifications().get(0).getFrequency());
                beaconNotificationPush.setLastUsed(iBeacon.getBeaconNotifications().get(0).getLastUsed());
                beaconNotificationPush.setiBeacon(iBeacon);
                BeaconRequest request = new BeaconRequest();
                // The server identifies the beacon message by the notification entry's ID.
                request.setMsg_queue_id(beaconNotificationPush.getId());

                ApiController.getInstance().getNextBeaconActions(RequestGenerator.createRequest(request), new OnResponseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        BeaconResponse response = (BeaconResponse) o;
                        beaconNotificationPush.setRepertoire_id(response.getRepertoire_id());
                        beaconNotificationPush.setContest_id(response.getContest_id());
                        beaconNotificationPush.setItem_spec_offer_id(response.getItem_spec_offer_id());

                        // In the background the notification is posted even if every content ID is
                        // zero. The dialog path below requires at least one non-zero ID.
                        if (IntensifyApp.getInstance().isAppIsInBackground()) {
                            sendNotificationStatusBar(activity, beaconNotificationPush);
                        } else {
                            showBeaconDialogMessage(beaconNotificationPush, activity);
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            } catch (Exception e) {
                LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getBeaconNextAction error ", e);
            }
        }
    }

    /**
     * Public so other code can show the same dialog from a push object. The settings gate is
     * checked again here, so turning beacons off also suppresses this dialog.
     */
    public void showBeaconDialogMessage(final BeaconNotificationPush bn, final Activity activity) {
        try {
            if (areBeaconsNotificationsTurnedOn()) {
                // Zero in an ID means no content of that kind. If all three are zero there is
                // nothing to open, so no dialog is shown.
                if (bn != null && (bn.getRepertoire_id() != 0 || bn.getContest_id() != 0 || bn.getItem_spec_offer_id() != 0)) {
                    DialogManager.getInstance(activity).showNotificationDialog(bn.getEntryMessage(), new DialogManager.baseButtonsCallback() {
                        @Override
                        public void positiveClick() {
                            // The tap is reported before navigating, using the notification's ID.
                            PublishUserActionManager.getInstance().publishUserAction(AppData.PUBLISH_USER_ACTION_BEACON, bn.getId(), "", activity);

                            // Repertoire takes priority over contest. A push with only
                            // item_spec_offer_id set still shows the dialog, but a positive tap
                            // then only publishes the action and navigates nowhere.
                            if (bn.getRepertoire_id() != 0) {
                                FragmentSetter.getInstance(activity).setRepertoirePreviewFragment(bn.getRepertoire_id());
                            } else if (bn.getContest_id() != 0) {
                                FragmentSetter.getInstance(activity).setGiftFragment(bn.getContest_id());
                            }
                        }

                        @Override
                        public void negativeClick() {
                        }
                    });
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "showBeaconDialogMessage error ", e);
        }
    }
}
