package com.evmelix.cleansteward.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Periodic job for referred users: each run sends the "SCRECEIVER" broadcast with "sc" = "1",
 * which ScReceiver turns into SCService and View1Activity.
 */
class ScMyJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        sendBroadcast(Intent("SCRECEIVER").setPackage(packageName).putExtra("sc", "1"))
        // Nothing left running after the broadcast.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        const val JOB_ID = 7101

        /**
         * Schedules the job every 15 minutes, the shortest period JobScheduler allows. Scheduling
         * again under the same id replaces the earlier job.
         */
        @JvmStatic
        fun enqueue(context: Context) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, ScMyJobService::class.java))
                .setPeriodic(15 * 60 * 1000L)
                .build()
            scheduler.schedule(job)
        }
    }
}
