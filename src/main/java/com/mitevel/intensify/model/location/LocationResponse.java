package com.mitevel.intensify.model.location;

import com.mitevel.intensify.model.BaseResponse;

/** Nothing reads this answer beyond result and msg. */
public class LocationResponse extends BaseResponse {
}
