/*
 * Tests the shipping-address screens opened from the Me tab for user 13800000001, who starts with
 * two addresses. openList logs in, opens the list and waits for its two rows; newAddress then
 * presses 添加 and fills in the name and phone on the form the list starts. Each test checks both
 * the list rows and the user's addresses in the server store, and the two keep different orders.
 */
package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import appserver.User;

/** J60: the shipping addresses (list, add with the region selector, edit, delete). */
public class AddressTest extends MeScreensTest {

    private MeActivity addresses;
    private RecyclerView list;

    private void openList() {
        logIn("13800000001");
        addresses = openFromMeTab(R.id.site_cardview);
        list = addresses.findViewById(R.id.recyclerView);
        // The rows arrive after the list's request answers, so the test waits until both are
        // present.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("收货地址", text(addresses, R.id.hone_title));
    }

    private static void type(MeActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** The list's 添加 opens an empty form; the name and phone are typed in. */
    private MeActivity newAddress(String name, String phone) {
        openList();
        press(addresses, R.id.add_address);
        MeActivity form = startMe(addresses);
        type(form, R.id.name_edittext, name);
        type(form, R.id.phone_edittext, phone);
        return form;
    }

    @Test
    public void addsAnAddressChosenInTheSelector() {
        MeActivity form = newAddress("王小明", "13912345678");
        press(form, R.id.site_text);
        // The region ListView is the second child of the first child inside the dialog's address
        // view.
        ListView regions = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_fragment_address)).getChildAt(0)).getChildAt(1);
        // The same ListView serves every level, and each click is expected to refill it with the
        // next level's names. That is why every name is found by scanning the adapter from index
        // 0.
        for (String region : Arrays.asList("广东省", "广州市", "天河区", "五山街道")) {
            int at = 0;
            while (!region.equals(regions.getAdapter().getItem(at))) {
                at++;
            }
            regions.performItemClick(null, at, at);
        }
        // The form joins the chosen levels without spaces.
        assertEquals("广东省广州市天河区五山街道", text(form, R.id.site_text));
        type(form, R.id.address_edittext, "五山路1号");
        press(form, R.id.add_address_preserve);

        waitUntil(() -> list.getChildCount() == 3);
        // The new address heads the list. Its phone 13912345678 shows as 139****5678, and its
        // region is shown with spaces and without the street.
        assertEquals(Arrays.asList("王小明", "王小明", "139****5678", "广东省 广州市 天河区", "编辑", "删除"), rows(list).get(0));
        List<User.Address> saved = server.store().userByPhone("13800000001").addresses;
        // In the store the new address is the third entry, index 2, even though the list shows it
        // first.
        assertEquals("五山路1号", saved.get(2).info_detail_address);
    }

    @Test
    public void editsOneAndDeletesAnother() {
        openList();
        // the second row is the default address in Shanghai
        press(list.getChildAt(1).findViewById(R.id.address_text_redact));
        MeActivity form = startMe(addresses);
        assertEquals("上海市上海市浦东新区", text(form, R.id.site_text));
        assertEquals("世纪大道100号", text(form, R.id.address_edittext));
        type(form, R.id.name_edittext, "张三丰");
        type(form, R.id.address_edittext, "世纪大道200号");
        // Leaving with unsaved edits asks for confirmation. btn_neg keeps the form open so it can
        // still be saved.
        press(form, R.id.img_finish);
        assertEquals("确定放弃此编辑", dialogText(R.id.txt_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        press(form, R.id.add_address_preserve);
        waitUntil(() -> rows(list).get(1).contains("张三丰"));
        assertTrue(form.isFinishing());
        User zhang = server.store().userByPhone("13800000001");
        // The Shanghai address, second in the list, is index 0 in the store.
        assertEquals("世纪大道200号", zhang.addresses.get(0).info_detail_address);

        // Deleting the first row leaves only the Shanghai address.
        press(list.getChildAt(0).findViewById(R.id.tv_usb_delete));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, zhang.addresses.size());
        assertEquals("上海市", zhang.addresses.get(0).info_province);
    }

    @Test
    public void refusesAWrongPhone() {
        // A seven-digit phone is refused with a toast, and the store keeps its two addresses.
        MeActivity form = newAddress("王小明", "1391234");
        // The region text is set directly, without going through the selector.
        type(form, R.id.site_text, "北京市北京市东城区");
        type(form, R.id.address_edittext, "景山前街4号");
        press(form, R.id.add_address_preserve);
        assertEquals("手机号请输入正确的格式", lastToast());
        assertEquals(2, server.store().userByPhone("13800000001").addresses.size());
    }
}
