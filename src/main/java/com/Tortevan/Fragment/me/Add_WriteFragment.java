/*
 * Lets the user add a new delivery address or edit an existing one passed in through the fragment
 * arguments. initView fills the form from an EventBan when one is given, and initData loads a
 * region tree and feeds it level by level to an AddressSelector shown in a bottom dialog. On save,
 * obtain copies the trimmed field text into fields and pduan checks it. The address is then
 * serialized to JSON, encrypted and sent through the presenter as request 52 when not editing or
 * 55 when editing, and a successful reply posts a sticky EventBan. In edit mode, leaving or saving
 * an unchanged form calls the OnClicaddwfragment listener with -1 and sends nothing.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.Tortevan.Packaging.InputTextHelper;
import com.Tortevan.R;
import com.Tortevan.bean.ASABEan;
import com.Tortevan.bean.ASABEanid;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Me.AddressBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Addres.AddressBeanBase;
import com.Tortevan.utils.Addres.DataHelper;
import com.Tortevan.utils.RSA.RSAUtils;
import com.Tortevan.utils.SnackMsg.Show;
import com.google.gson.Gson;
import com.liys.dialoglib.LDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by id through ButterKnife, and the model used by mPresenter is the HomeModel
 * returned from getModel.
 */
public class Add_WriteFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.name_edittext)
    EditText name_edittext;
    @BindView(R.id.phone_edittext)
    EditText  phoneedittext;
    @BindView(R.id.site_text)
    EditText sitetext;
    @BindView(R.id.address_edittext)
    EditText address_edittext;
    @BindView(R.id.addres_switch)
    Switch addresswitch;
    @BindView(R.id.add_address_preserve)
    Button addaddresspreserve;
    // 判定是怎么进入的
    private boolean addressredact=false;
    /**
     * name, phone, site and addresstext change only in obtain(), so each check or request path
     * calls obtain first; otherwise pduan and address_text would read stale or null values.
     */
    private String name;
    private String phone;
    private String site;
    private String addresstext;
    /**
     * The selector callback fills these four fields with region names, not numeric ids. When
     * editing, they start from the stored province, city and county. Only the first three are
     * sent; streetCode appears only in the site_text display.
     */
    private String provinceCode;
    private  String cityCode;
    private  String countyCode;
    private  String streetCode;
    // 当前编辑的地址
    private AddressBean.DataBean address;

    /**
     * Created once in initView and given the save button plus the four input fields.
     */
    private InputTextHelper mInputTextHelper;
    /**
     * Bottom dialog that hosts the selector view. It is built on the first tap of site_text,
     * reused after that, and dismissed once the selector reports a complete address.
     */
    private LDialog dialog_fragemtn;
    private LDialog dialogamend;
    private FrameLayout sfragemtn;
    private EventBan meventBan;
    private ASABEan asabEan ;
    private ASABEanid asabEan_id;

    /**
     * Buffers that the provider callbacks fill and hand to the selector. The city, county and
     * street lists are cleared before each fill; the province list is only appended to.
     */
    ArrayList<Province> Provincelist=new ArrayList<>();
    ArrayList<City> Citylist=new ArrayList<>();
    ArrayList<County> Countylist=new ArrayList<>();
    ArrayList<Street> Streetlist=new ArrayList<>();

    private  AddressSelector selector;
    private List<AddressBeanBase> addressBeanList;

    /**
     * Keeps the default-address switch state in two forms: ischange as a boolean for the change
     * check, and check as 0 or 1 for the request.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecke) {
           ischange=isChecke;
            if (isChecke){ check=1; } else { check=0;}
        }
    };
    /**
     * Sent as id_default_address in both requests; 1 means the switch is on.
     */
    private int check=0;
    /**
     * Compared with the stored is_default in address_text to detect a toggled switch.
     */
    private boolean ischange=false;

    /**
     * Shared by both buttons of the discard dialog. Only the positive button notifies the listener
     * with -1, and either button closes the dialog.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog dialog) {
            if (v.getId() == R.id.btn_pos) {
               if (mOnClicaddwfragment!=null){mOnClicaddwfragment.addwfragment(-1);}
            }
            if (dialogamend!=null){ dialogamend.dismiss(); }
        }
    };

    private String mParam1;
    private String mParam2;
    public Add_WriteFragment() {
    }

    /**
     * param1 is stored as a Serializable and may be null, which opens an empty form in add mode;
     * param2 is only read back into mParam2.
     */
    public static Add_WriteFragment getInstance(EventBan param1, String param2) {
        Add_WriteFragment fragment = new Add_WriteFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_add__write;
    }
    @Override
    public void initView() {
        honeTitle.setText("收货地址");
            if (getArguments() != null) {
                meventBan=(EventBan)getArguments().getSerializable("param1");
                mParam2 = getArguments().getString("param2");
            }
        // The listener is attached before the prefill calls setChecked, so a stored default of
        // true fires it and sets check=1 and ischange=true. A stored false leaves the switch
        // unchanged, so the listener does not fire and the values stay 0 and false, which still
        // match.
        addresswitch.setOnCheckedChangeListener(onCheckedChangeListener);
        if (null!=meventBan){
            // The EventBan result is cast to AddressBean.DataBean; a null result leaves the form
            // empty but keeps the isRedact flag.
            address=(AddressBean.DataBean)meventBan.getResult();
            addressredact=meventBan.isRedact();
            if (address!=null){
            name_edittext.setText(address.getInfo_name());
            phoneedittext.setText(address.getInfo_phone());
                // The stored values are copied into the code fields, so an edit session where
                // nothing is reselected compares equal in address_text.
                provinceCode=address.getInfo_province();
                cityCode=address.getInfo_city();
                countyCode=address.getInfo_county();
                sitetext.setText(new StringBuffer().append(address.getInfo_province()).append(address.getInfo_city()).append(address.getInfo_county()).toString());
                address_edittext.setText(address.getInfo_detail_address());
                addresswitch.setChecked(address.isIs_default());}
        }
        else {
            addressredact=false;
        }
        // The helper is built only once, even if initView runs again.
        if (null==mInputTextHelper){
            mInputTextHelper = new InputTextHelper(addaddresspreserve,true,getActivity());
        }
        mInputTextHelper.addViews(name_edittext,phoneedittext,sitetext,address_edittext);
    }

    @Override
    public void initData() {
        // Each initData reloads the whole region tree; every provider callback below scans this
        // list.
        addressBeanList =DataHelper.getAddress(getActivity());
         selector  =new AddressSelector(getContext());
        selector.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Province province,
                                          City city,
                                          County county,
                                          Street street) {
                // A missing level becomes an empty string, so the concatenation and later equals
                // checks never see null. For example, a province, city and county with no street
                // give site_text the three names joined.
                provinceCode = province == null ? "" : province.name;
                cityCode = city == null ? "" : city.name;
                countyCode = county == null ? "" : county.name;
                streetCode = street == null ? "" : street.name;
                sitetext.setText(provinceCode+cityCode+countyCode+streetCode);
                if (dialog_fragemtn!=null){  dialog_fragemtn.dismiss();}
            }
        });
        selector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideProvinces(AddressReceiver<Province> addressReceiver) {
                // Each entry's code string is parsed as the province id that the selector later
                // passes to provideCitiesWith. A non-numeric code throws NumberFormatException.
                for (int index = 0; index < addressBeanList.size(); index++) {
                    AddressBeanBase addressBean = addressBeanList.get(index);
                    int nId=0;
                    String nName = addressBean.getName();
                    Province p = new Province();
                   nId=Integer.parseInt(addressBean.getCode());
                    p.id = nId;
                    p.name = nName;
                    Provincelist.add(p);
                }
                addressReceiver.send(Provincelist);
            }

            @Override
            public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
                // Scans every province for the one whose parsed code equals provinceId and sends
                // that province's children as cities. No match sends an empty list.
                Citylist.clear();
                for (int index = 0; index < addressBeanList.size(); index++) {
                    AddressBeanBase addressBean = addressBeanList.get(index);
                    int City_id=Integer.parseInt(addressBean.getCode());
                    if (provinceId==City_id){
                        List<AddressBeanBase.CityChildsBean> childs = addressBean.getChilds();
                        for (int i = 0; i <childs.size() ; i++) {
                            AddressBeanBase.CityChildsBean cityChildsBean = childs.get(i);
                            City pc = new City();
                            pc.province_id=Integer.parseInt(addressBean.getCode());
                            pc.id = Integer.parseInt(cityChildsBean.getCode());
                            pc.name = cityChildsBean.getName();
                            Citylist.add(pc);
                        }
                    }
                }
                addressReceiver.send(Citylist);
            }

            @Override
            public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
                // Searches the cities of every province for the parsed code equal to cityId, then
                // sends that city's children as counties.
                Countylist.clear();
                for (int index = 0; index < addressBeanList.size(); index++) {
                    AddressBeanBase addressBean = addressBeanList.get(index);
                    List<AddressBeanBase.CityChildsBean> childs = addressBean.getChilds();
                    for (int i = 0; i <childs.size() ; i++) {
                        AddressBeanBase.CityChildsBean cityChildsBean = childs.get(i);
                        int nCity_id=Integer.parseInt(cityChildsBean.getCode());
                        if (cityId==nCity_id) {
                            List<AddressBeanBase.CityChildsBean.CountyChildsBean> childs1 = cityChildsBean.getChilds();
                            for (int k = 0; k < childs1.size(); k++) {
                                AddressBeanBase.CityChildsBean.CountyChildsBean countyChildsBean = childs1.get(k);
                                County pc = new County();
                                pc.city_id=Integer.parseInt(cityChildsBean.getCode());
                                pc.id = Integer.parseInt(countyChildsBean.getCode());
                                pc.name = countyChildsBean.getName();
                                Countylist.add(pc);
                            }
                        }
                    }
                }
                addressReceiver.send(Countylist);
            }

            @Override
            public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
                // Walks province, city and county levels to find the county with code countyId and
                // sends its children as streets; an unknown id yields an empty list.
                Streetlist.clear();
                for (int index = 0; index < addressBeanList.size(); index++) {
                    AddressBeanBase addressBean = addressBeanList.get(index);
                    List<AddressBeanBase.CityChildsBean> childs = addressBean.getChilds();
                    for (int i = 0; i <childs.size() ; i++) {
                        AddressBeanBase.CityChildsBean cityChildsBean = childs.get(i);
                        List<AddressBeanBase.CityChildsBean.CountyChildsBean> childs1 = cityChildsBean.getChilds();
                        for (int k = 0; k <childs1.size() ; k++) {
                            AddressBeanBase.CityChildsBean.CountyChildsBean countyChildsBean = childs1.get(k);
                            int ncountyId=Integer.parseInt(countyChildsBean.getCode());
                            if (ncountyId==countyId){
                                List<AddressBeanBase.CityChildsBean.CountyChildsBean.StreetChildsBean> childs2 = countyChildsBean.getChilds();
                                for (int l = 0; l < childs2.size() ; l++) {
                                    AddressBeanBase.CityChildsBean.CountyChildsBean.StreetChildsBean countyChildsBean1=childs2.get(l);
                                    Street pc = new Street();
                                    pc.county_id=Integer.parseInt(countyChildsBean.getCode());
                                    pc.id = Integer.parseInt(countyChildsBean1.getCode());
                                    pc.name = countyChildsBean1.getName();
                                    Streetlist.add(pc);
                                }
                            }
                        }
                    }
                }
                addressReceiver.send(Streetlist);
            }
        });
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
        // Only the save requests 52 and 55 show a failure message; other ids just close the
        // loading dialog.
        if (whichApi==52||whichApi==55) { showtoast("保存失败，请稍后重试！"); }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        hideLoadingDialog();
        if (whichApi==52||whichApi==55) {
            ResponseData data = (ResponseData) t[0];
            // Posted as sticky so that a subscriber which registers after this fragment closes
            // still receives it; the flag is set to true on every save.
            EventBan eventBan = new EventBan(10L);
            eventBan.setRedact(true);
            EventBus.getDefault().postSticky(eventBan);
            onKey();
        }
    }
    @OnClick({R.id.add_address_preserve, R.id.img_finish,R.id.site_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address_preserve:
                // The form is read before validation, because pduan and the edit comparison use
                // the fields, not the views.
                obtain();
                boolean pduan = pduan();
                if (pduan){
                    // Add mode always sends request 52. Edit mode first checks for changes, and
                    // only a changed form reaches alter, which validates again.
                    if (!addressredact){
                        showLoadingDialog();
                        asabEan =new ASABEan(name,phone,provinceCode,cityCode,countyCode,addresstext,check);
                        String s = new Gson().toJson(asabEan);
                        // The JSON of the new address is encrypted with the given public key, and
                        // the trimmed result goes under "data".
                        String afterencrypt = RSAUtils.encryptByPublicKey(s, "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAmYlcSUzdIoH1IdUYHcTiYHVYy6ayYA/5b2xFlSY76clCkSpzRLXw/J5BmkxGoRVzzsD7pr0lnVaFw5eUla7DCgiDaYZ3CgqW/Ij5IWwSBxsN5tlmN9GYMFZwi1CrQWygYgcDIVQuWET+EkVWCyEnauS0X9qDd4HHcI7MAQNhryHoVSwMVHJ5SB7D1pO2GH8NYHRc0va3YNRKhpeNx3mm+frUDUYHWaXH3HEXxSkCb5NgUZraCQonpKSJaFGCkD5nVCJlAFVmV+sXY9BeoNTxfS6Pgte/J/0Qnk+gD2Y+ybAtRg38BB1pgD/81pEQTL+iMhkGo8Ftu/fGJ+jDUr4yNT9RVVqq7iU6Eggx4+BCClMSjGcRvSIftkmhFcyDrjCPG5z5PYkqbjdy6/lXd2Xh5MC0xbP1D1eXeORiLKOANiO23l02AbUdyJzT/rVnM2FXofSIf3fvTqzgUUW2CGfKMx/QYJ2dcCfH2uCEPrvOjv/VueNTKa6cKvHS4JOlZPwj5+pPDvfb6r09ga7YpOGGFXL7SCSTtb56KLH7W9RU0/P4rpD6UCFjnjI3pEVfZOz7c2u/je01d/wJtjZ4Do7milRfCK3Hu6bc+eU7IyTUhDbrBMUsStsaJkkRTEbGtj23y8pYUz0wQmbS4Ete3lY0J36N4cH2Ms7JOLcykbjbUgECAwEAAQ==");
                        afterencrypt = afterencrypt.trim();
                        // The same values are also sent as plain entries next to the encrypted
                        // payload, with check as the default flag.
                        Map map=new HashMap();
                        map.put("data",afterencrypt);
                        map.put("info_name",name);
                        map.put("info_phone",phone);
                        map.put("info_province",provinceCode);
                        map.put("info_city",cityCode);
                        map.put("info_county",countyCode);
                        map.put("info_detail_address",addresstext);
                        map.put("id_default_address",check);
                        mPresenter.getData(52,map);
                    }
                    else {
                        boolean unchanged = address_text();
                        if (!unchanged){
                        alter();}
                    }

                }
                break;
            case R.id.img_finish:
                // In edit mode, an unchanged form is handled inside address_text, which notifies
                // the listener. A changed form asks for confirmation before discarding.
                if (addressredact){
                    obtain();
                    boolean unchanged = address_text();
                    if (!unchanged) {
                        amenddialog();
                    }
                }
                else {onKey();}
                break;
            case R.id.site_text:
                // The dialog is created once and reshown after that. The lookup of the container
                // runs on every tap because it needs the dialog's content.
                if (dialog_fragemtn == null) {
                    dialog_fragemtn = new LDialog(getActivity(), R.layout.dialog_address);
                    dialog_fragemtn.with().setGravity(Gravity.BOTTOM)
                            .setAnimationsStyle(R.style.AlertDialogStyle)
                            .setMaskValue(0.5f).setWidthRatio(10)
                            .show();
                } else {
                    dialog_fragemtn.show();
                }
                   sfragemtn = (FrameLayout) dialog_fragemtn.findViewById(R.id.dialog_fragment_address);
                // The selector view is removed before it is added again. A second tap would
                // otherwise add a view that already has this parent, and Android rejects that with
                // an exception.
                sfragemtn.removeView(selector.getView());
                sfragemtn.addView(selector.getView());
                break;
        }
    }
    //校验输入
    public boolean pduan(){
        // The checks run in form order and stop at the first failure, so only one message shows.
        // Accout makes its own decision on the phone, and a rejection returns false with no
        // message from here.
        if (TextUtils.isEmpty(name)) { showtoast("收件人不能为空！");return false; }
        if (TextUtils.isEmpty(phone)) { showtoast("手机号不能为空！");return false; }
        Boolean accout = Accout(1, phone);
        if (accout) { } else {return false; }
        if (TextUtils.isEmpty(site)) { showtoast("收货地址不能为空！");return false; }
        if (TextUtils.isEmpty(addresstext)) { showtoast("详细地址不能为空！");return false; }
        return true;
    }
    //是否放弃编辑
    public void amenddialog() {
        // The confirmation dialog is built on first use and reused after that; its buttons are
        // wired to dialogOnClickListener.
        if (dialogamend == null) {
            dialogamend = new LDialog(getActivity(), R.layout.view_alertdialog);
            dialogamend.with().setGravity(Gravity.CENTER)
                    .setWidthRatio(12.0)
                    .setAnimationsStyle(R.style.AlertDialogStyle)
                    .setMaskValue(0.5f)
                    .setText(R.id.txt_msg, "确定放弃此编辑")
                    .setText(R.id.btn_pos, "确定")
                    .setText(R.id.btn_neg, "取消")
                    .setCancelBtn(R.id.btn_neg)
                    .setOnClickListener(dialogOnClickListener, R.id.btn_neg, R.id.btn_pos)
                    .setWidthRatio(0.73)
                    .show();
        } else { dialogamend.show(); }
    }
    //判断是否修改
    private boolean address_text() {
        // Returns true when the form matches the stored address. It needs obtain to have run and
        // address to be set, because it calls equals on the entered strings.
        boolean ischanges = true;
        String info_name = address.getInfo_name();
        String info_phone = address.getInfo_phone();
        String info_province = address.getInfo_province();
        String info_city = address.getInfo_city();
        String info_county = address.getInfo_county();
        String info_detail_address = address.getInfo_detail_address();
        boolean is_default = address.isIs_default();
        // All seven values must match, including the switch state against is_default. A single
        // edited character or a toggled switch makes the form count as changed.
        if (name.equals(info_name) && phone.equals(info_phone) &&
                provinceCode.equals(info_province) && cityCode.equals(info_city) &&
                countyCode.equals(info_county) && addresstext.equals(info_detail_address)&&ischange==is_default) {
            // An unchanged form ends editing here, before either caller acts, by notifying the
            // listener with -1.
            if (mOnClicaddwfragment!=null){mOnClicaddwfragment.addwfragment(-1);}
       ischanges = true;
        }else {
          ischanges = false;}
      return ischanges;
    }
    //获取值
    public void obtain(){
         // Trimming means text made only of spaces becomes empty and fails the checks in pduan.
         name = name_edittext.getText().toString().trim();
         phone = phoneedittext.getText().toString().trim();
         site = sitetext.getText().toString().trim();
         addresstext = address_edittext.getText().toString().trim();
    }
    //编辑保存地址
    public void alter(){
        // Validation repeats here so that alter is safe to call on its own; it still depends on
        // obtain having run.
        boolean pduan = pduan();
        if (pduan){
            showLoadingDialog();
             // Unlike the add request, the payload starts with the stored address id, so the
             // presenter request 55 targets that record.
             asabEan_id =new ASABEanid(address.getId(),name,phone,provinceCode,cityCode,countyCode,addresstext,check);
            String s = new Gson().toJson(asabEan_id);
            String afterencrypt = RSAUtils.encryptByPublicKey(s, "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAmYlcSUzdIoH1IdUYHcTiYHVYy6ayYA/5b2xFlSY76clCkSpzRLXw/J5BmkxGoRVzzsD7pr0lnVaFw5eUla7DCgiDaYZ3CgqW/Ij5IWwSBxsN5tlmN9GYMFZwi1CrQWygYgcDIVQuWET+EkVWCyEnauS0X9qDd4HHcI7MAQNhryHoVSwMVHJ5SB7D1pO2GH8NYHRc0va3YNRKhpeNx3mm+frUDUYHWaXH3HEXxSkCb5NgUZraCQonpKSJaFGCkD5nVCJlAFVmV+sXY9BeoNTxfS6Pgte/J/0Qnk+gD2Y+ybAtRg38BB1pgD/81pEQTL+iMhkGo8Ftu/fGJ+jDUr4yNT9RVVqq7iU6Eggx4+BCClMSjGcRvSIftkmhFcyDrjCPG5z5PYkqbjdy6/lXd2Xh5MC0xbP1D1eXeORiLKOANiO23l02AbUdyJzT/rVnM2FXofSIf3fvTqzgUUW2CGfKMx/QYJ2dcCfH2uCEPrvOjv/VueNTKa6cKvHS4JOlZPwj5+pPDvfb6r09ga7YpOGGFXL7SCSTtb56KLH7W9RU0/P4rpD6UCFjnjI3pEVfZOz7c2u/je01d/wJtjZ4Do7milRfCK3Hu6bc+eU7IyTUhDbrBMUsStsaJkkRTEbGtj23y8pYUz0wQmbS4Ete3lY0J36N4cH2Ms7JOLcykbjbUgECAwEAAQ==");
            afterencrypt = afterencrypt.trim();
            Map map=new HashMap();
            map.put("data",afterencrypt);
            // The id is also sent in plain form next to the encrypted data.
            map.put("id",address.getId());
            map.put("info_name",name);
            map.put("info_phone",phone);
            map.put("info_province",provinceCode);
            map.put("info_city",cityCode);
            map.put("info_county",countyCode);
            map.put("info_detail_address",addresstext);
            map.put("id_default_address",check);
            mPresenter.getData(55,map);
        }

    }

    @Override
    public void finishs() {
        // Delegates to the base class's finishsBase.
        finishsBase();
    }

    @Override
    public void onDestroy() {
        // Each reference is dropped and each region list is emptied before the base class tears
        // down. After this, selector, the lists and the listener are null, so no callback here may
        // run.
        if (null != mInputTextHelper) { mInputTextHelper = null; }
        if (dialog_fragemtn!=null){ dialog_fragemtn=null;}
        if (asabEan!=null){ asabEan=null; }
        if (onCheckedChangeListener!=null){onCheckedChangeListener=null;}
        if (address!=null){ address=null; }
        if (dialogOnClickListener!=null){ dialogOnClickListener=null;}
        if (dialogamend!=null){ dialogamend=null; }
        if (asabEan_id!=null){ asabEan_id=null; }
        if (null != meventBan) { meventBan=null; }
        if (null != name) { name=null; }
        if (null != phone) { phone = null; }
        if (null != site) { site = null; }
        if (null != addresstext) {  addresstext= null; }
        if (null != provinceCode) {   provinceCode= null; }
        if (null != cityCode) {   cityCode= null; }
        if (null != countyCode) {   countyCode= null; }
        if (null != mOnClicaddwfragment) {  mOnClicaddwfragment= null; }
        if (null != selector) { selector = null; }
        if (null != addressBeanList) { addressBeanList = null; }
        if (null != Provincelist) { Provincelist.clear(); Provincelist = null; }
        if (null != Citylist) { Citylist.clear(); Citylist = null; }
        if (null != Countylist) {  Countylist.clear(); Countylist = null; }
        if (null != Streetlist) {  Streetlist.clear(); Streetlist = null; }
        if (null != sfragemtn) {  sfragemtn = null; }
        //dismis全局Snackbar
        Show.showdismis();
        // The base class teardown runs last, after the fields and the global Snackbar are cleared.
        super.onDestroy();
    }
    /**
     * Callback to the host; the only value the code passes is -1, when editing is left or saved
     * unchanged.
     */
    public interface OnClicaddwfragment {
        public void addwfragment(int success);
    }
    public OnClicaddwfragment mOnClicaddwfragment;
    /**
     * Must be set by the host before the user can leave or confirm, or the -1 notifications are
     * skipped.
     */
    public void setOnClicLoginfragment(OnClicaddwfragment mOnClicaddwfragment) {
        this.mOnClicaddwfragment = mOnClicaddwfragment;
    }
}
