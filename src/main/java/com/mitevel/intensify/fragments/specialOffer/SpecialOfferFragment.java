/*
 * Declares a plain public class with no members that extends nothing.
 */
package com.mitevel.intensify.fragments.specialOffer;

public class SpecialOfferFragment {

}
