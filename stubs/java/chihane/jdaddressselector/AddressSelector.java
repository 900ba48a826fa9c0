// Stand-in for JDAddressSelector (chihane/JDAddressSelector, package chihane.jdaddressselector), not served here.
// Written from the app's calls.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * Province, city, county and street chosen one after another: a row of tabs with what is chosen so far and a
 * list of the options the provider gives for the current level. When a level has no options, or the street is
 * chosen, the listener gets the address.
 */
public class AddressSelector {

    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2, STREET = 3;
    private static final String CHOOSE = "请选择";
    private static final int SELECTED_COLOR = 0xFFE02E24;

    private final LinearLayout root;
    private final TextView[] tabs = new TextView[4];
    private final ListView list;
    private final ArrayAdapter<String> listAdapter;

    private AddressProvider provider;
    private OnAddressSelectedListener listener;
    private int level;
    private final List<List<?>> options = new ArrayList<>();
    private Province province;
    private City city;
    private County county;

    public AddressSelector(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView t = new TextView(context);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            t.setPadding(pad, pad, pad, pad);
            t.setGravity(Gravity.CENTER);
            t.setOnClickListener(v -> showLevel(tabLevel));
            tabs[i] = t;
            tabRow.addView(t);
            options.add(new ArrayList<>());
        }
        root.addView(tabRow);
        list = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
        showLevel(PROVINCE);
    }

    public View getView() {
        return root;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /** Takes the provider and asks it for the provinces. */
    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        province = null;
        city = null;
        county = null;
        provider.provideProvinces(data -> received(PROVINCE, data));
    }

    private void received(int forLevel, List<?> data) {
        options.set(forLevel, data == null ? new ArrayList<>() : new ArrayList<>(data));
        if (options.get(forLevel).isEmpty() && forLevel > PROVINCE) {
            finish();
        } else {
            showLevel(forLevel);
        }
    }

    private void choose(int position) {
        Object item = options.get(level).get(position);
        switch (level) {
            case PROVINCE:
                province = (Province) item;
                city = null;
                county = null;
                provider.provideCitiesWith(province.id, data -> received(CITY, data));
                break;
            case CITY:
                city = (City) item;
                county = null;
                provider.provideCountiesWith(city.id, data -> received(COUNTY, data));
                break;
            case COUNTY:
                county = (County) item;
                provider.provideStreetsWith(county.id, data -> received(STREET, data));
                break;
            default:
                deliver((Street) item);
                break;
        }
    }

    private void finish() {
        deliver(null);
    }

    private void deliver(Street street) {
        if (listener != null) {
            listener.onAddressSelected(province, city, county, street);
        }
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        String[] chosen = {province == null ? null : province.name, city == null ? null : city.name,
                county == null ? null : county.name, null};
        for (int i = 0; i < tabs.length; i++) {
            boolean reached = i <= newLevel;
            tabs[i].setVisibility(reached ? View.VISIBLE : View.GONE);
            tabs[i].setText(i < newLevel && chosen[i] != null ? chosen[i] : CHOOSE);
            tabs[i].setTextColor(i == newLevel ? SELECTED_COLOR : Color.DKGRAY);
        }
        listAdapter.clear();
        for (Object o : options.get(newLevel)) {
            listAdapter.add(nameOf(o));
        }
        listAdapter.notifyDataSetChanged();
    }

    private static String nameOf(Object o) {
        if (o instanceof Province) {
            return ((Province) o).name;
        } else if (o instanceof City) {
            return ((City) o).name;
        } else if (o instanceof County) {
            return ((County) o).name;
        }
        return ((Street) o).name;
    }
}
