/*
 * Declares the Retrofit calls that mirror local record changes to the server as form-encoded POSTs
 * keyed by the local row id. Each returns a Call that the caller must run.
 */
package com.torbedor.aihealth.modules.bloodpressure.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BPRecordApi {

    /**
     * Sends every BPRecord column except longNote, which has no field here.
     */
    @FormUrlEncoded
    @POST("add_record/")
    fun addRecord(
        @Field("local_id") id: Int,
        @Field("systolic_bp") systolicBP: Int,
        @Field("diastolic_bp") diastolicBP: Int,
        @Field("pulse") pulse: Int,
        @Field("time") time: Long,
        @Field("notes") notes: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("edit_record/")
    fun editRecord(
        @Field("local_id") id: Int,
        @Field("systolic_bp") systolicBP: Int,
        @Field("diastolic_bp") diastolicBP: Int,
        @Field("pulse") pulse: Int,
        @Field("time") time: Long,
        @Field("notes") notes: String
    ): Call<ResponseBody>

    /**
     * Only local_id is sent to identify the record.
     */
    @FormUrlEncoded
    @POST("delete_record/")
    fun deleteRecord(@Field("local_id") id: Int): Call<ResponseBody>
}
