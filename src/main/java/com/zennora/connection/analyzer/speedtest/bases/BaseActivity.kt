package com.zennora.connection.analyzer.speedtest.bases

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennora.connection.analyzer.speedtest.utils.checkLocalization

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the saved language before the subclass inflates its views, as BaseFragment does.
        checkLocalization(this)
    }
}
