/*
 * Runs AddressPickTask on a bare activity with a province, a city and a county name. It checks
 * that the callback gets the three entities with their area codes. The test polls up to 500 times
 * at 20 ms, about ten seconds, running the main looper until a dialog exists. It then clicks the
 * first view in that dialog reading 确定. find collects every matching TextView depth first,
 * including hidden ones.
 */
package com.torririo.address.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressPickTaskTest {

    private static void find(View view, String text, List<View> out) {
        // Only an exact match of the whole text counts, so a label that merely contains the word
        // is not collected.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    @Test
    public void opensAtHeldRegionAndHandsBackNamesWithCodes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        AddressPickTask task = new AddressPickTask(activity);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                picked.add("failed");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                picked.add(province.getAreaName() + province.getAreaId() + city.getAreaName() + city.getAreaId()
                        + county.getAreaName() + county.getAreaId());
            }
        });
        task.execute("吉林省", "延边朝鲜族自治州", "延吉市");
        // Sleeping lets the task's work run; idling the main looper runs what it posts back,
        // including showing the dialog.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(activity.getMainLooper()).idle();
        }
        List<View> ok = new ArrayList<>();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定", ok);
        // The first match is clicked; if the dialog shows no such label, get(0) throws and the
        // test fails there.
        ok.get(0).performClick();
        // One entry joins each name with its code; a failed init would record "failed" instead,
        // and a second callback would add a second entry, so the list must hold exactly this one.
        assertEquals("[吉林省220000延边朝鲜族自治州222400延吉市222401]", picked.toString());
    }
}
