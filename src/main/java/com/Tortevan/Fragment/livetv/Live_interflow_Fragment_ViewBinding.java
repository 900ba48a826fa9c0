// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.livetv;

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
 * Binds the list, refresh layout and emoticon board of Live_interflow_Fragment by id. No view gets
 * a click listener, so unbind only has to null the three fields.
 */
public class Live_interflow_Fragment_ViewBinding implements Unbinder {
  private Live_interflow_Fragment target;

  @UiThread
  public Live_interflow_Fragment_ViewBinding(Live_interflow_Fragment target, View source) {
    this.target = target;

    target.livesRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'livesRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", EmoticonsBoard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Live_interflow_Fragment target = this.target;
    // Clearing this.target first makes a second unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livesRecyclerview = null;
    target.refreshLayout = null;
    target.ekBar = null;
  }
}
