/*
 * Binds Live_brief_Fragment's liveWebContent field to the FrameLayout with ID containerbase when
 * constructed, and clears it in unbind, which throws if called a second time.
 */
package com.Tortevan.Fragment.livetv;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class Live_brief_Fragment_ViewBinding implements Unbinder {
  private Live_brief_Fragment target;

  @UiThread
  public Live_brief_Fragment_ViewBinding(Live_brief_Fragment target, View source) {
    this.target = target;

    // Throws if containerbase is missing from source or is not a FrameLayout.
    target.liveWebContent = Utils.findRequiredViewAsType(source, R.id.containerbase, "field 'liveWebContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Live_brief_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveWebContent = null;
  }
}
