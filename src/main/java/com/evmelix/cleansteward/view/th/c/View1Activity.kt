package com.evmelix.cleansteward.view.th.c

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evmelix.cleansteward.service.SCService
import unnamed.ScNotificationHelper

class View1Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(ScNotificationHelper.NOTIFICATION_ID)

        setFinishOnTouchOutside(true)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startForegroundService(Intent(this, SCService::class.java))
        }
        startActivity(Intent(this, View2Activity::class.java))
        startActivity(Intent(this, View3Activity::class.java))
        finish()

    }
}
