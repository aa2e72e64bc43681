/*
 * Weather helpers that resolve a resource id by name and read an asset file into one string. They
 * also map Chinese province and city names to a city id from the bundled city.json, parsing that
 * list once on the first lookup and keeping it in a static field for later calls.
 */
package com.torririo.address.tools;

import android.content.Context;
import android.content.res.AssetManager;

import com.torririo.address.ui.home.uiwdgz.entity.WeatherCity;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class WeatherUtil {

    /**
     * 通过资源名称直接获取资源id
     *
     * @param context
     * @param imageName 资源名称
     * @param type      资源类型
     * @return 为0表示未获取到
     */
    public final static int getResIdByName(Context context, String imageName,
                                           String type) {
        // getIdentifier returns 0 when no resource of that name and type exists in this package.
        return context.getResources().getIdentifier(imageName, type,
                context.getPackageName());
    }
    /**
     * Filled on the first getWeatherCityId call and never reloaded afterwards.
     */
    private static List<WeatherCity> cityList;

    public static String getWeatherCityId(Context context, String province, String supCitySimpleName, String cityName) {
        if (cityList == null) {
            cityList = JsonUtils.parseArray(WeatherUtil.getJsonFile(context, "city.json"), WeatherCity.class);
        }
        // Among entries whose province and leader names occur in province and supCitySimpleName,
        // the first sets a fallback id and the last whose city name occurs in cityName overrides
        // it; with no match the empty string is returned.
        String cityId = "";
        for (int i = 0; i < WeatherUtil.cityList.size(); i++) {
            WeatherCity city = WeatherUtil.cityList.get(i);
            if (!DataUtils.isNullString(province) && province.contains(city.getProvinceZh())) {
                if (!DataUtils.isNullString(supCitySimpleName) && supCitySimpleName.contains(city.getLeaderZh())) {
                    if (DataUtils.isNullString(cityId)) {
                        cityId = city.getId();
                    }
                    if (!DataUtils.isNullString(cityName) && cityName.contains(city.getCityZh())) {
                        cityId = city.getId();
                    }
                }
            }
        }
        return cityId;
    }

    /**
     *  读取assets中的文件内容
     */
    public static String getJsonFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without their line breaks, which keeps JSON intact but merges
                // lines of other text.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, so the caller gets whatever was read
            // so far, possibly an empty string.
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
