/*
 * Retrofit interface that fetches a file from an absolute URL as a streamed raw response inside an
 * RxJava Observable.
 */
package com.rentarex.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface FileDownloadApi {



    @Headers({"Connection:keep-alive", "Content-Type:application/octet-stream"})
    @Streaming
    @GET()
    Observable<Response<ResponseBody>> downloadFile(@Url String fileUrl);
}
