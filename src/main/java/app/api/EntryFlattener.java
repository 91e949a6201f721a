package app.api;

import com.rentarex.bean.SubTitleFileList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Splits a map of {path -> fileList} back into a stream of individual entries. */
final class EntryFlattener implements Function1<HashMap<String, SubTitleFileList>, ObservableSource<Map.Entry<String, SubTitleFileList>>> {

    public static final EntryFlattener INSTANCE = new EntryFlattener();


    @Override
    public ObservableSource<Map.Entry<String, SubTitleFileList>> invoke(HashMap<String, SubTitleFileList> it) {
        // An item whose map is empty would emit nothing, so the earlier filter is not needed for
        // correctness.
        return Observable.fromIterable(it.entrySet());
    }

}
