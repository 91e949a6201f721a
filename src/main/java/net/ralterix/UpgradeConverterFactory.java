/*
 * Retrofit converter factory that ignores the requested type and annotations and returns a new
 * UpdateBeanConverter for every response body.
 */
package net.ralterix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class UpgradeConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new UpdateBeanConverter();
    }
}
