/*
 * Base for data beans that convert themselves to and from JSON, Gson maps and JsonObjects. Every
 * Gson it builds reads or writes only @Expose fields, so a field without @Expose, such as
 * originJson here, is left out both ways. The parsing methods get the bean class from the type
 * argument a concrete subclass passes to this class. A subclass must therefore extend it directly,
 * as ConvertBeanAndMap<SomeBean>; if an intermediate generic class sits between them, the cast
 * fails.
 */
package com.vellevan.laikeyi.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ConvertBeanAndMap<ChildType> {

	// 描述：解析原始JSON数据
	protected String originJson;

	/**
	 * 将当前的Bean进行实体Map的转换
	 * 
	 * @return
	 */
	public Map objectToMap() {
		// 构建Gson对象
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation() // 不导出实体中没有用@Expose注解的属性
				.enableComplexMapKeySerialization() // 支持Map的key为复杂对象的形式
				.create();
		// 将当前的对象转换为Json字符串
		String objectGson = gson.toJson(this);
		// Gson reads JSON objects into Map as nested maps, and JSON numbers come back as Double,
		// so an int field 5 appears as 5.0.
		Map valuesMap = gson.fromJson(objectGson, Map.class);
		return valuesMap;
	}

	/**
	 * 将map转换为object
	 * 
	 * @return
	 */
	public ChildType mapToObject(Map valuesMap) {
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
				.excludeFieldsWithoutExposeAnnotation()
				.enableComplexMapKeySerialization().create();
		Class<ChildType> entityClass;
		// Reads the type argument from the subclass declaration, e.g. class Item extends
		// ConvertBeanAndMap<Item> gives Item.class.
		ParameterizedType parameterizedType = (ParameterizedType) getClass()
				.getGenericSuperclass();
		@SuppressWarnings("unchecked")
		Class<ChildType> temp_class = (Class<ChildType>) parameterizedType
				.getActualTypeArguments()[0];
		entityClass = temp_class;
		// The map is written back to JSON and then parsed into the bean, so its keys must match
		// the bean's serialized field names.
		String objectGson = gson.toJson(valuesMap);
		ChildType item = gson.fromJson(objectGson, entityClass);
		return item;
	}
	/**
	 * json转对象自定义方法
	 * @param json
	 * @return
	 */
	public ChildType jsonToObject(String json) {
		ChildType item = null;
		// Empty input or any parse failure leaves item null, so callers must check for null.
		if(!CheckLogicUtil.isEmpty(json)){
			// 构建Gson对象
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
					.excludeFieldsWithoutExposeAnnotation() // 不导出实体中没有用@Expose注解的属性
					.enableComplexMapKeySerialization() // 支持Map的key为复杂对象的形式
					.create();
			Class<ChildType> entityClass;
			// 获取当前new的对象的泛型的父类: ParameterizedType
			ParameterizedType parameterizedType = (ParameterizedType) getClass()
					.getGenericSuperclass();
			// 获取第一个类型参数的真实类型
			@SuppressWarnings("unchecked")
			Class<ChildType> temp_class = (Class<ChildType>) parameterizedType
					.getActualTypeArguments()[0];
			entityClass = temp_class;
			try {
				item = gson.fromJson(json, entityClass);
			} catch (Exception e) {
			}
		}
		return item;
	}

	/**
	 * json数组解析
	 * @param json
	 * @return
	 */
	public List<ChildType> jsonToListObject(String json) {
		// 构建Gson对象
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
				.excludeFieldsWithoutExposeAnnotation() // 不导出实体中没有用@Expose注解的属性
				.enableComplexMapKeySerialization() // 支持Map的key为复杂对象的形式
				.create();
		Class<ChildType> entityClass;
		// 获取当前new的对象的泛型的父类: ParameterizedType
		ParameterizedType parameterizedType = (ParameterizedType) getClass()
				.getGenericSuperclass();
		// 获取第一个类型参数的真实类型
		@SuppressWarnings("unchecked")
		Class<ChildType> temp_class = (Class<ChildType>) parameterizedType
				.getActualTypeArguments()[0];
		entityClass = temp_class;

		List<ChildType> list = null;
		try {
			// Malformed or non-array input throws here, and the method then returns null instead
			// of an empty list.
			JsonArray array = new JsonParser().parse(json).getAsJsonArray();
			ArrayList<ChildType> parsed = new ArrayList<ChildType>();
			for (JsonElement element : array) {
				// Elements are parsed one at a time with entityClass so that each becomes a bean
				// rather than a map.
				parsed.add(gson.fromJson(element, entityClass));
			}
			list = parsed;
		} catch (Exception e) {
		}
		return list;
	}

	/**
	 * 将对象转换为Json
	 * 
	 * @return
	 */
	public String objectToJson() {
		// 构建Gson对象
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation() // 不导出实体中没有用@Expose注解的属性
				.enableComplexMapKeySerialization() // 支持Map的key为复杂对象的形式
				.create();
		// 将当前的对象转换为Json字符串
		String objectGson = gson.toJson(this);
		return objectGson;
	}

	public String getOriginJson() {
		return originJson;
	}

	public void setOriginJson(String originJson) {
		this.originJson = originJson;
	}
	
	public JsonObject getJsonObj(){
		String objectGson = objectToJson();
		// Serializes and re-parses, so the JsonObject holds only the @Expose fields, and later
		// edits to it do not reach the bean.
		return new JsonParser().parse(objectGson).getAsJsonObject();
	}
}
