/*
 * Keeps track of tasks: adding, removing, membership, lookup by type string, listing all and
 * counting.
 */
package com.vellevan.lky4CustIntegClient.common.infra;

import java.util.Collection;

public interface TaskRegistry
{
    Task register(Task task);

    Task unregister(Task task);

    boolean registered(Task task);

    Task query(String type);

    Collection<Task> queryAll();

    int count();
}
