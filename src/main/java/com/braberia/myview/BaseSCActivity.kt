/*
 * Builds each subclass's view binding by reflection from its type argument, makes it the content
 * view, applies the SystemBarUtils settings with a transparent status bar, then calls initView, so
 * binding is already set when initView runs.
 */
package com.braberia.myview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import unnamed.SystemBarUtils

abstract class BaseSCActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T
    val viewBinding: T get() = binding
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Works only when the concrete activity extends BaseSCActivity<SomeBinding> directly; with
        // a generic class in between, these casts fail.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<T>
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)
        SystemBarUtils.fitsSystemWindows(window, false)
        SystemBarUtils.setStatusBarColor(this, Color.TRANSPARENT, false)
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

}
