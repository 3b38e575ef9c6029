/*
 * Tracks activities in creation order through onCreated and onDestroyed; finishAllActivities
 * finishes each listed one that is not already finishing, then empties the list.
 */
package com.mivadex.common.common

import android.app.Activity

/** The open activities, in the order they were created. */
class ActivityStackManager private constructor() {

    private val activities = ArrayList<Activity>()

    fun onCreated(activity: Activity) {
        activities.add(activity)
    }

    fun onDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivities() {
        // Iterating a copy means a change to the list during the loop cannot break it.
        ArrayList(activities).forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
