/*
 * Glide loader for local URIs with the file, content or android.resource scheme. Each load is
 * keyed on the Uri through ObjectKey, and the fetcher comes from the UriFetcherFactory the loader
 * was built with. Each of the three nested factories is both the ModelLoaderFactory and the
 * fetcher factory, and passes itself to the new loader. Through the ContentResolver they read the
 * Uri as an InputStream, a ParcelFileDescriptor or an AssetFileDescriptor.
 */
package app.image.loader;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UriModelLoader implements ModelLoader {
    /**
     * The match against Uri.getScheme is exact and case-sensitive, e.g. "File" is rejected. A Uri
     * with no scheme gives null, which is not in the set, so handles returns false.
     */
    private static final Set schemes
            = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "content",
            "android.resource")));

    private final UriFetcherFactory fetcherFactory;

    public UriModelLoader(UriFetcherFactory factory) {
        this.fetcherFactory = factory;
    }

    @Override
    public boolean handles(Object obj) {
        // Throws ClassCastException when the model is not a Uri.
        return handles((Uri) obj);
    }

    @Override
    public LoadData buildLoadData(Object uri, int width, int height, Options options) {
        return buildLoadData((Uri) uri, width, height, options);
    }

    public LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // A fresh fetcher is created for every load; the factory itself keeps only the
        // ContentResolver.
        return new LoadData(new ObjectKey(uri),
                fetcherFactory.createFetcher(uri));
    }

    public boolean handles(Uri uri) {
        return schemes.contains(uri.getScheme());
    }


    /**
     * The implementation chosen here fixes the data type a UriModelLoader produces, through the
     * fetcher it returns.
     */
    public interface UriFetcherFactory {
        DataFetcher createFetcher(Uri uri);
    }

    public static class StreamFactory implements ModelLoaderFactory,
            UriFetcherFactory {
        /**
         * Kept for every fetcher this factory creates; each fetcher reads the Uri through it as an
         * InputStream.
         */
        private final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public void teardown() {

        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Each call returns a new loader, and every such loader shares this factory and its
            // resolver.
            return new UriModelLoader(this);
        }
    }

    /**
     * Produces ParcelFileDescriptor data through FileDescriptorLocalUriFetcher.
     */
    public static class ThumbnailFactory implements ModelLoaderFactory,
            UriFetcherFactory {
        private final ContentResolver contentResolver;

        public ThumbnailFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public void teardown() {

        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(this);
        }
    }

    /**
     * Produces AssetFileDescriptor data through AssetFileDescriptorLocalUriFetcher.
     */
    public static final class FileDescriptorFactory implements ModelLoaderFactory,
            UriFetcherFactory {
        private final ContentResolver contentResolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public void teardown() {

        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(this);
        }
    }
}
