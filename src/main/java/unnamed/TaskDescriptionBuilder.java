package unnamed;

import android.app.ActivityManager;

public abstract class TaskDescriptionBuilder {
    public static ActivityManager.TaskDescription a(int color, String label) {
        return new ActivityManager.TaskDescription(label, 0, color);
    }
}
