/*
 * One promotion item keyed by promotion_id: an image and its ratio as a string, a video and a
 * link.
 */
package com.mitevel.intensify.model.promotion;

public class Promotion {
    private int promotion_id;
    private String image;
    private String image_ratio;
    private String video;
    private String url;

    public int getPromotion_id() {
        return promotion_id;
    }

    public String getImage() {
        return image;
    }

    public String getImageRatio() {
        return image_ratio;
    }

    public String getVideo() {
        return video;
    }

    public String getUrl() {
        return url;
    }
}
