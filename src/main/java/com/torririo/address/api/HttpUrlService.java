/*
 * Declares the Retrofit contract for the app's backend plus fixed web page links. Each method
 * binds one endpoint path, relative to the Retrofit instance's base URL, to an RxJava Observable
 * of the declared type, and the request runs only when that Observable is subscribed. Most calls,
 * writes included, send their parameters as a query map on GET. Only login, registration, WeChat
 * binding and the two password edits post form-encoded fields instead. checkVersion and
 * queryHistoryVersion fix type=0 in the path, and map entries are appended after it. Two methods
 * take a full URL instead of a path, one for the verification-code image and one for downloads.
 */
package com.torririo.address.api;

import com.torririo.address.ui.action.entity.PromotionBean;
import com.torririo.address.ui.home.entity.ExpressNewsBean;
import com.torririo.address.ui.home.entity.ExpressNewsDetBean;
import com.torririo.address.ui.home.uijqfb.entity.PoliceReportDetEntity;
import com.torririo.address.ui.home.uijqfb.entity.PoliceReportEntity;
import com.torririo.address.ui.home.uisqfw.entity.PostEmsPersonEntity;
import com.torririo.address.ui.home.uisqfw.entity.PostalAddressEntity;
import com.torririo.address.ui.home.uisqfw.entity.PostalOrderEntity;
import com.torririo.address.ui.home.uiwdgz.entity.CommunityPoliceEntity;
import com.torririo.address.ui.home.uiwdgz.entity.HouseHoldEntity;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uiwdgz.entity.PersonProfileEntity;
import com.torririo.address.ui.home.uiwdgz.entity.PoliceStationEntity;
import com.torririo.address.ui.home.uiwdgz.entity.UserDiagramEntity;
import com.torririo.address.ui.home.uiwdsb.entity.DeclearDetEntity;
import com.torririo.address.ui.home.uiwdsb.entity.DeclearListEntity;
import com.torririo.address.ui.home.uizcjd.entity.PolicysDetEntity;
import com.torririo.address.ui.home.uizcjd.entity.PolicysEntity;
import com.torririo.address.ui.home.uizcjd.entity.PolicysListEntity;
import com.torririo.address.ui.home.uizsjf.entity.BindingListBean;
import com.torririo.address.ui.home.uizsjf.entity.LifePaymentListBean;
import com.torririo.address.ui.main.entity.ADBannerEntity;
import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.torririo.address.ui.main.entity.LIndexEntity;
import com.torririo.address.ui.main.entity.MIndexEntity;
import com.torririo.address.ui.main.entity.MessageNumEntity;
import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.message.entity.MessageBean;
import com.torririo.address.ui.message.entity.MessageListBean;
import com.torririo.address.ui.personal.entity.AgareementEntity;
import com.torririo.address.ui.personal.entity.CheckTokenEntity;
import com.torririo.address.ui.personal.entity.CheckVersionBean;
import com.torririo.address.ui.personal.entity.MyQRCodeEntity;
import com.torririo.address.ui.personal.entity.VersionListEntity;
import com.torririo.address.ui.personal.entity.WXBindBean;
import com.torririo.address.ui.personal.uideclaredoor.entity.CitiesEntity;
import com.torririo.address.ui.personal.uideclaredoor.entity.DeclareAddressListBean;
import com.torririo.address.ui.personal.uideclaredoor.entity.DictListBean;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.torririo.address.ui.personal.uinamecertify.entity.NameCertifyEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpUrlService {
    //图形校验码; relative, so the service resolves it against HttpManager.getBaseUrl() on each call
    public static String validateCodeServlet = "servlet/validateCodeServlet";
    //用户协议
    public static String Web_Url_UserAgreement = HttpManager.getBaseUrl() + "dzxx/userAgreement";
    //舒好办链接
    public static String Web_Url_SHFL = "http://portal.example:81" + "/m/";
    //延边州人社保barUrl
    public static String Web_Url_Rsjurl = "http://hrss.yanbian.gov.cn/";
    //延边州民政局barUrl
    public static String Web_Url_Mzjurl = "http://wmwyjs0973.ybyulong.com/";
    //延边州司法局地址
    public static String Web_Url_Sbjurl = "http://wmwyjs0048.ybyulong.com/";
    //延边税务局地址
    public static String Web_Url_Swjurl = "http://www.jl-n-tax.gov.cn/col/col846/index.html";

    //延边医保局地址
    public static String Web_Url_Ybjurl = "http://www.jlyb.gov.cn/ybz/index.jhtml";

    //延边住建局地址
    public static String Web_Url_Zjjurl = "http://jsj.yanbian.gov.cn/";

    //外网政务服务网通办地址
    public static String Web_Url_YWTB = "http://gafw.jl.gov.cn/MainPages/Home";

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("interface/login")
    Observable<UserBean> getLogin(@FieldMap Map<String, String> map);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("interface/registUser")
    Observable<UserBean> registUser(@FieldMap Map<String, String> map);

    /**
     * 获取轮播图图片列表
     *
     * @param map
     * @return
     */
    @GET("interface/getPicList")
    Observable<ADBannerEntity> getPicList(@QueryMap Map<String, String> map);

    /**
     * 检查登录状态
     *
     * @param map
     * @return
     */
    @GET("interface/checkJwttoken")
    Observable<CheckTokenEntity> checkJwttoken(@QueryMap Map<String, String> map);


    /**
     * 微信点击登陆时是否绑定
     *
     * @return
     */
    @GET("interface/checkBinding")
    Observable<WXBindBean> checkBinding();


    /**
     * 微信解除绑定
     *
     * @return
     */
    @GET("interface/unBinding")
    Observable<WXBindBean> unBinding();

    /**
     * 微信登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("interface/binding")
    Observable<UserBean> wxbinding(@FieldMap Map<String, String> map);

    @GET
    Observable<Response<ResponseBody>> getvalidateCode(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);


    /**
     * 首页数据
     *
     * @return
     */
    @GET("interface/findHIndex")
    Observable<HIndexEntity> findHIndex(@QueryMap Map<String, String> map);

    /**
     * 管家首页数据
     *
     * @param map
     * @return
     */
    @GET("interface/findMIndex")
    Observable<MIndexEntity> findMIndex(@QueryMap Map<String, String> map);

    /**
     * 民生首页数据
     *
     * @return
     */
    @GET("interface/findLIndex")
    Observable<LIndexEntity> findLIndex(@QueryMap Map<String, String> map);

    /**
     * 添加常用户口列表
     *
     * @param map
     * @return
     */
    @GET("interface/addUserFocus")
    Observable<HttpRespose> addUserFocus(@QueryMap Map<String, String> map);


    /**
     * 常用户口列表
     *
     * @param
     * @return
     */
    @GET("interface/findUserFocus")
    Observable<MyFollowEntity> findUserFocus();


    /**
     * 查询单元列表
     *
     * @param
     * @return
     */
    @GET("interface/findUnitList")
    Observable<UserDiagramEntity> findUnitList(@QueryMap Map<String, String> map);

    /**
     * 删除常用关注
     *
     * @param map
     * @return
     */
    @GET("interface/cancelUserFocus")
    Observable<HttpRespose> cancelUserFocus(@QueryMap Map<String, String> map);

    /**
     * 修改登录密码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("interface/editPassword")
    Observable<UserBean> editPassword(@FieldMap Map<String, String> map);

    /**
     * 获取住户信息
     *
     * @param map
     * @return
     */
    @GET("interface/findRoomList")
    Observable<HouseHoldEntity> findRoomList(@QueryMap Map<String, String> map);


    /**
     * 通知消息列表
     *
     * @param map
     * @return
     */
    @GET("interface/findNoticeList")
    Observable<MessageListBean> findNoticeList(@QueryMap Map<String, String> map);

    /**
     * 消息列表
     *
     * @param map
     * @return
     */
    @GET("interface/findMessageList")
    Observable<MessageListBean> findMessageList(@QueryMap Map<String, String> map);

    /**
     * 获取一条消息
     *
     * @param id
     * @return
     */
    @GET("interface/getMessage")
    Observable<MessageBean> getMessage(@Query("messageId") String id);

    /**
     * 获取一条通知
     *
     * @param id
     * @return
     */
    @GET("interface/getNotice")
    Observable<MessageBean> getNotice(@Query("noticeId") String id);

    /**
     * Sends a bare GET with no parameters and yields the count wrapper MessageNumEntity; as with
     * findUserFocus and myQrcode, nothing in the request line varies from one call to the next.
     */
    @GET("interface/unreadMessageNum")
    Observable<MessageNumEntity> unreadMessageNum();

    /**
     * 检查版本更新..
     *
     * @param map
     * @return
     */
    @GET("interface/checkVersion?type=0")
    Observable<CheckVersionBean> checkVersion(@QueryMap Map<String, String> map);

    /**
     * 历史版本说明
     *
     * @return
     */
    @GET("interface/queryHistoryVersion?type=0")
    Observable<VersionListEntity> queryHistoryVersion();

    @GET("interface/addrTransfor")
    Observable<AddrTransEntity> addrTransfor(@QueryMap Map<String, String> map);//1地址分解

    //    邮政快递请求接口-------------------------
    @GET("ems/findAddressList")
    Observable<PostalAddressEntity> findAddressList();

    /**
     * Postal address writes go out as GET with the address fields in the query string and return
     * the generic HttpRespose rather than a PostalAddressEntity. The updated list can therefore be
     * seen only by calling findAddressList again.
     */
    @GET("ems/addAddress")
    Observable<HttpRespose> addAddress(@QueryMap Map<String, String> map);

    /**
     * Takes the same kind of map as addAddress; which record changes depends entirely on the
     * entries the caller puts in the map, since the path carries no id.
     */
    @GET("ems/editAddress")
    Observable<HttpRespose> editAddress(@QueryMap Map<String, String> map);

    /**
     * Identifies the address to remove only through the query map; an empty map still produces a
     * valid GET with no query string, and the outcome is left to the server.
     */
    @GET("ems/deleteAddress")
    Observable<HttpRespose> deleteAddress(@QueryMap Map<String, String> map);

    /**
     * Parameterless list of postal orders, parsed into PostalOrderEntity; it pairs with addOrder
     * and cancelOrder, whose HttpRespose results do not carry the updated list.
     */
    @GET("ems/findOrderList")
    Observable<PostalOrderEntity> findOrderList();

    /**
     * Order creation is also a GET, so every order field travels in the URL query and is
     * URL-encoded by Retrofit; the order in which the map iterates sets the order of the
     * parameters in the query string.
     */
    @GET("ems/addOrder")
    Observable<HttpRespose> addOrder(@QueryMap Map<String, String> map);

    /**
     * Looks up postal staff for the criteria in the map and returns PostEmsPersonEntity; unlike
     * the neighbouring ems calls that change addresses or orders, it only reads.
     */
    @GET("ems/getEmsRy")
    Observable<PostEmsPersonEntity> getEmsRy(@QueryMap Map<String, String> map);

    /**
     * Cancels the order identified by the map's entries and, like the other ems writes, answers
     * with the generic HttpRespose.
     */
    @GET("ems/cancelOrder")
    Observable<HttpRespose> cancelOrder(@QueryMap Map<String, String> map);


    //    我的挂账服务请求接口-------------------------
    @GET("interface/findHouseKeeper")
    Observable<PersonProfileEntity> findHouseKeeper(@QueryMap Map<String, String> map);

    /**
     * Detail counterpart of findPoliceBulletinList below: it returns a single
     * PoliceReportDetEntity for the entries the caller supplies, while the list call returns
     * PoliceReportEntity.
     */
    @GET("interface/getPoliceBulletin")
    Observable<PoliceReportDetEntity> getPoliceBulletin(@QueryMap Map<String, String> map);

    /**
     * List call for police bulletins; any paging or filtering has to travel in the query map,
     * because the path and signature fix nothing else.
     */
    @GET("interface/findPoliceBulletinList")
    Observable<PoliceReportEntity> findPoliceBulletinList(@QueryMap Map<String, String> map);

    /**
     * 获取所在辖区公安机关
     *
     * @param map
     * @return
     */
    @GET("interface/getPolicInfo")
    Observable<PoliceStationEntity> getPolicInfo(@QueryMap Map<String, String> map);

    /**
     * Companion of getPolicInfo above, using the same query-map style but yielding
     * CommunityPoliceEntity instead of PoliceStationEntity.
     */
    @GET("interface/getPolicMan")
    Observable<CommunityPoliceEntity> getPolicMan(@QueryMap Map<String, String> map);


    /**
     * 获取政策解读操作指南
     *
     * @param map
     * @return
     */
    @GET("interface/queryPolicyType")
    Observable<PolicysEntity> queryPolicyType(@QueryMap Map<String, String> map);

    /**
     * 获取政策解读，条款明细
     *
     * @param map
     * @return
     */
    @GET("interface/queryPolicyItems")
    Observable<PolicysListEntity> queryPolicyItems(@QueryMap Map<String, String> map);


    /**
     * 获取政策解读明细内容
     *
     * @param map
     * @return
     */
    @GET("interface/getPolicyDetails")
    Observable<PolicysDetEntity> getPolicyDetails(@QueryMap Map<String, String> map);

    /**
     * 获取风采掠影活动信息
     *
     * @param map
     * @return
     */
    @GET("interface/findActivityList")
    Observable<PromotionBean> findActivityList(@QueryMap Map<String, String> map);

    //1查询用户绑定的机构
    @GET("interface/findInstList")
    Observable<BindingListBean> findInstList(@QueryMap Map<String, String> map);

    //2校验缴费用户号和绑定手机号是否匹配(绑定用户号)
    @GET("interface/validateBinding")
    Observable<BindingListBean> validateBinding(@QueryMap Map<String, String> map);

    //3生活缴费
    @GET("interface/lifePayment")
    Observable<LifePaymentListBean> lifePayment(@QueryMap Map<String, String> map);
    //4绑定机构信息
    @GET("interface/bindingInstId")
    Observable<HttpRespose> bindingInstId(@QueryMap Map<String, String> map);

    //5绑定缴费号信息
    @GET("interface/bindingUserNo")
    Observable<HttpRespose> bindingUserNo(@QueryMap Map<String, String> map);

    /**
     * 新增意见反馈
     */
    @GET("interface/insertFeedback")
    Observable<HttpRespose> insertFeedback(@Header(value = "cookie") String cookie, @QueryMap Map<String, String> params);


    /**
     * 获取快讯详情
     */
    @GET("interface/getExpressNews")
    Observable<ExpressNewsDetBean> getExpressNews(@QueryMap Map<String, String> params);


    /**
     * 查询快讯信息列表
     */
    @GET("interface/findExpressNewsList")
    Observable<ExpressNewsBean> findExpressNewsList(@QueryMap Map<String, String> params);

    /**
     * 快讯点赞
     */
    @GET("interface/expressNewsThumbsUp")
    Observable<ExpressNewsDetBean> expressNewsThumbsUp(@QueryMap Map<String, String> params);

    /**
     * 异地出生申报提交
     */
    @GET("interface/temporaryDeclarationSubmit")
    Observable<HttpRespose> temporaryDeclarationSubmit(@QueryMap Map<String, String> params);

    /**
     * 查询异地出生申报记录列表
     */
    @GET("interface/temporaryDeclarationRecords")
    Observable<DeclearListEntity> temporaryDeclarationRecords();


    /**
     * 获取异地出生申报明细
     */
    @GET("interface/temporaryDeclarationDetail")
    Observable<DeclearDetEntity> temporaryDeclarationDetail(@QueryMap Map<String, String> params);


    /**
     * 创业就业申报提交
     */
    @GET("interface/employeeDeclarationSubmit")
    Observable<HttpRespose> employeeDeclarationSubmit(@QueryMap Map<String, String> params);

    /**
     * 查询创业就业申报记录列表
     */
    @GET("interface/employeeDeclarationRecords")
    Observable<DeclearListEntity> employeeDeclarationRecords();

    /**
     * 获取创业就业申报明细
     */
    @GET("interface/employeeDeclarationDetail")
    Observable<DeclearDetEntity> employeeDeclarationDetail(@QueryMap Map<String, String> params);


    /**
     * 房屋租赁申报提交
     */
    @GET("interface/housingDeclarationSubmit")
    Observable<HttpRespose> housingDeclarationSubmit(@QueryMap Map<String, String> params);

    /**
     * 查询房屋租赁申报记录列表
     */
    @GET("interface/housingDeclarationRecords")
    Observable<DeclearListEntity> housingDeclarationRecords();

    /**
     * 获取房屋租赁申报明细
     */
    @GET("interface/housingDeclarationDetail")
    Observable<DeclearDetEntity> housingDeclarationDetail(@QueryMap Map<String, String> params);


    /**
     * 停车许可申报提交
     */
    @GET("interface/permitDeclarationSubmit")
    Observable<HttpRespose> permitDeclarationSubmit(@QueryMap Map<String, String> params);

    /**
     * 查询停车许可申报记录列表
     */
    @GET("interface/permitDeclarationRecords")
    Observable<DeclearListEntity> permitDeclarationRecords();

    /**
     * 获取停车许可申报明细
     */
    @GET("interface/permitDeclarationDetail")
    Observable<DeclearDetEntity> permitDeclarationDetail(@QueryMap Map<String, String> params);

    /**
     * 查询行政区划
     */
    @GET("sbxx/findXzqhList")
    Observable<CitiesEntity> findXzqhList(@QueryMap Map<String, String> params);


    /**
     * 查询派出所机构
     */
    @GET("sbxx/findPcsjgList")
    Observable<DictListBean> findPcsjgList(@QueryMap Map<String, String> params);


    /**
     * 社区/村委会查询
     */
    @GET("sbxx/findSqjcwhList")
    Observable<DictListBean> findSqjcwhList(@QueryMap Map<String, String> params);

    /**
     * 获取企业信息
     */
    @GET("sbxx/findOutlineList")
    Observable<DeclareAddressListBean> findOutlineList(@QueryMap Map<String, String> params);

    /**
     * 实名认证
     */
    @GET("interface/userCertify")
    Observable<HttpRespose> userCertify(@QueryMap Map<String, String> params);

    /**
     * 忘记密码
     */
    @GET("interface/forgetPassword")
    Observable<HttpRespose> forgetPassword(@QueryMap Map<String, String> params);

    /**
     * 税电商通
     */
    @GET("sbxx/addSbdsxx")
    Observable<HttpRespose> addSbdsxx(@QueryMap Map<String, String> params);

    /**
     * OpenId登陆
     */
    @GET("interface/checkOpenId")
    Observable<UserBean> checkOpenId(@QueryMap Map<String, String> params);

    /**
     * 登陆绑定账号
     */
    @GET("interface/loginBinding")
    Observable<HttpRespose> loginBinding(@QueryMap Map<String, String> params);

    /**
     * OpenId登陆后修改密码
     */
    @FormUrlEncoded
    @POST("interface/loginEditPassword")
    Observable<HttpRespose> loginEditPassword(@FieldMap Map<String, String> params);


    /**
     * 查询用户名是否可用
     */
    @GET("interface/checkUserName")
    Observable<HttpRespose> checkUserName(@QueryMap Map<String, String> params);


    /**
     * 生成我的二维码
     */
    @GET("interface/myQrcode")
    Observable<MyQRCodeEntity> myQrcode();


    /**
     * 根据政策ID获取政策法规协议
     */
    @GET("interface/queryAgreementById")
    Observable<AgareementEntity> queryAgreementById(@QueryMap Map<String, String> params);


    /**
     * 根据用户号码，发送短信验证码
     */
    @GET("interface/sendMessageCode")
    Observable<MessageCodeEntity> sendMessageCode(@QueryMap Map<String, String> params);


    /**
     * 实名认证之后返回实名认证结果
     */
    @GET("interface/queryCertifyResult")
    Observable<NameCertifyEntity> queryCertifyResult();
}
