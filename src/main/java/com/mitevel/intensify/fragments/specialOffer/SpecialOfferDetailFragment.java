/*
 * Creates this fragment through a static factory that attaches an empty argument bundle before
 * returning it; TAG holds the class's simple name.
 */
package com.mitevel.intensify.fragments.specialOffer;

import android.app.Fragment;
import android.os.Bundle;

public class SpecialOfferDetailFragment extends Fragment {

    public final static String TAG = SpecialOfferDetailFragment.class.getSimpleName();


    public static SpecialOfferDetailFragment newInstance() {
        SpecialOfferDetailFragment fragment = new SpecialOfferDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
