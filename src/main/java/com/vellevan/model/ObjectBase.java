/*
 * Base class whose public response fields are shared by every model extending it. Being
 * Serializable lets subclasses use Java serialization, as long as their own fields are
 * serializable too.
 */
package com.vellevan.model;

import java.io.Serializable;

public class ObjectBase implements Serializable {
    public String token;
    public String _status;
    public Integer Count;
    public String object;
    public Integer result;
    public String status;

}
