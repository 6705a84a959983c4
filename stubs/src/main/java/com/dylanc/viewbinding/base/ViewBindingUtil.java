// Stand-in for ViewBindingKTX's ViewBindingUtil: inflates the ViewBinding class that the owner's
// class hierarchy names as a generic type argument, through the binding's static inflate methods.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater) {
        return invoke(findBindingClass(genericOwner), new Class<?>[]{LayoutInflater.class}, layoutInflater);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        return invoke(findBindingClass(genericOwner),
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                layoutInflater, parent, attachToParent);
    }

    /** The first ViewBinding subtype among the type arguments of the nearest parameterized superclass. */
    private static Class<?> findBindingClass(Object genericOwner) {
        Class<?> clazz = genericOwner.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + genericOwner.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invoke(Class<?> bindingClass, Class<?>[] parameterTypes, Object... args) {
        try {
            Method inflate = bindingClass.getMethod("inflate", parameterTypes);
            return (VB) inflate.invoke(null, args);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the binding's inflate is rethrown here as itself when
            // unchecked; the library instead wraps reflective failures in an
            // IllegalArgumentException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
