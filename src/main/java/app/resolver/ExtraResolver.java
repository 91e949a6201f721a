/*
 * Handler that reads a launch argument by the item's key from an Activity's intent extras or a
 * Fragment's arguments bundle, then matches it to the type name passed in as key. handle picks the
 * bundle by provider kind and hands the raw value to extractValue. extractValue compares type
 * names through TypeUtils and parses strings into boxed primitives when the names differ. Other
 * mismatched values survive only if they are serializable or parcelable, or if they are
 * nested-class instances assignable to the target.
 */
package app.resolver;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.navigation.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

import com.therouter.router.AutowiredItem;

import kotlin.text.StringsKt;

/**
 * 按 callback 的 key 从 Activity 的 Intent extras 或 Fragment 的 arguments 中取值，并按目标类型匹配或转换
 */
public final class ExtraResolver implements ActionHandler {

    /**
     * Type names are compared after normalisation, so an Integer value against the name "int"
     * matches, because both become kotlin.Int.
     */
    private Object extractValue(Object value, String className){
        if (value == null || className == null)
            return null;
        if (TypeUtils.typeEquals(value.getClass().getName(),className)) {
            return value;
        }else {
            //当类型匹配失败，而该对象是String类型的，我们尝试进行转换
            if (Intrinsics.areEqual(value.getClass().getName(),"java.lang.String") || Intrinsics.areEqual(value.getClass().getName(),"kotlin.String")){
                try {
                    // For example, "42" with className "int" becomes Integer 42. A malformed
                    // number throws and falls through to the checks below, while a non-primitive
                    // className makes parseValue return null, which is returned directly.
                    value = TypeUtils.parseValue(className,value.toString());
                    return value;
                }catch (NumberFormatException ignored){}
            }
            // Strings reach this point only after a failed numeric parse, and since they are
            // Serializable they come back unchanged.
            if (value instanceof Serializable || value instanceof Parcelable)
                return value;
            // For class names containing '$', the value is kept when its class is the target class
            // or a subtype of it, and null otherwise.
            if (StringsKt.contains(value.getClass().getName(), '$', false)){
                Class<?> valueClazz = TypeUtils.toClass(className);
                if (!Intrinsics.areEqual(valueClazz==null? null : valueClazz.getName(),value.getClass().getName())) {
                    boolean assignable = valueClazz != null && valueClazz.isAssignableFrom(value.getClass());
                    if (!assignable)
                        return null;
                }
                return value;
            }
            return null;
        }
    }

    @Override
    public Object handle(String key, Object provider, AutowiredItem callback) {
        // Items carrying a view id are views, which ViewResolver looks up, so they are skipped
        // here.
        if (callback == null || callback.getId() != 0) {
            return null;
        }
        // A missing intent or missing extras gives a null value, which extractValue turns into
        // null.
        if (provider instanceof Activity) {
            Object value;
            Intent intent = ((Activity) provider).getIntent();
            value = intent == null ? null : intent.getExtras();
            value = ((Bundle) value) == null ? null : ((Bundle) value).get(callback.getKey());
            return extractValue(value, key);
        }

        if (provider instanceof Fragment) {
            Bundle bundle = ((Fragment) provider).getArguments();
            Object value = bundle == null ? null : bundle.get(callback.getKey());
            return extractValue(value,key);
        }
        // The androidx Fragment is a separate class from the platform Fragment, so it needs its
        // own branch.
        if (provider instanceof androidx.fragment.app.Fragment) {
            Bundle bundle = ((androidx.fragment.app.Fragment) provider).getArguments();
            Object value = bundle == null ? null : bundle.get(callback.getKey());
            return extractValue(value,key);
        }
        // Any other provider kind yields null.
        return null;
    }

}
