package unnamed

import android.app.Activity

/**
 * The activities created and not yet destroyed, in creation order (MyApp tracks and untracks
 * them from its lifecycle callbacks).
 */
class ActivityTracker private constructor() {

    private val activities = mutableListOf<Activity>()

    fun track(activity: Activity) {
        activities.add(activity)
    }

    fun untrack(activity: Activity) {
        activities.remove(activity)
    }

    fun hasActivity(cls: Class<*>): Boolean = activities.any { it.javaClass == cls }

    /**
     * Finishes every tracked activity but those of class cls; they untrack themselves when
     * destroyed.
     */
    fun finishAllExcept(cls: Class<*>) {
        activities.toList().forEach { if (it.javaClass != cls) it.finish() }
    }

    companion object tracker {
        private val single = ActivityTracker()

        fun getInstance(): ActivityTracker = single
    }
}
