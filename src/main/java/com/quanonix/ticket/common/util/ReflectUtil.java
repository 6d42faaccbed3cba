package com.quanonix.ticket.common.util;

import android.content.Context;
import android.util.Log;

import com.quanonix.ticket.common.annotation.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReflectUtil {
	private final String TAG = "ReflectHelper";
	private final String GETINSTANCE = "getInstance";

	private ReflectUtil() {
	}

	/**
	 * Singleton pattern
	 * 
	 * @return ReflectUtil object
	 */
	public static ReflectUtil getInstance() {
		// The holder class is initialized only when this line first touches it, and class
		// initialization runs once, so every caller gets the same ReflectUtil.
		return ReflectUtilHolder.Instance;
	}

	/**
	 * Reflect class into object by name. If this class use Singleton, this
	 * method will return the singleton object.
	 * 
	 * @param className
	 *            like this: com.example.util.ImageHelper class name
	 *            should be Singleton pattern class, the class should implement
	 *            static method getInstance() for loadSingletonClass method to
	 *            invoke If the className refer to a non-parameter's constructor
	 * @return Object
	 */
	public <T> T NewInstance(String className) {
		// Every failure yields null. Only ClassNotFoundException is logged, and all other
		// exceptions are dropped silently.
		Object o = null;
		try {
			Class<?> clazz = Class.forName(className);
			o = getClassInstance(clazz);

		} catch (ClassNotFoundException e) {
			Log.e(TAG + " " + className, "ClassNotFoundException");
		} catch (Exception e) {
		}
		return (T) o;
	}

	/**
	 * Reflect class into object by name and parameters. If this class use
	 * Singleton, this method will return the singleton object.
	 * 
	 * @param className
	 *            like this: com.example.util.ImageHelper class name
	 * @param parameters
	 *            because of erasure, so we must make sure the parameters types
	 *            is correct
	 * @return Object
	 */
	public Object NewInstance(String className, Object... parameters) {
		Object o = null;
		try {

			// An empty parameters array goes through the no-argument path, which honors
			// @Singleton. Any non-empty array always calls a public constructor, even on a
			// @Singleton class.
			if (AndroidUtil.getInstance().isEmpty(parameters)) {
				o = NewInstance(className);
			} else {

				Class<?> clazz = Class.forName(className);

				Class<?>[] parametersCalsses = new Class<?>[parameters.length];
				for (int i = 0; i < parameters.length; i++) {
					// The constructor is looked up by the runtime classes of the arguments, so it
					// must be declared with exactly those types, for example Integer and not int.
					// A null argument throws here, and the method returns null.
					parametersCalsses[i] = parameters[i].getClass();
				}

				Constructor<?> cons = clazz.getConstructor(parametersCalsses);

				o = cons.newInstance(parameters);

			}

		} catch (ClassNotFoundException e) {
			Log.e(TAG + " " + className, "ClassNotFoundException");
		} catch (Exception e) {
			Log.e(TAG + " " + className, "NewInstance failed", e);
		}

		return o;
	}

	/**
	 * Create an instance through the public constructor with the given
	 * parameter types
	 * 
	 * @param className
	 *            the class name, like "com.example.Main"
	 * @param parametersClasses
	 *            the constructor's parameter types array, it is a Class<?>
	 *            array , like this: new Class<?>[]{Integer.TYPE, Double.TYPE,
	 *            Boolean.TYPE,String.class};
	 * @param parameters
	 *            the constructor's parameter object,like this:new Object[] {
	 *            "1", 2.0, true, "4.2" }
	 * @return Object
	 */
	public Object NewInstance(String className, Class<?>[] parametersClasses,
			Object... parameters) {
		Object o = null;
		try {

			if (AndroidUtil.getInstance().isEmpty(parameters)) {
				o = NewInstance(className);
			} else {

				Class<?> clazz = Class.forName(className);

				// The types are used as given, so primitive parameters such as Integer.TYPE can be
				// matched, unlike the overload above.
				Constructor<?> cons = clazz.getConstructor(parametersClasses);

				o = cons.newInstance(parameters);

			}

		} catch (ClassNotFoundException e) {
			Log.e(TAG + " " + className, "ClassNotFoundException");
		} catch (Exception e) {
		}

		return o;
	}

	
	/**
	 * Find class instance. If the class is annotated with Singleton, its
	 * static method getInstance() is invoked, otherwise a new instance is
	 * created.
	 * 
	 * @param clazz
	 *            Class<?>
	 * @return Object
	 */
	protected Object getClassInstance(Class<?> clazz) {
		final Annotation annotation = clazz.getAnnotation(Singleton.class);
		Object classObject = null;
		try {
			if (annotation == null) {
				// This needs a no-argument constructor that the caller can access. Otherwise the
				// exception is logged and null is returned.
				classObject = clazz.newInstance();
			} else {

				classObject = loadSingletonClass(clazz);
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());

		}
		return classObject;
	}

	/**
	 * Find singleton class' instance
	 * 
	 * @param clazz
	 *            Class<?>
	 * @return Object
	 */
	private Object loadSingletonClass(Class<?> clazz) {
		Object object = null;
		try {
			// getDeclaredMethod sees only methods declared on clazz itself, not inherited ones.
			// setAccessible lets a private getInstance() be called. The receiver passed to invoke
			// is ignored for a static method.
			Method getInstance = clazz.getDeclaredMethod(GETINSTANCE);
			getInstance.setAccessible(true);
			object = getInstance.invoke(clazz);
		} catch (Exception e) {

			Log.e(TAG, e.getMessage());
		}
		return object;
	}

	/**
	 * invoke method which is private
	 * 
	 * @param objectClass
	 *            object of class
	 * @param methodName
	 *            method name
	 * @param fieldNames
	 *            names of fields whose values are passed before params
	 * @param params
	 *            method parameters array.If there is no parameter for this
	 *            method pass null.
	 * @return Object
	 */
	public Object invokeMethod(Object objectClass, String methodName,
			String[] fieldNames, Object... params) {
		Object[] objects;

		if (AndroidUtil.getInstance().isEmpty(fieldNames)) {
			objects = params;
		} else {

			// Slot i holds the value of fieldNames[i]. An empty name leaves its slot null, so
			// positions still line up with the target method's parameters.
			objects = new Object[fieldNames.length];

			for (int i = 0; i < fieldNames.length; i++) {

				if (!AndroidUtil.getInstance().isEmpty(fieldNames[i])) {
					objects[i] = getObject(objectClass, fieldNames[i]);
				}

			}

			objects = AndroidUtil.getInstance().newResultParams(objects, params);
		}

		// objects is an Object[], so it binds directly as the varargs array of the overload below
		// and is not wrapped in another array.
		return this.invokeMethod(objectClass, methodName, objects);

	}

	public Object invokeMethod(Object objectClass, String methodName,
			Object... params) {
		// This call is outside the try, so a null objectClass throws NullPointerException to the
		// caller. Lookup uses only methods declared on the runtime class, not its superclasses.
		Class<?> clazz = objectClass.getClass();

		// When this stays null, getDeclaredMethod looks up a no-argument method.
		Class<?>[] parametersCalsses = null;

		Object o = null;
		try {
			boolean hasNull = false;
			if (!AndroidUtil.getInstance().isEmpty(params)) {
				parametersCalsses = new Class<?>[params.length];
				for (int i = 0; i < params.length; i++) {
					// A null argument has no class: its slot stays null and takes any
					// non-primitive parameter type below.
					if (params[i] == null) {
						hasNull = true;
					} else {
						parametersCalsses[i] = params[i].getClass();
					}
				}
			}

			Method method = null;
			if (hasNull) {
				for (Method m : clazz.getDeclaredMethods()) {
					Class<?>[] types = m.getParameterTypes();
					boolean fits = m.getName().equals(methodName) && types.length == params.length;
					for (int i = 0; fits && i < types.length; i++) {
						fits = parametersCalsses[i] == null ? !types[i].isPrimitive() : types[i] == parametersCalsses[i];
					}
					if (fits) {
						method = m;
						break;
					}
				}
				if (method == null) {
					throw new NoSuchMethodException(methodName);
				}
			} else {
				method = clazz.getDeclaredMethod(methodName,
						parametersCalsses);
			}
			method.setAccessible(true);

			// null is returned both for a void method and for any lookup or invocation failure.
			o = method.invoke(objectClass, params);

		} catch (Exception e) {
			Log.e(TAG + " " + methodName, "invokeMethod failed", e);
		}

		return o;
	}

	public Object invokeMethod(Object objectClass, String methodName,
			Class<?>[] parametersClasses, Object... params) {

		Class<?> clazz = objectClass.getClass();

		Object o = null;
		try {

			Method method = clazz.getDeclaredMethod(methodName,
					parametersClasses);
			method.setAccessible(true);
			o = method.invoke(objectClass, params);

		} catch (Exception e) {}

		return o;
	}

	/**
	 * get private object of class
	 * 
	 * @param objectClass
	 *            object of class
	 * @param fieldName
	 *            field name
	 * @return Object
	 */
	public Object getObject(Object objectClass, String fieldName) {

		if (!AndroidUtil.getInstance().isEmpty(fieldName)) {

			try {
				// Only fields declared on the runtime class itself are found, not inherited ones.
				Field field = objectClass.getClass()
						.getDeclaredField(fieldName);
				field.setAccessible(true);

				return field.get(objectClass);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * get all method names which applied the parameter annotation class
	 * 
	 * @param className
	 *            the reflection class which contains the methods with
	 *            annotation
	 * @param annotationClass
	 *            the annotation class used for filter
	 * @return MapString
	 */
	public <T extends Annotation> Map<String, T>  getAnnotationMethodNames(
			Class<?> className, Class<T> annotationClass) {
		final Method[] methods = className.getDeclaredMethods();

		Map<String, T> listMethodMap = new HashMap<String, T>();

		for (Method method : methods) {
			final T v = method.getAnnotation(annotationClass);

			if (v != null) {
				// The map is keyed by method name, so overloads with the same annotation collapse
				// into one entry, and whichever comes last in getDeclaredMethods wins.
				listMethodMap.put(method.getName(), v);
			}
		}

		return listMethodMap;
	}

	/**
	 * Get the field values according the input object and it's field name list
	 * 
	 * @param <T>
	 *            type
	 * @param obj
	 *            object
	 * @param listField
	 *            List<String>
	 * @return List of field values
	 */
	public <T> List<Object> getFieldsValues(T obj, List<String> listField) {
		List<Object> listObject;

		// A new list is always returned, with one entry per name. Unresolvable fields give null,
		// so indices match listField.
		if (AndroidUtil.getInstance().isEmpty(listField)) {
			listObject = new ArrayList<Object>();
		} else {
			listObject = new ArrayList<Object>();

			for (String s : listField) {
				listObject.add(getFieldValue(obj, s));
			}
		}

		return listObject;
	}

	/**
	 * get the field value according the filedName
	 * 
	 * @param <T>
	 *            type
	 * @param obj
	 *            object
	 * @param fieldName
	 *            field name
	 * @return Object
	 */
	public <T> Object getFieldValue(T obj, String fieldName) {
		if (!AndroidUtil.getInstance().isEmpty(fieldName)) {
			try {

				Field f = obj.getClass().getDeclaredField(fieldName);

				if (f != null) {
					f.setAccessible(true);

					return f.get(obj);
				}

			} catch (Exception ex) {
				Log.e(TAG + " " + fieldName, "getFieldValue failed", ex);
			}
		}

		return null;
	}

	/**
	 * get the public field value according the filedName
	 * 
	 * @param <T>
	 *            type
	 * @param obj
	 *            object
	 * @param fieldName
	 *            field name
	 * @return Object
	 */
	public <T> Object getFieldValuePublic(T obj, String fieldName) {
		if (!AndroidUtil.getInstance().isEmpty(fieldName)) {
			try {

				// getField finds public fields only, including inherited ones.
				Field f = obj.getClass().getField(fieldName);

				if (f != null) {
					f.setAccessible(true);

					return f.get(obj);
				}

			} catch (Exception ex) {
			}
		}

		return null;
	}

	/**
	 * dynamic get resource id by name
	 * 
	 * @param context
	 *            from which context
	 * @param className
	 *            R.* , like: drawable. ,R.drawable
	 * @param name
	 *            resource name
	 * @return resource
	 */
	public int getResourceIdByName(Context context, String className,
			String name) {
		String packageName = context.getPackageName();
		Class<?> r = null;
		int id = 0;
		try {
			r = Class.forName(packageName + ".R");

			Class<?>[] classes = r.getClasses();
			Class<?> desireClass = null;

			for (int i = 0; i < classes.length; i++) {

				// Nested R classes are named like "com.app.R$drawable", and the part after '$' is
				// compared, so className must be the bare name, e.g. "drawable".
				if (classes[i].getName().split("\\$")[1].equals(className)) {
					desireClass = classes[i];
				}
			}

			if (desireClass != null)
				id = desireClass.getField(name).getInt(desireClass);
		} catch (ClassNotFoundException e) {
			Log.e(TAG + " " + className, "ClassNotFoundException");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// 0 means the R class, the nested class or the field was not found.
		return id;
	}

	/**
	 * Dynamic get R.* java.lang.Class
	 * 
	 * @param argClass
	 * @param fieldName
	 *            The name of the field
	 * @return The static field value
	 */
	public Object dynamicGetR(Class<?> argClass, String fieldName) {

		Object result;

		try {

			// get(null) works only for static fields. Other runtime exceptions are not caught
			// here.
			result = argClass.getDeclaredField(fieldName).get(null);

		} catch (NoSuchFieldException e) {
			result = null;
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			result = null;
			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * private instance to hold ReflectUtil object, init a single new object
	 */
	private static class ReflectUtilHolder {
		private static ReflectUtil Instance = new ReflectUtil();
	}
}
