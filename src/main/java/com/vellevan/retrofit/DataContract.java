/*
 * Callback contract that receives an IM user id as a string.
 */
package com.vellevan.retrofit;

public interface DataContract {

    void getImUserId(String id);

}
