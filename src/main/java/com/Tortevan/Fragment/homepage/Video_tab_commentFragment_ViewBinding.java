// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.homepage;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import github.ll.emotionboard.EmoticonsBoard;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Video_tab_commentFragment's emoticon board, list and refresh layout from source by ID. No
 * click handlers are set, so unbind only has fields to clear.
 */
public class Video_tab_commentFragment_ViewBinding implements Unbinder {
  private Video_tab_commentFragment target;

  @UiThread
  public Video_tab_commentFragment_ViewBinding(Video_tab_commentFragment target, View source) {
    this.target = target;

    // ekBar is typed as an EmoticonsBoard from the emotionboard library, and the lookup throws if
    // the view at ek_bar is of another class.
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", EmoticonsBoard.class);
    target.whiteRecyclerView = Utils.findRequiredViewAsType(source, R.id.white_recyclerView, "field 'whiteRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video_tab_commentFragment target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ekBar = null;
    target.whiteRecyclerView = null;
    target.refreshLayout = null;
  }
}
