package com.torsafen.framework.utils.valid;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ValidateUtil {

    /**
     * True for a non-null value; collections, maps, arrays and char sequences must also be non-empty.
     */
    public static boolean isValidate(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Collection) return !((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return !((Map<?, ?>) obj).isEmpty();
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() > 0;
        if (obj.getClass().isArray()) return Array.getLength(obj) > 0;
        return true;
    }
}
