/*
 * Tracks registered TaskManager objects through weak references, so the registry does not keep
 * them alive, and lets the app stop them all and wait. waitAll shuts down every live manager. It
 * then polls on the shared handler until each manager reports count() of zero or the poll limit
 * runs out, and finally runs done. Cleared references are removed during each pass over the list.
 */
package com.vellevan.lky4CustIntegClient.common.infra;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TaskManagerRegistry
{
	private static List<WeakReference<TaskManager>> managers = new ArrayList<WeakReference<TaskManager>>();

	public static void register(TaskManager manager) {
		synchronized(managers) {
			managers.add(new WeakReference<TaskManager>(manager));
		}
	}

	public static void waitAll(final Context context, final Runnable done, final int max, final int interval) {
		cancelAll(false);
		Handlers.sharedHandler(context).postDelayed(new Runnable() {
			private int count;

			@Override
			public void run() {
				// With max 3 and interval 100, checks run at about 100, 200, 300 and 400 ms; done
				// runs at the first idle check, or at the fourth check even if tasks remain.
				if(!idle() && count++ < max) {
					Handlers.sharedHandler(context).postDelayed(this, interval);
				} else {
					done.run();
				}
			}
		}, interval);
	}

	private static void cancelAll(boolean clean) {
		synchronized(managers) {
			for(int i = 0; i < managers.size(); i++) {
				TaskManager manager = managers.get(i).get();
				if(manager != null) {
					manager.shutdown();
				} else {
					// Stepping i back keeps the element that shifts into slot i from being
					// skipped.
					managers.remove(i--);
				}
			}

			if(clean) {
				managers.clear();
			}
		}
	}

	private static boolean idle() {
		synchronized(managers) {
			for(int i = 0; i < managers.size(); i++) {
				TaskManager manager = managers.get(i).get();
				if(manager != null) {
					if(manager.count() > 0) {
						return false;
					}
				} else {
					managers.remove(i--);
				}
			}

			return true;
		}
	}
}
