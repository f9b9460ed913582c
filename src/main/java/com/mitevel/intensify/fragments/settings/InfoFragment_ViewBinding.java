/*
 * Connects InfoFragment's nine view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup goes through findRequiredViewAsType, which fails with the
 * quoted field name when the view is absent or has the wrong type.
 */
package com.mitevel.intensify.fragments.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitevel.intensify.R;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as already cleared.
   */
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", TextView.class);
    target.infoHolder = Utils.findRequiredViewAsType(source, R.id.infoHolder, "field 'infoHolder'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.scroll_main = Utils.findRequiredViewAsType(source, R.id.scroll_main, "field 'scroll_main'", ScrollView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.termsConditionsText = Utils.findRequiredViewAsType(source, R.id.termsConditionsText, "field 'termsConditionsText'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", TextView.class);
    target.privacyTxt = Utils.findRequiredViewAsType(source, R.id.privacyTxt, "field 'privacyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // Guards against unbinding twice: the second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.about = null;
    target.infoHolder = null;
    target.llInfo = null;
    target.scroll_main = null;
    target.main = null;
    target.termsConditionsText = null;
    target.version = null;
    target.tvWebsite = null;
    target.privacyTxt = null;
  }
}
