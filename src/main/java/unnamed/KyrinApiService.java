/*
 * Declares the app's HTTP API as a Retrofit service interface, with each method mapping one server
 * endpoint to an RxJava Observable. Retrofit generates the implementation from the annotations and
 * resolves relative paths against the base URL of the instance that creates it. queryVin and
 * uploadScanFile instead take a full address through @Url, and they are the only methods whose
 * results are not wrapped in BaseResponse. No request is sent until an Observable is subscribed,
 * and each subscription sends a fresh request. Video is uploaded in chunks to
 * fileFragmentation/upload, keyed by a guid and a chunk index, and a separate
 * fileFragmentation/merge call then takes a MergeFileBody.
 */
package unnamed;

import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.entity.AliOrder;
import com.dorsatro.kyrin.entity.AllCityEntity;
import com.dorsatro.kyrin.entity.CheckAuthenticationEntity;
import com.dorsatro.kyrin.entity.CommonListEntity;
import com.dorsatro.kyrin.entity.Customer.CustomerInfo;
import com.dorsatro.kyrin.entity.GeneralOrderEntity;
import com.dorsatro.kyrin.entity.GoodsSpecEntity;
import com.dorsatro.kyrin.entity.InvoicePicEntity;
import com.dorsatro.kyrin.entity.LogisticsMsgEntity;
import com.dorsatro.kyrin.entity.MyOrderEntity;
import com.dorsatro.kyrin.entity.NotificationMsgEntity;
import com.dorsatro.kyrin.entity.PaymentVoucherEntity;
import com.dorsatro.kyrin.entity.PublishGoods.CommodityCategory;
import com.dorsatro.kyrin.entity.PublishGoods.EditGoodsEntity;
import com.dorsatro.kyrin.entity.PublishGoods.ProPertyEntity;
import com.dorsatro.kyrin.entity.QueryMarqueen;
import com.dorsatro.kyrin.entity.QueryTeamMemberByIdEntity;
import com.dorsatro.kyrin.entity.SellerGoodsEntity;
import com.dorsatro.kyrin.entity.SupplierEntity;
import com.dorsatro.kyrin.entity.SupplierMemberEntity;
import com.dorsatro.kyrin.entity.TokenEntiy;
import com.dorsatro.kyrin.entity.UnReadMsgEntity;
import com.dorsatro.kyrin.entity.VINBaseRespond;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleBrands;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleSource;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleTrain;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleType;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleVersion;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.entity.body.AddCustomerBody;
import com.dorsatro.kyrin.entity.body.AddEditSellerBody;
import com.dorsatro.kyrin.entity.body.AddFeedBack;
import com.dorsatro.kyrin.entity.body.AddSellerBody;
import com.dorsatro.kyrin.entity.body.AutoPartsBody;
import com.dorsatro.kyrin.entity.body.CheckPendingBody;
import com.dorsatro.kyrin.entity.body.CommodityCommentBody;
import com.dorsatro.kyrin.entity.body.DeleteBody;
import com.dorsatro.kyrin.entity.body.DentityAuthBody;
import com.dorsatro.kyrin.entity.body.HomeSearchBody;
import com.dorsatro.kyrin.entity.body.InSaleBody;
import com.dorsatro.kyrin.entity.body.InquiryVehicleBody;
import com.dorsatro.kyrin.entity.body.IsPopularBody;
import com.dorsatro.kyrin.entity.body.MergeFileBody;
import com.dorsatro.kyrin.entity.body.OffShelfBody;
import com.dorsatro.kyrin.entity.body.QueryCustomerBody;
import com.dorsatro.kyrin.entity.body.ReceiptImgBody;
import com.dorsatro.kyrin.entity.body.SaveSupplierMemberBody;
import com.dorsatro.kyrin.entity.body.UpadateCartBody;
import com.dorsatro.kyrin.entity.body.UpdatePwdBody;
import com.dorsatro.kyrin.entity.body.UpdateUserInfobody;
import com.dorsatro.kyrin.entity.body.addBankCardBody;
import com.dorsatro.kyrin.entity.body.isAgreeApplicationBody;
import com.dorsatro.kyrin.entity.body.uploadReceiptImgBody;
import com.dorsatro.kyrin.entity.shoppingcar.ShowCartInfo;
import com.dorsatro.kyrin.entity.user.MyIdentityAuthEntity;
import com.dorsatro.kyrin.entity.user.User;
import com.dorsatro.kyrin.entity.user.UserInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface KyrinApiService {


    /**
     * 用户登录-接口
     *
     * @param username 用户名
     * @param password 密码
     * @param platform 平台
     */
    @FormUrlEncoded
    @POST("sys/login/doLogin")
    Observable<BaseResponse<User>> postDoLogin(@Query("username") String username, @Field("password") String password,
                                      @Query("platform") int platform);

    /**
     * 用户登出
     *
     * @param platform 平台
     */
    @POST("sys/login/logout")
    Observable<BaseResponse> logout(@Query("platform") int platform);

    /**
     * 用户注册-提交
     *
     * @param mobileNumber 手机号
     * @param password     密码
     * @param code         验证码
     */
    @FormUrlEncoded
    @POST("sys/register/doRegister")
    Observable<BaseResponse> postDoRegister(@Query("mobileNumber") String mobileNumber, @Field("password") String password,
                                   @Query("code") String code);

    /**
     * 用户注册-获取手机验证码
     *
     * @param mobileNumber 手机号
     */
    @GET("sys/register/getRegisterVerifyCode")
    Observable<BaseResponse> getRegisterVerifyCode(@Query("mobileNumber") String mobileNumber);

    /**
     * 用户忘记密码-获取手机验证码
     *
     * @param mobileNumber 手机号
     */
    @GET("app/sys/register/getResetVerifyCode")
    Observable<BaseResponse> getResetVerifyCode(@Query("mobileNumber") String mobileNumber);

    /**
     * 用户忘记密码-设置密码
     *
     * @param mobileNumber 手机号
     * @param password     密码
     * @param code         验证码
     */
    @FormUrlEncoded
    @POST("app/sys/register/setPassWord")
    Observable<BaseResponse> postSetPassWord(@Query("mobileNumber") String mobileNumber, @Field("password") String password,
                                    @Query("code") String code);

    /**
     * 获取token
     */
    @GET("sys/login/getToken")
    Observable<BaseResponse<TokenEntiy>> getToken();

    /**
     * 秘钥加密
     *
     * @param encrypts
     * @param token
     */
    @FormUrlEncoded
    @POST("sys/login/encrypt")
    Observable<BaseResponse<List<String>>> postEncrypt(@Field("encrypts") String encrypts, @Query("token") String token);

    /**
     * 查询个人信息
     */
    @POST("app/personalData/queryPersonalData")
    Observable<BaseResponse<UserInfo>> postQueryPersonalData();

    /**
     * 修改密码
     */
    @POST("app/personalData/updatePassword")
    Observable<BaseResponse> postUpdatePassword(@Body UpdatePwdBody updatePwdBody);

    /**
     * 提交车辆询价发布
     */
    @POST("app/consultPrice/publishVehicleConsult")
    Observable<BaseResponse> publishVehicleConsult(@Body InquiryVehicleBody inquiryVehicleBody);

    /**
     * 提交配件发布
     *
     * @param autoPartsBody
     */
    @POST("app/consultPrice/publishPartsConsult")
    Observable<BaseResponse> publishPartsConsult(@Body AutoPartsBody autoPartsBody);

    /**
     * 修改个人信息
     */
    @POST("app/personalData/updatePersonalData")
    Observable<BaseResponse> postupdatePersonalData(@Body UpdateUserInfobody updateUserInfobody);

    /**
     * 消息通知查询
     */
    @POST("app/message/notify/queryAllNotifyInformation")
    Observable<BaseResponse<List<NotificationMsgEntity>>> queryAllNotifyInformation();

    /**
     * 查询未读消息
     */
    @POST("app/message/queryUnreadMessageByOauthUser")
    Observable<BaseResponse<UnReadMsgEntity>> queryUnreadMessageByOauthUser();

    /**
     * 消息通知标记为已读
     */
    @POST("app/message/notify/markMessageRead")
    Observable<BaseResponse> markMessageRead(@Query("id") int id);

    /**
     * 物流信息查询
     */
    @POST("app/message/logistics/queryAllLogisticsInformation")
    Observable<BaseResponse<List<LogisticsMsgEntity>>> queryAllLogisticsInformation();

    /**
     * 根据省市区编号和级别
     */
    @POST("app/area/queryAreaByFullIdAndLevel")
    Observable<BaseResponse<List<AllCityEntity>>> queryAreaByFullIdAndLevel2(@Body HomeSearchBody homeSearchBody);

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/uploadFile")
    Observable<BaseResponse<List<String>>> uploadFile(@Part MultipartBody.Part files);

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/uploadFile")
    Observable<BaseResponse<List<String>>> uploadFile(@Part List<MultipartBody.Part> files);

    /**
     * 查询品牌--是否是热门车
     */
    @POST("app/commodity/queryBrand")
    Observable<BaseResponse<List<VehicleBrands>>> queryBrand(@Body IsPopularBody isPopularBody);

    /**
     * 查询车系
     */
    @POST("app/seller/queryVehicleTrain/access")
    Observable<BaseResponse<List<VehicleTrain>>> queryVehicleTrain(@Query("brandId") int brandId);

    /**
     * 查询车型
     */
    @POST("app/seller/queryVehicleType/access")
    Observable<BaseResponse<List<VehicleType>>> queryVehicleType(@Query("vehicleTrainId") int vehicleTrainId);

    /**
     * 查询款型
     */
    @POST("app/seller/queryVehicleVersion/access")
    Observable<BaseResponse<List<VehicleVersion>>> queryVehicleVersion(@Query("vehicleTypeId") int vehicleTypeId);

    /**
     * 查询来源
     */
    @POST("app/commodity/queryCommodityAttribute")
    Observable<BaseResponse<List<VehicleSource>>> queryVehicleProperties(@Query("cateId") int cateId);

    /**
     * 上传供应商
     */
    @POST("app/seller/addSeller")
    Observable<BaseResponse> addSupplierSeller(@Body AddEditSellerBody addEditSellerBody);

    /**
     * 上传供应商
     */
    @POST("app/seller/addSeller")
    Observable<BaseResponse> addSupplierSeller(@Body AddSellerBody addSellerBody);

    /**
     * 上传图片VIN
     */
    @POST
    Observable<VINBaseRespond> queryVin(@Url String url, @QueryMap() Map<String, String> queryMap);

    /**
     * 上传文件
     */
    @Multipart
    @POST("app/file/uploadFileForFullPath")
    Observable<BaseResponse<List<String>>> uploadFileForFullPath(@Part MultipartBody.Part files);

    /**
     * App查询车辆配置分类接口
     */
    @POST("app/configuration/queryConfigCategory")
    Observable<BaseResponse<List<ProPertyEntity>>> queryConfigCategory(@Query("cateId") int cateId);

    /**
     * App分类全部商品分类
     */
    @POST("app/commoCategory/queryCommodityCategory")
    Observable<BaseResponse<List<CommodityCategory>>> queryCommodityCategory(@Query("cateNo") String cateNo, @Query("cateLevel") int cateLevel);

    /**
     * 查询规格属性
     */
    @POST("app/prodProp/querySpecPropByCategoryId")
    Observable<BaseResponse<List<GoodsSpecEntity>>> querySpecPropByCategoryId(@Query("cateId") int cateId,
                                                                     @Query("commNo") String commNo, @Query("action") String action);

    /**
     * 发布商品
     */
    @POST("app/commodity/addCommodity")
    Observable<BaseResponse<String>> addCommodity(@Body AddCommodityBody addCommodityBody);

    /**
     * 发布商品上传视频文件
     */
    @Multipart
    @POST("fileFragmentation/upload")
    Observable<BaseResponse> uploadVideoFile(@Query("guid") String guid,
                                    @Query("chunk") int chunk,
                                    @Part MultipartBody.Part file);


    /**
     * 商家上传图片
     */
    @Multipart
    @POST
    Observable<Object> uploadScanFile(@Url String url, @QueryMap Map<String, String> queryMap, @Part MultipartBody.Part partBody);

    /**
     * 添加客户
     */
    @POST("app/customer/parttimesales/addCustomer")
    Observable<BaseResponse> addCustomer(@Body AddCustomerBody addCustomerBody);

    /**
     * 删除客户
     */
    @POST("app/customer/parttimesales/deleteCustomer")
    Observable<BaseResponse> partTimesalesDeleteCustomer(@Body DeleteBody deleteBody);

    /**
     * 查询客户
     */
    @POST("app/customer/parttimesales/queryCustomerByStatus")
    Observable<BaseResponse<List<CustomerInfo>>> queryCustomerByStatus(@Body QueryCustomerBody body);

    /**
     * 获取验证码
     */
    @POST("app/customer/parttimesales/getVerifiyCode")
    Observable<BaseResponse> getVerifiyCode(@Query("phone") String phone);

    /**
     * 客户去转佣金验证
     */
    @POST("app/customer/parttimesales/verifiyCustomer")
    Observable<BaseResponse> verifiyCustomer(@Query("phone") String phone, @Query("code") String code);

    /**
     * 提交feedback
     */
    @POST("app/feedback/addFeedBack")
    Observable<BaseResponse> addFeedBack(@Body AddFeedBack addFeedBack);

    /**
     * 跑马灯
     */
    @POST("app/commodity/queryMarquee")
    Observable<BaseResponse<List<QueryMarqueen>>> queryMarquee();


    //******商家中心******
    //	查询商品信息
    @POST("app/goodsShelf/queryGoodsShelf")
    Observable<BaseResponse<CommonListEntity<SellerGoodsEntity>>> queryMyCommidity(@Body InSaleBody InSaleBody);

    /**
     * This overload posts to the same goodsShelf endpoint as the InSaleBody and CheckPendingBody
     * versions. Java picks the overload at compile time from the static type of the argument, and
     * the body is serialized by that declared type, so each version sends the fields of its own
     * body class. All three return CommonListEntity<SellerGoodsEntity>, so one result handler can
     * serve every shelf list. A bare null argument matches more than one overload and will not
     * compile without a cast.
     */
    @POST("app/goodsShelf/queryGoodsShelf")
    Observable<BaseResponse<CommonListEntity<SellerGoodsEntity>>> queryMyCommidity(@Body OffShelfBody offShelfBody);

    /**
     * This third overload takes CheckPendingBody and otherwise matches the two above in path and
     * response type. Any change to the endpoint or to the paged result type has to be made in all
     * three declarations, or the lists will disagree. A null body passes the compiler once cast,
     * but Retrofit rejects it with an IllegalArgumentException when the request is built on
     * subscription.
     */
    @POST("app/goodsShelf/queryGoodsShelf")
    Observable<BaseResponse<CommonListEntity<SellerGoodsEntity>>> queryMyCommidity(@Body CheckPendingBody body);

    //  下架商品
    @POST("app/goodsShelf/offSaleCommodity")
    Observable<BaseResponse> offSaleCommodity(@Query("ids") String ids, @Query("publishStatus") int publishStatus);

    //  编辑商品信息
    @POST("app/commodity/editMyCommodity")
    Observable<BaseResponse<AddCommodityBody>> editMyCommodity(@Query("commoNo") String commoNo);

    //  展示编辑商品信息
    @POST("app/goodsShelf/editGoodsShelfCommodity")
    Observable<BaseResponse<EditGoodsEntity>> editGoodsShelfCommodity(@Query("commNo") String commNo);

    //  查询付款凭证
    @POST("app/order/queryReceiptImg")
    Observable<BaseResponse<PaymentVoucherEntity>> queryReceiptImg(@Body ReceiptImgBody receiptImgBody);

    //  上传付款凭证
    @POST("app/order/uploadReceiptImg")
    Observable<BaseResponse<String>> uploadReceiptImg(@Body uploadReceiptImgBody uploadReceiptImgBody);

    //  删除商品
    @POST("app/goodsShelf/deleteCommodity")
    Observable<BaseResponse> deleteMyCommodity(@Query("ids") String ids);

    //  支付宝下单
    @POST("app/alipayNotify/createOrder")
    Observable<BaseResponse<String>> createOrder(@Body AliOrder aliOrder);

    //  微信下单
    @POST("app/wxpayNotify/createOrder")
    Observable<BaseResponse<GeneralOrderEntity>> createwxOrder(@Body AliOrder aliOrder);

    //  添加银行卡
    @POST("app/personalData/addBankCard")
    Observable<BaseResponse> addBankCard(@Body addBankCardBody bankCardBody);

    //  取消订单
    @POST("app/order/cancelOrderByOrderNo")
    Observable<BaseResponse<List<MyOrderEntity>>> cancelOrderByOrderNo(@Query("orderNo") String orderNo, @Query("cancelReason") String cancelReason);


    // 添加客户
    @POST("app/myClient/saveMyClient")
    Observable<BaseResponse> saveMyClient(@Query("name") String name,
                                 @Query("phoneNumber") String phoneNumber,
                                 @Query("sex") Integer sex);

    // 验证客户手机号
    @POST("app/myClient/verificationCode")
    Observable<BaseResponse> verificationCode(@Query("id") Integer id,
                                     @Query("code") String code);

    // 发送客户手机验证码
    @POST("app/myClient/sendVerificationCode")
    Observable<BaseResponse> sendVerificationCode(@Query("id") Integer id,
                                         @Query("phoneNumber") String phoneNumber);


    //	删除客户
    @POST("app/myClient/deleteClientById")
    Observable<BaseResponse> deleteClientById(@Body DeleteBody deleteBody);

    // 查询已认证的客户
    @POST("app/myClient/queryCertifiedCustomer")
    Observable<BaseResponse<List<CustomerInfo>>> queryCertifiedCustomer(@Body QueryCustomerBody customerBody);


    //***************供应商供货人   start*********************
    //获取供货人验证码
    @POST("app/supplierMember/getVerificationCode")
    Observable<BaseResponse> getVerificationCode(@Query("phone") String mobileNumber);

    //查询供货人列表（供应商合伙人进入参与列表页）
    @POST("app/supplierMember/querySupplierMember")
    Observable<BaseResponse<List<SupplierMemberEntity>>> querySupplierMember();

    //绑定供货人（供应商合伙人列表页加入）
    @POST("app/supplierMember/saveSupplierMember")
    Observable<BaseResponse> saveSupplierMember(@Body SaveSupplierMemberBody body);

    //解绑供货人
    @POST("app/supplierMember/unbindSupplierMember")
    Observable<BaseResponse> unbindSupplierMember(@Query("id") int supplierId);

    //根据供应商id查询供应商（供货商详细信息）
    @POST("app/seller/querySupplierById")
    Observable<BaseResponse<SupplierEntity>> querySupplierById(@Query("id") String supplierId);

    //*****************供应商供货人  end  *********************

    //购物车
    @POST("app/cart/updateCart")
    Observable<BaseResponse<ShowCartInfo>> postUpdateCart(@Body UpadateCartBody upadateCartBody);

    /**
     * This method takes no arguments, so the server alone decides which cart comes back. It shares
     * the ShowCartInfo payload with postUpdateCart, postCheckCart and postDeleteCart. One renderer
     * can therefore redraw the whole cart from the response of any of these four calls, without
     * merging partial updates into local state.
     */
    @POST("app/cart/showCart")
    Observable<BaseResponse<ShowCartInfo>> postShowCart();

    @POST("app/cart/checkCart")
    Observable<BaseResponse<ShowCartInfo>> postCheckCart(@Body List<String> list);

    /**
     * This has the same shape as postCheckCart but targets the delete endpoint: the list itself is
     * the body, and the updated cart comes back in the response. The declaration puts no limit on
     * the strings, so duplicates or unknown entries are sent exactly as given, and the server's
     * reply is the only record of what was actually removed.
     */
    @POST("app/cart/deleteCart")
    Observable<BaseResponse<ShowCartInfo>> postDeleteCart(@Body List<String> list);

    /**
     * This call takes no body or parameters and returns an untyped BaseResponse, so callers can
     * read only the wrapper's own fields and get no order payload back. It works on whatever cart
     * state the server holds at that moment. Any postUpdateCart or postCheckCart call that should
     * count must have completed first, because RxJava does not order separate Observables by
     * itself.
     */
    @POST("app/cart/toAddOrder")
    Observable<BaseResponse> posttoAddOrder();

    //申请成为兼职销售验证
    @POST("app/identity/applyForPartTimeSales")
    Observable<BaseResponse> applyForPartTimeSales();

    //是否同意申请成为兼职销售
    @POST("app/saleMate/isAgreeApplication")
    Observable<BaseResponse> isAgreeApplication(@Body isAgreeApplicationBody isAgreeApplicationBody);

    //查询是否同意申请成为兼职销售
    @POST("app/saleMate/isPartTimeSales")
    Observable<BaseResponse> isPartTimeSales();

    /**
     * This call posts with no arguments under the saleMate path and returns
     * CheckAuthenticationEntity as a typed payload. By contrast, isPartTimeSales and
     * isAgreeApplication beside it return an untyped BaseResponse, so callers that need details of
     * the check rather than just the wrapper status must use this method. As with every method
     * here, subscribing twice sends two requests, so share the emitted value if several screens
     * need it.
     */
    @POST("app/saleMate/checkAuthentication")
    Observable<BaseResponse<CheckAuthenticationEntity>> checkAuthentication();

    //查询个人身份认证
    @POST("app/identity/queryMyIdentityAuth")
    Observable<BaseResponse<MyIdentityAuthEntity>> queryMyIdentityAuth();

    //个人身份认证
    @POST("app/identity/submitIdentityAuth")
    Observable<BaseResponse> postsubmitIdentityAuth(@Body DentityAuthBody body);

    //查询团队成员
    @POST("app/saleMate/queryTeamMemberById")
    Observable<BaseResponse<QueryTeamMemberByIdEntity>> queryTeamMemberById();

    //解散团队
    @POST("app/saleMate/disbandTeamByLeader")
    Observable<BaseResponse> disbandTeamByLeader();

    //查询商品规格
    @POST("app/prodProp/queryProdProp")
    Observable<BaseResponse<List<GoodsSpecEntity>>> queryProdProp();

    //	评论
    @POST("app/commodityComment/saveCommodityComment")
    Observable<BaseResponse> saveCommodityComment(@Body List<CommodityCommentBody> commodityCommentBodyList);


    //	运营商申请
    @POST("app/citySassociate/applicateBeCitySassociate")
    Observable<BaseResponse> applicateBeCitySassociate();

    //上传发票图片
    @POST("app/takePercentagePartTime/submitInvoicePic")
    Observable<BaseResponse> submitInvoicePic(@Body InvoicePicEntity invoicePicEntity);

    //视频分段上传合并
    @POST("fileFragmentation/merge")
    Observable<BaseResponse> mergeVideoFiles(@Body MergeFileBody fileBody);
}
