package com.mitevel.intensify.model.eWay;

import com.mitevel.intensify.model.booking.BookEventConfirmationRequest;

/** A booking confirmation paid through eWAY; the encrypted card data travels in pos_data. */
public class EWayPayment extends BookEventConfirmationRequest {
}
