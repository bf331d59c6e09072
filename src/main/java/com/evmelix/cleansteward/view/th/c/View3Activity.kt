package com.evmelix.cleansteward.view.th.c

import android.os.Bundle
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityView3Binding

/**
 * Transparent trampoline that View1Activity starts; it finishes at once.
 */
class View3Activity : BaseSCActivity<ActivityView3Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        finish()
    }
}
