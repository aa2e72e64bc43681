/*
 * Lists bus stops within 2000 m of the current location and, under each stop, the bus lines that
 * serve it. initView runs a POI search for bus stations. Its callback rebuilds stationBeanList and
 * stationMap with one header per stop, then starts a line search for each line named in the stop's
 * snippet. Each line callback fills stationMap under the key stop id plus line name and inserts a
 * line section below the stop's header, found through checkBusLineForStation. All searches are
 * asynchronous and share these two collections, so a stop's header must be in the list before its
 * line results arrive.
 */
package com.torririo.address.ui.personal.uimore;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.personal.uimore.entity.BusLineBean;
import com.torririo.address.ui.personal.uimore.entity.BusStationSection;
import com.torririo.address.ui.personal.uimore.entity.NearPointBean;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.LogUtils;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class NearByBusActivity extends BaseActivity {
    @BindView(R.id.nearby_bus_recyclerview)
    RecyclerView nearbyBusRecyclerview;
    @BindView(R.id.nearby_bus_refreshlayout)
    SmartRefreshLayout nearbyBusRefreshlayout;
    /*标题栏*/
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    //搜索关联数据
    private PoiSearch poiSearch;
    /**
     * Passed as the POI query keyword; nothing in this class changes it from the empty string.
     */
    private String keyWord = "";
    private BaseSectionQuickAdapter<BusStationSection, BaseViewHolder> busStationAdapter;
    /**
     * Keys join stop id and line name, so stop "B01" with line "12" gives "B0112". Each value
     * holds one BusLineBean per distinct line id returned for that name.
     */
    private Map<String, List<BusLineBean>> stationMap;
    /**
     * Holds header sections and line sections interleaved, in display order. It is still null when
     * the adapter is built, and replaceData supplies the contents later.
     */
    private List<BusStationSection> stationBeanList;

    public static JumpOptions startJump(String string) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_by_bus;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The adapter is built before queryBusStation starts, so busStationAdapter already exists when
     * any search callback calls replaceData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //绑定标题栏
        bindTitleView();
        //设置下拉刷新
        bindSmartRefreshLayout();
        //绑定列表
        bindAdapter();
        //查询公交站点
        queryBusStation();
    }

    /*绑定列表*/
    private void bindAdapter() {
        busStationAdapter = new BaseSectionQuickAdapter<BusStationSection, BaseViewHolder>(R.layout.activity_near_by_bus_item, R.layout.activity_near_by_bus_item_head, stationBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, final BusStationSection item) {
                // item.t is the line list of a line section; header sections are drawn by
                // convertHead instead.
                final List<BusLineBean> list = item.t;
                if (list != null && list.size() != 0) {
                    // The switch flag picks the entry to show: false shows index 0 and true shows
                    // index 1. The click handler below flips the flag only when the list has more
                    // than one entry, so a one-entry list stays on index 0.
                    final BusLineBean busLineBean = list.get(item.isItem_station_switch() ? 1 : 0);
                    helper.setText(R.id.nearby_bus_item_bus_name, busLineBean.getBusName());
                    helper.setText(R.id.nearby_bus_item_bus_end_station, busLineBean.getEndStationName());
                    helper.setText(R.id.nearby_bus_item_next_station_name, busLineBean.getNextStationName());
                    // Both arrival fields show a placeholder, since this class fetches no arrival
                    // data.
                    helper.setText(R.id.nearby_bus_item_nextbus_arrive, "--");
                    helper.setText(R.id.nearby_bus_item_nextbus_arrive_more, "--");
                    // The position is taken when the row is bound. The click handler uses it to
                    // put the toggled section back in the same slot before the list is redrawn.
                    final int pos = helper.getAdapterPosition();
                    helper.setOnClickListener(R.id.nearby_bus_item_station_switch, new OnNoFastClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (list.size() > 1) {
                                item.setItem_station_switch(!item.isItem_station_switch());
                                stationBeanList.remove(pos);
                                stationBeanList.add(pos, item);
                                LogUtils.e(TAG, "item===" + JsonUtils.toJson(list));
                                busStationAdapter.replaceData(stationBeanList);
                            }
                        }
                    });
                }


            }

            @Override
            protected void convertHead(BaseViewHolder helper, final BusStationSection item) {
                // A header section carries a NearPointBean whose snippet is the
                // semicolon-separated list of line names at that stop.
                NearPointBean nearPointBean = item.getPointBean();
                helper.setText(R.id.nearby_bus_item_head_station_name, nearPointBean.getPointTitle());
                helper.setText(R.id.nearby_bus_item_head_station_viabus, nearPointBean.getSnippet());
            }
        };

        busStationAdapter.openLoadAnimation();
        nearbyBusRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        nearbyBusRecyclerview.setAdapter(busStationAdapter);

    }


    /**
     * 查询附近公交站点
     */
    private void queryBusStation() {
        // Searches the bus-station POI category within the city LocationTools reports.
        final PoiSearch.Query query = new PoiSearch.Query(keyWord, "公交车站", LocationTools.get().getCity());
        poiSearch = new PoiSearch(context, query);
        // Limits results to a 2000 m radius around the latitude and longitude from LocationTools.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(LocationTools.get().getLatitude(), LocationTools.get().getLongitude()), 2000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // A failed search (a code other than 1000) brings no result and changes nothing.
                if (rCode != 1000)
                    return;
                List<PoiItem> poiItemList = poiResult.getPois();
                LogUtils.e(TAG, "poiItemList--" + JsonUtils.toJson(poiItemList));
                // Both collections are replaced, so each successful search starts from an empty
                // list and map.
                stationBeanList = new ArrayList<>();
                stationMap = new HashMap<>();
                if (poiItemList != null && poiItemList.size() > 0) {
                    for (int j = 0; j < poiItemList.size(); j++) {
                        PoiItem poiItemBean = poiItemList.get(j);
                        NearPointBean nearPointBean = new NearPointBean();
                        String snippet = poiItemBean.getSnippet();
                        String id = poiItemBean.getPoiId();
                        nearPointBean.setSnippet(snippet);
                        nearPointBean.setPointTitle(poiItemBean.getTitle());
                        nearPointBean.setPointLongitude(poiItemBean.getLatLonPoint().getLongitude());
                        nearPointBean.setPointLatitude(poiItemBean.getLatLonPoint().getLatitude());
                        nearPointBean.setDistance(poiItemBean.getDistance());
                        nearPointBean.setPointDes(poiItemBean.getTypeDes());
                        nearPointBean.setPointId(id);
                        // The header goes in before its line queries start, so the line callback
                        // can find it through checkBusLineForStation.
                        stationBeanList.add(new BusStationSection(nearPointBean));
                        if (!DataUtils.isNullString(snippet)) {
                            // Pattern.quote makes ';' a literal separator. The snippet "12;35;K2"
                            // gives three line queries, for "12", "35" and "K2".
                            String[] buslist = snippet.split(Pattern.quote(";"));
                            for (int k = 0; k < buslist.length; k++) {
                                queryBusLine(buslist[k], id, poiItemBean.getTitle());
                            }
                        }
                    }
                }
                // Shows the stop headers at once. Line sections come later, each through a
                // queryBusLine callback that calls replaceData again.
                busStationAdapter.replaceData(stationBeanList);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Looks lines up by name within the current city. stationID ties each result to its stop
     * header and map key, and nowStationName is used to find the next station.
     */
    private void queryBusLine(final String busNumber, final String stationID, final String nowStationName) {
        if (busNumber != null && stationID != null) {
            BusLineSearch busLineSearch = new BusLineSearch(context,
                    new BusLineQuery(busNumber, BusLineQuery.SearchType.BY_LINE_NAME, LocationTools.get().getCity()));
            busLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
                @Override
                public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
                    // A failed query (a code other than 1000) brings no result and adds nothing.
                    if (rCode != 1000)
                        return;
                    // Reuses the list already stored under this stop-and-line key, so repeated
                    // results for the same pair merge instead of starting over.
                    List<BusLineBean> busLineBeanList = stationMap.get(stationID + busNumber);
                    if (busLineBeanList == null) {
                        busLineBeanList = new ArrayList<>();
                    }
                    List<BusLineItem> busLineItemList = busLineResult.getBusLines();
                    for (int a = 0; a < busLineItemList.size(); a++) {
                        BusLineItem busLineItem = busLineItemList.get(a);
                        String busid = busLineItem.getBusLineId();
                        String firstBusStation = busLineItem.getOriginatingStation();
                        String lastBusStation = busLineItem.getTerminalStation();
                        List<BusStationItem> busStationItems = busLineItem.getBusStations();
                        // After this loop b is the index of the last entry with the same line id,
                        // or -1. A match is replaced in place so the order of entries is kept, and
                        // a new id is appended.
                        int b = -1;
                        for (int c = 0; c < busLineBeanList.size(); c++) {
                            if (busLineBeanList.get(c).getBusId().equals(busid)) {
                                b = c;
                            }
                        }
                        //解析班次
                        BusLineBean busLineBean = new BusLineBean();
                        busLineBean.setBusId(busid);
                        busLineBean.setBusName(busNumber);
                        busLineBean.setEndStationName(lastBusStation);
                        busLineBean.setStartStationName(firstBusStation);
                        busLineBean.setStationName(nowStationName);
                        List<BusLineBean.ViaStation> stationList = new ArrayList<>();
                        boolean goNext = false;
                        String nextStationName = "";
                        // A station whose name is contained in the stop title marks the following
                        // station as next. With stop "Park East" and stations A, Park East, C,
                        // next is "C". If the match is the last station, nextStationName stays "".
                        for (int d = 0; d < busStationItems.size(); d++) {
                            BusStationItem busStationItem = busStationItems.get(d);
                            String stationNameS = busStationItem.getBusStationName();
                            if (goNext) {
                                nextStationName = stationNameS;
                                goNext = false;
                            }
                            // Uses contains, not equals, so the stop title may hold extra text
                            // around the station name.
                            if (nowStationName.contains(stationNameS)) {
                                goNext = true;
                            }
                            BusLineBean.ViaStation station = new BusLineBean.ViaStation();
                            station.setStationId(busStationItem.getBusStationId());
                            station.setStationLatitude(busStationItem.getLatLonPoint().getLatitude());
                            station.setStationLongitude(busStationItem.getLatLonPoint().getLongitude());
                            station.setStationName(stationNameS);
                            stationList.add(station);
                        }
                        busLineBean.setNextStationName(nextStationName);
                        busLineBean.setViaStation(stationList);
                        if (b != -1) {
                            busLineBeanList.remove(b);
                            busLineBeanList.add(b, busLineBean);
                        } else {
                            busLineBeanList.add(busLineBean);
                        }
                        // The same list object is stored each time, so the map entry sees every
                        // bean added in this loop.
                        stationMap.put(stationID + busNumber, busLineBeanList);
                    }

                    // position is -1 when no header has this stop id, and then nothing is
                    // inserted.
                    int position = checkBusLineForStation(stationID);
                    if (position != -1 && !busLineBeanList.isEmpty()) {
                        // Each callback with lines inserts a new section directly under the header,
                        // pushing earlier line sections for that stop down. This happens even when
                        // the key already has a section.
                        stationBeanList.add(position + 1, new BusStationSection(busLineBeanList));
                        busStationAdapter.replaceData(stationBeanList);
                    }

                }
            });
            busLineSearch.searchBusLineAsyn();
        }
    }

    //查找站点头部在列表中的位置

    private int checkBusLineForStation(String stationId) {
        int position = -1;
        for (int i = 0; i < stationBeanList.size(); i++) {
            BusStationSection section = stationBeanList.get(i);
            if (section.isHeader) {
                if (section.getPointBean().getPointId().equals(stationId)) {
                    position = i;
                    break;
                }
            }
        }
        return position;

    }

    //================================================ 绑定下拉刷新 ================================================//

    /*绑定下拉刷新*/
    private void bindSmartRefreshLayout() {
        nearbyBusRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        //自定义刷新头
        nearbyBusRefreshlayout.setRefreshHeader(new MyBearHeaderView(context));
        //关闭加载更多与下拉刷新
        nearbyBusRefreshlayout.setEnableLoadMore(false);
        // Both pull-to-refresh and load-more are turned off, so the list changes only through the
        // search callbacks.
        nearbyBusRefreshlayout.setEnableRefresh(false);

    }
    // ================================================ 绑定标题栏 ================================================//

    /*绑定标题栏*/
    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_near_by_bus);
    }

}
