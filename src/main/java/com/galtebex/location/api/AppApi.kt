package com.galtebex.location.api

import com.amap.api.maps.model.LatLng
import com.bridato.http.bean.HttpResponse
import com.galtebex.location.data.AboutResult
import com.galtebex.location.data.AddressItem
import com.galtebex.location.data.AttentionItem
import com.galtebex.location.data.ContractItem
import com.galtebex.location.data.InstructionItem
import com.galtebex.location.data.LoginResult
import com.galtebex.location.data.MemberStatusResult
import com.galtebex.location.data.NoticeItem
import com.galtebex.location.data.OnlineServiceResult
import com.galtebex.location.data.PrivilegePlanItem
import com.galtebex.location.data.WeChatPayOrderResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call is a POST with all arguments sent as query parameters, not as a request body. Doubles
 * and Ints are sent as their string form. Each reply is wrapped in HttpResponse and comes back as
 * an RxJava Observable, and no request goes out until it is subscribed to. Kotlin callers that
 * leave out the defaults send type "100" for sendVerifyCode, and pValue "HuaWei" and loginStatus
 * "1" for login. Methods named Contract use the contacts paths. Delete and update calls take the
 * numeric ids returned in list items: contactsId, userAttentionId and userSiteRemindId.
 * getTrackList turns points straight into map LatLng objects. getAttentionList and getAttentionData
 * call different paths but both return AttentionItem lists.
 */
interface AppApi {
    /**
     * 下发验证码
     */
    @POST("app/member/sendsmscode")
    fun sendVerifyCode(
        @Query("phoneNum") phoneNum: String,
        @Query("type") type: String = "100"
    ): Observable<HttpResponse<Any>>

    /**
     * 登陆
     */
    @POST("app/member/login")
    fun login(
        @Query("phoneNum") phoneNum: String,
        @Query("smsCode") smsCode: String,
        @Query("shareMobile") shareMobile:String,
        @Query("pValue") pValue: String = "HuaWei",
        @Query("loginStatus") loginStatus: String = "1",
    ): Observable<HttpResponse<LoginResult>>

    /**
     * 注销
     */
    @POST("app/destroy")
    fun logoff(): Observable<HttpResponse<Any>>

    /**
     * 关于
     */
    @POST("app/aboutus")
    fun getAboutData(): Observable<HttpResponse<AboutResult>>

    /**
     * 通知列表
     */
    @POST("app/msg/inform")
    fun getNoticeList(): Observable<HttpResponse<List<NoticeItem>>>

    /**
     * 新手指引
     */
    @POST("app/course")
    fun getInstructionData(): Observable<HttpResponse<List<InstructionItem>>>

    /**
     * 获取轨迹列表
     */
    @POST("app/user/track/getList")
    fun getTrackList(
        @Query("mobile") mobile: String,
        @Query("begin") begin: String,
        @Query("end") end: String,
    ): Observable<HttpResponse<List<LatLng>>>

    /**
     * 微信支付信息
     */
    @POST("app/wxpay/wxPreOrder")
    fun getWeChatPayInfo(@Query("widtotalAmount") amount: String): Observable<HttpResponse<WeChatPayOrderResult>>

    /**
     * 会员特权列表
     */
    @POST("app/wxpay/get/price")
    fun getPrivilegePlanList(): Observable<HttpResponse<List<PrivilegePlanItem>>>

    /**
     * 上传位置
     */
    @POST("app/user/track/add")
    fun uploadLocation(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("address") address: String
    ): Observable<HttpResponse<Any>>

    /**
     * 添加联系人
     */
    @POST("app/user/contacts/add")
    fun addContract(@Query("mobile") phoneNumber: String): Observable<HttpResponse<Any>>

    /**
     * 获取联系人列表
     */
    @POST("app/user/contacts/getList")
    fun getContractList(): Observable<HttpResponse<List<ContractItem>>>

    /**
     * 删除联系人
     */
    @POST("app/user/contacts/delete")
    fun deleteContract(@Query("contactsId") contactsId: Int): Observable<HttpResponse<Any>>

    /**
     * 添加关注
     */
    @POST("app/user/attention/add")
    fun addAttention(@Query("mobile") mobile: String): Observable<HttpResponse<Any>>

    /**
     * 关注列表
     */
    @POST("app/user/attention/getList")
    fun getAttentionList(): Observable<HttpResponse<List<AttentionItem>>>

    /**
     * 删除关注
     */
    @POST("app/user/attention/delete")
    fun deleteAttention(@Query("userAttentionId") userAttentionId:Int,@Query("mobile") mobile: String): Observable<HttpResponse<Any>>

    /**
     * 编辑备注
     */
    @POST("app/user/attention/update")
    fun editAttentionRemark(
        @Query("userAttentionId") userAttentionId: Int,
        @Query("remark") remark: String
    ): Observable<HttpResponse<Any>>

    /**
     * 添加提醒地址
     */
    @POST("app/user/site/remind/add")
    fun addAddress(
        @Query("userAttentionId") userAttentionId: Int,
        @Query("siteName") siteName: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("address") address: String,
    ): Observable<HttpResponse<Any>>

    /**
     * 编辑提醒地址
     */
    @POST("app/user/site/remind/update")
    fun updateAddress(
        @Query("userSiteRemindId") userSiteRemindId: Int,
        @Query("siteName") siteName: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("address") address: String,
    ): Observable<HttpResponse<Any>>

    /**
     * 删除地址
     */
    @POST("app/user/site/remind/delete")
    fun deleteAddress(
        @Query("userSiteRemindId") userSiteRemindId: Int,
    ): Observable<HttpResponse<Any>>

    /**
     * 获取关注人的提醒地址
     */
    @POST("app/user/site/remind/getList")
    fun getAttentionAddressList(@Query("userAttentionId") userAttentionId: Int): Observable<HttpResponse<List<AddressItem>>>

    /**
     * 关注列表
     */
    @POST("app/user/attention/contacts")
    fun getAttentionData(): Observable<HttpResponse<List<AttentionItem>>>

    /**
     * 检查用户是否有会员权限
     */
    @POST("app/member/vip/message")
    fun checkUserMemberStatus() : Observable<HttpResponse<MemberStatusResult>>


    /**
     * 发送紧急呼叫（预警）
     */
    @POST("app/user/contacts/help/message")
    fun sendWarning(): Observable<HttpResponse<Any>>

    /**
     * 问题反馈
     */
    @POST("app/feedback")
    fun feedback(@Query("content") content: String, @Query("picture") picture: String?): Observable<HttpResponse<Any>>

    /**
     * 上传图片（Base64），返回图片地址
     */
    @POST("app/upload")
    fun uploadFile(@Query("file") file: String): Observable<HttpResponse<String>>

    /**
     * 在线客服常见问题
     */
    @POST("app/faq")
    fun getOnlineServiceData(): Observable<HttpResponse<OnlineServiceResult>>
}
