/*
 * Single callback asking the listener to load more items automatically.
 */
package com.vellevan.imrecords;

public interface AutoLoadListener {
    void autoLoadMore();
}
