package com.Tortevan.utils.Addres;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** 地址数据: the province → city → county → street tree shipped in assets/address.json. */
public class DataHelper {

    private static final String ADDRESS_FILE = "address.json";

    /** The provinces of the bundled tree; an empty list if it cannot be read. */
    public static List<AddressBeanBase> getAddress(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(ADDRESS_FILE), StandardCharsets.UTF_8)) {
            List<AddressBeanBase> list = new Gson().fromJson(reader, new TypeToken<List<AddressBeanBase>>() {
            }.getType());
            return list == null ? new ArrayList<AddressBeanBase>() : list;
        } catch (IOException e) {
            Log.e("DataHelper", "address data not read", e);
            return new ArrayList<>();
        }
    }
}
