/*
 * Retrofit interface that posts a JSON string to a terminal metadata endpoint and emits the parsed
 * SubTitleResult.
 */
package com.rentarex.api;

import com.rentarex.bean.SubTitleResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SubTitleApi {


    /**
     * Both scheme and host are path parameters, so every call supplies them, for example agreement
     * "https".
     */
    @POST("{agreement}://{ip}/api/subs/terminal/metadata")
    @Headers({"Content-type:application/json;charset=utf-8"})
    Observable<SubTitleResult> postMetadata(@Path("agreement") String agreement,@Path("ip")String ip, @Body String body);
}
