/*
 * Broadcast receiver that, on any broadcast it gets, stops every ConnectivityMonitor held in the
 * shared monitors map and then unregisters itself, so it acts once per registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class CleanupReceiver extends BroadcastReceiver {
   public final Context context;
   public static final AtomicReference<CleanupReceiver> receiverRef = new AtomicReference();

   public CleanupReceiver(Context context) {
      this.context = context;
   }

   public final void onReceive(Context receiverContext, Intent intent) {
      Object lock = ConnectivityMonitor.lock;
      // Iterates under ConnectivityMonitor.lock so other code taking the same lock cannot change
      // the map mid-loop.
      synchronized(lock) {
         Iterator iterator = ConnectivityMonitor.monitors.values().iterator();

         while(true) {
            if (!iterator.hasNext()) {
               break;
            }

            ((ConnectivityMonitor)iterator.next()).stop();
         }
      }

      // Uses the stored context rather than the one passed in, because Android only unregisters
      // through the context that registered.
      this.context.unregisterReceiver(this);
   }
}
