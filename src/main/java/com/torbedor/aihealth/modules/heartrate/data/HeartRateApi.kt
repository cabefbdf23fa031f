/*
 * Declares a Retrofit service that posts heart-rate record fields as form data to add records to a
 * server or delete them there.
 */
package com.torbedor.aihealth.modules.heartrate.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HeartRateApi {

    /**
     * Both calls send the same local_id field; each returns a raw ResponseBody call that the
     * caller must execute or enqueue.
     */
    @FormUrlEncoded
    @POST("heart_rate_add_record/")
    fun addRecord(@Field("local_id")id: Int,
          @Field("pulse")pulse: Int,
          @Field("hrv")hrv:Int,
          @Field("pressure")pressure:Float,
          @Field("energy")energy:Float,
          @Field("time")time:Long,
          @Field("notes")notes:String):Call<ResponseBody>


    @FormUrlEncoded
    @POST("heart_rate_delete_record/")
    fun deleteRecord(@Field("local_id")id: Int):Call<ResponseBody>
}
