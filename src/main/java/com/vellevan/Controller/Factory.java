/*
 * Turns raw server response strings into model objects, choosing the parse by which server API
 * produced the response. Most branches strip a "null(...)" wrapper, parse the JSON, copy the
 * top-level "status", and fill the payload only when it equals "100000", mostly through Gson.
 * Parse errors are caught, so callers usually get a partly filled object and must check its status
 * before using the payload. Separate static methods handle chat message lists, order details, a
 * user ID, order search results, and an overload that takes already-fetched Retrofit data. No
 * state is shared between calls.
 */
package com.vellevan.Controller;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellevan.laikeyi.appendplug.im.bean.IMChatMsgBean;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectAddressList;
import com.vellevan.model.ObjectAllCompany;
import com.vellevan.model.ObjectAllCompanyList;
import com.vellevan.model.ObjectAllCompanyOrder;
import com.vellevan.model.ObjectAllCompanyOrderList;
import com.vellevan.model.ObjectAllCompanyOrderParent;
import com.vellevan.model.ObjectAppUpdate;
import com.vellevan.model.ObjectBase;
import com.vellevan.model.ObjectBlackStatus;
import com.vellevan.model.ObjectCity;
import com.vellevan.model.ObjectCityList;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectCompany;
import com.vellevan.model.ObjectCompanyInfoMessage;
import com.vellevan.model.ObjectFavCompany;
import com.vellevan.model.ObjectFavCompanyList;
import com.vellevan.model.ObjectImage;
import com.vellevan.model.ObjectImageUrl;
import com.vellevan.model.ObjectIndustry;
import com.vellevan.model.ObjectIndustryList;
import com.vellevan.model.ObjectLogoUrl;
import com.vellevan.model.ObjectMACAdress;
import com.vellevan.model.ObjectMACAdressList;
import com.vellevan.model.ObjectOrder;
import com.vellevan.model.ObjectOrderAbout;
import com.vellevan.model.ObjectOrderList;
import com.vellevan.model.ObjectOrderSearch;
import com.vellevan.model.ObjectOrderSearchList;
import com.vellevan.model.ObjectProduct;
import com.vellevan.model.ObjectProductList;
import com.vellevan.model.ObjectProvince;
import com.vellevan.model.ObjectProvinceList;
import com.vellevan.model.ObjectTransOrder;
import com.vellevan.model.ObjectTransOrderList;
import com.vellevan.model.ObjectUserMessage;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static parsers and no fields, so methods can be called in any order.
 */
public class Factory {
	/**
	 * Returns null for any api value without a case here, and for loadHTMLVerByAppVer when parsing
	 * throws. A null response throws inside the try and is caught like any other parse error.
	 */
	public static ObjectBase CreateInstance(AppController.ServerAPI api, String response) {
		ObjectBase _obj = null;
		switch (api) {
		case loadCompInfoById: {
			ObjectCompanyInfoMessage objectCompanyInfoMessage = new ObjectCompanyInfoMessage();
			try {
				// "null(" is 5 characters, so substring(5, length - 1) drops the prefix and the
				// final character. For example, null({"status":"100000"}) becomes
				// {"status":"100000"}. The last character is removed whatever it is. A response of
				// exactly "null(" gives substring(5, 4), which throws and is caught.
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				// Status is read before the payload, so a failure code reaches the caller even
				// though no result is parsed.
				objectCompanyInfoMessage.status = jd.getString("status");
				if (objectCompanyInfoMessage.status.equals("100000")) {
					JSONObject jsonArray = jd.getJSONObject("result");
					Gson gson = new Gson();
					// Gson builds a new instance from the result object alone, discarding the one
					// that held the status. The outer status is therefore copied onto it again on
					// the next step.
					objectCompanyInfoMessage = gson.fromJson(jsonArray.toString(),
							ObjectCompanyInfoMessage.class);
					objectCompanyInfoMessage.status = jd.getString("status");
				}
			} catch (Exception ex) {
				// The object returned after a failure keeps whatever was set before the exception,
				// typically just the status.
				Log.d("DDD", ex.toString());
			}
			_obj = objectCompanyInfoMessage;
		}
			break;
		// Uses a plain ObjectBase whose object field carries the htmlVer string. _obj is assigned
		// inside the try, so unlike the other branches a failure returns null.
		case loadHTMLVerByAppVer:
			try {
				ObjectBase obj = new ObjectBase();
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				obj.status = jd.getString("status");
				if (obj.status.equals("100000")) {
					JSONObject objresult = jd.getJSONObject("result");
						obj.object = objresult.getString("htmlVer");
				}
				_obj = obj;
			} catch (Exception ex) {
			}
			break;
		// The result is an object holding a "data" array and a "totalCount". The temporary ob only
		// receives the status. objectCompanyList.status is set only on success, so failure codes
		// are not passed on to the caller.
		case LoadCompFavList: {
			ObjectFavCompanyList objectCompanyList = new ObjectFavCompanyList();
			try {
				ArrayList<ObjectFavCompany> retlist;

				ObjectBase ob = new ObjectBase();
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				ob.status = jd.getString("status");
				if (ob.status.equals("100000")) {
					JSONObject result = jd.getJSONObject("result");
					JSONArray jsonArray = result.getJSONArray("data");
					Gson gson = new Gson();
					retlist = gson
							.fromJson(jsonArray.toString(),
									new TypeToken<List<ObjectFavCompany>>() {
									}.getType());
					objectCompanyList.setObjaddress(retlist);
					// Count is taken from the server's totalCount field rather than from the size
					// of the parsed array.
					objectCompanyList.Count = result.getInt("totalCount");
					objectCompanyList.status = "100000";
				}

			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectCompanyList;
		}
			break;
		// Same single-object pattern as loadCompInfoById: Gson replaces the instance on success,
		// and the status is reapplied afterwards.
		case GetCompInfoForClient:
			ObjectCompInfo objectCompanyList = new ObjectCompInfo();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectCompanyList.status = jd.getString("status");
				if (objectCompanyList.status.equals("100000")) {
					JSONObject objresult = jd.getJSONObject("result");
					Gson gson = new Gson();
					objectCompanyList = gson.fromJson(objresult.toString(),
							ObjectCompInfo.class);
					objectCompanyList.status = jd.getString("status");
				}
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectCompanyList;
			break;
		// The result is a JSON array. The returned list always starts with a blank ObjectIndustry
		// marked unselected, followed by the parsed entries. For example, 3 industries from the
		// server give a list of 4, with the blank entry at index 0.
		case GetIndustryTypeList: {
			ObjectIndustryList objectIndustry = new ObjectIndustryList();
			ArrayList<ObjectIndustry> retlist;
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectIndustry.status = jd.getString("status");
				if (objectIndustry.status.equals("100000")) {
					JSONArray objresult = jd.getJSONArray("result");
					Gson gson = new Gson();
					ArrayList<ObjectIndustry> alllist = new ArrayList<ObjectIndustry>();
					ObjectIndustry objectIndustry1 = new ObjectIndustry();
					objectIndustry1.setSelect(false);
					alllist.add(objectIndustry1);
					retlist = gson.fromJson(objresult.toString(),
							new TypeToken<List<ObjectIndustry>>() {
							}.getType());
					ArrayList<ObjectIndustry> retlists = new ArrayList<ObjectIndustry>();
					// The null and size check means an empty or null parse still yields a list
					// holding only the leading blank entry.
					if (retlist != null && retlist.size() > 0) {
						for (ObjectIndustry item : retlist) {
							retlists.add(item);
						}
					}
					alllist.addAll(retlists);
					objectIndustry.setObjectOrders(alllist);
					objectIndustry.status = "100000";
					objectIndustry.status = jd.getString("status");
				}
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectIndustry;
		}
			break;
		// Single-object branch for a logo URL; the status is reapplied after Gson replaces the
		// instance.
		case LogoURL:
			ObjectLogoUrl objectCompanyList2 = new ObjectLogoUrl();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectCompanyList2.status = jd.getString("status");
				if (objectCompanyList2.status.equals("100000")) {
					JSONObject objresult = jd.getJSONObject("result");
					Gson gson = new Gson();
					objectCompanyList2 = gson.fromJson(objresult.toString(),
							ObjectLogoUrl.class);
					objectCompanyList2.status = jd.getString("status");
				}
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectCompanyList2;
			break;
		// Here the result is the array itself, with no count field, so only the list and status
		// are set.
		case GetProductFAVList: {
			ObjectProductList objectProductList = new ObjectProductList();
			try {
				ArrayList<ObjectProduct> retlist;

				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectProductList.status = jd.getString("status");
				if (objectProductList.status.equals("100000")) {
					JSONArray objresult = jd.getJSONArray("result");
					Gson gson = new Gson();
					retlist = gson
							.fromJson(objresult.toString(),
									new TypeToken<List<ObjectProduct>>() {
									}.getType());
					objectProductList.setObjaddress(retlist);
					objectProductList.status = jd.getString("status");
				}
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectProductList;
		}
			break;

		// The result object carries an "orderList" array and an "orderCount" total. If either key
		// is missing, getJSONArray or getInt throws, and the list keeps only its status.
		case GetAllOrders: {
			ObjectTransOrderList objectOrderList = new ObjectTransOrderList();
			try {
				ArrayList<ObjectTransOrder> retlist;

				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectOrderList.status = jd.getString("status");
				if (objectOrderList.status.equals("100000")) {
					JSONObject objresult = jd.getJSONObject("result");
					JSONArray jsonArray = objresult.getJSONArray("orderList");
					Gson gson = new Gson();
					retlist = gson
							.fromJson(jsonArray.toString(),
									new TypeToken<List<ObjectTransOrder>>() {
									}.getType());

					objectOrderList.setObjaddress(retlist);
					objectOrderList.setOrderCount(objresult
							.getInt("orderCount"));
				}
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectOrderList;
		}
			break;
		// Builds each entry by hand, reading only the "DECODE" string. If any element lacks it,
		// getString throws before setObjectOrders runs, and no list is stored at all.
		case GetMACAddressList: {
			ObjectMACAdressList objectOrderList = new ObjectMACAdressList();
			try {
				ArrayList<ObjectMACAdress> retlist;

				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectOrderList.status = jd.getString("status");
				if (objectOrderList.status.equals("100000")) {
					JSONArray jsonArray = jd.getJSONArray("result");
					retlist = new ArrayList<ObjectMACAdress>();
					for (int i = 0; i < jsonArray.length(); i++) {
						ObjectMACAdress objectMACAdress = new ObjectMACAdress();
						JSONObject js = new JSONObject(jsonArray.get(i)
								.toString());
						objectMACAdress.setDecode(js.getString("DECODE"));
						retlist.add(objectMACAdress);
					}
					objectOrderList.setObjectOrders(retlist);
				}
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectOrderList;
		}
			break;
		// The order array sits in a nested "result" key inside "result" and is read only when
		// present. When it is absent, the object carries the status and nothing else.
		case GetOrderList: {
			ObjectOrderList objectOrderList = new ObjectOrderList();
			try {
				ArrayList<ObjectOrder> retlist;

				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectOrderList.status = jd.getString("status");
				if (objectOrderList.status.equals("100000")) {
					JSONObject datas = jd.getJSONObject("result");
					if (datas.has("result")) {
						JSONArray jsonArray = datas.getJSONArray("result");
						Gson gson = new Gson();
						retlist = gson
								.fromJson(jsonArray.toString(),
										new TypeToken<List<ObjectOrder>>() {
										}.getType());
						objectOrderList.setObjectOrders(retlist);

						// The stored count is the sum of three optional counters, each 0 when
						// absent. For example, prodsCount 5 and suitProdsCount 2 with no
						// otherProdsCount gives 7.
						int count = 0;
						int suitProdsCount = 0;
						int otherProdsCount = 0;
						if (datas.has("prodsCount"))
							count = datas.getInt("prodsCount");
						if (datas.has("suitProdsCount"))
							suitProdsCount = datas.getInt("suitProdsCount");
						if (datas.has("otherProdsCount"))
							otherProdsCount = datas.getInt("otherProdsCount");
						// queryDateTime is required. If it is missing, getString throws after the
						// orders are stored but before the count and time are set.
						String queryDateTime = datas.getString("queryDateTime");
						objectOrderList.setOrderCount(count + suitProdsCount
								+ otherProdsCount);
						objectOrderList.setQueryDateTime(queryDateTime);
					}
				}
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectOrderList;
		}

			break;
		// totalNum is stored before rsList is read, so a missing array still leaves the total set.
		case CompanyList:
			ObjectAllCompanyList objectCompanyList3 = new ObjectAllCompanyList();
			try {
				ArrayList<ObjectAllCompany> retlist2;
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectCompanyList3.status = jd.getString("status");
				if (objectCompanyList3.status.equals("100000")) {

					JSONObject object = jd.getJSONObject("result");
					objectCompanyList3.setTotalNum(object.getInt("totalNum"));
					JSONArray jsonArray = object.getJSONArray("rsList");

					Gson gson = new Gson();
					retlist2 = gson
							.fromJson(jsonArray.toString(),
									new TypeToken<List<ObjectAllCompany>>() {
									}.getType());

					objectCompanyList3.setObjaddress(retlist2);
				}

			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectCompanyList3;
			break;
		// Unlike the other branches, this one does not strip the "null(" wrapper. A wrapped
		// response fails JSON parsing and is returned with no status set. The total comes from
		// purchaseCount and the entries from purchaseList.
		case AllCompanyOrderList:
			ObjectAllCompanyOrderList objectAllCompanyOrderList = new ObjectAllCompanyOrderList();
			try {
				ArrayList<ObjectAllCompanyOrder> retlist2;
				JSONObject jd = new JSONObject(response);
				objectAllCompanyOrderList.status = jd.getString("status");
				if (objectAllCompanyOrderList.status.equals("100000")) {

					JSONObject object = jd.getJSONObject("result");
					objectAllCompanyOrderList.setTotalNum(object
							.getInt("purchaseCount"));
					JSONArray jsonArray = object.getJSONArray("purchaseList");

					Gson gson = new Gson();
					retlist2 = gson
							.fromJson(jsonArray.toString(),
									new TypeToken<List<ObjectAllCompanyOrder>>() {
									}.getType());

					objectAllCompanyOrderList.setObjaddress(retlist2);
				}

			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectAllCompanyOrderList;
			break;
		// The result is a bare array of addresses. Exceptions are swallowed without logging.
		case GetAddressList:
			ObjectAddressList obladdresslist = new ObjectAddressList();
			try {
				ArrayList<ObjectAddress> retlist;
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				obladdresslist.status = jd.getString("status");
				if (obladdresslist.status.equals("100000")) {
					JSONArray jsonArray = jd.getJSONArray("result");
					Gson gson = new Gson();
					retlist = gson.fromJson(jsonArray.toString(),
							new TypeToken<List<ObjectAddress>>() {
							}.getType());
					obladdresslist.setObjaddress(retlist);
				}

			} catch (Exception ex) {

			}
			_obj = obladdresslist;

			break;
		// Single-address branch; Gson replaces the instance, so the status is reapplied.
		case GetAddressById:
			ObjectAddress objectOrderList2 = new ObjectAddress();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectOrderList2.status = jd.getString("status");
				if (objectOrderList2.status.equals("100000")) {
					JSONObject jsonArray = jd.getJSONObject("result");
					Gson gson = new Gson();
					objectOrderList2 = gson.fromJson(jsonArray.toString(),
							ObjectAddress.class);
					objectOrderList2.status = jd.getString("status");
				}
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectOrderList2;
			break;
		case GetprovinceList:

			// Only the nested areaBeans are collected; the top-level entries themselves are never
			// added. For example, two entries with 3 and 2 areaBeans give 5 provinces. Entries
			// without the key contribute nothing.
			ObjectProvinceList objectProvinceList = new ObjectProvinceList();
			ArrayList<ObjectProvince> list;
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectProvinceList.status = jd.getString("status");
				if (objectProvinceList.status.equals("100000")) {
					JSONArray jsonArray = jd.getJSONArray("result");
					list = new ArrayList<ObjectProvince>();
					// Flatten the "areaBeans" of every entry into one list
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonarea = jsonArray.getJSONObject(i);
						if (jsonarea.has("areaBeans")) {
							JSONArray jsonArray2 = jsonarea
									.getJSONArray("areaBeans");
							Gson gson = new Gson();
							ArrayList<ObjectProvince> retlist = gson.fromJson(
									jsonArray2.toString(),
									new TypeToken<List<ObjectProvince>>() {
									}.getType());
							list.addAll(retlist);
						}

					}

					// The list is stored only on success. Any failure leaves it unset, with no
					// logging.
					objectProvinceList.setObjaddress(list);
				}

			} catch (Exception ex) {

			}
			_obj = objectProvinceList;

			break;
		// The result is a bare array of cities, parsed by Gson. Failures are swallowed silently.
		case GetcityList:

			ObjectCityList objectCityList = new ObjectCityList();
			try {
				ArrayList<ObjectCity> retlist;

				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectCityList.status = jd.getString("status");
				if (objectCityList.status.equals("100000")) {

					JSONArray jsonArray = jd.getJSONArray("result");
					retlist = new ArrayList<ObjectCity>();
					Gson gson = new Gson();
					retlist = gson.fromJson(jsonArray.toString(),
							new TypeToken<List<ObjectCity>>() {
							}.getType());
					objectCityList.setObjaddress(retlist);
				}
			} catch (Exception ex) {
			}
			_obj = objectCityList;

			break;
		// The upload result is parsed into an ObjectImage, and its status is reapplied after Gson.
		// Errors are not logged.
		case Picture_Upload: {
			ObjectImage objectImage = new ObjectImage();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectImage.status = jd.getString("status");
				if (objectImage.status.equals("100000")) {
					JSONObject jsonArray = jd.getJSONObject("result");
					Gson gson = new Gson();
					objectImage = gson.fromJson(jsonArray.toString(),
							ObjectImage.class);
					objectImage.status = jd.getString("status");
				}
			} catch (Exception ex) {
			}
			_obj = objectImage;
		}
			break;
		// Copies "result" into object whatever the status. org.json's getString returns non-string
		// values, such as numbers or nested objects, in their string form.
		case ObjBaseStateresultString: {
			ObjectBase objectBase = new ObjectBase();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				 objectBase.status = jd.getString("status");
				if (jd.has("result"))
					objectBase. object = jd.getString("result");
			} catch (Exception ex) {
				
			}
			_obj = objectBase;
		}
			break;
		// token and result are read only on success. result is stored only when its string form is
		// all digits, so "12" and "0012" both become 12. Values like "-3", "1.5" or text leave the
		// default in place.
		case ObjBaseState: {
			ObjectBase objectBase = new ObjectBase();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectBase.status = jd.getString("status");
				if (objectBase.status.equals("100000")) {
					if (jd.has("token"))
						objectBase.token = jd.getString("token");
					if (jd.has("result")) {
						Object es = jd.get("result");
						if (es != null && (es.toString().matches("[0-9]+"))) {
							objectBase.result = jd.getInt("result");
						}
					}

				}
			} catch (Exception ex) {
			}
			_obj = objectBase;
		}
			break;
		// Reports only the status; no payload is read.
		case CheckExistsPasswd: {
			ObjectBase objectBase = new ObjectBase();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectBase.status = jd.getString("status");
			} catch (Exception ex) {
			}
			_obj = objectBase;
		}
			break;
		// The result object must exist on success, but blackStatus inside it is optional.
		case GetCheckblackStatus: {
			ObjectBlackStatus objectBlackStatus = new ObjectBlackStatus();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectBlackStatus.status = jd.getString("status");
				if (objectBlackStatus.status.equals("100000")) {
					JSONObject jsonResult = jd.getJSONObject("result");
					if (jsonResult.has("blackStatus"))
						objectBlackStatus.setBlackStatus(jsonResult
								.getString("blackStatus"));
				}
				

			} catch (Exception ex) {
				
			}
			_obj = objectBlackStatus;
		}
			break;
		case GetCheckApkUpdate: {
			ObjectAppUpdate objappUpdate = new ObjectAppUpdate();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objappUpdate.status = jd.getString("status");
				if (objappUpdate.status.equals("100000")) {
					
					JSONObject jsonResult = jd.getJSONObject("result");
					if (jsonResult.has("appPath"))
						if(jsonResult.getString("appPath").startsWith("http://") || jsonResult.getString("appPath").startsWith("https://")){
							objappUpdate.setAppPath(jsonResult.getString("appPath"));
						}else{
						 if(AppModel.App_upgrade_download_url!=null&&AppModel.App_upgrade_download_url.length()>0)
							 objappUpdate.setAppPath(AppModel. App_upgrade_download_url + jsonResult.getString("appPath"));
						 else objappUpdate.setAppPath(AppModel. app_url_profix + jsonResult.getString("appPath"));
					
						}
					// These optional fields are checked independently of appPath. upgradeType is
					// trimmed, so surrounding whitespace does not affect comparisons later.
					if (jsonResult.has("appVersion"))
						objappUpdate.setAppVersion(jsonResult
								.getString("appVersion"));
					if (jsonResult.has("appRemarks"))
						objappUpdate.setAppRemarks(jsonResult
								.getString("appRemarks"));
					if (jsonResult.has("upgradeType"))
						objappUpdate.setUpgradeType(jsonResult.getString("upgradeType").trim());
				}
			} catch (Exception ex) {
			}
			_obj = objappUpdate;
		}
			break;

		// Single-object branch producing an ObjectCompany from the result.
		case GetApkMessage: {
			ObjectCompany objectCompany = new ObjectCompany();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectCompany.status = jd.getString("status");
				if (objectCompany.status.equals("100000")) {
					JSONObject jsonArray = jd.getJSONObject("result");
					Gson gson = new Gson();
					objectCompany = gson.fromJson(jsonArray.toString(),
							ObjectCompany.class);
					objectCompany.status = jd.getString("status");
				}
			} catch (Exception ex) {
			}
			_obj = objectCompany;
		}
			break;
		// The result is an array, and only its first element becomes the user. An empty array
		// returns the initial object with just the status set.
		case GetUserMessage: {
			ObjectUserMessage objuser = new ObjectUserMessage();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objuser.status = jd.getString("status");
				if (objuser.status.equals("100000")) {
					JSONArray jsonArray = jd.getJSONArray("result");
					if (jsonArray.length() > 0) {
						JSONObject jsonresult = jsonArray.getJSONObject(0);
						Gson gson = new Gson();
						objuser = gson.fromJson(jsonresult.toString(),
								ObjectUserMessage.class);
						objuser.status = jd.getString("status");
					}
				}
			} catch (Exception ex) {
			}
			_obj = objuser;
		}
			break;
		// This response uses a different envelope: the status comes from "errorCode", and success
		// is "0" rather than "100000".
		case GetImageUrl: {
			ObjectImageUrl objectImageUrl = new ObjectImageUrl();
			try {
				if (response.startsWith("null(")) {
					response = response.substring(5, response.length() - 1);
				}
				JSONObject jd = new JSONObject(response);
				objectImageUrl.status = jd.getString("errorCode");
				if (objectImageUrl.status.equals("0")) {
					JSONObject jsonResult = jd.getJSONObject("result");
					if (jsonResult.has("reportName"))
						objectImageUrl.setName(jsonResult
								.getString("reportName"));
					if (jsonResult.has("physicalPath")) {

						// Paths starting with "company" get ":1250/" inserted after
						// app_url_profix. Any other path is appended to the prefix directly.
						if (jsonResult.getString("physicalPath").toString()
								.startsWith("company")) {
							objectImageUrl.setPath( AppModel.app_url_profix
									+":1250/"
									+ jsonResult.getString("physicalPath"));
						} else {
							objectImageUrl.setPath( AppModel.app_url_profix
									+ jsonResult.getString("physicalPath"));
						}
					}
					// In org.json, JSONObject.NULL equals null, so an explicit JSON null
					// description is skipped instead of being stored as text.
					if (jsonResult.has("photoDescription")
							&& !jsonResult.get("photoDescription").equals(null))
						objectImageUrl.setDescs(jsonResult
								.getString("photoDescription"));
				}
			} catch (Exception ex) {
				// This branch prints the stack trace instead of writing to the log.
				ex.printStackTrace();
			}
			_obj = objectImageUrl;
		}
			break;
		}
		return _obj;
	}

	/**
	 * Handles only GetIMMessage and returns null for any other api value. A response that fails
	 * the "content", brace or type "10" checks yields an empty list rather than null.
	 */
	public static ArrayList<IMChatMsgBean> CreateInstance2(AppController.ServerAPI api,
			String response, Long time, String company) {
		ArrayList<IMChatMsgBean> _obj = null;
		switch (api) {
		case GetIMMessage:
			ArrayList<IMChatMsgBean> objectImMessageList = new ArrayList<IMChatMsgBean>();
			try {

				if (response.toString().trim().contains("content")) {
					// The "content" test runs on the trimmed text, but this brace test runs on the
					// raw string. Leading or trailing whitespace therefore makes the message be
					// ignored.
					if (response.startsWith("{") && response.endsWith("}")) {
						JSONObject jd = new JSONObject(response.toString()
								.trim());
						JSONObject jsonresult = jd.getJSONObject("content");
						if (jd.getString("type").equals("10")) {
							if (jsonresult.has("compId")) {
								String compId = jsonresult.getString("compId");
							}
							JSONArray jsonArray = jsonresult
									.getJSONArray("contentList");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject objec = jsonArray.getJSONObject(i);
								IMChatMsgBean objectImMessage = new IMChatMsgBean();
								// Tags each message by position. With several messages, each gets
								// its index except the last, which gets -2; a lone message gets
								// -1. For example, 3 messages are tagged 0, 1, -2.
								if (jsonArray.length() > 1)
									objectImMessage.setPOSITION(i);
								if (jsonArray.length() > 1
										&& jsonArray.length() - 1 == i)
									objectImMessage.setPOSITION(-2);
								if (jsonArray.length() == 1)
									objectImMessage.setPOSITION(-1);

								// An explicit JSON null picture name is stored as an empty string.
								// An absent key leaves the field untouched.
								if (objec.has("THUMB_PIC_NM")) {
									String object_pic_nm = objec
											.getString("THUMB_PIC_NM");
									if (object_pic_nm != null
											&& !objec.isNull("THUMB_PIC_NM")) {
										objectImMessage.setTHUMB_PIC_NM(objec
												.getString("THUMB_PIC_NM"));
									} else {
										objectImMessage.setTHUMB_PIC_NM("");
									}

								}
								if (objec.has("msgId")) {
									objectImMessage.setMSG_ID(objec
											.getLong("msgId"));
								}
								// The company ID comes from the enclosing content object, so every
								// message in the batch shares it.
								if (jsonresult.has("compId")) {
									String compId = jsonresult
											.getString("compId");
									objectImMessage.setCOMPANYID(compId);
								}

								if (objec.has("CONTENT_ID")) {
									objectImMessage.setCONTENT_ID(objec
											.getInt("CONTENT_ID"));
								}
								if (objec.has("HTML_NAME")) {
									objectImMessage.setHTML_NAME(objec
											.getString("HTML_NAME"));
								}
								if (objec.has("HTML_DESC")) {
									String object_pic_nm = objec
											.getString("HTML_DESC");
									if (object_pic_nm != null
											&& !objec.isNull("HTML_DESC")) {
										objectImMessage.setHTML_DESC(objec
												.getString("HTML_DESC"));
									} else {
										objectImMessage.setHTML_DESC("");
									}

								}

								if (objec.has("PIC_NM")) {
									String object_pic_nm = objec
											.getString("PIC_NM");
									if (object_pic_nm != null
											&& !objec.isNull("PIC_NM")) {
										objectImMessage.setPIC_NAME(objec
												.getString("PIC_NM"));
									} else {
										objectImMessage.setPIC_NAME("");
									}

								}
								objectImMessage.setTITLE(company);//公司名称显示
								if (objec.has("TITLE")) {
									objectImMessage.setMESSAGETITLE(objec
											.getString("TITLE"));//消息标题显示
								}
								
								// A time of 0 stamps the message with the current system time, and
								// a positive time is used as given. A negative time sets nothing.
								// A null time throws when compared with 0, which ends the loop.
								Date dt = new Date();
								long lSysTime1 = dt.getTime();
								if (time == 0)
									objectImMessage.setTIME(lSysTime1);
								if (time != null && time != 0 && (time > 0))
									objectImMessage.setTIME(time);
								objectImMessageList.add(objectImMessage);
							}
						}
					}
				}

			} catch (Exception ex) {
				// After a failure, the messages added so far are returned rather than null.
				Log.d("EEECS", ex.toString());
			}
			_obj = objectImMessageList;
			break;
		}
		return _obj;
	}

	/**
	 * Unlike the other parsers, this never sets a status on the returned object. A failure
	 * response or parse error returns a default ObjectOrderAbout that cannot be told apart by
	 * status.
	 */
	public static ObjectOrderAbout GrentInstance3(String response) {

		ObjectOrderAbout objectOrderList = new ObjectOrderAbout();
		try {
			if (response.startsWith("null(")) {
				response = response.substring(5, response.length() - 1);
			}
			JSONObject jd = new JSONObject(response);

			if (jd.getString("status").equals("100000")) {
				JSONObject jsonArray = jd.getJSONObject("result");
				Gson gson = new Gson();
				objectOrderList = gson.fromJson(jsonArray.toString(),
						ObjectOrderAbout.class);
			}
		} catch (Exception ex) {
			Log.d("DDD", ex.toString());
		}
		return objectOrderList;

	}

	/**
	 * Returns null when the status is not "100000", when USERID is absent, or when parsing fails.
	 */
	public static String CreateInstanceUserID(String response) {
		try {
			if (response.startsWith("null(")) {
				response = response.substring(5, response.length() - 1);
			}
			JSONObject jd = new JSONObject(response);
			if (jd.getString("status").equals("100000")) {
				JSONObject jsonArray = jd.getJSONObject("result");
				if (jsonArray.has("USERID"))
					return jsonArray.getString("USERID");
			}
		} catch (Exception ex) {
			Log.d("DDD", ex.toString());
		}
		return null;
	}

	/**
	 * Count and status are set before the array is read, so a missing inner "result" array leaves
	 * them set with no list. Each element is converted separately with Gson. A non-success status
	 * is not copied onto the result.
	 */
	public static ObjectOrderSearchList GetOrderSearch(String response) {
		ObjectOrderSearchList objectOrderList = new ObjectOrderSearchList();
		try {
			if (response.startsWith("null(")) {
				response = response.substring(5, response.length() - 1);
			}
			JSONObject jd = new JSONObject(response);
			if (jd.getString("status").equals("100000")) {
				JSONObject jd2 = jd.getJSONObject("result");
				objectOrderList.Count=jd2.getInt("orderCount");
				objectOrderList.status="100000";
				JSONArray jsonArray = jd2.getJSONArray("result");
				Gson gson = new Gson();
				ArrayList<ObjectOrderSearch> arrayList = new ArrayList<ObjectOrderSearch>();
				for(int i=0;i<jsonArray.length();i++){
					ObjectOrderSearch oks=gson.fromJson(jsonArray.get(i).toString(), ObjectOrderSearch.class);
					arrayList.add(oks);
				}
				objectOrderList.setObjaddress(arrayList);
			}
		} catch (Exception ex) {
			Log.d("DDD", ex.toString());
		}
		return objectOrderList;
	}
	
	/**
	 * A String argument selects the string-parsing overload above; other objects come here. Only
	 * AllCompanyOrderList is handled, and other api values return null. results must be an
	 * AppResultData; a failed cast or conversion is caught and logged.
	 */
	public static ObjectBase CreateInstance(AppController.ServerAPI api, Object results) {
		ObjectBase  _obj = null;
		switch (api) {
		case AllCompanyOrderList:
			ObjectAllCompanyOrderList objectAllCompanyOrderList = new ObjectAllCompanyOrderList();
			try {
				AppResultData appResultData=(AppResultData) results;
				ObjectAllCompanyOrderParent objalls =RetrofitController.fromJson(appResultData, ObjectAllCompanyOrderParent.class);
			} catch (Exception ex) {
				Log.d("DDD", ex.toString());
			}
			_obj = objectAllCompanyOrderList;
			break;
		}
		return _obj;
		
	}
	
	

}
