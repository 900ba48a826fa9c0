/*
 * Shows one points-shop item and lets the user redeem it. initView reads the item id and the
 * user's points balance from the arguments; initData requests the item as API 82, and onResponse
 * fills the images, name, limit, stock, price button and HTML description. The redeem button runs
 * a chain of checks before requesting API 83 behind a loading dialog. A successful 83 reloads the
 * item through API 82 so the shown stock is current, and every response or error hides the dialog.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Shopdetail;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;

public class Integral_Shop_detailFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.detail_shop_top_img)
    MyImageView detailShopTopImg;
    @BindView(R.id.detail_shop_img)
    MyImageView detailShopImg;
    @BindView(R.id.detail_shop_name)
    TextView detailShopName;
    @BindView(R.id.detail_shop_limit)
    TextView detailShopLimit;
    @BindView(R.id.detail_shop_inventory)
    TextView detailShopInventory;
    @BindView(R.id.detail_shop_conversion)
    Button detailShopConversion;
    @BindView(R.id.detail_shop_content)
    TextView detailshopcontent;


    /**
     * 0 means no item is known; both requests are skipped until it is non-zero.
     */
    private int id = 0;
    /**
     * Points balance passed in by the caller, compared against shop_price when redeeming.
     */
    private long integral_count;
    /**
     * Stock from the last API 82 response; -1 is shown as "爆满" (full) and never counts as sold
     * out.
     */
    private int shop_num;
    private long shop_price;


    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * param1 is the item id and param2 the points balance, both read back in initView.
     */
    public static Integral_Shop_detailFragment getInstance(int param1, long integral_count) {
        Integral_Shop_detailFragment fragment = new Integral_Shop_detailFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putLong("param2", integral_count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral__shop_detail;
    }

    @Override
    public void initView() {

        honeTitle.setText("商品详情");
        if (getArguments() != null) {
            id = getArguments().getInt("param1");
            integral_count = getArguments().getLong("param2");
        }

    }

    @Override
    public void initData() {
        // Without an id there is nothing to fetch, so the page stays empty.
        if (id != 0) {
            mPresenter.getData(82, id);
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // The dialog is hidden for any API; only a failed redemption tells the user.
        hideLoadingDialog();
        if (whichApi == 83) {
            showtoast("兑换失败，请稍后重试！");
        }
    }

    @Override
    public void onResponse(int whichApi, Object t[]) {
        if (whichApi == 82) {
            ResponseData<Shopdetail> shopdetailData = (ResponseData<Shopdetail>) t[0];
            Shopdetail result = shopdetailData.getResult();

            if (result != null) {
                // id is replaced by the server's id, which the redeem request then uses.
                id = result.getId();
                String shop_name = result.getShop_name();
                result.getShop_desc();
                String shop_pic = result.getShop_picture();
                shop_price = result.getShop_price();
                result.getShop_status();
                shop_num = result.getShop_num();
                result.getShop_sales_volume();
                result.getShop_special_price();
                String shop_background = result.getShop_background();
                int limit_number = result.getLimit_number();
                String shop_content = result.getShop_content();


                detailShopTopImg.setUrl(shop_background);
                detailShopImg.setUrl(shop_pic);
                detailShopName.setText(shop_name);
                // A limit of 0 means no limit; any other value is shown as a count, so 3 gives
                // "限兑换： 3次".
                if (limit_number == 0) {
                    detailShopLimit.setText("限兑换： 不限制");
                } else {
                    detailShopLimit.setText("限兑换： " + limit_number + "次");
                }
                if (shop_num == -1) {
                    detailShopInventory.setText("库存： 爆满");
                } else {
                    detailShopInventory.setText("库存： " + shop_num);
                }
                detailShopConversion.setText(shop_price + "积分兑换");
                // The description arrives as HTML and is rendered as styled text.
                Spanned htmlText = Html.fromHtml(shop_content);
                detailshopcontent.setText(htmlText);

            }
        } else if (whichApi == 83) {
            // Reload the item so stock and limit reflect the redemption just made.
            mPresenter.getData(82, id);
            showtoast("我们的工作人员会在5个工作日内跟您联系!");
        }
        hideLoadingDialog();
    }

    @OnClick({R.id.img_finish, R.id.detail_shop_conversion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
            case R.id.detail_shop_conversion:
                // Checks run in order: login, balance, fast click, stock, id; the first that fails
                // ends the click. A balance of 500 against a price of 800 stops at the balance
                // check.
                Boolean enter = SettingUtil.getEnter();
                if (!enter) {
                    showSnack("请先登录");
                    return;
                }
                if (integral_count < shop_price) {
                    showtoast("积分不足！");
                    return;
                }

                // When Check.isFastClick() returns false the click is dropped with no message.
                if (!Check.isFastClick()) {
                    return;
                }
                // Stock of 0 or below means sold out, except -1, which passes.
                if (shop_num <= 0 && shop_num != -1) {
                    showtoast("商品已售罄！");
                    return;
                }
                // id stays 0 until the item has loaded, so a click before then only shows a wait
                // message.
                if (id != 0) {
                    showLoadingDialog();
                    mPresenter.getData(83, id);
                } else {
                    showtoast("网络延迟请稍后...");
                }
                break;
        }
    }

}
