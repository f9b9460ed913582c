package com.mitevel.intensify.fragments.soon;

import android.os.Bundle;

import com.mitevel.intensify.R;
import com.mitevel.intensify.fragments.repertoire.RepertoireFragment;

/**
 * The coming-soon home tab: the repertoire list asked for the events not yet showing.
 */
public class SoonFragment extends RepertoireFragment {

    public static final String TAG = "SoonFragment";

    public static SoonFragment newInstance() {
        SoonFragment fragment = new SoonFragment();
        // An empty Bundle is still set, so getArguments() returns a Bundle rather than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_soon;
    }

    @Override
    protected boolean isSoon() {
        // The inherited repertoire list is asked for coming-soon events because this returns true.
        return true;
    }
}
