/*
 * Gson model for one app parameter: a parameter code and type, plus a language code and value
 * taken from JSON keys that carry the "apl." prefix.
 */
package com.mitevel.intensify.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class About {

	@SerializedName("app_param_code")
	@Expose
	String app_param_code;
	@SerializedName("param_type")
	@Expose
	String param_type;

	/**
	 * Gson matches the whole string "apl.language_code" as one flat key; the dot is not read as a
	 * path into a nested object.
	 */
	@SerializedName("apl.language_code")
	@Expose
	String language_code;

	@SerializedName("apl.param_value")
	@Expose
	String param_value;

	/**
	 * Gson can build instances through this no-argument constructor, so every field starts null
	 * until the JSON fills it.
	 */
	public About() {
	}

	public String getApp_param_code() {
		return app_param_code;
	}

	public void setApp_param_code(String app_param_code) {
		this.app_param_code = app_param_code;
	}

	public String getParam_type() {
		return param_type;
	}

	public void setParam_type(String param_type) {
		this.param_type = param_type;
	}

	public String getLanguage_code() {
		return language_code;
	}

	public void setLanguage_code(String language_code) {
		this.language_code = language_code;
	}

	public String getParam_value() {
		return param_value;
	}

	public void setParam_value(String param_value) {
		this.param_value = param_value;
	}
}
