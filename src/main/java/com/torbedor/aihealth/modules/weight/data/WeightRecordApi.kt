/*
 * Retrofit interface for three form-encoded POST calls that mirror local weight records on the
 * server: add, edit and delete. Each call returns the raw response body for the caller to read.
 */
package com.torbedor.aihealth.modules.weight.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WeightRecordApi {

    /**
     * local_id carries the Room primary key, so the server row is matched to the local record. Add
     * and edit send the same fields.
     */
    @FormUrlEncoded
    @POST("weight_add_record/")
    fun addRecord(
        @Field("local_id") id: Int,
        @Field("weight") weight: Float,
        @Field("height") height: Float,
        @Field("time") time: Long,
        @Field("notes") notes: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("weight_delete_record/")
    fun deleteRecord(@Field("local_id") id: Int): Call<ResponseBody>

    @FormUrlEncoded
    @POST("weight_edit_record/")
    fun editRecord(
        @Field("local_id") id: Int,
        @Field("weight") weight: Float,
        @Field("height") height: Float,
        @Field("time") time: Long,
        @Field("notes") notes: String
    ): Call<ResponseBody>
}
