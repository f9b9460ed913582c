/*
 * Declares a public presenter class that has no fields or methods.
 */
package com.mitevel.intensify.fragments.specialOffer;

public class SpecialOfferDetailPresenter {
}
