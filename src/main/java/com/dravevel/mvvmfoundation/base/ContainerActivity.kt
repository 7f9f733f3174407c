package com.dravevel.mvvmfoundation.base

import android.os.Bundle
import android.widget.FrameLayout

/** Hosts the fragment whose class name is the [FRAGMENT] extra of its intent. */
class ContainerActivity : Hilt_ContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commit()
        }
    }

    companion object {
        const val FRAGMENT = "fragment"
        private const val CONTAINER_ID = android.R.id.primary
    }
}
