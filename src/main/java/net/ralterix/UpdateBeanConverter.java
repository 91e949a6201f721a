package net.ralterix;

import com.mobile.bean.UpdateBean;

import net.UpdateParser;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converter that transforms raw update response payloads into {@link UpdateBean} instances.
 */
public class UpdateBeanConverter implements Converter<ResponseBody, UpdateBean> {

    @Override
    public UpdateBean convert(ResponseBody value) {
        // Every response body goes through the same parsing path, whichever entry point Retrofit
        // or a caller uses.
        return parseUpdate(value);
    }

    public UpdateBean parseUpdate(ResponseBody body) {
        // The body is read as a raw byte stream, so the parser sees the payload bytes without any
        // charset decoding here.
        return UpdateParser.parse(body.byteStream());
    }
}
