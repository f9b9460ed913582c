/*
 * Holds a Gson-mapped device listing: JSON "data" fills devices and "meta" fills page and
 * total_count, each left null when the key is absent.
 */
package com.estimote.coresdk.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicesList {

    @SerializedName("data")
    public List<Device> devices;

    @SerializedName("meta")
    public Metadata meta;

    public static class Metadata {

        @SerializedName("page")
        public Integer page;

        @SerializedName("total_count")
        public Integer totalCount;

    }

}
