/*
 * Reflection-based filler that turns a JSONObject into a new instance of a class with public
 * fields. Keys are matched to field names: int fields take json.getInt, String fields
 * json.getString, and any other field gets the raw value. Reflection failures are rethrown as
 * JSONException.
 */
package com.raldetia.sdk.tools;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Iterator;

public class JSONHelper
{
    // A new T with each key of the object set on the public field of that name, inherited ones too;
    // keys with no such field are skipped.
    public static <T> T parseObject(JSONObject json, Class<T> clazz) throws JSONException
    {
        try {
            // Needs a reachable no-arg constructor; without one the ReflectiveOperationException
            // below becomes a JSONException.
            T result = clazz.getDeclaredConstructor().newInstance();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Field field;
                try {
                    // getField finds only public fields but includes inherited ones, so a subclass
                    // also gets its parent's fields filled.
                    field = clazz.getField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == int.class) {
                    // getInt also accepts numeric text, so "tag":"6" sets 6, while non-numeric
                    // text throws JSONException.
                    field.setInt(result, json.getInt(key));
                } else if (type == String.class) {
                    field.set(result, json.getString(key));
                } else {
                    field.set(result, json.get(key));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            // The cause is kept only as text in the message.
            throw new JSONException("cannot make " + clazz.getName() + ": " + e);
        }
    }
}
