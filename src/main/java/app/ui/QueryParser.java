/*
 * Reads a query value out of a URL string by plain text search. Access goes through one shared
 * instance that the lazy holder builds on first use via InstanceFactory.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QueryParser {
    public static final Companion Companion = new Companion();

    private static final Lazy lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);

    private final String tag = QueryParser.class.getSimpleName();

    private QueryParser() {
    }

    public QueryParser(DefaultConstructorMarker marker) {
        this();
    }

    /** The shared parser, for Kotlin callers (QueryParser.getInstance()). */
    public static QueryParser getInstance() {
        return Companion.getInstance();
    }

    public final String getQueryParam(String url, String field) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(field, "field");
        try {
            // Matches field anywhere in the url, case-sensitively, not only as a whole name; for
            // example field "id" in "?uid=5&id=7" first hits inside "uid" and returns "5".
            int startIndex = StringsKt.indexOf(url, field, 0, false);
            if (startIndex == -1) {
                return "";
            }
            int startIndex2 = StringsKt.indexOf(url, "=", startIndex, false);
            // Both searches start at the field match, so the value runs from the first "=" after
            // it to the next "&" or the end; for example field "b" in "a=1&b=2" gives "2".
            int endIndex = StringsKt.indexOf(url, "&", startIndex, false);
            String value = "";
            if (startIndex2 == -1) {
                return value;
            }
            if (endIndex == -1) {
                value = url.substring(startIndex2 + 1);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
                return value;
            }
            // If an "&" comes before the "=", as with field "a" in "a&b=2", the start passes the
            // end, substring throws, and the catch returns "".
            value = url.substring(startIndex2 + 1, endIndex);
            Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String…ing(startIndex, endIndex)");
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final QueryParser getInstance() {
            // The lazy holder calls InstanceFactory once and then returns the same instance on
            // every call.
            return (QueryParser) QueryParser.lazyInstance.getValue();
        }
    }
}
