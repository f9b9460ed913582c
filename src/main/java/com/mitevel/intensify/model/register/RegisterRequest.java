/*
 * Registration payload built through setters. Every field is a string, birthday and the app user
 * id included, so any format is up to the caller. Email is the only field with a getter, so it
 * alone can be read back once the request is built; fields whose setter is never called stay null.
 */
package com.mitevel.intensify.model.register;

public class RegisterRequest {
    private String app_user_id;
    private String email;
    private String password;
    private String firstname;
    private String surname;
    private String gender;
    private String birthday;
    private String phone;
    private String android_id;
    private String language_code;

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }
}
