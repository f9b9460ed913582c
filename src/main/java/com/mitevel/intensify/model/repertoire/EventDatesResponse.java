package com.mitevel.intensify.model.repertoire;

import com.mitevel.intensify.model.BaseResponse;

/** Nothing reads this answer beyond result and msg. */
public class EventDatesResponse extends BaseResponse {
}
