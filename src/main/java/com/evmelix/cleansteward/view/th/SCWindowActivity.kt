package com.evmelix.cleansteward.view.th

import android.content.Intent
import android.os.Bundle
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.R
import com.evmelix.cleansteward.app.MyApp
import com.evmelix.cleansteward.databinding.ActivityScwindowBinding
import com.evmelix.cleansteward.view.goon.GoonStartActivity
import kotlin.random.Random

class SCWindowActivity : BaseSCActivity<ActivityScwindowBinding>() {

    private var windowType: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        windowType = intent.getStringExtra("win")
        MyApp.getAnalytics().logEvent("POP_space_show", null)
        when (windowType) {
            "CLEAN" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_clean)
                getBinding().textContent.text = "Junk files are taking up your storage space"
                getBinding().buttonClick.text = "Clean"
                getBinding().buttonClick.background = resources.getDrawable(R.drawable.btn_red_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_red))
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Show",null)
            }

            "BATTERY" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_battery)
                getBinding().textContent.text = "Phone is draining battery fast"
                getBinding().buttonClick.text = "SAVE NOW"
                getBinding().buttonClick.background =
                    resources.getDrawable(R.drawable.btn_green_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_green))
                MyApp.getAnalytics().logEvent("Space_Batterypop_Show",null)
            }

            "BOOST" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_boost)
                val boost = Random.nextInt(5, 15)
                getBinding().textContent.text = "$boost apps are running in background"
                getBinding().buttonClick.text = "Boost"
                getBinding().buttonClick.background =
                    resources.getDrawable(R.drawable.btn_blue_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_blue))
                MyApp.getAnalytics().logEvent("Space_Boostpop_Show",null)
            }

            "CPU" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_cpu)
                getBinding().textContent.text = "CPU overheats, cools down to run better"
                getBinding().buttonClick.text = "COOL NOW"
                getBinding().buttonClick.background =
                    resources.getDrawable(R.drawable.btn_yellow_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_yellow))
                MyApp.getAnalytics().logEvent("Space_CPUpop_Show",null)
            }

            "batteryCPU" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_cpu)
                getBinding().textContent.text = "The battery drains too fast, optimize immediately"
                getBinding().buttonClick.text = "Now"
                getBinding().buttonClick.background =
                    resources.getDrawable(R.drawable.btn_yellow_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_yellow))
                MyApp.getAnalytics().logEvent("Space_CPUpop_Show",null)
            }

            "removeApp" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_clean)
                getBinding().textContent.text = "Uninstall successful, clean cache garbage"
                getBinding().buttonClick.text = "Clean"
                getBinding().buttonClick.background = resources.getDrawable(R.drawable.btn_red_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_red))
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Show",null)
            }

            "installApp" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_clean)
                getBinding().textContent.text = "Whether to clean up the installation package immediately"
                getBinding().buttonClick.text = "Clean"
                getBinding().buttonClick.background = resources.getDrawable(R.drawable.btn_red_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_red))
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Show",null)
            }

            "powerConnect" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_battery)
                getBinding().textContent.text = "The connection is successful, and the charging is accelerated"
                getBinding().buttonClick.text = "Now"
                getBinding().buttonClick.background =
                    resources.getDrawable(R.drawable.btn_green_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_green))
                MyApp.getAnalytics().logEvent("Space_Batterypop_Show",null)
            }

            "powerDisconnect" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_battery)
                getBinding().textContent.text = "Stop charging and optimize battery usage"
                getBinding().buttonClick.text = "OPTIMIZE"
                getBinding().buttonClick.background =
                    resources.getDrawable(R.drawable.btn_green_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_green))
                MyApp.getAnalytics().logEvent("Space_Batterypop_Show",null)
            }

            "battery20" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_battery)
                getBinding().textContent.text = "Only 20% battery, instantly optimize battery usage"
                getBinding().buttonClick.text = "Now"
                getBinding().buttonClick.background =
                    resources.getDrawable(R.drawable.btn_green_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_green))
                MyApp.getAnalytics().logEvent("Space_Batterypop_Show",null)
            }

            "screenBoost" -> {
                getBinding().imageTopIcon.setImageResource(R.drawable.ic_pop_boost)
                val boost = Random.nextInt(5, 15)
                getBinding().textContent.text = "$boost apps are running, optimize them"
                getBinding().buttonClick.text = "Boost"
                getBinding().buttonClick.background =
                    resources.getDrawable(R.drawable.btn_blue_100)
                getBinding().buttonClick.setTextColor(resources.getColor(R.color.double_color_blue))
                MyApp.getAnalytics().logEvent("Space_Boostpop_Show",null)
            }
        }

        getBinding().textSkip.setOnClickListener {
            finish()
        }

        getBinding().buttonClick.setOnClickListener {
            startGoonAndFinish()
        }
    }

    fun startGoonAndFinish() {
        when (windowType) {
            "CLEAN" -> {
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "CLEAN"
                    )
                )
            }

            "BATTERY" -> {
                MyApp.getAnalytics().logEvent("Space_Batterypop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "BATTERY"
                    )
                )
            }

            "BOOST" -> {
                MyApp.getAnalytics().logEvent("Space_Boostpop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "BOOST"
                    )
                )
            }

            "CPU" -> {
                MyApp.getAnalytics().logEvent("Space_CPUpop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "CPU"
                    )
                )
            }

            "batteryCPU" -> {
                MyApp.getAnalytics().logEvent("Space_CPUpop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "CPU"
                    )
                )
            }

            "removeApp" -> {
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "CLEAN"
                    )
                )
            }

            "installApp" -> {
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "CLEAN"
                    )
                )
            }

            "powerConnect" -> {
                MyApp.getAnalytics().logEvent("Space_Batterypop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "BATTERY"
                    )
                )
            }

            "powerDisconnect" -> {
                MyApp.getAnalytics().logEvent("Space_Batterypop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "BATTERY"
                    )
                )
            }

            "battery20" -> {
                MyApp.getAnalytics().logEvent("Space_Batterypop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "BATTERY"
                    )
                )
            }

            "screenBoost" -> {
                MyApp.getAnalytics().logEvent("Space_Boostpop_Click",null)
                startActivity(
                    Intent(this, GoonStartActivity::class.java).putExtra(
                        "sc", "BOOST"
                    )
                )
            }
        }
        MyApp.getAnalytics().logEvent("POP_space_Click",null)
        finish()
    }

    override fun onResume() {
        super.onResume()
        ScConfigBean.setWinAc(true)
    }
}
