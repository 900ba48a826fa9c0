/*
 * Wires a User_messageFragment to its inflated layout. The constructor looks up each required view
 * by resource id, casts it to the declared widget type and stores it in the fragment's field. For
 * the ten clickable views it also installs a debouncing click listener that forwards to the
 * fragment's onViewClicked, and keeps the view in this object's own fields so unbind can later
 * detach that listener. The constructor runs on the UI thread once the layout exists, and unbind
 * may run only once afterwards, since a second call throws IllegalStateException.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;

public class User_messageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bound views; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private User_messageFragment target;

  /**
   * Own references to the clickable views, separate from the fragment's fields, so unbind can
   * still remove their listeners after nulling those fields; each is set in the constructor and
   * cleared in unbind.
   */
  private View imgFinishView;

  private View textSubmitView;

  private View nameHeadImgLayoutView;

  private View nameIofTextLayoutView;

  private View nameSetTextLayoutView;

  private View nameYearTextLayoutView;

  private View nameIdentityTextLayoutView;

  private View nameXliTextLayoutView;

  private View nameHyeTextLayoutView;

  private View nameZyeTextLayoutView;

  /**
   * Binding follows layout order, and any lookup that fails throws at once, so the fields after it
   * are not set. The quoted strings are used only in exception messages.
   */
  @UiThread
  public User_messageFragment_ViewBinding(final User_messageFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a stored listener reference.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from source, instead of returning null.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws if the type differs, so the layout
    // element and the fragment's field type must agree.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one handler with the clicked view, so the handler
        // can tell them apart only by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call and get no stored View
    // field in this class.
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_submit, "field 'textsubmit' and method 'onViewClicked'");
    target.textsubmit = Utils.castView(view, R.id.text_submit, "field 'textsubmit'", TextView.class);
    textSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headMsgImg is typed as the project's MyImageView, so the head_msg_img element in the layout
    // must be that class or a subclass.
    target.headMsgImg = Utils.findRequiredViewAsType(source, R.id.head_msg_img, "field 'headMsgImg'", MyImageView.class);
    view = Utils.findRequiredView(source, R.id.name_head_img_layout, "field 'nameHeadImgLayout' and method 'onViewClicked'");
    target.nameHeadImgLayout = Utils.castView(view, R.id.name_head_img_layout, "field 'nameHeadImgLayout'", RelativeLayout.class);
    nameHeadImgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.himgLayout = Utils.findRequiredViewAsType(source, R.id.himg_layout, "field 'himgLayout'", RelativeLayout.class);
    target.nameIof = Utils.findRequiredViewAsType(source, R.id.name_iof, "field 'nameIof'", TextView.class);
    // nameIofText is the only EditText bound here; the click listener goes on its enclosing row
    // layout below, not on the EditText itself.
    target.nameIofText = Utils.findRequiredViewAsType(source, R.id.name_iof_text, "field 'nameIofText'", EditText.class);
    // Each row from here on follows the same pattern: a label TextView, a value view, then a
    // clickable RelativeLayout row whose clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.name_iof_text_layout, "field 'nameIofTextLayout' and method 'onViewClicked'");
    target.nameIofTextLayout = Utils.castView(view, R.id.name_iof_text_layout, "field 'nameIofTextLayout'", RelativeLayout.class);
    nameIofTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgSet = Utils.findRequiredViewAsType(source, R.id.msg_set, "field 'msgSet'", TextView.class);
    target.nameSetText = Utils.findRequiredViewAsType(source, R.id.name_set_text, "field 'nameSetText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_set_text_layout, "field 'nameSetTextLayout' and method 'onViewClicked'");
    target.nameSetTextLayout = Utils.castView(view, R.id.name_set_text_layout, "field 'nameSetTextLayout'", RelativeLayout.class);
    nameSetTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgNian = Utils.findRequiredViewAsType(source, R.id.msg_nian, "field 'msgNian'", TextView.class);
    target.nameYear = Utils.findRequiredViewAsType(source, R.id.name_year, "field 'nameYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_year_text_layout, "field 'nameYearTextLayout' and method 'onViewClicked'");
    target.nameYearTextLayout = Utils.castView(view, R.id.name_year_text_layout, "field 'nameYearTextLayout'", RelativeLayout.class);
    nameYearTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgShengf = Utils.findRequiredViewAsType(source, R.id.msg_shengf, "field 'msgShengf'", TextView.class);
    target.nameIdentityText = Utils.findRequiredViewAsType(source, R.id.name_identity_text, "field 'nameIdentityText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_identity_text_layout, "field 'nameIdentityTextLayout' and method 'onViewClicked'");
    target.nameIdentityTextLayout = Utils.castView(view, R.id.name_identity_text_layout, "field 'nameIdentityTextLayout'", RelativeLayout.class);
    nameIdentityTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgXli = Utils.findRequiredViewAsType(source, R.id.msg_xli, "field 'msgXli'", TextView.class);
    target.nameXli = Utils.findRequiredViewAsType(source, R.id.name_xli, "field 'nameXli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_xli_text_layout, "field 'nameXliTextLayout' and method 'onViewClicked'");
    target.nameXliTextLayout = Utils.castView(view, R.id.name_xli_text_layout, "field 'nameXliTextLayout'", RelativeLayout.class);
    nameXliTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgHye = Utils.findRequiredViewAsType(source, R.id.msg_hye, "field 'msgHye'", TextView.class);
    target.nameHye = Utils.findRequiredViewAsType(source, R.id.name_hye, "field 'nameHye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_hye_text_layout, "field 'nameHyeTextLayout' and method 'onViewClicked'");
    target.nameHyeTextLayout = Utils.castView(view, R.id.name_hye_text_layout, "field 'nameHyeTextLayout'", RelativeLayout.class);
    nameHyeTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgZye = Utils.findRequiredViewAsType(source, R.id.msg_zye, "field 'msgZye'", TextView.class);
    target.nameZye = Utils.findRequiredViewAsType(source, R.id.name_zye, "field 'nameZye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_zye_text_layout, "field 'nameZyeTextLayout' and method 'onViewClicked'");
    target.nameZyeTextLayout = Utils.castView(view, R.id.name_zye_text_layout, "field 'nameZyeTextLayout'", RelativeLayout.class);
    nameZyeTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the fragment.
    User_messageFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding releases the fragment even if a later step throws.
    this.target = null;

    // Nulls all 27 view fields of the fragment so it stops holding views from the old layout; any
    // use of them after this point meets null.
    target.imgFinish = null;
    target.honeTitle = null;
    target.textsubmit = null;
    target.headMsgImg = null;
    target.nameHeadImgLayout = null;
    target.himgLayout = null;
    target.nameIof = null;
    target.nameIofText = null;
    target.nameIofTextLayout = null;
    target.msgSet = null;
    target.nameSetText = null;
    target.nameSetTextLayout = null;
    target.msgNian = null;
    target.nameYear = null;
    target.nameYearTextLayout = null;
    target.msgShengf = null;
    target.nameIdentityText = null;
    target.nameIdentityTextLayout = null;
    target.msgXli = null;
    target.nameXli = null;
    target.nameXliTextLayout = null;
    target.msgHye = null;
    target.nameHye = null;
    target.nameHyeTextLayout = null;
    target.msgZye = null;
    target.nameZye = null;
    target.nameZyeTextLayout = null;

    // Removing each listener drops the fragment reference captured by the anonymous listener, so
    // the views no longer keep the fragment reachable; the stored View field is cleared right
    // after.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    textSubmitView.setOnClickListener(null);
    textSubmitView = null;
    nameHeadImgLayoutView.setOnClickListener(null);
    nameHeadImgLayoutView = null;
    nameIofTextLayoutView.setOnClickListener(null);
    nameIofTextLayoutView = null;
    nameSetTextLayoutView.setOnClickListener(null);
    nameSetTextLayoutView = null;
    nameYearTextLayoutView.setOnClickListener(null);
    nameYearTextLayoutView = null;
    nameIdentityTextLayoutView.setOnClickListener(null);
    nameIdentityTextLayoutView = null;
    nameXliTextLayoutView.setOnClickListener(null);
    nameXliTextLayoutView = null;
    nameHyeTextLayoutView.setOnClickListener(null);
    nameHyeTextLayoutView = null;
    nameZyeTextLayoutView.setOnClickListener(null);
    nameZyeTextLayoutView = null;
  }
}
