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
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_clean)
                binding.textContent.text = "Junk files are taking up your storage space"
                binding.buttonClick.text = "Clean"
                binding.buttonClick.background = resources.getDrawable(R.drawable.btn_red_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_red))
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Show",null)
            }

            "BATTERY" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_battery)
                binding.textContent.text = "Phone is draining battery fast"
                binding.buttonClick.text = "SAVE NOW"
                binding.buttonClick.background =
                    resources.getDrawable(R.drawable.btn_green_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_green))
                MyApp.getAnalytics().logEvent("Space_Batterypop_Show",null)
            }

            "BOOST" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_boost)
                val appCount = Random.nextInt(5, 15)
                binding.textContent.text = "$appCount apps are running in background"
                binding.buttonClick.text = "Boost"
                binding.buttonClick.background =
                    resources.getDrawable(R.drawable.btn_blue_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_blue))
                MyApp.getAnalytics().logEvent("Space_Boostpop_Show",null)
            }

            "CPU" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_cpu)
                binding.textContent.text = "CPU overheats, cools down to run better"
                binding.buttonClick.text = "COOL NOW"
                binding.buttonClick.background =
                    resources.getDrawable(R.drawable.btn_yellow_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_yellow))
                MyApp.getAnalytics().logEvent("Space_CPUpop_Show",null)
            }

            "batteryCPU" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_cpu)
                binding.textContent.text = "The battery drains too fast, optimize immediately"
                binding.buttonClick.text = "Now"
                binding.buttonClick.background =
                    resources.getDrawable(R.drawable.btn_yellow_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_yellow))
                MyApp.getAnalytics().logEvent("Space_CPUpop_Show",null)
            }

            "removeApp" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_clean)
                binding.textContent.text = "Uninstall successful, clean cache garbage"
                binding.buttonClick.text = "Clean"
                binding.buttonClick.background = resources.getDrawable(R.drawable.btn_red_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_red))
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Show",null)
            }

            "installApp" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_clean)
                binding.textContent.text = "Whether to clean up the installation package immediately"
                binding.buttonClick.text = "Clean"
                binding.buttonClick.background = resources.getDrawable(R.drawable.btn_red_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_red))
                MyApp.getAnalytics().logEvent("Space_Cleanpop_Show",null)
            }

            "powerConnect" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_battery)
                binding.textContent.text = "The connection is successful, and the charging is accelerated"
                binding.buttonClick.text = "Now"
                binding.buttonClick.background =
                    resources.getDrawable(R.drawable.btn_green_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_green))
                MyApp.getAnalytics().logEvent("Space_Batterypop_Show",null)
            }

            "powerDisconnect" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_battery)
                binding.textContent.text = "Stop charging and optimize battery usage"
                binding.buttonClick.text = "OPTIMIZE"
                binding.buttonClick.background =
                    resources.getDrawable(R.drawable.btn_green_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_green))
                MyApp.getAnalytics().logEvent("Space_Batterypop_Show",null)
            }

            "battery20" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_battery)
                binding.textContent.text = "Only 20% battery, instantly optimize battery usage"
                binding.buttonClick.text = "Now"
                binding.buttonClick.background =
                    resources.getDrawable(R.drawable.btn_green_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_green))
                MyApp.getAnalytics().logEvent("Space_Batterypop_Show",null)
            }

            "screenBoost" -> {
                binding.imageTopIcon.setImageResource(R.drawable.ic_pop_boost)
                val appCount = Random.nextInt(5, 15)
                binding.textContent.text = "$appCount apps are running, optimize them"
                binding.buttonClick.text = "Boost"
                binding.buttonClick.background =
                    resources.getDrawable(R.drawable.btn_blue_100)
                binding.buttonClick.setTextColor(resources.getColor(R.color.double_color_blue))
                MyApp.getAnalytics().logEvent("Space_Boostpop_Show",null)
            }
        }

        binding.textSkip.setOnClickListener {
            finish()
        }

        binding.buttonClick.setOnClickListener {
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
        ScConfigBean.isWinAc = true
    }
}
