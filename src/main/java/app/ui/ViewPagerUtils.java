/*
 * Removes, by reflection, one page-change callback that ViewPager2 registers on itself. It reads
 * the private mPageChangeEventDispatcher, then that object's mCallbacks list, and removes the
 * second entry only when its class is named ViewPager2$3.
 */
package app.ui;

import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class ViewPagerUtils {
    public static final void removeInternalCallback(ViewPager2 viewPager) {
        try {
            Intrinsics.checkNotNullParameter(viewPager, "<this>");
            Field declaredField = viewPager.getClass().getDeclaredField("mPageChangeEventDispatcher");
            Intrinsics.checkNotNullExpressionValue(declaredField, "this::class.java.getDecl…geChangeEventDispatcher\")");
            declaredField.setAccessible(true);
            Object pageChangeEventDispatcherObj = declaredField.get(viewPager);
            Field declaredField2 = pageChangeEventDispatcherObj.getClass().getDeclaredField("mCallbacks");
            Intrinsics.checkNotNullExpressionValue(declaredField2, "mPageChangeEventDispatch…claredField(\"mCallbacks\")");
            declaredField2.setAccessible(true);
            Object mPageChangeEventDispatcherObj = declaredField2.get(pageChangeEventDispatcherObj);
            // Does nothing when the list has another type or fewer than two entries, so an
            // unexpected layout leaves the callbacks untouched.
            if (!(mPageChangeEventDispatcherObj instanceof ArrayList)) {
                return;
            }
            if (((ArrayList) mPageChangeEventDispatcherObj).size() < 2) {
                return;
            }
            Object item = ((ArrayList) mPageChangeEventDispatcherObj).get(1);
            // Compared by class name because the anonymous class cannot be referenced directly.
            if (TextUtils.equals(item.getClass().getName(), "androidx.viewpager2.widget.ViewPager2$3")) {
                TypeIntrinsics.asMutableCollection(mPageChangeEventDispatcherObj).remove(item);
            }
        } catch (Throwable throwable) {
            // Reflection failures such as a missing field propagate to the caller unchanged
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause; the return
        // type lets callers write "throw" so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
