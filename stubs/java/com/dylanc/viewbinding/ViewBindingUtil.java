// Stand-in for ViewBindingKTX (not served by Maven Central): inflates the binding named by the caller's generic superclass.
package com.dylanc.viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() {}

    @NonNull
    public static <VB extends ViewBinding> VB inflateWithGeneric(@NonNull Object genericOwner, @NonNull LayoutInflater inflater) {
        return invoke(findBindingClass(genericOwner), new Class<?>[]{LayoutInflater.class}, inflater);
    }

    @NonNull
    public static <VB extends ViewBinding> VB inflateWithGeneric(@NonNull Object genericOwner, @NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return invoke(findBindingClass(genericOwner),
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, parent, attachToParent);
    }

    /** The first ViewBinding class among the type arguments of the owner's superclasses, nearest first. */
    private static Class<?> findBindingClass(Object owner) {
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) return (Class<?>) arg;
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on the superclasses of " + owner.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invoke(Class<?> bindingClass, Class<?>[] types, Object... args) {
        try {
            return (VB) bindingClass.getMethod("inflate", types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + bindingClass.getName() + ".inflate", e);
        }
    }
}
