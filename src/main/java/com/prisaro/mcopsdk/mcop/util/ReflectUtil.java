package com.prisaro.mcopsdk.mcop.util;

import com.alibaba.fastjson.JSON;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Transform Request or DO object to McopRequest .
 *
 */
public class ReflectUtil {
    private static final String API_NAME = "API_NAME";                 // API.
    private static final String VERSION = "VERSION";                     // version.
    private static final String NEED_LOGIN = "NEED_LOGIN";
    private static final String NEED_SESSION = "NEED_SESSION";
    private static final String SERIAL_VERSION_UID = "serialVersionUID"; // Serial field
    private static final String ORIGINALJSON = "ORIGINALJSON";             // Original json field
    private static final String TAG = "mcopsdk.ReflectUtil";  //log tag

    private static final HashMap<Class<?>, Field[]> classFields = new HashMap<Class<?>, Field[]>();

    public static McopRequest convertToMcopRequest(Object input) {
        McopRequest mcopRequest = new McopRequest();
        if (input != null) {
            parseUrlParams(mcopRequest, input);
            Map<String, String> dataParams = parseDataParams(input);
            String dataStr = converMapToDataStr(dataParams);
            mcopRequest.setData(dataStr);
            mcopRequest.dataParams = dataParams;
        }

        return mcopRequest;
    }

    public static McopRequest convertToMcopRequest(IMcopDataObject inputDO) {
        McopRequest mcopRequest = new McopRequest();
        if (inputDO != null) {
            parseUrlParams(mcopRequest, inputDO);
            Map<String, String> dataParams = parseDataParams(inputDO); 
            String dataStr = converMapToDataStr(dataParams);
            mcopRequest.setData(dataStr);
            mcopRequest.dataParams = dataParams;
        }

        return mcopRequest;
    }

    /**
     * An empty or null map gives "{}". Entries with a null key or value are dropped. Each kept key
     * and value is JSON-quoted, e.g. {a=1} becomes {"a":"1"}.
     */
    public static String converMapToDataStr(Map<String, String> map) {
        StringBuilder dataStr = new StringBuilder("{");
        if (map != null && map.size() > 0) {
            StringBuilder totalBuilder = new StringBuilder();
            Iterator<Entry<String, String>> it = map.entrySet().iterator();
        
            while (it.hasNext()) {
                Entry<String, String> entry = it.next();
                String key = entry.getKey();
                String value = entry.getValue();
                if (key == null || value == null) {
                    continue;
                }
                StringBuilder keyBuilder = new StringBuilder();
                try {
                    keyBuilder.append(JSON.toJSONString(key)).append(":")
                            .append(getListString(value)).append(",");
                    totalBuilder.append(keyBuilder);
                } catch (Throwable e) {
                    // skip this field, and go on.
                    McopSdkLog.e(TAG, "[converMapToDataStr] convert key=" + key + ",value=" + value 
                    		+ " to dataStr error ---" + e.toString());
                }
            }
            // Strips the trailing comma. Any appended entry is at least `"k":"v",`, so length>1
            // holds whenever something was written.
            int length = totalBuilder.toString().length();
            if(length>1){
                dataStr.append(totalBuilder.substring(0, length - 1));
            }
        }
        dataStr.append("}");
        return dataStr.toString();
    }

    /**
     * Values marked with the "List<>" prefix are emitted as raw JSON arrays.
     * 
     * @param value
     */
    private static String getListString(String value) {
        String s;
        // Any value with this prefix is treated as a list, including a plain String field whose
        // text starts with "List<>".
        if (value.startsWith("List<>")) {
            // The text after the prefix is already JSON, so it is used as is, e.g. List<>["a"]
            // → ["a"].
            // 6 = the chars of "List<>".
            s = value.substring(6);
        } else {
            s = JSON.toJSONString(value);
        }
        return s;
    }

    /**
     * Parse data params to map.
     * 
     * @param input
     */
    public static Map<String, String> parseDataParams(IMcopDataObject input) {
        if (input == null) {
            return new HashMap<String, String>();
        }
        Class<?> clz = input.getClass();
        return parseFields(input, clz);  
    }

    /**
     * Parse data params to map.
     * 
     * @param input
     */
    private static Map<String, String> parseDataParams(Object input) {
        if (input == null) {
            return new HashMap<String, String>();
        }
        Class<?> clz = input.getClass();
        return parseFields(input, clz);
    }

    /**
     * Main logic for data params transform. Get all fields and Super fields
     * then put into Map.
     * @param input
     * @param clz
     */
    private static Map<String, String> parseFields(Object input, Class<?> clz) {
        HashMap<String, String> dataParams = new HashMap<String, String>();
        Field[] subFields = getClassFields(clz);
        // Subclass fields go in first, then each superclass up to Object. With checkFieldInMap
        // true, a superclass field of the same name does not overwrite the subclass value.
        parseFieldsToMap(input, subFields, dataParams, false);

        // super class
        Class<?> superClass = clz.getSuperclass();
        while (superClass != null && superClass != Object.class) {
            Field[] superFields = getClassFields(superClass);
            parseFieldsToMap(input, superFields, dataParams, true);
            superClass = superClass.getSuperclass();
        }
        return dataParams;
    }

    /**
     * Declared fields of the class, taken from the cache when present.
     * 
     * @param clz
     */
    private static Field[] getClassFields(Class<?> clz) {
        Field[] fields = null;
        // find from cache.
        if (classFields != null && classFields.size() > 0 && classFields.containsKey(clz)) {
            fields = classFields.get(clz);
        } else {
            fields = clz.getDeclaredFields();
        }
        return fields;
    }

    /**
     *  Convert Fields to Map.
     * @param input
     * @param fields
     * @param dataParams
     * @param checkFieldInMap
     */
    private static void parseFieldsToMap(Object input, Field[] fields, HashMap<String, String> dataParams, boolean checkFieldInMap) {
        if (fields == null || fields.length == 0) {
            return;
        }
        String fieldName = null;
        for (int i = 0; i < fields.length; i++) {
            Object value = null;
            try {
                fieldName = fields[i].getName();
                if (excludeField(fieldName, dataParams, checkFieldInMap)) {
                    continue;
                }
                // Needed to read private fields. A failure here or in get() skips only this field.
                fields[i].setAccessible(true);    //Sets the accessible flag to the specified boolean value.
                value = fields[i].get(input);     //IllegalArgumentException, IllegalAccessException.
            } catch (Throwable e) {
                McopSdkLog.e(TAG, "[parseFieldsToMap]get biz param error through reflection.---" + e.toString());
                continue;
            }

            // Null fields are left out of the map, so they never reach the data string.
            if (value != null) {
                try {
                    if (value instanceof String) {
                        // Strings go in raw and are quoted once later. Other objects become JSON
                        // text that is quoted again, e.g. Integer 5 → "5" → "\"5\"".
                        dataParams.put(fieldName, value.toString());
                    } else {
                        String toJson = null;
                        if (List.class.isInstance(value)) {
                            // The prefix tells getListString to emit this value as a raw JSON
                            // array.
                            toJson = "List<>" + JSON.toJSONString(value);
                        } else {
                            toJson = JSON.toJSONString(value);
                        }
                        dataParams.put(fieldName, toJson);
                    }
                } catch (Throwable e) {
                    //skip this field, and go on.
                    McopSdkLog.e(TAG, "[parseFieldsToMap]transform biz param to json string error.---" + e.toString());
                    continue;
                }
            }
        }
    }

    /**
     * reflection excluse fields conditions.
     * @param fieldName
     * @param dataParams
     * @param checkFieldInMap
     */
    private static boolean excludeField(String fieldName, HashMap<String, String> dataParams, boolean checkFieldInMap) {
        // "$" names are synthetic fields such as this$0 of inner classes. The four request-control
        // names are matched case-sensitively, serialVersionUID and ORIGINALJSON ignoring case.
        return fieldName.indexOf("$") != -1 
        		|| API_NAME.equals(fieldName) 
        		|| VERSION.equals(fieldName) 
        		|| NEED_LOGIN.equals(fieldName) 
        		|| NEED_SESSION.equals(fieldName) 
        		|| SERIAL_VERSION_UID.equalsIgnoreCase(fieldName) 
        		|| ORIGINALJSON.equalsIgnoreCase(fieldName)
                || (checkFieldInMap && dataParams.containsKey(fieldName))
        ;
    }

    /**
     * Parse URL parameters
     * 
     * @param request the McopRequest
     * @param input   the Request Object(Java Bean).
     */
    public static void parseUrlParams(McopRequest request, Object input) {
        if (input != null) {
            // Looked up only among the concrete class's own declared fields, so values declared in
            // a superclass are not found here.
            Object api = getFieldValueByName(API_NAME, input);
            if (api != null) {
                request.setApiName(api.toString());
            }
            Object version = getFieldValueByName(VERSION, input);
            if (version != null) {
                request.setVersion(version.toString());
            }
            // Flags are only ever switched on here, never set back to false.
            if (needLogin(input)) {
                request.setNeedLogin(true);
            }
            if (needSession(input)) {
                request.setNeedSession(true);
            }
        }
    }

    /**
     * Value of the declared field with the given name, or null.
     * 
     * @param fieldName
     * @param o
     */
    public static Object getFieldValueByName(String fieldName, Object o) {
        if (o == null || fieldName == null) {
            return null;
        }
        Class<?> c = o.getClass();
        Field[] fs = c.getDeclaredFields();
        for (int i = 0; i < fs.length; i++) {
            Field f = fs[i];
            f.setAccessible(true); // 设置些属性是可以访问的
            // Returns the first declared field with this exact name. The result is null when none
            // matches or reading it fails.
            if (!f.getName().equals(fieldName)) {
                continue;
            }
            try {
                return f.get(o);// 得到此属性的值
            } catch (IllegalArgumentException e) {
                McopSdkLog.e(TAG, e.toString());
            } catch (IllegalAccessException e) {
                McopSdkLog.e(TAG, e.toString());
            }
        }
        return null;
    }

    /**
     * 
     * @param inputObj
     */
    public static boolean needLogin(Object inputObj) {
        Object o = getFieldValueByName(NEED_LOGIN, inputObj);
        Boolean need = false;
        if (o != null) {
            // A non-Boolean field of this name throws ClassCastException, which is not caught
            // here.
            need = (Boolean) o;
        }
        return need;
    }

    /**
     * 
     * @param inputObj
     */
    public static boolean needSession(Object inputObj) {
        Object o = getFieldValueByName(NEED_SESSION, inputObj);
        Boolean need = false;
        if (o != null) {
            need = (Boolean) o;
        }
        return need;
    }

    /**
     * McopRequest data field is JSON format.!
     * @param inputObj
     */
    public static boolean needJsonType(Object inputObj) {
        // This lookup is case-sensitive, unlike the ORIGINALJSON exclusion in excludeField.
        Object o = getFieldValueByName(ORIGINALJSON, inputObj);
        Boolean need = false;
        if (o != null) {
            need = (Boolean) o;
        }
        return need;
    }
}
