// Stand-in for the Cocos2d-x engine reflection helper (libcocos2dx): real reflection, null on failure.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxReflectionHelper {
    private static final String TAG = "Cocos2dxReflectionHelper";

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T getConstantValue(final Class aClass, final String constantName) {
        try {
            return (T) aClass.getDeclaredField(constantName).get(null);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "can not get " + constantName + " in " + aClass.getName(), e);
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T invokeInstanceMethod(final Object instance, final String methodName,
            final Class[] parameterTypes, final Object[] parameters) {
        try {
            return (T) instance.getClass().getMethod(methodName, parameterTypes).invoke(instance, parameters);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "can not invoke " + methodName + " on " + instance.getClass().getName(), e);
        }
        return null;
    }
}
