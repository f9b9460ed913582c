/*
 * Carries one beacon notification between components as a Parcelable, so it can travel in an
 * Intent, as SplashActivity's PUSH_NOTIF_BEACON extra does. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR is what Android uses to rebuild an
 * instance. The setters fill it in field by field; the exit message, frequency and last-used time
 * travel in the parcel with no getter here.
 */
package com.mitevel.intensify.beacons;

import android.os.Parcel;
import android.os.Parcelable;

import com.mitevel.intensify.model.appParameters.IBeacon;

/**
 * A beacon notification on its way to the user: the first notification of the ranged beacon plus
 * the content the server names for it (repertoire, contest or special offer, 0 when none).
 */
public class BeaconNotificationPush implements Parcelable {

    private String id;
    private String entryMessage;
    private String exitMessage;
    private String frequency;
    private long lastUsed;
    private IBeacon iBeacon;
    private int repertoire_id;
    private int contest_id;
    private int item_spec_offer_id;

    public BeaconNotificationPush() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the four strings, lastUsed, iBeacon, then
     * the three ids. A new field must go in at the same position in both methods, or every later
     * value is read from the wrong place.
     */
    protected BeaconNotificationPush(Parcel in) {
        id = in.readString();
        entryMessage = in.readString();
        exitMessage = in.readString();
        frequency = in.readString();
        lastUsed = in.readLong();
        // iBeacon goes through writeSerializable, so IBeacon has to stay Serializable; a null
        // beacon is written and read back as null.
        iBeacon = (IBeacon) in.readSerializable();
        repertoire_id = in.readInt();
        contest_id = in.readInt();
        item_spec_offer_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(entryMessage);
        dest.writeString(exitMessage);
        dest.writeString(frequency);
        dest.writeLong(lastUsed);
        dest.writeSerializable(iBeacon);
        dest.writeInt(repertoire_id);
        dest.writeInt(contest_id);
        dest.writeInt(item_spec_offer_id);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by name when reading the object from a Parcel, for example in
     * getParcelableExtra, so it must stay public, static and named CREATOR.
     */
    public static final Creator<BeaconNotificationPush> CREATOR = new Creator<BeaconNotificationPush>() {
        @Override
        public BeaconNotificationPush createFromParcel(Parcel in) {
            return new BeaconNotificationPush(in);
        }

        @Override
        public BeaconNotificationPush[] newArray(int size) {
            // Used when reading arrays of this type; the slots start out null.
            return new BeaconNotificationPush[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntryMessage() {
        return entryMessage;
    }

    public void setEntryMessage(String entryMessage) {
        this.entryMessage = entryMessage;
    }

    public void setExitMessage(String exitMessage) {
        this.exitMessage = exitMessage;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setLastUsed(long lastUsed) {
        this.lastUsed = lastUsed;
    }

    public IBeacon getiBeacon() {
        return iBeacon;
    }

    public void setiBeacon(IBeacon iBeacon) {
        this.iBeacon = iBeacon;
    }

    public int getRepertoire_id() {
        return repertoire_id;
    }

    public void setRepertoire_id(int repertoire_id) {
        this.repertoire_id = repertoire_id;
    }

    public int getContest_id() {
        return contest_id;
    }

    public void setContest_id(int contest_id) {
        this.contest_id = contest_id;
    }

    public int getItem_spec_offer_id() {
        return item_spec_offer_id;
    }

    public void setItem_spec_offer_id(int item_spec_offer_id) {
        this.item_spec_offer_id = item_spec_offer_id;
    }
}
