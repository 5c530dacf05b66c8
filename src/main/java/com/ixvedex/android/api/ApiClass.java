/*
 * Declares the Retrofit endpoints the app calls, each as a method that returns an unsent Call the
 * caller must execute or enqueue, with paths relative to the base URL of the Retrofit instance
 * that builds this interface. Login, password reset, registration, class routine, punch report and
 * the public notice board identify the student by admission number or send nothing, while every
 * other endpoint takes the Authorization header value from the caller. Form-encoded posts send
 * @Field pairs, whereas the createFeeRecipt and payment/initiateLink endpoints send
 * FeeReciptRequest and FeeRequest as a converted request body.
 */
package com.ixvedex.android.api;

import com.ixvedex.android.model.AdmitCard;
import com.ixvedex.android.model.ClassRoutine;
import com.ixvedex.android.model.ClassRoutineData;
import com.ixvedex.android.model.CreateFeeRecipt;
import com.ixvedex.android.model.FeeDetailPaymentAfter;
import com.ixvedex.android.model.FeeDetailPaymentRequest;
import com.ixvedex.android.model.FeePaymentData;
import com.ixvedex.android.model.FeePaymentDueFirstData;
import com.ixvedex.android.model.FeeReciptRequest;
import com.ixvedex.android.model.FeeRequest;
import com.ixvedex.android.model.GetSubjects;
import com.ixvedex.android.model.InOutPunchFirstMainMainData;
import com.ixvedex.android.model.NoticeBoardWeb;
import com.ixvedex.android.model.NoticeData;
import com.ixvedex.android.model.PNoticeData;
import com.ixvedex.android.model.PersonalNotice;
import com.ixvedex.android.model.PunchData;
import com.ixvedex.android.model.RePassword;
import com.ixvedex.android.model.RegisterData;
import com.ixvedex.android.model.ResetPasswordData;
import com.ixvedex.android.model.ResponsePunch;
import com.ixvedex.android.model.ResultListNew;
import com.ixvedex.android.model.StudentsInfo;
import com.ixvedex.android.model.StudyMaterial;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Wire names can differ from Java parameter names: registerApi sends uid as admission_no,
 * school_id as app_code and school_string as token, and resetPassword sends current_pass as
 * current_password. The method named createFeeRecipt posts to reGenrateFeeRecipt, while
 * getFeeRecipt posts to createFeeRecipt. getPunchReportInOut adds StartDate and EndDate as query
 * parameters with that exact capitalization, and a null value there leaves the parameter out.
 * getFeePaymentHistory and getTransportDetails both decode into lists of FeePaymentData, and
 * getReportCard and getAdmitCard both decode into AdmitCard.
 */
public interface ApiClass {


    //Login
    @FormUrlEncoded
    @POST("login")
    Call<ResultListNew> getDataFromAdmissionNumber(@Field("admission_no") String admission_no,
                                                                 @Field("password") String password,@Field("fcm_token") String fcm_token,
                                                                 @Field("app_version") String app_version,@Field("device_details") String device_details,
                                                                 @Field("school_id") String school_id);


    //getFeePaymentDueData
    @GET("getDueDates")
    Call<FeePaymentDueFirstData> getFeePaymentDueData(@Header("Authorization") String Authorization);

    //get_Fee Recepire

    @POST("createFeeRecipt")
    Call<FeeDetailPaymentAfter> getFeeRecipt(@Header("Authorization") String Authorization,
                                            @Body FeeReciptRequest body);


    //reGenerate Fee Recepit
    @FormUrlEncoded
    @POST("reGenrateFeeRecipt")
    Call<CreateFeeRecipt> createFeeRecipt(@Header("Authorization") String Authorization,
                                          @Field("receipt_id") String receipt_id);

    //getFeePaymentHistory
    @GET("getFeeDetails")
    Call<List<FeePaymentData>> getFeePaymentHistory(@Header("Authorization") String Authorization);

    //getTransportDetails
    @GET("getTransportDetails")
    Call<List<FeePaymentData>> getTransportDetails(@Header("Authorization") String Authorization);

    //Class Routine GET Request
    @GET("class_routine/{admission_no}")
    Call<ClassRoutine<List<ClassRoutineData>>> getClassRoutine(@Path("admission_no") String admission_no);



    //Punch Report GET Request
    @GET("punch_report/{date}/{admission_no}/{id}")
    Call<ResponsePunch<List<PunchData>>> getPunchReport(@Path("date") String date,
                                                        @Path("admission_no") String admission_no,
                                                        @Path("id") String id);

    //Password Reset

    @FormUrlEncoded
    @POST("studentResetPassword")
    Call<RePassword> rePassword(@Field("admission_no") String admission_no,
                                @Field("school_id") String school_id);


    //Resgiater Api

    @FormUrlEncoded
    @POST("reg_student")
    Call<RegisterData> registerApi(@Field("admission_no") String uid,@Field("student_name") String student_name,
                                   @Field("app_code") String school_id,
                                   @Field("token") String school_string);




    //Notice GET Request
    @GET("notice_board_mobile_app")
    Call<NoticeBoardWeb<List<NoticeData>>> getNoticeBoardData();

    //Report Card GET Request
    @GET("getReportCard")
    Call<AdmitCard> getReportCard(@Header("Authorization") String authorization);

    //Admit Card GET Request
    @GET("getAdmitCard")
    Call<AdmitCard> getAdmitCard(@Header("Authorization") String authorization);

    //Subject GET Request
    @GET("getSubject")
    Call<List<GetSubjects>> getSubjects(@Header("Authorization") String authorization);

    //Study Material
    @FormUrlEncoded
    @POST("getStudyMaterials")
    Call<List<StudyMaterial>> getStudyMaterial(@Header("Authorization") String authorization,
                                               @Field("class_id") String class_id,
                                               @Field("section_id") String section_id,
                                               @Field("subject_id") String subject_id,
                                               @Field("month") String month
    );
    //Change Password
    @FormUrlEncoded
    @POST("change-password")
    Call<ResetPasswordData> resetPassword(@Header("Authorization") String authorization,
                                          @Field("current_password") String current_pass,
                                          @Field("new_password") String new_password,
                                          @Field("confirm_password") String confirm_password
    );

    //Personal_Notice
    @GET("personal_notice")
    Call<PersonalNotice<List<PNoticeData>>> getPersonalNotice(@Header("Authorization") String authorization
    );


    //Payment
    @POST("payment/initiateLink")
    Call<FeeDetailPaymentRequest> getInitiateLink(@Header("Authorization") String Authorization,
                                                 @Body FeeRequest body);

    //In/Out Punch Report GET Request
    @GET("punch_report_in_out")
    Call<InOutPunchFirstMainMainData> getPunchReportInOut(@Header("Authorization") String Authorization,
                                                          @Query("StartDate") String startDate,
                                                          @Query("EndDate") String endDate);
}
