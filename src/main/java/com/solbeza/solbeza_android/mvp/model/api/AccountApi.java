/*
 * Declares the Retrofit endpoints for accounts: phone checks, text-message codes, registration,
 * login by message or password, logout, password reset, phone rebinding, student profile reads and
 * edits, feedback, and the remote HuanXin account info. Most auth calls carry an encrypted key in
 * the header named by AES_ENCRYPTED_KEY_HEADER. They send their parameters as form fields from a
 * FieldMap, except appRegisterWithMessage, whose QueryMap puts them in the URL query even though
 * it is a POST. Every method returns a cold Observable, and full addresses bypass the Retrofit
 * base URL while relative paths resolve against it.
 */
package com.solbeza.solbeza_android.mvp.model.api;

import com.lorlerex.gsonfactory.BaseResult;
import com.solbeza.solbeza_android.mvp.model.entity.HuanXinEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.UserInfoEntity;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 账号模块 相关接口
 */
public interface AccountApi {
    /**
     * Shared header name for every method that takes rsaEncryptedKey, so a rename on the server
     * needs one edit here. Retrofit skips a Header parameter whose value is null, so such a
     * request goes out without the header at all rather than with an empty one.
     */
    String AES_ENCRYPTED_KEY_HEADER = "X_AesEncrypted_Key";

    /**
     * 检查手机号是否被注册
     */
    @GET("https://auth-api.example/third/customer/check_phone")
    Observable<BaseResult<JSONObject>> checkPhoneNumber(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @Query("user_phone") String phoneNumber);


    /**
     * 零售注册账号
     */
    @POST("https://auth-api.example/third/customer/register/phone/message")
    Observable<BaseResult<JSONObject>> appRegisterWithMessage(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @QueryMap Map<String, String> paramPart);

    /**
     * 登录零售账号
     */
    @FormUrlEncoded
    @POST("https://auth-api.example/third/customer/login/phone/message")
    Observable<BaseResult<JSONObject>> appLoginWithMessage(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @FieldMap Map<String, String> paramPart);

    /**
     * 登录零售账号
     */
    @FormUrlEncoded
    @POST("https://auth-api.example/third/customer/login/phone/password")
    Observable<BaseResult<JSONObject>> appLoginWithPassword(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @FieldMap Map<String, String> paramPart);

    /**
     * 退出登录
     */
    @POST("https://auth-api.example/third/customer/logout")
    Observable<BaseResult<JSONObject>> cancelPhone();

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("https://auth-api.example/third/customer/login/user/password")
    Observable<BaseResult<JSONObject>> appLoginWithPasswordAndUserName(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @FieldMap Map<String, String> paramPart);

    /**
     * 忘记密码验证手机短信
     */
    @FormUrlEncoded
    @POST("https://auth-api.example/third/customer/forget_password/check_message")
    Observable<BaseResult<String>> forgetPasswordCheckMessage(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @FieldMap Map<String, String> paramPart);

    /**
     * 忘记密码-设置密码
     */
    @FormUrlEncoded
    @POST("https://auth-api.example/third/customer/forget_password/update")
    Observable<BaseResult<JSONObject>> updatePassword(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @Field("new_password") String password);

    /**
     * 初始化账号并设置为选择状态
     */
    @FormUrlEncoded
    @POST("https://auth-api.example/third/customer/init_account")
    Observable<BaseResult<JSONObject>> initAccount(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @FieldMap Map<String, String> paramPart);

    /**
     * 校验用户名是否被注册
     */
    @GET("https://auth-api.example/third/customer/check_name")
    Observable<BaseResult> verifyUserName(@Query("user_name") String user_name);

    /**
     * 提交反馈意见
     */
    @POST("https://app-api.example/sys/feedback/app/save")
    Observable<BaseResult<JSONObject>> feedback(@Body RequestBody requestBody);

    /**
     * 换绑手机号码
     */
    @FormUrlEncoded
    @POST("https://auth-api.example/third/customer/update_phone")
    Observable<BaseResult<JSONObject>> resetPhone(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @Field("user_phone_message") String phoneMessage, @Field("user_phone") String phoneNumber);

    /**
     * 获取换绑绑手机号短信
     */
    @GET("https://auth-api.example/phone/message/app/app_change_new_phone")
    Observable<BaseResult<JSONObject>> getChangePhoneMessage(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @Query("user_phone") String user_phone);

    /**
     * 获取忘记密码绑手机号短信
     */
    @GET("https://auth-api.example/phone/message/app/app_forget")
    Observable<BaseResult<JSONObject>> getForgetPasswordMessage(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @Query("user_phone") String user_phone);

    /**
     * 获取登录获取绑手机号短信
     */
    @GET("https://auth-api.example/phone/message/app/app_login")
    Observable<BaseResult<JSONObject>> getLoginMessage(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @Query("user_phone") String user_phone);

    /**
     * 获取注册手机号短信
     */
    @GET("https://auth-api.example/phone/message/app/app_register")
    Observable<BaseResult<JSONObject>> getResisterMessage(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @Query("user_phone") String user_phone);

    /**
     * 获取线下测试手机验证码
     */
    @GET("https://auth-api.example/test/getPhoneCaptcha")
    Observable<BaseResult<JSONObject>> getTestMessage(@Query("phone") String phoneNumber);

    /**
     * 获取账号信息
     */
    @GET("https://auth-api.example/third/customer/get_account_info")
    Observable<BaseResult<UserInfoEntity>> getUserInfo();


    /**
     * 获取学员信息
     */
    @GET("https://app-api.example/app/userInfo/show")
    Observable<BaseResult<StudentInfoEntity>> getStudentInfo();

    /**
     * Sends profile fields as multipart parts, one per map entry, with the key used as the part
     * name and no file attached. It shares its endpoint with uploadStudentInfo below.
     */
    @Multipart
    @POST("https://app-api.example/app/userInfo/update")
    Observable<BaseResult<StringResultEntity>> updateStudentInfo(@PartMap Map<String, RequestBody> map);
    /**
     * Same endpoint and field map as updateStudentInfo plus one file part. Because this Part
     * annotation carries no name, the MultipartBody.Part must be built with its own form-data
     * name.
     */
    @Multipart
    @POST("https://app-api.example/app/userInfo/update")
    Observable<BaseResult<StringResultEntity>> uploadStudentInfo(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part part);
    /**
     * Form-encoded profile edit on a relative path, so it resolves against the base URL.
     * editStudentHead below instead posts a multipart body to a full address ending in the same
     * path.
     */
    @FormUrlEncoded
    @POST("app/userInfo/edit")
    Observable<BaseResult<StringResultEntity>> editStudentInfo(@FieldMap Map<String, String> map);
    /**
     * Uploads only the head image as a single self-named multipart part, with no other fields.
     */
    @Multipart
    @POST("https://app-api.example/app/userInfo/edit")
    Observable<BaseResult<StringResultEntity>> editStudentHead(@Part MultipartBody.Part part);

    /**
     * Posts form fields with the encrypted-key header, the same pattern as the customer login
     * calls above but on a different host.
     */
    @FormUrlEncoded
    @POST("https://app-api.example/system/register_login")
    Observable<BaseResult<JSONObject>> loginStudentAPPWeb(@Header(AES_ENCRYPTED_KEY_HEADER) String rsaEncryptedKey, @FieldMap Map<String, String> paramPart);

    /**
     * 拿到远程部分的 环信账号信息
     */
    @GET("https://auth-api.example/third/customer/getEasemobInfo")
    Observable<BaseResult<HuanXinEntity>> getHuanXinUserInfo();

    /**
     * Reads student/get relative to the base URL and wraps the result in BaseResult. AiTalkApi
     * declares the same path with a ResponseResultBean wrapper, so the wrapper used for parsing
     * depends on which interface the caller goes through.
     */
    @GET("student/get")
    Observable<BaseResult<CollegeEntranceHomeStatisticBean>> requestPurposeInfo();
}
