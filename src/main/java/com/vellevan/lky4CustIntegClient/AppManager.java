/*
 * Keeps a process-wide static stack of live activities and a lazily created singleton that holds
 * shared references to screens, the current app-update and company-info objects, and a persistent
 * device UUID. Activities are pushed with addNewStck or addBaseStck and looked up by fully
 * qualified class name with getBaseActivity or hasBaseActivity. They can be finished singly, by
 * class, all at once, or all except a few list and index screens. Lookups cut the requested name
 * at its first "$", so a nested-class name such as "pkg.MainActivity$1" matches an activity whose
 * class is "pkg.MainActivity".
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Activity;
import android.util.Log;

import com.vellevan.lky4CustIntegClient.fragments.PlanetFragment;
import com.vellevan.lky4CustIntegClient.login.BindingEmailActivity;
import com.vellevan.lky4CustIntegClient.login.BindingTelActivity;
import com.vellevan.lky4CustIntegClient.ui.home.CompInfoFragment;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;
import com.vellevan.model.ObjectAppUpdate;
import com.vellevan.model.ObjectCompInfo;

import java.util.Iterator;
import java.util.Stack;
import java.util.UUID;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 *
 */
@Deprecated
public class AppManager {

    /**
     * Single instance handed out by getInstance; it is only assigned there, on the first call.
     */
    private static AppManager mAppManager;
    /**
     * Insertion order is kept, so the last element is the most recently added activity; null means
     * nothing has been added since start or since killAllBaseActivity ran.
     */
    public static Stack<Activity> mActivityStack;

    //要操作mainActivity里面的方法
    public MainActivity mainActivity;
    /**
     * Shared references that other components set and read; within this class only objectAppUpdate
     * is written or read, through its setter and getter.
     */
    public ActivityMyFavCompanyList activityMyFavCompanyList;
    public PlanetFragment planetFragment;
    public CompInfoFragment compInfoFragment;
    public BindingTelActivity bindingTelActivity;
    public BindingEmailActivity bindingEmailActivity;
    public ObjectAppUpdate objectAppUpdate;
    public ObjectCompInfo nowObjectCompInfo;
    /**
     * Starts at -1, and nothing in this class changes it.
     */
    public int recyclerViewState = -1;
    public boolean imloginstate = false;

    /**
     * Private so that the only instance comes from getInstance.
     */
    private AppManager() {
    }

    /**
     * Appends without looking for another instance of the same class, so duplicates are allowed; a
     * null or empty stack is replaced with a fresh one first.
     */
    public void addNewStck(Activity act) {
        if (mActivityStack == null || mActivityStack.size() == 0)
            mActivityStack = new Stack<Activity>();
        mActivityStack.add(act);
    }

    /**
     * 添加Activity到堆栈
     */
    public void addBaseStck(Activity act) {
        // An earlier activity of the same class is finished and removed before the new one is
        // pushed, so pushing a second instance of one class through this path closes the first.
        Activity oldActivity = getBaseActivity(act.getClass().getName());
        // 判断此Activity是否存在
        if (null != oldActivity) {
            killBaseActivity(oldActivity);
        }
        if (mActivityStack == null || mActivityStack.size() == 0)
            mActivityStack = new Stack<Activity>();
        mActivityStack.add(act);
    }

    /**
     * 移除
     */
    public void removeBaseActivity(Activity activity) {
        // Only drops the entry; the activity itself is not finished.
        if ((mActivityStack != null) && (activity != null)) {
            mActivityStack.remove(activity);
        }
    }

    // 获取当前位于栈顶的Activity名称
    public String getTopActivityName() {
        // Returns an empty string, not null, when the stack is null or empty.
        String activity_name = "";
        if (mActivityStack != null && mActivityStack.size() > 0) {
            // The last element counts as the top because add appends to the end.
            Activity activity = mActivityStack.get(mActivityStack.size() - 1);
            activity_name = activity.getClass().getName();
        }
        return activity_name;
    }

    /**
     * 结束指定的Activity
     */
    public void killBaseActivity(Activity activity) {
        // With a null stack or null activity this does nothing; with a stack present, an activity
        // that is not in it is still finished.
        if ((mActivityStack != null) && (activity != null)) {
            mActivityStack.remove(activity);
            activity.finish();
        }

    }

    /**
     * 结束所有Activity
     */
    public void killAllBaseActivity() {
        if ((mActivityStack != null) && (mActivityStack.size() > 0)) {
            for (Activity activity : mActivityStack) {
                activity.finish();
            }
            // After every entry is finished the stack is cleared and set to null, so the next add
            // creates a new one.
            mActivityStack.clear();
            mActivityStack = null;
        }
    }

    /**
     * 结束除了公司服务列表和搜索列表意外的Activity
     */
    public void killOtherBaseActivity() {
        // Matching activities are finished but left in the stack; subclasses of BaseMainActivity
        // remove themselves in onDestroy.
        if ((mActivityStack != null) && (mActivityStack.size() > 0)) {
            for (Activity activity : mActivityStack) {
                Log.d("CVC", "activity.getClass().getName(): " + activity.getClass().getName());
                // The test is contains on the full class name, so any class whose name includes
                // one of these three substrings is kept, e.g. one named IndexActivityHelper as
                // well.
                if ((!activity.getClass().getName().contains("ActivityCompanyList")) &&
                        (!activity.getClass().getName().contains("ActivityCompanySearch"))
                        && (!activity.getClass().getName().contains("IndexActivity"))) {
                    activity.finish();
                } else {
                    Log.d("CVC", "-----ActivityCompanyList...ActivityCompanySearch");
                }
            }
        }
    }

    public boolean hasBaseActivity(String class_name) {
        boolean result = false;
        if (mActivityStack != null) {
            // The requested name is cut at the first "$" while activity names are compared in
            // full, e.g. "a.B$1" is looked up as "a.B".
            if (class_name.contains("$"))
                class_name = class_name.substring(0, class_name.indexOf("$"));
            if (mActivityStack != null && mActivityStack.size() > 0) {
                for (Activity activity : mActivityStack) {
                    String activity_class_name = activity.getClass().getName();
                    Log.i("CVC", "activity_class_name  " + activity_class_name);
                    if (activity_class_name.equals(class_name)) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the first activity, in insertion order, whose class name equals the requested name,
     * or null when the stack is null or nothing matches.
     */
    public Activity getBaseActivity(String class_name) {
        if (mActivityStack == null)
            return null;

        Activity activity = null;

        if (class_name.contains("$"))
            class_name = class_name.substring(0, class_name.indexOf("$"));

        if (mActivityStack != null && mActivityStack.size() > 0) {
            for (Activity ac : mActivityStack) {
                String activity_class_name = ac.getClass().getName();
                Log.d("CVC", "activity_class_name" + activity_class_name);
                Log.d("CVC", "class_name" + class_name);

                if (activity_class_name.equals(class_name)) {
                    activity = ac;
                    break;
                }
            }
        }
        return activity;
    }

    public void killBaseActivity(String cls) {

        // Everything from the first "$" is dropped on both sides, so a nested class of an activity
        // matches the outer class name.
        if (cls.contains("$"))
            cls = cls.substring(0, cls.indexOf("$"));

        if (mActivityStack != null) {
            Iterator<Activity> it = mActivityStack.iterator();
            if (it != null && mActivityStack != null) {
                while (it.hasNext()) {
                    // An exception while reading or finishing one element is caught and ignored,
                    // and the loop moves on to the next.
                    try {
                        Activity ac = it.next();

                        String classname = ac.getClass().getName().toString();
                        if (classname.contains("$"))
                            classname = classname.substring(0, classname.indexOf("$"));
                        if (classname.equals(cls)) {
                            // remove through the iterator so the traversal stays valid
                            it.remove();
                            ac.finish();
                        }
                    } catch (Exception e) {

                    }
                }
            }

            for (Activity activity : mActivityStack) {
                Log.d("AAA___getName():", activity.getClass().getName() + " ___" + activity.getClass().getName().toString());

                String classname = activity.getClass().getName().toString();
                if (classname.contains("$"))
                    classname = classname.substring(0, classname.indexOf("$"));
                if (classname.equals(cls)) {
                    killBaseActivity(activity);
                }
            }
        }
    }

    private String uuid;

    /**
     * A random UUID is generated only when none is stored under "UUID"; its hyphens are stripped,
     * so 36 characters become 32 hex digits, and the result is saved, which makes later calls
     * return the same value.
     */
    public String getUUID() {
        if (SPUtils.with().getString("UUID", null) == null) {
            UUID uuids = UUID.randomUUID();
            uuid = uuids.toString().replace("-", "");
            SPUtils.with().put("UUID", uuid);
        }
        // The value is always read back from preferences, even on the first call; the uuid field
        // holds a value only when one was generated in this process.
        return SPUtils.with().getString("UUID", null);
    }

    /**
     * The device's MAC address, as the requests send it under "macAddr".
     */
    public String getMacAddr() {
        return SystemUtil.getMacAddress();
    }

    /**
     * Creates the singleton on the first call and returns that same instance afterwards.
     */
    public static AppManager getInstance() {
        if (mAppManager == null) {
            mAppManager = new AppManager();
        }
        return mAppManager;
    }

    public void SetObjectAppUpdate(ObjectAppUpdate objectAppUpdate) {
        this.objectAppUpdate = objectAppUpdate;
    }

    public ObjectAppUpdate GetObjectAppUpdate() {
        return objectAppUpdate;
    }

}
