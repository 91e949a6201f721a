/*
 * Glide model loader for models that already are the data. buildLoadData keys each load on the
 * model itself and pairs it with a fetcher that passes the same object straight back. The factory
 * always returns the one shared loader, which holds no state. The fetcher reports LOCAL as its
 * source and has nothing to clean up or cancel.
 */
package app.image.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loader that hands the model object itself back as the data. handles accepts every object, so
 * this loader matches any model.
 */
public class ObjectModelLoader implements ModelLoader {
    private static final ObjectModelLoader instance = new ObjectModelLoader();

    public static ObjectModelLoader getInstance(){
        return instance;
    }

    @Override
    public boolean handles(Object obj) {
        return true;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        // ObjectKey compares through the model's equals and hashCode, so two equal models share
        // one cache key.
        return new LoadData(new ObjectKey(model),
                new ObjectFetcher(model));
    }

    private static class ObjectFetcher implements DataFetcher {
        private final Object model;

        ObjectFetcher(Object model) {
            this.model = model;
        }

        @Override
        public Class getDataClass() {
            // The class comes from the instance, so it is the model's concrete runtime class, e.g.
            // String for a String model, not a declared type.
            return model.getClass();
        }

        @Override
        public void cleanup() {

        }

        @Override
        public void cancel() {

        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            // Delivers on the calling thread before loadData returns, and there is no failure
            // path.
            callback.onDataReady(model);
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class ObjectLoaderFactory implements ModelLoaderFactory {
        private static final ObjectLoaderFactory instance = new ObjectLoaderFactory();
        public static ObjectLoaderFactory getInstance(){
            return instance;
        }
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return ObjectModelLoader.getInstance();
        }
    }
}
