package com.torririo.address.tools;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * Reads the provinces, cities and counties (names with their codes) from assets/regions.json off
 * the main thread, then opens the address picker at the names given to execute(province, city,
 * county); the choice goes to the callback.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
    /** Told the picked region, or that the regions could not be read. */
    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }

    private final Activity activity;
    private Callback callback;
    private String[] selected = {"", "", ""};

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... names) {
        if (names.length == 3) {
            selected = names;
        }
        try (Reader in = new InputStreamReader(activity.getAssets().open("regions.json"), "UTF-8")) {
            return new Gson().fromJson(in, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        if (provinces == null || provinces.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, provinces);
        picker.setSelectedItem(selected[0], selected[1], selected[2]);
        picker.setOnAddressPickListener(callback);
        picker.show();
    }
}
