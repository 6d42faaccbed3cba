/*
 * Turns method annotations on a target object into a dispatch table, then calls the matching
 * methods by reflection. The constructor scans the target class once for InjectMethodMessage,
 * files each method under every handlerWhat code it lists, and reorders each code's methods with
 * InvokeMapCompare. invokeMethods looks up a code and decodes each stored key into a method name,
 * a flag and field names. It then calls the method with those fields' current values, followed by
 * the result when the flag is set. The target is held weakly.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ReflectUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 注解服务类
 * </pre>
 */
public class InjectMethodService<T> {

    private WeakReference<T> wT;
    /**
     * Maps a code, as a decimal string, to method keys in call order with their sequence numbers.
     * For HandlerDemo, "2" holds "getResult1_true" and "getResult2_false".
     */
    private Map<String, LinkedHashMap<String, Integer>> invokeMethodMessage;

    public InjectMethodService(T t) {
        wT = new WeakReference<>(t);
        init();
    }

    private void init() {
        T t = wT.get();

        if (t != null) {
            Map<String, InjectMethodMessage> methodMessages = ReflectUtil
                    .getInstance().getAnnotationMethodNames(
                            t.getClass(), InjectMethodMessage.class);

            if (!AndroidUtil.getInstance().isEmpty(methodMessages)) {
                invokeMethodMessage = new HashMap<>();

                for (Map.Entry<String, InjectMethodMessage> methodMessage : methodMessages.entrySet()) {
                    String methodName = methodMessage.getKey();
                    InjectMethodMessage imm = methodMessage.getValue();
                    InjectOrderMessage[] iomArray = imm.invokeMethodMessage();
                    String[] fields = imm.fields();
                    // Only the exact string "true" turns on passing the result; any other value
                    // leaves it off.
                    Boolean needReturn = "true".equals(imm.needReturnObj());

                    for (InjectOrderMessage imo : iomArray) {
                        putIntInvokeMethodMessage(String.valueOf(imo.handlerWhat()),
                                methodName, needReturn, fields, imo.sequence());
                    }
                }
                softInvokeMap();
            }
        }
    }

    private String getMethodMessageName(String methodName, boolean needReturn, String[] fields) {
        // Builds the key that invokeMethods later splits on "_": the name, then the flag, then the
        // field names, for example "getResult4WithField_true_needField". For this reason method
        // and field names must not contain "_".
        String tempMethodMessage = methodName + "_" + needReturn;
        if (!AndroidUtil.getInstance().isEmpty(fields)) {
            for (String field : fields) {
                tempMethodMessage = tempMethodMessage + "_" + field;
            }
        }
        return tempMethodMessage;
    }

    private void putIntInvokeMethodMessage(String handlerIntString, String methodName, boolean needReturn,
                                           String[] fields, int seq) {
        LinkedHashMap<String, Integer> injectMethodMap;
        if (invokeMethodMessage.containsKey(handlerIntString)) {
            injectMethodMap = invokeMethodMessage.get(handlerIntString);
        } else {
            injectMethodMap = new LinkedHashMap<>();
        }
        // Putting the same method key again for one code replaces its sequence rather than adding
        // a second call.
        injectMethodMap.put(getMethodMessageName(methodName, needReturn, fields), seq);

        invokeMethodMessage.put(handlerIntString, injectMethodMap);
    }

    private void softInvokeMap() {
        InvokeMapCompare compare = new InvokeMapCompare();

        for (Map.Entry<String, LinkedHashMap<String, Integer>> methodMessage : invokeMethodMessage.entrySet()) {
            LinkedHashMap<String, Integer> methodSeq = methodMessage.getValue();
            List<Map.Entry<String, Integer>> mappingList = new ArrayList<>(methodSeq.entrySet());

            // The sorted entries go back into the emptied LinkedHashMap, so its insertion order
            // becomes the call order that invokeMethods follows.
            Collections.sort(mappingList, compare);

            methodSeq.clear();

            for (Map.Entry<String, Integer> itemSeq : mappingList) {
                methodSeq.put(itemSeq.getKey(), itemSeq.getValue());
            }

            invokeMethodMessage.put(methodMessage.getKey(), methodSeq);
        }
    }

    private LinkedHashMap<String, Integer> getInjectMethodsMap(int handlerInt) {
        if (!AndroidUtil.getInstance().isEmpty(invokeMethodMessage)) {
            String tempHandlerIntString = String.valueOf(handlerInt);
            if (invokeMethodMessage.containsKey(tempHandlerIntString)) {
                return invokeMethodMessage.get(tempHandlerIntString);
            }
        }
        return null;
    }

    public void invokeMethods(int handlerInt, Object result) {
        T t = wT.get();
        // Once the target has been collected, no method is called.
        if (t != null) {
            LinkedHashMap<String, Integer> injectMethodsMap = getInjectMethodsMap(handlerInt);

            if (!AndroidUtil.getInstance().isEmpty(injectMethodsMap)) {
                for (Map.Entry<String, Integer> method : injectMethodsMap.entrySet()) {
                    List<String> methodMessageList = Arrays.asList(method.getKey().split("_"));
                    List<String> methodMessageListEx = new ArrayList<>();
                    methodMessageListEx.addAll(methodMessageList);
                    // Index 1 is removed before index 0, because removing index 0 first would
                    // shift the flag down to index 0. What remains after both removals are the
                    // field names.
                    String needReturn = methodMessageListEx.remove(1);
                    String methodName = methodMessageListEx.remove(0);

                    if ("true".equals(needReturn)) {
                        List<Object> paralist = new ArrayList<>();
                        paralist.addAll(ReflectUtil.getInstance().
                                getFieldsValues(t, methodMessageListEx));
                        // The result always goes last, after the field values, to match a method
                        // declared as (fields..., result).
                        paralist.add(result);

                        Object[] paraArray = paralist.toArray();
                        ReflectUtil.getInstance().invokeMethod(t, methodName, paraArray);
                    } else {
                        // Without the flag the result is dropped. The field values alone are
                        // passed if any field names were listed; otherwise the method is called
                        // with no arguments.
                        if (!AndroidUtil.getInstance().isEmpty(methodMessageListEx)) {
                            ReflectUtil.getInstance().invokeMethod(t, methodName, ReflectUtil.getInstance().
                                    getFieldsValues(t, methodMessageListEx).toArray());
                        } else {
                            ReflectUtil.getInstance().invokeMethod(t, methodName);
                        }
                    }
                }
            }
        }
    }

}
