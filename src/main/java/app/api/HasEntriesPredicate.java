/*
 * Filter predicate that passes a path-to-subtitle map only when it holds at least one entry.
 */
package app.api;

import com.rentarex.bean.SubTitleFileList;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/** Keeps only non-empty subtitle groups. */
final class HasEntriesPredicate implements Function1<HashMap<String, SubTitleFileList>, Boolean> {

    public static final HasEntriesPredicate INSTANCE = new HasEntriesPredicate();


        @Override
        public Boolean invoke(HashMap<String, SubTitleFileList> it) {
            // An empty map yields false, so it never reaches the flattening stage.
            return it.size() > 0;
        }

}
