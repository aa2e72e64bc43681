/*
 * Nearby screen that shows current weather for the device's location and answers every category
 * tile with a fixed under-development toast. initView turns the located province, city and
 * district into a city id with WeatherUtil. getWeather then requests the weather API through
 * OkHttp. The response is parsed into the weather field on OkHttp's thread. upWeatherUi then fills
 * in the temperature, icon, description and air tips on the main thread. No presenter is used, so
 * initPresenter is empty.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.tools.WeatherUtil;
import com.torririo.address.ui.home.uiwdgz.entity.Weather;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 附近
 */
public class FindNearActivity extends BaseActivity {


    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.find_nearby_temperature)
    TextView findNearbyTemperature;
    @BindView(R.id.find_nearby_weather_img)
    ImageView findNearbyWeatherImg;
    @BindView(R.id.find_nearby_weather_det)
    TextView findNearbyWeatherDet;
    @BindView(R.id.find_nearby_weather_qualitydet)
    TextView findNearbyWeatherQualitydet;

    private String serphone="";
    /**
     * Written on OkHttp's callback thread and read by upWeatherUi. It stays null until a response
     * is parsed, and upWeatherUi returns early while it is null.
     */
    private Weather weather;

    public static JumpOptions startJump(String str) {
        return new JumpOptions();
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_find_near);
        // The search icon shows the same toast as the tiles. OnNoFastClickListener filters out
        // rapid repeats.
        toolbarTitleView.setRightIconVisibility(true);
        toolbarTitleView.setRightOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ToastTool.normal("正在开发中，敬请期待");
            }
        });
        toolbarTitleView.setRightIcon(R.mipmap.ic_sou_suo);

        // This relies on LocationTools already holding a location. Whatever WeatherUtil returns is
        // passed to getWeather unchanged.
        String cityid = WeatherUtil.getWeatherCityId(context, LocationTools.get().getProvince(),
                LocationTools.get().getCity(), LocationTools.get().getDistrict());

        getWeather(cityid);
    }

    @OnClick({R.id.find_nearby_meishi, R.id.find_nearby_jingdian, R.id.find_nearby_jiudian, R.id.find_nearby_yule, R.id.find_nearby_chezhufuwu,
            R.id.find_nearby_chaoshi, R.id.find_nearby_gongyuan, R.id.find_nearby_yinhang, R.id.find_nearby_jiayouzhan,
            R.id.find_nearby_xiaochi, R.id.find_nearby_gongjiaozhan, R.id.find_nearby_shangchang, R.id.find_nearby_cesuo,
            R.id.find_nearby_wangba, R.id.find_nearby_quanbu, R.id.find_near_content_ll})
    public void onViewClicked(View view) {
        // A true result from antiShake.check stops the click before the toast.
        if(antiShake.check(view.getId())){
            return;
        }
        ToastTool.normal("正在开发中，敬请期待");
        switch (view.getId()) {
            default:
                break;
        }
    }

    public void getWeather(String cityid){
        String version = "v6";
        String appid = "YOUR_APP_ID";
        String appsecret = "YOUR_APP_SECRET";
        // The system property "weather.url" points the weather API elsewhere.
        String apiurl = System.getProperty("weather.url", "https://www.tianqiapi.com/api/");
        // For a cityid of 101, the query becomes ?version=v6&cityid=101&appid=…&appsecret=… using
        // the values above. cityid is appended without URL encoding.
        StringBuffer urlBuilder = new StringBuffer();
        urlBuilder.append(apiurl).append("?version=").append(version).append("&cityid=").append(cityid)
                .append("&appid=").append(appid).append("&appsecret=").append(appsecret);

        // A new OkHttpClient is built on every call, so weather requests share no client between
        // them.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlBuilder.toString()).get().build();
        Call call = client.newCall(request);
        // enqueue runs the request off the main thread. Both callbacks run there too, so they must
        // not touch views directly.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged, and the weather views keep whatever they showed
                // before.
                Log.d("weather12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory in one go. If parsing yields null,
                // upWeatherUi treats it as no data.
                final String jsonStr = response.body().string();
                weather = JsonUtils.parseObject(jsonStr,Weather.class);
                // switch back to the main thread to update the views
                mRxManager.add(Observable.just(0L).compose(RxSchedulers.io_main()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        upWeatherUi();
                    }
                }));
            }
        });
    }

    private void upWeatherUi(){
        if(weather==null){
            return;
        }
        try {
            // A result of 0 means no mipmap matches the API's icon name, so the old image is kept.
            // Any exception is only printed, so the text views below still update.
            int resId = WeatherUtil.getResIdByName(context,weather.getWea_img(),"mipmap");
            if (resId != 0) {
                findNearbyWeatherImg.setImageResource(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A tem of 25, for example, is shown as "25°".
        findNearbyTemperature.setText(weather.getTem()+"°");
        findNearbyWeatherDet.setText(weather.getWea());
        findNearbyWeatherQualitydet.setText(weather.getAir_tips());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_find_near;
    }


}
