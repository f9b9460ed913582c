/*
 * Gson model for a booking confirmation. Each field is read and written under the JSON key named
 * in its SerializedName annotation: the customer's name and email, the app user id, the booking
 * id, an approval value and a transaction id, all kept as strings. It also holds a nested map of
 * extra point-of-sale values.
 */
package com.mitevel.intensify.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class BookEventConfirmationRequest {

	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("email")
	@Expose
	private String email;

	@SerializedName("app_user_id")
	@Expose
	private String app_user_id;
	@SerializedName("booking_id")
	@Expose
	private String booking_id;
	/**
	 * Kept as a String, so it serializes as a JSON string holding whatever text was set, not as a
	 * JSON boolean.
	 */
	@SerializedName("approved")
	@Expose
	private String approved;
	@SerializedName("transaction_id")
	@Expose
	private String transaction_id;

	/**
	 * Serializes as a nested JSON object of string keys to string values; with Gson's default
	 * settings a null map is left out of the output.
	 */
	@SerializedName("pos_data")
	@Expose
	private HashMap<String, String> pos_data;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getApp_user_id() {
		return app_user_id;
	}

	public void setApp_user_id(String app_user_id) {
		this.app_user_id = app_user_id;
	}

	public String getBooking_id() {
		return booking_id;
	}

	public void setBooking_id(String booking_id) {
		this.booking_id = booking_id;
	}

	public String getApproved() {
		return approved;
	}

	public void setApproved(String approved) {
		this.approved = approved;
	}

	public String getTransaction_id() {
		return transaction_id;
	}

	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}

	public HashMap<String, String> getPos_data() {
		return pos_data;
	}

	/**
	 * Stores the caller's map by reference, so later changes to that map appear in this request.
	 */
	public void setPos_data(HashMap<String, String> pos_data) {
		this.pos_data = pos_data;
	}
}
