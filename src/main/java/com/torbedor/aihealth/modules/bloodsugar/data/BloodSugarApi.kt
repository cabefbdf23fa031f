/*
 * Declares the Retrofit calls that sync blood sugar records to the server as form-encoded POSTs to
 * the add, edit and delete endpoints. Each call is keyed by the record's local id. Callers get the
 * raw response body and must execute or enqueue each Call themselves.
 */
package com.torbedor.aihealth.modules.bloodsugar.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BloodSugarApi {

    @FormUrlEncoded
    @POST("bs_add_record/")
    fun addRecord(
        @Field("local_id") localId: Int,
        @Field("bs_value") bsValue: Float,
        @Field("status") status: Int,
        @Field("time") time:Long,
        @Field("notes") notes: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("bs_edit_record/")
    fun updateRecord(
        @Field("local_id") localId: Int,
        @Field("bs_value") bsValue: Float,
        @Field("status") status: Int,
        @Field("time") time: Long,
        @Field("notes") notes: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("bs_delete_record/")
    fun deleteRecord(
        @Field("local_id") localId: Int
    ): Call<ResponseBody>

}
