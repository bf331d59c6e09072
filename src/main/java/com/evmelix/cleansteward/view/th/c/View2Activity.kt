package com.evmelix.cleansteward.view.th.c

import android.os.Bundle
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.databinding.ActivityView2Binding

/**
 * Transparent trampoline that View1Activity starts; it finishes at once.
 */
class View2Activity : BaseSCActivity<ActivityView2Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        finish()
    }
}
