/*
 * Payload of four strings: the user id, action, add_id and socnetwork_type, set through setters
 * and never read back here.
 */
package com.mitevel.intensify.model.repertoire;

public class PublishRequest {
    private String app_user_id;
    private String action;
    private String add_id;
    private String socnetwork_type;

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAdd_id(String add_id) {
        this.add_id = add_id;
    }

    public void setSocnetwork_type(String socnetwork_type) {
        this.socnetwork_type = socnetwork_type;
    }
}
