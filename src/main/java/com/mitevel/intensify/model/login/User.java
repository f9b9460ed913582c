/*
 * Profile of a signed-in user from the login answer: identity, contact data, language, barcode,
 * and balances of points and money. Points is the only field with a setter, so it alone can change
 * after loading.
 */
package com.mitevel.intensify.model.login;

public class User {
    private int app_user_id;
    private String firstname;
    private String surname;
    private String email;
    private String phone;
    private String birthday;
    private String gender;
    private String language_code;
    private String barcode;
    private int points;
    /**
     * money is a string while points is an int, so money needs parsing before any arithmetic.
     */
    private String money;
    private int pos_identity;

    public int getApp_user_id() {
        return app_user_id;
    }

    public String getFirstName() {
        return firstname;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getMoney() {
        return money;
    }

    public int getPos_identity() {
        return pos_identity;
    }

    /**
     * Nulls become empty strings and the space is always added: a null firstname with surname
     * Smith gives " Smith", and both null give a single space.
     */
    public String getFullName() {
        return (firstname == null ? "" : firstname) + " " + (surname == null ? "" : surname);
    }
}
