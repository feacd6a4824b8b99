/*
 * Abstract generic subclass of BaseAppCompatActivity that adds no members of its own.
 */
package com.vellevan.laikeyi;

import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;

public abstract class BaseAppCompatLoadActivity<T> extends BaseAppCompatActivity {

}
