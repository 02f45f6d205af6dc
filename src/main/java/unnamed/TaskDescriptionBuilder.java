/*
 * Builds a task description with the given label and color and no icon resource.
 */
package unnamed;

import android.app.ActivityManager;

public abstract class TaskDescriptionBuilder {
    public static ActivityManager.TaskDescription build(int color, String label) {
        return new ActivityManager.TaskDescription(label, 0, color);
    }
}
