package app.image.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Turns http and https URIs into GlideUrl models. The load is handed to the loader registered
 * for GlideUrl to InputStream.
 */
public class HttpUriModelLoader implements ModelLoader {

    private static final Set schemes
            = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    private final ModelLoader wrappedLoader;

    public HttpUriModelLoader(ModelLoader wrappedLoader) {
        this.wrappedLoader = wrappedLoader;
    }

    @Override
    public boolean handles(Object obj) {
        return handles((Uri) obj);
    }

    @Override
    public LoadData buildLoadData(Object uri, int width, int height, Options options) {
        return buildLoadData((Uri) uri, width, height, options);
    }
    public LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // Only the URI's string form is carried over. Width, height and options pass through
        // unchanged.
        GlideUrl request = new GlideUrl(uri.toString());
        return wrappedLoader.buildLoadData(request, width, height, options);
    }

    public boolean handles(Uri uri) {
        return schemes.contains(uri.getScheme());
    }

    public static class HttpUriLoaderFactory implements ModelLoaderFactory {

        @Override
        public void teardown() {

        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up in the registry each time build runs, so an GlideUrl to
            // InputStream loader must be registered by then.
            return new HttpUriModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
