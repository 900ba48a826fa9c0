/*
 * Lets the user type a question for the teacher passed in the arguments and send it as api 86. A
 * submit click must pass Check.isFastClick, SettingUtil.getEnter and a non-empty trimmed text, in
 * that order, before the loading dialog shows and the request goes out. On the api 86 response the
 * box is cleared and the host's OnClicdingfragmentput listener gets 1; the close image sends -1.
 */
package com.Tortevan.Fragment.putquestionstofragment;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.Home.TeacherDatum;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.StringUtils;

import java.util.HashMap;

/**
 * 提问: asks the given teacher a question (86, with the device id); once the server takes it the
 * host shows the order page (1). Back (-1) leaves through the host.
 */
public class PutqFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish_putq)
    ImageView imgFinishPutq;
    @BindView(R.id.putq_teacher)
    TextView putqTeacher;
    @BindView(R.id.putq_edit)
    EditText putqEdit;
    @BindView(R.id.putq_submit)
    TextView putqSubmit;
    private TeacherDatum teacherdatum;

    public static PutqFragment getInstance(TeacherDatum teacherdatum, String param2) {
        PutqFragment fragment = new PutqFragment();
        Bundle args = new Bundle();
        args.putSerializable("teacherdatum", teacherdatum);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnClicdingfragmentput {
        void dingfragmentput(int position);
    }

    private OnClicdingfragmentput mOnClicdingfragmentput;

    public void setOnClicdingfragmentput(OnClicdingfragmentput onClicdingfragmentput) {
        this.mOnClicdingfragmentput = onClicdingfragmentput;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_putq;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // If teacherdatum stays null the title keeps its layout text; submit needs it
            // non-null, since it reads teacherdatum.getId().
            teacherdatum = (TeacherDatum) getArguments().getSerializable("teacherdatum");
        }
        if (teacherdatum != null) {
            putqTeacher.setText("向" + teacherdatum.getName() + "老师提问");
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.img_finish_putq, R.id.putq_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish_putq:
                mOnClicdingfragmentput.dingfragmentput(-1);
                break;
            case R.id.putq_submit:
                // The click goes on only when Check.isFastClick() returns true; otherwise it ends
                // with no message.
                if (!Check.isFastClick()) {
                    return;
                }
                if (!SettingUtil.getEnter()) {
                    showSnack("请先登录");
                    return;
                }
                String content = putqEdit.getText().toString().trim();
                // Trimming first makes input of only spaces count as empty: "   " becomes "" and
                // shows the prompt.
                if (TextUtils.isEmpty(content)) {
                    showtoast("请输入您的问题");
                    return;
                }
                StringUtils.Soft_keyboard_activity(getActivity());
                showLoadingDialog();
                // The value sent is the ANDROID_ID setting from Settings.Secure.
                String imei = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                // 86 is the whichApi that onResponse checks; on error only a toast shows, so the
                // typed text stays for another try.
                mPresenter.getData(86, new HashMap<String, String>(), teacherdatum.getId(), imei, content);
                break;
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        showtoast(getException(e));
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 86) {
            // Clearing the box means a later return to this page starts empty.
            putqEdit.setText("");
            showtoast("提问成功");
            mOnClicdingfragmentput.dingfragmentput(1);
        }
    }

    @Override
    public void finishs() {
        finishsBase();
    }
}
