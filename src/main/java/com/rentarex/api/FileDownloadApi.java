package com.rentarex.api;

import io.reactivex.Observable;

import mf.GET;
import mf.Headers;
import mf.Streaming;
import mf.Url;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface FileDownloadApi {



    /**
     * The body is streamed, not buffered, so callers must close each ResponseBody.
     */
    @Headers({"Connection:keep-alive", "Content-Type:application/octet-stream"})
    @Streaming
    @GET()
    Observable<Response<ResponseBody>> downloadFile(@Url String fileUrl);
}
